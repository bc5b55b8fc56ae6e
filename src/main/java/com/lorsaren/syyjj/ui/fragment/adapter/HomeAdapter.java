/*
 * Binds a mixed home feed in a RecyclerView. The constructor maps each item type code to a row
 * layout. convert branches on the holder's view type and reads the matching sub-object of
 * HomeDetailEntity: a project, a person to follow, a news report, an article or a business post.
 * Visibility checks set a view shown in one outcome and hidden in the other, so a recycled holder
 * does not carry over another row's state. Timestamps are epoch milliseconds formatted through the
 * shared SimpleDateFormat fields. Business posts with images hand a list capped at three to a
 * nested HomeImageAdapter grid.
 */
package com.lorsaren.syyjj.ui.fragment.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ActualProjectEntity;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.entity.MediaEntity;
import com.lorsaren.syyjj.entity.NetworkDetailEntity;
import com.lorsaren.syyjj.utils.GlideLoader;

import java.text.SimpleDateFormat;
import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeDetailEntity,BaseViewHolder> {
    /**
     * Date-only pattern, used for news rows (type 40).
     */
    private SimpleDateFormat simpRightFormat=new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    /**
     * Month-day and minute with no year; used for article rows and for business posts created in
     * the current year.
     */
    private SimpleDateFormat simpleDateFormat1=new SimpleDateFormat("MM-dd  HH:mm");
    /**
     * Full date down to the minute, without seconds; business posts from any other year use this.
     */
    private SimpleDateFormat simpleDateFormat5=new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    /**
     * Year-only pattern; business posts format both the current time and the post time with it,
     * and compare the results to choose between the two patterns above.
     */
    private SimpleDateFormat simpleDateFormat6=new SimpleDateFormat("yyyy");
    /**
     * Registers a layout for each item type code; types 20 and 21 share one layout and are bound
     * by the same branch in convert.
     */
    public HomeAdapter(@Nullable List<HomeDetailEntity> data) {
        super(data);
        addItemType(10, R.layout.item_actual_project_home);
        addItemType(20, R.layout.item_business_arena_dynamic_home);
        addItemType(21, R.layout.item_business_arena_dynamic_home);
        addItemType(40, R.layout.item_new_report_home_right);
        addItemType(50, R.layout.item_jin_yuliangyan);
        addItemType(60, R.layout.item_find_people);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeDetailEntity item) {
        switch (helper.getItemViewType()) {
            case 10:
                //project
                ActualProjectEntity projectListVO = item.getProjectListVO();
                // Summary line built from the area string, the interested-people count and the
                // cooperation range; each money bound is divided by 10000 before being joined, and
                // the fixed labels between the values stay as written.
                helper.setText(R.id.tv_number,"\u603b\u90e8"+projectListVO.getAreaCodeStr()+"  \u610f\u5411\u5408\u4f5c"+ projectListVO.getInterestedPeopleNum()+"\u4eba  \u5408\u4f5c\u91d1\u989d"+projectListVO.getCooperationMoneyInitial() / 10000+"\uff5e"+projectListVO.getCooperationMoneyEnd()/ 10000+"\u4e07");
                helper.setText(R.id.tv_title,projectListVO.getTitle()).setText(R.id.tv_detail,"\u7b80\u4ecb\uff1a" + projectListVO.getDescription());
                // Glide loads the cover asynchronously into iv_info, and a new into() on the same
                // view replaces any earlier request on it.
                Glide.with(getContext()).load(projectListVO.getCoverUrl()).into((ImageView) helper.getView(R.id.iv_info));

                // An empty or null industry string hides the tag with GONE so it takes no space;
                // otherwise the tag is shown and filled.
                if (TextUtils.isEmpty(projectListVO.getIndustryStr())) {
                    helper.setGone(R.id.tv_industry, true);
                } else {
                    helper.setVisible(R.id.tv_industry, true);
                    helper.setText(R.id.tv_industry, projectListVO.getIndustryStr());
                }
                TextView tv_collect = helper.getView(R.id.tv_collect);
                Glide.with(getContext()).load(projectListVO.getCoverUrl()).into((ImageView) helper.getView(R.id.iv_info));

                // Status 1 selects the collect_s icon and any other value collect_n; the label and
                // colour are the same either way, so only the left drawable changes, with 4px
                // between icon and text.
                if (projectListVO.getCollectStatus()==1){
                    helper.setTextColor(R.id.tv_collect,Color.parseColor("#333333"));
                    helper.setText(R.id.tv_collect,"\u6536\u85cf");
                    tv_collect.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.collect_s), null, null, null);
                    tv_collect.setCompoundDrawablePadding(4);
                }else{
                    helper.setTextColor(R.id.tv_collect, Color.parseColor("#333333"));
                    helper.setText(R.id.tv_collect,"\u6536\u85cf");
                    tv_collect.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.collect_n), null, null, null);
                    tv_collect.setCompoundDrawablePadding(4);
                }

                break;
            case 60:
                //people to follow
                NetworkDetailEntity usersEsAppListVO = item.getUsersEsAppListVO();
                TextView tv_follow_mine = helper.getView(R.id.tv_follow_mine);
                // The followed state removes the left icon and uses the follow_people_no
                // background in gold; the not-followed state adds the add icon and the
                // follow_people background. Text, background and colour are set in both states, so
                // a recycled row is reset.
                if (usersEsAppListVO.getIsFollow() == 1) { //already followed
                    tv_follow_mine.setText("\u5df2\u5173\u6ce8");
                    tv_follow_mine.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tv_follow_mine.setBackgroundResource(R.drawable.follow_people_no);
                    tv_follow_mine.setTextColor(Color.parseColor("#CFA23C"));
                } else {
                    tv_follow_mine.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.add_vector_icon), null, null, null);
                    tv_follow_mine.setCompoundDrawablePadding(4);
                    tv_follow_mine.setText("\u5173\u6ce8");
                    tv_follow_mine.setBackgroundResource(R.drawable.follow_people);
                    tv_follow_mine.setTextColor(Color.parseColor("#3c220a"));
                }
                // The company name fills tv_follow_level when present and hides it otherwise.
                if (TextUtils.isEmpty(usersEsAppListVO.getCompanyName())) {
                    helper.setGone(R.id.tv_follow_level, true);
                } else {
                    helper.setVisible(R.id.tv_follow_level, true);
                    helper.setText(R.id.tv_follow_level, usersEsAppListVO.getCompanyName());
                }
                if (TextUtils.isEmpty(usersEsAppListVO.getIndustryIdStr())) {
                    helper.setGone(R.id.tv_industry, true);
                } else {
                    helper.setVisible(R.id.tv_industry, true);
                    helper.setText(R.id.tv_industry, usersEsAppListVO.getIndustryIdStr());
                }
                helper.setText(R.id.tv_follow_name, usersEsAppListVO.getNickname());
                Glide.with(getContext()).load(usersEsAppListVO.getHeadimgurl()).into((ImageView)helper.getView(R.id.iv_person_head));
                break;
            case 40:
                //news report
                long application_status2 =item.getInformationListVO().getCreateTime();
                // DateFormat.format accepts the long as a Number and treats it as epoch
                // milliseconds, giving a yyyy-MM-dd string in the device's default time zone.
                String data=simpRightFormat.format(application_status2);
                // This cover uses plain Glide, while article and business-post media go through
                // GlideLoader.loadRoundedCorners.
                Glide.with(getContext()).load(item.getInformationListVO().getCoverUrl()).into((ImageView)helper.getView(R.id.iv_report_head));
                // The views count gets a fixed suffix; the industry text is set with no emptiness
                // check.
                helper.setText(R.id.iv_report_title,item.getInformationListVO().getTitle()).setText(R.id.tv_industry_name,item.getInformationListVO().getIndustryStr())
                        .setText(R.id.tv_look_number,item.getInformationListVO().getViewsNumber()+"\u4eba\u5df2\u770b").setText(R.id.tv_report_time,data);

                break;
            case 50:
                //article
                long application_status3 =item.getDocPostListVO().getCreateTime();
                // Unlike business posts, articles always use the month-day pattern, with no year
                // check.
                String date=simpleDateFormat1.format(application_status3);
                helper.setText(R.id.tv_title,item.getDocPostListVO().getTitle()).setText(R.id.tv_time,date).setText(R.id.tv_comment,item.getDocPostListVO().getCommentNum()+"\u8bc4\u8bba");
                // Null and empty media lists both take the else branch, which hides all three
                // media views.
                if (item.getDocPostListVO().getMediaList() != null && !item.getDocPostListVO().getMediaList().isEmpty()) {
                    //the media type of the last entry decides the display
                    int type=0;
                    for (int j = 0; j < item.getDocPostListVO().getMediaList().size(); j++) {
                        if (item.getDocPostListVO().getMediaList().get(j).getMediaType()==10){
                            type=10;
                        }else{
                            type=20;
                        }
                    }
                    // Example: media types [20, 10] end with type 10, so the row shows the video
                    // cover and the play icon. The image is always taken from entry 0, whichever
                    // entry set the type.
                    if (type==10){
                        GlideLoader.loadRoundedCorners(getContext(),item.getDocPostListVO().getMediaList().get(0).getMediaLink(),(ImageView)helper.getView(R.id.iv_video_cover));
                        helper.setVisible(R.id.iv_video_cover,true);
                        helper.setVisible(R.id.video_play,true);
                        helper.setGone(R.id.iv_head,true);
                    }else{
                        // Any other final type loads entry 0 into iv_head and hides the video
                        // cover and play icon.
                        GlideLoader.loadRoundedCorners(getContext(),item.getDocPostListVO().getMediaList().get(0).getMediaLink(),(ImageView)helper.getView(R.id.iv_head));
                        helper.setGone(R.id.iv_video_cover,true);
                        helper.setGone(R.id.video_play,true);
                        helper.setVisible(R.id.iv_head,true);
                    }
                } else {
                    helper.setGone(R.id.iv_video_cover, true);
                    helper.setGone(R.id.iv_head, true);
                    helper.setGone(R.id.video_play, true);
                }

                break;
            case 20:
            case 21:
                //business arena post
                BusinessArenaEntity docPostListVO = item.getDocPostListVO();
                TextView tv_dynamic_title=helper.getView(R.id.tv_dynamic_title);
                // The content is set on both a plain TextView and an ExpandableTextView.
                tv_dynamic_title.setText(docPostListVO.getContent());
                ExpandableTextView expand_text_view=helper.getView(R.id.tv_dynamic_title_expand);
                expand_text_view.setContent(docPostListVO.getContent());
                // Counts are concatenated with an empty string because an int passed to setText
                // would be taken as a string resource id.
                helper.setText(R.id.tv_business_like,docPostListVO.getGoodCount()+"");
                helper.setText(R.id.tv_business_comment,docPostListVO.getCommentNum()+"");
                // getUserAuthInfo() is dereferenced throughout this branch, so it must be non-null
                // for business posts.
                Glide.with(getContext()).load(docPostListVO.getUserAuthInfo().getHeadImgUrl()).into(((ImageView)helper.getView(R.id.iv_head)));
                helper.setText(R.id.tv_business_comment,docPostListVO.getCommentNum()+"");
                if (TextUtils.isEmpty(docPostListVO.getUserAuthInfo().getVocationStr())){
                    helper.setText(R.id.tv_business_dynamic_name,docPostListVO.getUserAuthInfo().getNickname());
                }else{
                    // Example: nickname "abc" and vocation "xyz" give "abc/xyz". Both spans run
                    // from index 3 to 7, so "/xyz" is grey at 32px while the nickname keeps the
                    // view's own style.
                    SpannableString ss=new SpannableString(docPostListVO.getUserAuthInfo().getNickname()+"/"+docPostListVO.getUserAuthInfo().getVocationStr());
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),docPostListVO.getUserAuthInfo().getNickname().length(),ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(32),docPostListVO.getUserAuthInfo().getNickname().length()/*start*/,ss.length()/*end*/,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_business_dynamic_name,ss);
                }
                //omit the year for posts from the current year
                String curYear=simpleDateFormat6.format(System.currentTimeMillis());
                String longYear=simpleDateFormat6.format(docPostListVO.getCreateTime());
                // Both years come from the same yyyy formatter in the default time zone. A post
                // from the current year therefore shows as MM-dd  HH:mm, and any other year as
                // yyyy-MM-dd  HH:mm.
                if (curYear.equals(longYear)){
                    helper.setText(R.id.tv_time,simpleDateFormat1.format(docPostListVO.getCreateTime()));
                }else{
                    helper.setText(R.id.tv_time,simpleDateFormat5.format(docPostListVO.getCreateTime()));
                }
                int memberType = docPostListVO.getUserAuthInfo().getMemberType();

                // Member types 0, 10 and 20 map to the three level icons; any other value sets
                // nothing, leaving the background as it was.
                switch (memberType){
                    case 0:
                        helper.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_1);
                        break;
                    case 10:
                        helper.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_2);
                        break;
                    case 20:
                        helper.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_3);
                        break;
                }

                //company
                if (TextUtils.isEmpty(docPostListVO.getUserAuthInfo().getCompanyStr())){
                    helper.setGone(R.id.tv_dynamic_info,true);
                }else{
                    helper.setVisible(R.id.tv_dynamic_info,true);
                    helper.setText(R.id.tv_dynamic_info,docPostListVO.getUserAuthInfo().getCompanyStr());
                }

                //collect state
                TextView tv_business_collect = helper.getView(R.id.tv_business_collect);
                // Same collect rule as project rows: status 1 gives collect_s, anything else
                // collect_n.
                if (docPostListVO.getCollectStatus()==1){
                    helper.setText(R.id.tv_business_collect,"\u6536\u85cf");
                    tv_business_collect.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.collect_s), null, null, null);
                    tv_business_collect.setCompoundDrawablePadding(4);
                }else{
                    helper.setText(R.id.tv_business_collect,"\u6536\u85cf");
                    tv_business_collect.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.collect_n), null, null, null);
                    tv_business_collect.setCompoundDrawablePadding(4);
                }
                //own posts cannot be collected
                if (docPostListVO.getUserAuthInfo().getId().equals(SPUtils.getInstance().getString("usersId"))){
                    helper.setVisible(R.id.rl_collect,false);
                }else{
                    helper.setVisible(R.id.rl_collect,true);
                }

                //like state
                TextView tv_like = helper.getView(R.id.tv_business_like);
                // Thumb status 1 puts comment_s on the like count and any other value comment_n.
                if (docPostListVO.getThumbStatus()==1){
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.comment_s), null, null, null);
                    tv_like.setCompoundDrawablePadding(4);
                }else{
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.comment_n), null, null, null);
                    tv_like.setCompoundDrawablePadding(4);
                }

                //industry
                if (!TextUtils.isEmpty(docPostListVO.getIndustryStr())){
                    // Industry and area tags get a leading # and are hidden with GONE when empty.
                    helper.setText(R.id.tv_industry,"#"+docPostListVO.getIndustryStr());
                    helper.setVisible(R.id.tv_industry,true);
                }else{
                    helper.setGone(R.id.tv_industry,true);
                }
                //area
                if (!TextUtils.isEmpty(docPostListVO.getAreaCodeStr())){
                    helper.setText(R.id.tv_areaCode,"#"+docPostListVO.getAreaCodeStr());
                    helper.setVisible(R.id.tv_areaCode,true);
                }else{
                    helper.setGone(R.id.tv_areaCode,true);
                }

                if (docPostListVO.getMediaList() != null && !docPostListVO.getMediaList().isEmpty()) {
                    //the media type of the last entry decides the display
                    int type=0;
                    for (int i = 0; i < docPostListVO.getMediaList().size(); i++) {
                        if (docPostListVO.getMediaList().get(i).getMediaType()==10){
                            type=10;
                        }else{
                            type=20;
                        }
                    }
                    if (type==10){
                        //video
                        GlideLoader.loadRoundedCorners(getContext(),docPostListVO.getMediaList().get(0).getMediaLink(),(ImageView)helper.getView(R.id.iv_video_cover));
                        helper.setVisible(R.id.iv_video_cover,true);
                        helper.setVisible(R.id.video_play,true);
                        // The image grid is hidden here so a recycled row that showed images does
                        // not keep them under the video cover.
                        helper.setGone(R.id.recycle_view,true);
                    }else{
                        //images, at most three
                        HomeImageAdapter mImageAdapter;
                        // Only the first three media entries reach the grid; subList returns a
                        // view of the post's list, not a copy. Example: five images give
                        // subList(0,3), entries 0 to 2.
                        if (docPostListVO.getMediaList().size()>3){
                            mImageAdapter = new HomeImageAdapter(docPostListVO.getMediaList().subList(0,3));
                        } else{
                            mImageAdapter = new HomeImageAdapter(docPostListVO.getMediaList());
                        }
                        RecyclerView recyclerView=helper.getView(R.id.recycle_view);
                        // A new three-column GridLayoutManager and a new adapter are attached on
                        // every bind, so the nested grid reflects the post currently bound.
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
                        recyclerView.setAdapter(mImageAdapter);
                        helper.setGone(R.id.iv_video_cover,true);
                        helper.setGone(R.id.video_play,true);
                        helper.setVisible(R.id.recycle_view,true);
                    }
                } else {
                    // Without media, the cover, the play icon and the grid are all hidden.
                    helper.setGone(R.id.iv_video_cover, true);
                    helper.setGone(R.id.recycle_view, true);
                    helper.setGone(R.id.video_play, true);
                }
                break;
        }
    }

}
