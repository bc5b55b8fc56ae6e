/*
 * Connects an RxJava request to a RetrofitInterface callback and manages a loading dialog through
 * ProgressDialogHandler. onStart posts a show message when needDialog is set. onNext checks
 * whether the response reports lost login state; if so it posts OtherLoginEvent, otherwise it
 * passes the value to the listener. onError turns the exception into a code and text, and onNext,
 * onError and onComplete all post a dismiss message. When the dialog is cancelable, this object is
 * also its cancel listener and disposes the subscription when the user cancels.
 */
package com.lorsaren.syyjj.network.retrofit;

import android.content.Context;

import com.google.gson.Gson;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.OtherLoginEvent;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;

/**
 * 包括显示加载窗口，解析异常处理
 */

public class RetrofitSubscriber<T> extends DisposableObserver<T> implements ProgressCancelListener {
    private RetrofitInterface<T> mListener;
    private Context mContext;
    private ProgressDialogHandler mHandler;
    public static final String LOADINGMSG = "请稍候...";
    /**
     * Every constructor overwrites this default; the shorter constructors pass true.
     */
    private boolean needDialog=false;


    /**
     * Uses the default text, a non-cancelable dialog, and shows that dialog.
     */
    public RetrofitSubscriber(RetrofitInterface<T> listener, Context mContext) {
        this(listener,mContext, LOADINGMSG,false,true);
    }

    public RetrofitSubscriber(RetrofitInterface<T> listener,String showMsg, Context mContext) {
        this(listener,mContext,showMsg,false,true);
    }

    /**
     * 是否需要弹出Dialog
     *
     * @param listener
     * @param mContext
     * @param cancelable
     * @param needDialog
     */
    public RetrofitSubscriber(RetrofitInterface<T> listener, Context mContext,boolean cancelable, boolean needDialog) {
        this(listener,mContext,LOADINGMSG,cancelable,needDialog);
    }

    /**
     * A handler is always created, even when needDialog is false; this object is passed as the
     * cancel listener only when the dialog is cancelable.
     */
    public RetrofitSubscriber(RetrofitInterface<T> listener, Context mContext, String showMsg,boolean cancelable, boolean needDialog) {
        mListener = listener;
        this.mContext = mContext;
        this.needDialog = needDialog;
        if(cancelable){
            mHandler = new ProgressDialogHandler(mContext, this, cancelable,showMsg);
        }else{
            mHandler = new ProgressDialogHandler(mContext, cancelable,showMsg);
        }
    }

    private void showProgressDialog(){
        if (mHandler != null) {
            // Posting instead of calling directly means the dialog work runs on the handler's
            // Looper thread.
            mHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog(){
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With needDialog false the dialog is never shown, and later dismiss messages find no
        // dialog and do nothing.
        if(needDialog){
            showProgressDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Specific network exceptions are checked before the general Exception branch, so for
        // example a ConnectException becomes 400 with its own text here rather than going through
        // ExceptionHandle.
        if (e instanceof SocketTimeoutException) {
            mListener.onError(400,"网络超时");
        } else if (e instanceof ConnectException) {
            mListener.onError(400,"网络异常");
        } else if (e instanceof SSLHandshakeException) {
            mListener.onError(441,"请求失败");
        } else if(e instanceof UnknownHostException){
            mListener.onError(400,"网络异常");
        } else if(e instanceof Exception){
            // Only codes 401 and 404 keep specific text; every other code, an HTTP 403 for
            // example, reaches the listener with its code and the internal-server-error text.
            ExceptionHandle.ResponeThrowable error= ExceptionHandle.handleException(e);
            if(error.code==ExceptionHandle.UNAUTHORIZED){
                mListener.onError(error.code,"当前账号过期，请重新登录！");
             }else if(error.code==ExceptionHandle.NOT_FOUND){
                mListener.onError(ExceptionHandle.NOT_FOUND,"连接失败");
            }else{
                mListener.onError(error.code,"内部服务器错误");
                e.printStackTrace();
             }
        } else {
            // For a Throwable that is not an Exception, the listener gets 400 here. onError then
            // runs again with a ResponeThrowable, which goes through handleException to code 1000,
            // so the listener receives a second call with 1000 and the internal-server-error text.
            mListener.onError(400,"网络超时");
            onError(new ExceptionHandle.ResponeThrowable(e, ExceptionHandle.ERROR.UNKNOWN));
        }
        // Posted after the listener call, on every onError path.
        dismissProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onNext(T bean) {
        if(mListener!=null){
            try {
                // Round-trips the value through JSON to read a status and message as ResultObBean,
                // whatever type T is.
                String responseInfo= new Gson().toJson(bean);
                ResultObBean message = new Gson().fromJson(responseInfo, ResultObBean.class);
                // Only status 401 with this exact message is diverted to the event bus, and in
                // that case the listener's onNext is not called.
                if(message.getStatus()==401 && message.getMessage().equals("无法获取用户登录状态")){
                    EventBus.getDefault().post(new OtherLoginEvent(401));
                }else{
                    mListener.onNext(bean);
                }
            }catch (Exception e){
                // Any failure while converting or checking, such as a null message, delivers the
                // original value unchanged.
                mListener.onNext(bean);
            }

        }
        // Posted after every item, so a stream with several items dismisses the dialog after the
        // first.
        dismissProgressDialog();
    }


    @Override
    public void onCancelProgress() {
        // Called from the dialog's cancel callback; the isDisposed check skips disposing a second
        // time.
        if (!this.isDisposed()) {
            this.dispose();
        }
    }

}
