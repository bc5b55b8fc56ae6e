/*
 * Builds a shareable invite card in a center popup: it shows a name and a cover image, an invite
 * sentence built around the title argument, and a QR code that encodes url. Views are looked up
 * and filled in onCreate, which runs after the layout from getImplLayoutId has been inflated.
 * Tapping the save text hands the card container to the caller's callback and then closes the
 * popup.
 */
package com.lorsaren.syyjj.ui.activity.learn;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bertsir.zbar.utils.QRUtils;

import com.bumptech.glide.Glide;
import com.lorsaren.syyjj.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LearnDetailSharePopup extends CenterPopupView {

    private Context context;
    private OnClickInterface onClickInterface;
    private String url;
    private String title;
    private String coverUrl;
    private ImageView iv_logo;
    private RelativeLayout rl_save_content;
    private TextView tv_content;
    private ImageView iv_scan;
    private TextView tv_save_scan;
    private String name;
    private TextView tv_title;

    /**
     * The constructor only stores its arguments; nothing touches the views until onCreate.
     */
    public LearnDetailSharePopup(@NonNull Context context,String name, String coverUrl,String url, String title,OnClickInterface onClickInterface) {
        super(context);
        this.onClickInterface = onClickInterface;
        this.url = url;
        this.title = title;
        this.coverUrl = coverUrl;
        this.context = context;
        this.name = name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(name);
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        Glide.with(context).load(coverUrl).into(iv_logo);
        rl_save_content = (RelativeLayout) findViewById(R.id.rl_save_content);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText("好友"+title+"邀请你一起成为创业大侠");
        iv_scan = (ImageView) findViewById(R.id.iv_scan);
        tv_save_scan = (TextView) findViewById(R.id.tv_save_scan);

        // The QR bitmap is generated synchronously from url each time onCreate runs.
        Bitmap qrCode = QRUtils.getInstance().createQRCode(url);
        iv_scan.setImageBitmap(qrCode);

        tv_save_scan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives rl_save_content, the card container, not the tapped text
                // view, and it runs before dismiss() while the view is still on screen.
                onClickInterface.onClick(rl_save_content);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.learn_share_popup;
    }

    public interface OnClickInterface{
        void onClick(View view);
    }
}
