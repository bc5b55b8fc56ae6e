/*
 * Shows the list of system messages. The login helper is created when the binding is bound, then a
 * vertical list is set up with an empty adapter, and the messages are fetched once and loaded into
 * it. A server or network failure only shows a toast and leaves the list as it was.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcMessageBinding;
import com.lorsaren.syyjj.entity.MessageDetailEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.mine.adapter.MessageAdapter;

/**
 * 消息中心 系统消息详情页
 *
 */
public class MessageAc extends BaseActivityWithHeader<ViewModel, AcMessageBinding> {
    private LoginHelper loginHelper;

    private MessageAdapter messageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_message;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcMessageBinding binding, ViewModel viewModel) {
        // The helper sends the request in noticeList, so it must exist before that method runs.
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("系统消息");

        // Starts with no data, so rows only ever come from the response in noticeList.
        messageAdapter = new MessageAdapter(null);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(messageAdapter);

        noticeList();
    }


    //获取系统消息
    private void  noticeList(){
        loginHelper.noticeList(new RetrofitSubscriber<ResultObBean<ResultEntity<MessageDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<MessageDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<MessageDetailEntity>> result) {
                if (result.isSuccess()){
                    // Replaces any current rows with the returned list. The empty view is set
                    // afterwards, so the placeholder only appears once a successful reply has come
                    // back with no rows.
                    messageAdapter.setNewData(result.getResult().getDataList());
                    messageAdapter.setEmptyView(R.layout.empty_default);
                }else {
                    // A failed reply leaves the list unchanged and shows the server's message.
                    ToastUtils.show(result.getMessage());
                }
            }
            @Override
            public void onError(int e, String message) {
                ToastUtils.show(message);
            }
        },this));
    }
}
