/*
 * Binds a mixed home feed to one multi-type list: the constructor maps numeric item types to
 * layouts, and convert() branches on the holder's view type to fill each row from one sub-object
 * of HomeDetailEntity. Types 10, 40 and 60 read the project, information and user objects. Types
 * 20, 21 and 50 read the post object. Three date formatters, held as fields and shared by every
 * row, turn millisecond timestamps into display text. Post rows can also build a nested
 * three-column image grid or show a video cover.
 */
package com.lorsaren.syyjj.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ActualProjectEntity;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.entity.NetworkDetailEntity;
import com.lorsaren.syyjj.ui.fragment.adapter.HomeImageAdapter;
import com.lorsaren.syyjj.utils.GlideLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BusinessArenaHomeAdapter extends BaseMultiItemQuickAdapter<HomeDetailEntity, BaseViewHolder> {
    /**
     * Each formatter receives a millisecond timestamp wrapped in a Date. The reports branch (40)
     * uses date-only output; the post branch (20/21) uses full date-time output with two spaces
     * before the time; type 50 uses month-day and hour-minute.
     */
    private SimpleDateFormat simpRightFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM-dd  HH:mm");


    /**
     * The type numbers registered here must match the cases in convert(); a type with no
     * registration has no layout to inflate. Types 20 and 21 share one layout and one binding
     * branch.
     */
    public BusinessArenaHomeAdapter(@Nullable List<HomeDetailEntity> data) {
        super(data);
        //项目
        addItemType(10, R.layout.item_actual_project);
        //商圈动态
        addItemType(20, R.layout.item_business_arena_dynamic_home);
        //商圈动态
        addItemType(21, R.layout.item_business_arena_dynamic_home);
        //研究报告
        addItemType(40, R.layout.item_new_report_home);
        //金玉良言
        addItemType(50, R.layout.item_jin_yuliangyan);
        //推荐找人
        addItemType(60, R.layout.item_find_people_child);

    }

    /**
     * Each branch reads only the sub-object its type needs, so an item whose type does not match
     * the object it carries fails when that object is dereferenced.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeDetailEntity item) {

        switch (holder.getItemViewType()) {
            //项目
            case 10:
                // Title, description and cover image come straight from the project object, with
                // no empty checks.
                ActualProjectEntity projectListVO = item.getProjectListVO();
                holder.setText(R.id.tv_title, projectListVO.getTitle())
                        .setText(R.id.tv_detail, projectListVO.getDescription());
                Glide.with(getContext())
                        .load(projectListVO.getCoverUrl())
                        .into((ImageView) holder.getView(R.id.iv_info));
                break;
            //商圈动态
            case 20:
            case 21:
                BusinessArenaEntity docPostListVO = item.getDocPostListVO();
                // Counts are appended to an empty string so the int overload of setText, which
                // expects a resource id, is not chosen.
                holder.setText(R.id.tv_business_like, docPostListVO.getGoodCount() + "");
                holder.setText(R.id.tv_business_comment, docPostListVO.getCommentNum() + "");
                // createTime is read as epoch milliseconds, the unit that Date(long) takes.
                long createTime = docPostListVO.getCreateTime();
                String time = simpleDateFormat.format(new Date(createTime));
                Glide.with(getContext())
                        .load(docPostListVO.getUserAuthInfo().getHeadImgUrl())
                        .into((ImageView) holder.getView(R.id.iv_head));
                // The name line joins nickname and vocation with a slash, so a missing vocation
                // shows as "name/null".
                holder.setText(R.id.tv_business_dynamic_name, docPostListVO.getUserAuthInfo().getNickname() + "/" + docPostListVO.getUserAuthInfo().getVocationStr())
                        .setText(R.id.tv_dynamic_title, docPostListVO.getContent())
                        .setText(R.id.tv_time, time)
                        .setText(R.id.tv_time, time)
                        .setText(R.id.tv_business_comment, docPostListVO.getCommentNum() + "");
                // Only member types 0, 10 and 20 set a badge here. Any other value leaves the
                // badge background as it was on this recycled holder.
                switch (docPostListVO.getUserAuthInfo().getMemberType()) {
                    case 0:
                        holder.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_1);
                        break;
                    case 10:
                        holder.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_2);
                        break;
                    case 20:
                        holder.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_3);
                        break;
                }
                // Rows are recycled, so each branch sets visibility explicitly. A hidden company
                // line must be shown again when a later post has a company name.
                if (TextUtils.isEmpty(docPostListVO.getUserAuthInfo().getCompanyName())) {
                    holder.setGone(R.id.tv_dynamic_info, true);
                } else {
                    holder.setVisible(R.id.tv_dynamic_info, true);
                    holder.setText(R.id.tv_dynamic_info, docPostListVO.getUserAuthInfo().getCompanyName());
                }

                // The collect label text is the same in both states; only the left icon changes
                // with collectStatus.
                TextView view1 = (TextView) holder.getView(R.id.tv_business_collect);
                if (docPostListVO.getCollectStatus() == 1) {
                    holder.setText(R.id.tv_business_collect, "收藏");
                    view1.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.collect_s), null, null, null);
                    view1.setCompoundDrawablePadding(4);

                } else {
                    holder.setText(R.id.tv_business_collect, "收藏");
                    view1.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.collect_n), null, null, null);
                    view1.setCompoundDrawablePadding(4);
                }
                // The like counter's left icon reflects thumbStatus, where 1 selects the filled
                // variant.
                TextView likeView = (TextView) holder.getView(R.id.tv_business_like);
                if (docPostListVO.getThumbStatus() == 1) {
                    likeView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.comment_s), null, null, null);
                    likeView.setCompoundDrawablePadding(4);

                } else {
                    likeView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.comment_n), null, null, null);
                    likeView.setCompoundDrawablePadding(4);

                }
                // Industry and area tags get a leading "#" and are hidden when their text is null
                // or empty.
                if (!TextUtils.isEmpty(docPostListVO.getIndustryStr())) {
                    holder.setText(R.id.tv_industry, "#" + docPostListVO.getIndustryStr());
                    holder.setVisible(R.id.tv_industry, true);
                } else {
                    holder.setGone(R.id.tv_industry, true);
                }
                if (!TextUtils.isEmpty(docPostListVO.getAreaCodeStr())) {
                    holder.setText(R.id.tv_areaCode, "#" + docPostListVO.getAreaCodeStr());
                    holder.setVisible(R.id.tv_areaCode, true);
                } else {
                    holder.setGone(R.id.tv_areaCode, true);
                }

                if (docPostListVO.getMediaList() != null && !docPostListVO.getMediaList().isEmpty()) {
                    // the last media item decides between video cover and image grid
                    int type = 0;
                    // Every pass overwrites type, so only the final entry counts. For media types
                    // [20, 10] type ends as 10; for [10, 20] it ends as 20.
                    for (int i = 0; i < docPostListVO.getMediaList().size(); i++) {
                        if (docPostListVO.getMediaList().get(i).getMediaType() == 10) {
                            type = 10;
                        } else {
                            type = 20;
                        }
                    }
                    // The video cover loads the first entry's link with rounded corners and hides
                    // the image grid.
                    if (type == 10) {
                        GlideLoader.loadRoundedCorners(getContext(), docPostListVO.getMediaList().get(0).getMediaLink(), (ImageView) holder.getView(R.id.iv_video_cover));
                        holder.setVisible(R.id.iv_video_cover, true);
                        holder.setVisible(R.id.video_play, true);
                        holder.setGone(R.id.recycle_view, true);
                    } else {
                        HomeImageAdapter mediaAdapter;
                        // At most three images are shown. A list of five becomes subList(0, 3), a
                        // view of the original list, which fills one row of the three-column grid.
                        if (docPostListVO.getMediaList().size() > 3) {
                            mediaAdapter = new HomeImageAdapter(docPostListVO.getMediaList().subList(0, 3));
                        } else {
                            mediaAdapter = new HomeImageAdapter(docPostListVO.getMediaList());
                        }
                        RecyclerView view2 = (RecyclerView) holder.getView(R.id.recycle_view);
                        // A new layout manager and adapter are created on every bind, replacing
                        // whatever the recycled RecyclerView held before.
                        view2.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        view2.setAdapter(mediaAdapter);
                        holder.setGone(R.id.iv_video_cover, true);
                        holder.setGone(R.id.video_play, true);
                        holder.setVisible(R.id.recycle_view, true);
                    }
                } else {
                    // A post with no media hides the cover, the play icon and the grid together,
                    // so a recycled row shows none of them.
                    holder.setGone(R.id.iv_video_cover, true);
                    holder.setGone(R.id.recycle_view, true);
                    holder.setGone(R.id.video_play, true);
                }
                break;
            //研究报告
            case 40:
                // Report rows format their timestamp as date only and show the view count as plain
                // text.
                long createTime2 = item.getInformationListVO().getCreateTime();
                String time2 = simpRightFormat.format(new Date(createTime2));
                Glide.with(getContext())
                        .load(item.getInformationListVO().getCoverUrl())
                        .into((ImageView) holder.getView(R.id.iv_report_head));
                holder.setText(R.id.iv_report_title, item.getInformationListVO().getTitle())
                        .setText(R.id.tv_industry_name, item.getInformationListVO().getIndustryStr())
                        .setText(R.id.tv_views_number, item.getInformationListVO().getViewsNumber() + "")
                        .setText(R.id.tv_report_time, time2);
                break;
            //金玉良言
            case 50:
                // These rows read the post object, as types 20/21 do, but show a title, a short
                // timestamp and the comment count with a suffix instead of the full post layout.
                long createTime3 = item.getDocPostListVO().getCreateTime();
                String time3 = simpleDateFormat1.format(new Date(createTime3));
                holder.setText(R.id.tv_title, item.getDocPostListVO().getTitle())
                        .setText(R.id.tv_time, time3)
                        .setText(R.id.tv_comment, item.getDocPostListVO().getCommentNum() + "评论");
                // This reads the first media entry; a missing or empty media list loads null,
                // which leaves the image empty.
                Glide.with(getContext())
                        .load(item.getDocPostListVO().getMediaList() == null || item.getDocPostListVO().getMediaList().isEmpty()
                                ? null : item.getDocPostListVO().getMediaList().get(0).getMediaLink())
                        .into((ImageView) holder.getView(R.id.iv_head));
                break;
            //推荐找人
            case 60:
                // Recommended-user rows switch the follow button between two looks based on
                // isFollow.
                NetworkDetailEntity usersEsAppListVO = item.getUsersEsAppListVO();
                TextView view = (TextView) holder.getView(R.id.tv_follow_mine);
                // The followed state clears the left icon and the unfollowed state sets it. Both
                // branches are needed because the TextView is reused across rows.
                if (usersEsAppListVO.getIsFollow() == 1) {
                    view.setText("已关注");
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    view.setBackgroundResource(R.drawable.follow_round_o);
                    view.setTextColor(Color.parseColor("#A0A0A0"));
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.add_follow_m_icon), null, null, null);
                    view.setCompoundDrawablePadding(4);
                    view.setText("关注");
                    view.setBackgroundResource(R.drawable.follow_round_un_o);
                    view.setTextColor(Color.parseColor("#B08F78"));
                }
                // The default label sits first, but Java still matches cases 10 and 20 by value.
                // Every other member type, including 0, falls to the level-1 badge.
                switch (usersEsAppListVO.getMemberType()) {
                    default:
                        holder.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_1);
                        break;
                    case 10:
                        holder.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_2);
                        break;
                    case 20:
                        holder.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_3);
                        break;
                }

                // Industry and company lines collapse when empty, so a recycled row does not keep
                // another user's text.
                if (TextUtils.isEmpty(usersEsAppListVO.getIndustryIdStr())) {
                    holder.setGone(R.id.tv_industry, true);
                } else {
                    holder.setVisible(R.id.tv_industry, true);
                    holder.setText(R.id.tv_industry, usersEsAppListVO.getIndustryIdStr());
                }
                if (TextUtils.isEmpty(usersEsAppListVO.getCompanyName())) {
                    holder.setGone(R.id.tv_follow_level, true);
                } else {
                    holder.setVisible(R.id.tv_follow_level, true);
                    holder.setText(R.id.tv_follow_level, usersEsAppListVO.getCompanyName());
                }
                // Nickname and avatar are set without empty checks. A null avatar URL is passed to
                // Glide unchanged.
                holder.setText(R.id.tv_follow_name, usersEsAppListVO.getNickname());
                Glide.with(getContext())
                        .load(usersEsAppListVO.getHeadimgurl())
                        .into((ImageView) holder.getView(R.id.iv_person_head));

                break;

        }

    }

}
