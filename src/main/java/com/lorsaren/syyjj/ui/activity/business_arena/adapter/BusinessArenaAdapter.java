/*
 * Binds one business-arena post per row: author avatar, name with an optional grey vocation
 * suffix, company line, level icon, content, time, counts, tags and media. Each optional view is
 * set in both branches of its check, because row holders are reused and a state left by an earlier
 * post must be overwritten. Media chooses between a single video cover with a play badge and a
 * grid of at most three images. The grid is built with a fresh HomeImageAdapter on each bind. The
 * current user's id from SPUtils hides the collect control on that user's own posts.
 */
package com.lorsaren.syyjj.ui.activity.business_arena.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.ui.fragment.adapter.HomeImageAdapter;
import com.lorsaren.syyjj.utils.GlideLoader;

import java.text.SimpleDateFormat;
import java.util.List;

public class BusinessArenaAdapter extends BaseQuickAdapter<BusinessArenaEntity, BaseViewHolder> {
    /**
     * The pattern has no year, so posts from different years with the same month, day and time
     * show identical text.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd  HH:mm");

    /**
     * Lets callers reuse this binding with another item layout, which is expected to provide every
     * view id that convert uses.
     */
    public BusinessArenaAdapter(int layoutResId, @Nullable List<BusinessArenaEntity> data) {
        super(layoutResId, data);
    }

    public BusinessArenaAdapter( @Nullable List<BusinessArenaEntity> data) {
        super(R.layout.item_business_arena_dynamic, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessArenaEntity item) {
        long createTime = item.getCreateTime();
        String time = simpleDateFormat.format(createTime);
        // getUserAuthInfo is dereferenced throughout convert, so every item needs it set.
        Glide.with(getContext()).load(item.getUserAuthInfo().getHeadImgUrl()).into((ImageView)helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_dynamic_title, item.getContent())
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_business_comment,item.getCommentNum()+"");
        String usersId = SPUtils.getInstance().getString("usersId");
        // equals is called on the author's id, so that id must be non-null; setVisible false makes
        // the collect area invisible while it still takes space.
        if(item.getUserAuthInfo().getId().equals(usersId)){
            helper.setVisible(R.id.rl_collect,false);
        }else {
            helper.setVisible(R.id.rl_collect,true);
        }
        ExpandableTextView tv_dynamic_title_expand = (ExpandableTextView) helper.getView(R.id.tv_dynamic_title_expand);
        tv_dynamic_title_expand.setContent(item.getContent());

        if(TextUtils.isEmpty(item.getUserAuthInfo().getVocationStr())){
            helper.setText(R.id.tv_business_dynamic_name,item.getUserAuthInfo().getNickname());
        }else {
            // The styled range starts at the nickname's length, so only the "/vocation" part is
            // grey and resized. For example, nickname "ab" and vocation "cd" give "ab/cd", with
            // both spans covering indices 2 to 5.
            SpannableString spannableString = new SpannableString(item.getUserAuthInfo().getNickname() + "/" + item.getUserAuthInfo().getVocationStr());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), item.getUserAuthInfo().getNickname().length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The single-argument AbsoluteSizeSpan is measured in pixels, so the suffix size does
            // not scale with screen density.
            spannableString.setSpan(new AbsoluteSizeSpan(32), item.getUserAuthInfo().getNickname().length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_business_dynamic_name,spannableString);
        }

        // An empty company collapses the line, and the else branch restores it for holders that
        // were hidden for an earlier post.
        if(TextUtils.isEmpty(item.getUserAuthInfo().getCompanyStr())){
            helper.setGone(R.id.tv_dynamic_info,true);
        }else{
            helper.setVisible(R.id.tv_dynamic_info,true);
            helper.setText(R.id.tv_dynamic_info,item.getUserAuthInfo().getCompanyStr());
        }

        // Maps the memberType values 0, 10 and 20 to three level icons.
        switch (item.getUserAuthInfo().getMemberType()){
            case 0:
                helper.setBackgroundResource(R.id.iv_level_status,R.mipmap.icon_level_1);
                break;
            case 10:
                helper.setBackgroundResource(R.id.iv_level_status,R.mipmap.icon_level_2);
                break;
            case 20:
                helper.setBackgroundResource(R.id.iv_level_status,R.mipmap.icon_level_3);
                break;
        }


        TextView tv_collect = helper.getView(R.id.tv_business_collect);
        // Only the icon differs between the two states; the label text is the same.
        if(item.getCollectStatus()==1){
            helper.setText(R.id.tv_business_collect,"收藏");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.collect_s);
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv_collect.setCompoundDrawablePadding(4);
        }else {
            helper.setText(R.id.tv_business_collect,"收藏");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.collect_n);
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv_collect.setCompoundDrawablePadding(4);
        }

        // The like count is shown as text, and the icon is chosen by whether thumbStatus equals 1.
        TextView tv_like = helper.getView(R.id.tv_business_like);
        helper.setText(R.id.tv_business_like,item.getGoodCount()+"");
        if(item.getThumbStatus()==1){
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.comment_s);
            tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv_like.setCompoundDrawablePadding(4);
        }else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.comment_n);
            tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv_like.setCompoundDrawablePadding(4);
        }
        // Industry and area tags are prefixed with "#" and collapsed when empty.
        if(!TextUtils.isEmpty(item.getIndustryStr())){
            helper.setText(R.id.tv_industry,"#"+item.getIndustryStr());
            helper.setVisible(R.id.tv_industry,true);
        }else {
            helper.setGone(R.id.tv_industry,true);
        }


        if(!TextUtils.isEmpty(item.getAreaCodeStr())){
            helper.setText(R.id.tv_areaCode,"#"+item.getAreaCodeStr());
            helper.setVisible(R.id.tv_areaCode,true);
        }else{
            helper.setGone(R.id.tv_areaCode,true);
        }


        // A null or empty media list hides all three media views.
        if(item.getMediaList()==null || item.getMediaList().isEmpty()){
            helper.setGone(R.id.iv_video_cover, true);
            helper.setGone(R.id.recycle_view, true);
            helper.setGone(R.id.video_play, true);
        }else {
            // the last media item decides whether a video cover or an image grid is shown
            int mediaType=0;
            for(int index = 0;index<item.getMediaList().size();index++){
                mediaType = item.getMediaList().get(index).getMediaType()==10 ? 10 : 20;
            }
            if(mediaType==10){
                // The cover image is loaded from the first item's media link.
                GlideLoader.loadRoundedCorners(getContext(), item.getMediaList().get(0).getMediaLink(), (ImageView) helper.getView(R.id.iv_video_cover));
                helper.setVisible(R.id.iv_video_cover, true);
                helper.setVisible(R.id.video_play, true);
                helper.setGone(R.id.recycle_view, true);
            }else {
                HomeImageAdapter homeImage;
                // subList gives a view of the first three entries, so five images show as one row
                // of three.
                if(item.getMediaList().size()>3){
                    homeImage = new HomeImageAdapter(item.getMediaList().subList(0,3));
                }else {
                    homeImage = new HomeImageAdapter(item.getMediaList());
                }
                RecyclerView recycleView = helper.getView(R.id.recycle_view);
                // A new layout manager and adapter are attached on every bind, replacing whatever
                // a reused holder had.
                recycleView.setLayoutManager(new GridLayoutManager(getContext(),3));
                recycleView.setAdapter(homeImage);
                helper.setGone(R.id.iv_video_cover, true);
                helper.setGone(R.id.video_play, true);
                helper.setVisible(R.id.recycle_view, true);
            }
        }
    }
}
