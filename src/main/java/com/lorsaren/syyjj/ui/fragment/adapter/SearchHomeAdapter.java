/*
 * Shows one search result per HomeDetailEntity, with the layout picked by its item type and only
 * the first element of the matching list bound. Types 20 and 21 render an arena post with collect
 * and like icons, 40 a report, 50 a post with a media image, 10 a project and 60 a person. Three
 * shared date formatters turn creation times in milliseconds into text, and each type uses one
 * pattern.
 */
package com.lorsaren.syyjj.ui.fragment.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ActualProjectEntity;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.entity.NetworkDetailEntity;
import com.lorsaren.syyjj.entity.ReportInfoEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class SearchHomeAdapter extends BaseMultiItemQuickAdapter<HomeDetailEntity, BaseViewHolder> {
    /**
     * Date-only pattern, used for reports.
     */
    private SimpleDateFormat simpRightFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Full date and time for arena posts, with two spaces between the date and time parts.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    /**
     * Month, day, hour and minute, used for type 50 items.
     */
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM-dd  HH:mm");
    public SearchHomeAdapter(@Nullable List<HomeDetailEntity> data) {
        super(data);
        // Each item type is mapped to a layout here, and the switch in convert handles the same
        // six values. Types 20 and 21 share one layout and one branch.
        addItemType(10, R.layout.item_actual_project_search);
        addItemType(20, R.layout.item_business_arena_dynamic_home_search);
        addItemType(21, R.layout.item_business_arena_dynamic_home_search);
        addItemType(40, R.layout.item_new_report_home_search);
        addItemType(50, R.layout.item_jin_yuliangyan_search);
        addItemType(60, R.layout.item_find_people);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeDetailEntity item) {
        // Every case reads get(0) from its list, so the list for the group's type must be non-null
        // and non-empty or binding throws.
        switch (item.getItemType()) {
            case 60:
                NetworkDetailEntity resultEsAppListVOList = item.getUsersEsAppListVOList().get(0);
                helper.setText(R.id.tv_follow_name, resultEsAppListVOList.getNickname())
                        .setText(R.id.tv_industry, resultEsAppListVOList.getCompanyName());
                Glide.with(getContext()).load(resultEsAppListVOList.getHeadimgurl()).into((ImageView)helper.getView(R.id.iv_person_head));
                break;
            case 10:
                ActualProjectEntity projectListVO = item.getProjectListVOList().get(0);
                helper.setText(R.id.tv_title, projectListVO.getTitle())
                        .setText(R.id.tv_detail, projectListVO.getDescription());
                Glide.with(getContext()).load(projectListVO.getCoverUrl()).into((ImageView)helper.getView(R.id.iv_info));
                break;
            case 20:
            case 21:
                BusinessArenaEntity businessArenaEntity = item.getDocPostVOList().get(0);
                long time = businessArenaEntity.getCreateTime();
                // DateFormat.format accepts a Number as milliseconds since the epoch, so the long
                // creation time is formatted without building a Date. The result uses the device's
                // default time zone.
                String callTime = simpleDateFormat.format(time);
                // The author's head image and name both come from getUserAuthInfo, which must be
                // non-null for types 20 and 21.
                Glide.with(getContext()).load(businessArenaEntity.getUserAuthInfo().getHeadImgUrl()).into((ImageView)helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_business_dynamic_name, businessArenaEntity.getUserAuthInfo().getNickname())
                        .setText(R.id.tv_dynamic_title, businessArenaEntity.getContent())
                        .setText(R.id.tv_time, callTime)
                        .setText(R.id.tv_business_comment, businessArenaEntity.getCommentNum() + "");
                if (TextUtils.isEmpty(businessArenaEntity.getUserAuthInfo().getCompanyStr())) {
                    // An empty company string hides the label so no earlier text is shown.
                    helper.setGone(R.id.tv_dynamic_info, true);
                } else {
                    helper.setVisible(R.id.tv_dynamic_info, true);
                    helper.setText(R.id.tv_dynamic_info, businessArenaEntity.getUserAuthInfo().getCompanyStr());
                }
                TextView tv = helper.getView(R.id.tv_business_collect);
                // Collect status 1 shows the collected-state text with the collect_s icon, and any
                // other value shows the plain text with collect_n. Both branches set text and
                // icon, so recycled rows are reset.
                if (businessArenaEntity.getCollectStatus() == 1) {
                    helper.setText(R.id.tv_business_collect, "已收藏");
                    tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.collect_s), null, null, null);
                    tv.setCompoundDrawablePadding(4);
                } else {
                    helper.setText(R.id.tv_business_collect, "收藏");
                    tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.collect_n), null, null, null);
                    tv.setCompoundDrawablePadding(4);
                }
                TextView tvLike = helper.getView(R.id.tv_business_like);
                // The like count comes from getThumbNum. Status 1 picks the comment_s icon and
                // anything else picks comment_n.
                helper.setText(R.id.tv_business_like, businessArenaEntity.getThumbNum() + "");
                if (businessArenaEntity.getThumbStatus() == 1) {
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.comment_s), null, null, null);
                    tvLike.setCompoundDrawablePadding(4);
                } else {
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.comment_n), null, null, null);
                    tvLike.setCompoundDrawablePadding(4);
                }
                // The industry and area labels follow the same pattern: an empty value hides the
                // label.
                if (!TextUtils.isEmpty(businessArenaEntity.getIndustryStr())) {
                    helper.setText(R.id.tv_industry, businessArenaEntity.getIndustryStr());
                    helper.setVisible(R.id.tv_industry, true);
                } else {
                    helper.setGone(R.id.tv_industry, true);
                }
                if (!TextUtils.isEmpty(businessArenaEntity.getAreaCodeStr())) {
                    helper.setText(R.id.tv_areaCode, businessArenaEntity.getAreaCodeStr());
                    helper.setVisible(R.id.tv_areaCode, true);
                } else {
                    helper.setGone(R.id.tv_areaCode, true);
                }
                break;
            case 40:
                ReportInfoEntity reportInfoEntity = item.getInformationList().get(0);
                long call = reportInfoEntity.getCreateTime();
                // Reports show only the date part of their creation time.
                String calltime = simpRightFormat.format(call);
                Glide.with(getContext()).load(reportInfoEntity.getCoverUrl()).into((ImageView)helper.getView(R.id.iv_report_head));
                helper.setText(R.id.iv_report_title, reportInfoEntity.getTitle())
                        .setText(R.id.tv_industry_name, reportInfoEntity.getIndustryStr())
                        .setText(R.id.tv_views_number, reportInfoEntity.getViewsNumber() + "")
                        .setText(R.id.tv_report_time, calltime);
                break;
            case 50:
                // Type 50 takes its text from the first docPostVOList entry but its image from a
                // separate getDocPostListVO object. That object's media list must hold at least
                // one entry.
                BusinessArenaEntity businessArenaEntity2 = item.getDocPostVOList().get(0);
                long time2 = businessArenaEntity2.getCreateTime();
                String callTime2 = simpleDateFormat1.format(time2);
                // The comment count gets a fixed text suffix and is shown beside the short
                // month-day time.
                helper.setText(R.id.tv_title, businessArenaEntity2.getTitle())
                        .setText(R.id.tv_time, callTime2)
                        .setText(R.id.tv_comment, businessArenaEntity2.getCommentNum() + "评论");
                Glide.with(getContext()).load(item.getDocPostListVO().getMediaList().get(0).getMediaLink()).into((ImageView)helper.getView(R.id.iv_head));
                break;
        }
    }
}
