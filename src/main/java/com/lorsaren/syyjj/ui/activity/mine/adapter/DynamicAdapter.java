/*
 * Renders BusinessArenaEntity posts into item_business_arena_dynamic rows. convert fills the
 * author header, time, comment and like counts, optional text, company, industry and area tags,
 * and a media area. Every bind dereferences getUserAuthInfo for the author block. The locally
 * stored "usersId" decides whether the row offers delete or collect. Media appears either as one
 * rounded video cover with a play overlay or as a three-column image grid driven by
 * HomeImageAdapter.
 */
package com.lorsaren.syyjj.ui.activity.mine.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

public class DynamicAdapter extends BaseQuickAdapter<BusinessArenaEntity, BaseViewHolder> {

    /**
     * One instance serves every bind on this adapter. The pattern gives month.day, two spaces,
     * then 24-hour time in the device's default time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd  HH:mm");
    public DynamicAdapter(@Nullable List<BusinessArenaEntity> data) {
        super(R.layout.item_business_arena_dynamic,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessArenaEntity item) {
        long time = item.getCreateTime();
        // DateFormat.format(Object) accepts the boxed long and treats it as milliseconds since the
        // epoch.
        String date = simpleDateFormat.format(time);
        Glide.with(getContext()).load(item.getUserAuthInfo().getHeadImgUrl()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_business_dynamic_name,item.getUserAuthInfo().getNickname())
              .setText(R.id.tv_time,date)
              .setText(R.id.tv_business_comment,item.getCommentNum()+"");
        // A post whose author id equals the stored "usersId" shows the delete control instead of
        // collect. The id getter is dereferenced first, so it must not return null.
        if (item.getUserAuthInfo().getId().equals(SPUtils.getInstance().getString("usersId"))){
            helper.setGone(R.id.rl_collect,true);
            helper.setVisible(R.id.rl_delete,true);
        } else {
            helper.setGone(R.id.rl_delete,true);
            helper.setVisible(R.id.rl_collect,true);
        }

        ExpandableTextView expTv1 = helper.getView(R.id.tv_dynamic_title_expand);
        expTv1.setContent(item.getContent());
        // TextUtils.isEmpty treats null and "" alike, so a post without text collapses the
        // expandable view entirely.
        if (TextUtils.isEmpty(item.getContent())){
            helper.setGone(R.id.tv_dynamic_title_expand,true);
        }else {
            helper.setVisible(R.id.tv_dynamic_title_expand,true);
        }
        if (TextUtils.isEmpty(item.getUserAuthInfo().getCompanyStr())){
            helper.setGone(R.id.tv_dynamic_info,true);
        }else {
            helper.setVisible(R.id.tv_dynamic_info,true);
            helper.setText(R.id.tv_dynamic_info,item.getUserAuthInfo().getCompanyStr());
        }
        TextView dynamicTv = helper.getView(R.id.tv_business_collect);
        // Collect status 1 shows the filled collect_s icon and any other value shows collect_n.
        // The drawable sits left of the label at its intrinsic size, with 4 px padding.
        if (item.getCollectStatus() == 1) {
            helper.setText(R.id.tv_business_collect,"已收藏");
            Drawable dynamic =getContext().getResources().getDrawable(R.mipmap.collect_s);
            dynamicTv.setCompoundDrawablesWithIntrinsicBounds(dynamic,null,null,null);
            dynamicTv.setCompoundDrawablePadding(4);
        }else {
            helper.setText(R.id.tv_business_collect,"收藏");
            Drawable dynamic =getContext().getResources().getDrawable(R.mipmap.collect_n);
            dynamicTv.setCompoundDrawablesWithIntrinsicBounds(dynamic,null,null,null);
            dynamicTv.setCompoundDrawablePadding(4);
        }
        TextView thumbTv = helper.getView(R.id.tv_business_like);
        helper.setText(R.id.tv_business_like,item.getGoodCount()+"");
        // The like count is set regardless of status. Thumb status 1 picks the comment_s icon and
        // anything else picks comment_n.
        if (item.getThumbStatus() == 1) {
            Drawable thumb =getContext().getResources().getDrawable(R.mipmap.comment_s);
            thumbTv.setCompoundDrawablesWithIntrinsicBounds(thumb,null,null,null);
            thumbTv.setCompoundDrawablePadding(4);
        }else {
            Drawable thumb =getContext().getResources().getDrawable(R.mipmap.comment_n);
            thumbTv.setCompoundDrawablesWithIntrinsicBounds(thumb,null,null,null);
            thumbTv.setCompoundDrawablePadding(4);
        }
        // Industry and area tags are prefixed with '#' and are hidden when their string is null or
        // empty.
        if (!TextUtils.isEmpty(item.getIndustryStr())){
            helper.setText(R.id.tv_industry, "#"+item.getIndustryStr());
            helper.setVisible(R.id.tv_industry,true);

        }else {
            helper.setGone(R.id.tv_industry,true);
        }
        if (!TextUtils.isEmpty(item.getAreaCodeStr())){
            helper.setText(R.id.tv_areaCode, "#"+item.getAreaCodeStr());
            helper.setVisible(R.id.tv_areaCode,true);

        }else {
            helper.setGone(R.id.tv_areaCode,true);
        }


        int memberType = item.getUserAuthInfo().getMemberType();
        // Member type 20 maps to icon_level_3 and 10 maps to icon_level_2. Any other value falls
        // through to icon_level_1.
        switch (memberType){
            case 20:
                helper.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_3);
                break;
            case 10:
                helper.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_2);
                break;
            default:
                helper.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_1);
                break;
        }
        // With a null or empty media list, the cover, its play overlay and the grid are all
        // hidden, so nothing from a recycled row remains.
        if (item.getMediaList()== null || item.getMediaList().isEmpty()){
            helper.setGone(R.id.iv_video_cover,true);
            helper.setGone(R.id.recycle_view,true);
            helper.setGone(R.id.video_play,true);
        }else {
            // the type of the last media item decides between video cover and image grid
            int mediaType =0;
            for (int i = 0; i < item.getMediaList().size(); i++) {
                if (item.getMediaList().get(i).getMediaType()==10){
                    mediaType =10;
                }else {
                    mediaType =20;
                }
            }
            if (mediaType ==10) {
                // In the video case, the cover image comes from the first media item's link,
                // loaded with rounded corners, and the play overlay is shown over it.
                GlideLoader.loadRoundedCorners(getContext(), item.getMediaList().get(0).getMediaLink(), (ImageView) helper.getView(R.id.iv_video_cover));
                helper.setVisible(R.id.iv_video_cover, true);
                helper.setVisible(R.id.video_play, true);
                helper.setGone(R.id.recycle_view, true);
            }else {
                // A new HomeImageAdapter and a three-column GridLayoutManager are created on every
                // bind, and the adapter is given the whole media list.
                HomeImageAdapter imageAdapter = new HomeImageAdapter(item.getMediaList());
                RecyclerView recyclerView = helper.getView(R.id.recycle_view);
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(imageAdapter);
                helper.setGone(R.id.iv_video_cover,true);
                helper.setGone(R.id.video_play,true);
                helper.setVisible(R.id.recycle_view,true);
            }
        }

    }
}
