/*
 * Bottom sheet with posting actions and a close button. The two "post something" views open
 * PushBusinessArenaAc with postType 20. The resource entry opens it with postType 21, but only
 * after isAdvancedMember passes. The photo entry hands control back to the caller through
 * OnSelectClickInterface. When the stored memberType is not 20, the resource entry shows an
 * upgrade confirm dialog instead and leaves the sheet open.
 */
package com.lorsaren.syyjj.ui.activity.business_arena;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class PopupArenaDynamic extends BottomPopupView {
    /**
     * Kept so activities can be started and the upgrade dialog built after construction.
     */
    private Context context;
    private OnSelectClickInterface onSelectClickInterface;
    private RelativeLayout rl_find_resource;
    private TextView tv_add_photo;
    private TextView tv_add_something;
    private LinearLayout ll_add_something;
    private ImageView ib_close;

    public interface OnSelectClickInterface {
        void onClick();
    }

    public PopupArenaDynamic(@NonNull Context context, OnSelectClickInterface onSelectClickInterface) {
        super(context);
        this.context = context;
        this.onSelectClickInterface = onSelectClickInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_arena_dynamic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_find_resource=findViewById(R.id.rl_find_resource);
        tv_add_photo=findViewById(R.id.tv_add_photo);
        tv_add_something=findViewById(R.id.tv_add_something);
        ll_add_something=findViewById(R.id.ll_add_something);
        ib_close=findViewById(R.id.ib_close);
        ib_close.setOnClickListener(v->{
            dismiss();
        });
        // 分享商机
        rl_find_resource.setOnClickListener(v->{
            // When the check fails nothing is started and the sheet stays open under the upgrade
            // dialog.
            if(isAdvancedMember()){
                dismiss();
                Intent intent = new Intent();
                intent.putExtra("postType",21);
                intent.setClass(context, PushBusinessArenaAc.class);
                context.startActivity(intent);
            }
        });
        // 发布动态
        tv_add_something.setOnClickListener(v->{
            dismiss();
            Intent intent = new Intent();
            intent.putExtra("postType",20);
            intent.setClass(context, PushBusinessArenaAc.class);
            context.startActivity(intent);
        });

        // The row and its text view lead to the same page, so a tap anywhere on the row counts.
        ll_add_something.setOnClickListener(v->{
            dismiss();
            Intent intent = new Intent();
            intent.putExtra("postType",20);
            intent.setClass(context, PushBusinessArenaAc.class);
            context.startActivity(intent);
        });
        // 发布相册
        tv_add_photo.setOnClickListener(v->{
            // The callback runs before dismiss, while the sheet is still showing.
            onSelectClickInterface.onClick();
            dismiss();
        });

    }
    /**
     * 是否是高级会员
     */
    private boolean isAdvancedMember(){
        int memberType = SPUtils.getInstance().getInt("memberType");
        // Only the value 20 passes; any other stored value falls into the dialog branch.
        if(memberType==20){
            return true;
        }else {
            // Outside taps don't close this dialog, so the user must pick cancel or the colored
            // upgrade button; cancel has no listener and only closes it.
            new XPopup.Builder(context).dismissOnTouchOutside(false)
                    .hasNavigationBar(false)
                    .asConfirm("", "升级高级会员查看全部内容！", "取消", Html.fromHtml("<font color=\"#B08F78\">立即升级</font>"), ()->{
                        Intent intent = new Intent();
                        intent.putExtra("type",2);
                        intent.setClass(context, MemberCenterAc.class);
                        context.startActivity(intent);
                    }
                    , null, false, R.layout.xpopup_center_confirm).show();
        }
        // The dialog's outcome never changes this return, so the non-member path always yields
        // false.
        return false;
    }
}
