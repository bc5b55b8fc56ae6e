/*
 * Banner adapter for the membership center that draws three fixed pages by position: 0 ordinary, 1
 * permanent, 2 premium. Each bind reads the stored member type from SPUtils under the key
 * "memberType", plus the counts and dates in the shared MemberCenterEntity, to decide which
 * button, price, time and invite views show. Taps go back through OnViewClickInterface with a
 * code: 1 for the permanent page button, 2 for the premium page button, 3 for the invite text. The
 * list items themselves are not read; only the position matters.
 */
package com.lorsaren.syyjj.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.BannerBean;
import com.lorsaren.syyjj.entity.MemberCenterEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

public class BannerMemberAdapter extends BannerAdapter<BannerBean, BannerMemberAdapter.BannerViewHolder> {

    private Context context;
    private MemberCenterEntity memberCenterEntity;
    /**
     * Formats the premium validity dates as year-month-day and is shared by every bind of this
     * adapter.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private OnViewClickInterface onViewClickInterface;

    public BannerMemberAdapter(List<BannerBean> datas, MemberCenterEntity memberCenterEntity, Context context, OnViewClickInterface onViewClickInterface) {
        super(datas);
        this.context = context;
        this.memberCenterEntity = memberCenterEntity;
        this.onViewClickInterface = onViewClickInterface;
    }

    /**
     * Receives banner taps; the int tells which action was chosen, 1, 2 or 3 as set in onBindView.
     */
    public interface OnViewClickInterface {
        void onClick(int type);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_member, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Holders are recycled, so each case sets the views it relies on; any position other than
        // 0 to 2 falls to default and leaves the holder as last bound.
        switch (position) {
            // Ordinary page: text is cleared, the content icon removed, and the button, time and
            // invite views hidden, so no action is offered.
            case 0:
                holder.iv_banner_member.setBackgroundResource(R.mipmap.ordinary_member_p);
                holder.tv_banner_content.setText("");
                holder.tv_banner_price.setText("");
                holder.tv_banner_title.setText("普通会员");
                holder.tv_banner_content.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.btn_banner.setVisibility(View.GONE);
                holder.tv_banner_time.setVisibility(View.GONE);
                holder.tv_banner_invite.setVisibility(View.GONE);
                break;
            case 1:
                // The listener is attached before the member check, so it is set even when the
                // button ends up hidden.
                holder.btn_banner.setOnClickListener(view -> {
                    onViewClickInterface.onClick(1);
                });
                // Member types 10 and 20 hide the purchase controls and price on this page; any
                // other value, including the default when the key is unset, shows them.
                if (SPUtils.getInstance().getInt("memberType") == 10 || SPUtils.getInstance().getInt("memberType") == 20) {
                    holder.btn_banner.setVisibility(View.GONE);
                    holder.tv_banner_time.setVisibility(View.GONE);
                    holder.tv_banner_invite.setVisibility(View.GONE);
                    holder.tv_banner_price.setVisibility(View.GONE);
                } else {
                    holder.btn_banner.setVisibility(View.VISIBLE);
                    holder.tv_banner_price.setVisibility(View.VISIBLE);
                    String priceStr = "仅需 ¥99";
                    SpannableString spannableString_price = new SpannableString(priceStr);
                    // Index 4 is the first digit because "仅需 ¥" fills indexes 0 to 3, so bold and
                    // the 40 px size cover only "99".
                    spannableString_price.setSpan(new StyleSpan(Typeface.BOLD), 4, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString_price.setSpan(new AbsoluteSizeSpan(40), 4, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tv_banner_price.setText(spannableString_price);
                    holder.tv_banner_content.setText("邀请" + memberCenterEntity.getMaxInviteMemberCount() + "人注册免费获得永久会员");
                    // The remaining-invites line shows only for a positive count; for example a
                    // count of 2 shows "还差2人", while 0 hides the line.
                    if (memberCenterEntity.getSurplusInviteMemberCount() > 0) {
                        holder.tv_banner_time.setText("还差" + memberCenterEntity.getSurplusInviteMemberCount() + "人");
                        holder.tv_banner_time.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_banner_time.setVisibility(View.GONE);
                    }
                    holder.tv_banner_invite.setVisibility(View.VISIBLE);
                    holder.tv_banner_invite.setOnClickListener(view -> {
                        onViewClickInterface.onClick(3);
                    });
                }
                // Set for both member branches: the icon sits left of the content text with 5 px
                // of padding.
                Drawable draw2 = context.getResources().getDrawable(R.mipmap.member_2_s);
                holder.tv_banner_content.setCompoundDrawablesWithIntrinsicBounds(draw2, null, null, null);
                holder.tv_banner_content.setCompoundDrawablePadding(5);
                holder.tv_banner_title.setText("永久会员");
                holder.iv_banner_member.setBackgroundResource(R.mipmap.permanent_member_p);
                break;
            case 2:
                holder.btn_banner.setOnClickListener(view -> {
                    onViewClickInterface.onClick(2);
                });
                // Type 20 counts as already premium: the button reads renew now and the validity
                // range is shown; any other type reads open now and the range is hidden.
                if (SPUtils.getInstance().getInt("memberType") == 20) {
                    holder.btn_banner.setText("立即续费");
                    holder.tv_banner_time.setVisibility(View.VISIBLE);
                    // DateFormat.format accepts a Date or a Number, so getStartTime and getEndTime
                    // must return one of those, a number being read as epoch milliseconds.
                    holder.tv_banner_time.setText("有效期：" + simpleDateFormat.format(memberCenterEntity.getStartTime()) + "至" + simpleDateFormat.format(memberCenterEntity.getEndTime()));
                } else {
                    holder.tv_banner_time.setVisibility(View.GONE);
                    holder.btn_banner.setText("立即开通");
                }
                Drawable draw3 = context.getResources().getDrawable(R.mipmap.member_1_s);
                holder.tv_banner_content.setCompoundDrawablesWithIntrinsicBounds(draw3, null, null, null);
                holder.tv_banner_content.setCompoundDrawablePadding(5);
                holder.tv_banner_invite.setVisibility(View.GONE);
                holder.tv_banner_content.setText("包含永久会员");
                String priceStr2 = "仅需 ¥365";
                SpannableString spannableString_price2 = new SpannableString(priceStr2);
                // Same span rule as the permanent page: index 4 starts the digits, so "365" is
                // bold at 40 px.
                spannableString_price2.setSpan(new StyleSpan(Typeface.BOLD), 4, priceStr2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString_price2.setSpan(new AbsoluteSizeSpan(40), 4, priceStr2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tv_banner_price.setText(spannableString_price2);
                holder.tv_banner_title.setText("高级会员");
                holder.iv_banner_member.setBackgroundResource(R.mipmap.premium_member_p);
                holder.btn_banner.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * Looks up the seven views of R.layout.banner_member once per holder, so binds reuse them
     * instead of searching again.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_banner_member;
        private TextView tv_banner_title;
        private TextView tv_banner_content;
        private TextView tv_banner_price;
        private TextView btn_banner;
        private TextView tv_banner_time;
        private TextView tv_banner_invite;

        public BannerViewHolder(View view) {
            super(view);
            this.iv_banner_member = view.findViewById(R.id.iv_banner_member);
            this.tv_banner_title = view.findViewById(R.id.tv_banner_title);
            this.tv_banner_content = view.findViewById(R.id.tv_banner_content);
            this.tv_banner_price = view.findViewById(R.id.tv_banner_price);
            this.btn_banner = view.findViewById(R.id.btn_banner);
            this.tv_banner_time = view.findViewById(R.id.tv_banner_time);
            this.tv_banner_invite = view.findViewById(R.id.tv_banner_invite);
        }
    }
}
