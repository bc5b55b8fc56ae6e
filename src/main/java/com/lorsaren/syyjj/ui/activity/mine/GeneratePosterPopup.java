/*
 * Centered popup that shows an invitation line built from the title and a QR code encoding the
 * given url. Its save button hands the content container to the caller's callback, then closes the
 * popup.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bertsir.zbar.utils.QRUtils;

import com.lorsaren.syyjj.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @Describe 分享二维码
 */
public class GeneratePosterPopup  extends CenterPopupView {

    private OnClickInterface onClickInterface;
    private RelativeLayout rl_save_content;
    private TextView tv_content,tv_save_scan;
    private ImageView iv_scan;
    private String url,title;


    /**
     * The url and title are only stored here; they are used when onCreate builds the views.
     */
    public GeneratePosterPopup(@NonNull Context context, String url,String title,OnClickInterface onClickInterface) {
        super(context);
        this.onClickInterface=onClickInterface;
        this.url=url;
        this.title=title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_look_scan;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        rl_save_content=findViewById(R.id.rl_save_content);
        tv_content=findViewById(R.id.tv_content);
        tv_content.setText("好友"+title+"邀请你一起成为创业大侠");
        iv_scan=findViewById(R.id.iv_scan);
        tv_save_scan=findViewById(R.id.tv_save_scan);
        // The QR bitmap is generated from url each time the popup's content is created.
        Bitmap bt = QRUtils.getInstance().createQRCode(url);
        iv_scan.setImageBitmap(bt);
        tv_save_scan.setOnClickListener((View v) -> {
            // The callback receives the whole content container rather than the tapped button, so
            // the caller can work with the full poster view.
            onClickInterface.onClick(rl_save_content);
            dismiss();
        });
    }

    public interface OnClickInterface {
        void onClick(View v);
    }

}
