/*
 * Shows one banner card per level entity and styles it against the user's fixed score and rank.
 * onCreateHolder inflates a card and BannerViewHolder caches its views once. onBindView then sorts
 * each level into one of three states: current, not yet reached, or already achieved. The state
 * comes from comparing the score with the level's start and end values. The level name then picks
 * the next-level text, the background image and a shared text colour. All share buttons call the
 * same callback.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.BannerDharmaEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

public class BannerInviteAdapter extends BannerAdapter<BannerDharmaEntity, BannerInviteAdapter.BannerViewHolder> {

    private Context context;
    /**
     * The user's score, set once by the constructor and read by every bind to place it inside,
     * below or above each level's range.
     */
    private int integral;
    /**
     * Global ranking number, shown only on the card of the level the score currently falls in.
     */
    private int rank;
    /**
     * Shared by every bind; formats the upgrade time with dots between year, month and day.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Called with no arguments, so the receiver cannot tell which card's share button was pressed.
     */
    private OnShareClickInterface onShareClickInterface;

    public BannerInviteAdapter(List<BannerDharmaEntity> mDatas, Context context, int integral, int rank, OnShareClickInterface onShareClickInterface) {
        super(mDatas);
        this.context = context;
        this.integral = integral;
        this.rank = rank;
        this.onShareClickInterface = onShareClickInterface;

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_damo, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerDharmaEntity data, int position, int size) {
        holder.tv_level.setText(data.getName());
        // A new listener is set on each bind, so a recycled holder never keeps the listener from
        // an earlier binding.
        holder.ib_share.setOnClickListener(l -> onShareClickInterface.onClick());
        holder.tv_this_level.setText("当前等级为" + data.getName());
        // Both bounds are inclusive, so a score of 300 on a level from 100 to 300 still counts as
        // current, with 0 points left.
        if (data.getStartIntegral() <= integral && data.getEndIntegral() >= integral) {
            holder.tv_status.setText("当前等级");
            holder.ll_no_finish.setVisibility(View.GONE);
            holder.ll_this_level.setVisibility(View.VISIBLE);
            // Progress is the score's share of the level span, rounded half-up to two decimals and
            // then scaled to a whole percent. Example: start 100, end 300, score 150 gives 50 /
            // 200 = 0.25, which shows as 25. A score of 1 on a span of 3 gives 0.33, which shows
            // as 33.
            BigDecimal decimal1 = new BigDecimal(integral - data.getStartIntegral());
            BigDecimal decimal2 = new BigDecimal(data.getEndIntegral() - data.getStartIntegral());
            // Skips the division when start equals end. BigDecimal.divide by zero would throw, so
            // in that case the progress bar is left untouched.
            if (decimal2.intValue() > 0) {
                BigDecimal divide = decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_UP);
                holder.progress_bar.setProgress((divide.multiply(new BigDecimal("100")).intValue()));
            }
            // Only the current-level card shows the upgrade time, so it is formatted only in this
            // branch.
            holder.tv_time.setText(simpleDateFormat.format(data.getUpgradeTime()) + "已获得等级资格");
            holder.tv_ranking.setText(integral + "");
            holder.tv_status.setBackgroundResource(R.mipmap.label_this_level);
            // Every branch sets the visibility of both layouts and of the unlock label. Holders
            // are recycled across levels, so a state left unset would carry over from the previous
            // card.
            holder.tv_unlock_level.setVisibility(View.INVISIBLE);
            String nextName = "";
            // Maps the current level name to the next one for the promotion hint. Only the first
            // four names have a successor here; any other name leaves nextName at its initial
            // value.
            switch (data.getName()) {
                case "初入江湖":
                    nextName = "江湖新秀";
                    break;
                case "江湖新秀":
                    nextName = "名震一方";
                    break;
                case "名震一方":
                    nextName = "江湖豪侠";
                    break;
                case "江湖豪侠":
                    nextName = "一代宗师";
                    break;
            }
            // The remaining points are end minus score. Example: end 300, score 150 gives 150.
            holder.tv_content.setText("晋升「" + nextName + "」还差" + (data.getEndIntegral() - integral) + "声望值");
            holder.tv_rand.setText("全球排名：" + rank);
        } else if (data.getStartIntegral() > integral) {
            holder.tv_status.setText("未达到");
            holder.tv_unlock_level.setVisibility(View.VISIBLE);
            holder.ll_no_finish.setVisibility(View.VISIBLE);
            holder.ll_this_level.setVisibility(View.GONE);
            holder.tv_status.setBackgroundResource(R.mipmap.label_p);
            holder.tv_score.setText(data.getStartIntegral() + "");
        } else {
            holder.tv_status.setText("已达成");
            holder.tv_unlock_level.setVisibility(View.INVISIBLE);
            holder.ll_no_finish.setVisibility(View.VISIBLE);
            holder.ll_this_level.setVisibility(View.GONE);
            holder.tv_status.setBackgroundResource(R.mipmap.label_p);
        }

        // Chosen by level name, independent of the state above: one background image and a single
        // text colour applied to all nine text views. The first two levels use light warm tones,
        // the third a dark brown and the top two white.
        switch (data.getName()) {
            case "初入江湖":
                holder.iv_banner.setBackgroundResource(R.mipmap.damo_a);
                holder.tv_level.setTextColor(Color.parseColor("#F9E8C6"));
                holder.tv_score.setTextColor(Color.parseColor("#F9E8C6"));
                holder.tv_this_level.setTextColor(Color.parseColor("#F9E8C6"));
                holder.tv_time.setTextColor(Color.parseColor("#F9E8C6"));
                holder.tv_rand.setTextColor(Color.parseColor("#F9E8C6"));
                holder.tv_ranking.setTextColor(Color.parseColor("#F9E8C6"));
                holder.tv_content.setTextColor(Color.parseColor("#F9E8C6"));
                holder.tv_score_tips.setTextColor(Color.parseColor("#F9E8C6"));
                holder.tv_unlock_level.setTextColor(Color.parseColor("#F9E8C6"));
                break;
            case "江湖新秀":
                holder.iv_banner.setBackgroundResource(R.mipmap.bg_jhxx_p);
                holder.tv_level.setTextColor(Color.parseColor("#FBD8B5"));
                holder.tv_score.setTextColor(Color.parseColor("#FBD8B5"));
                holder.tv_this_level.setTextColor(Color.parseColor("#FBD8B5"));
                holder.tv_time.setTextColor(Color.parseColor("#FBD8B5"));
                holder.tv_rand.setTextColor(Color.parseColor("#FBD8B5"));
                holder.tv_ranking.setTextColor(Color.parseColor("#FBD8B5"));
                holder.tv_content.setTextColor(Color.parseColor("#FBD8B5"));
                holder.tv_score_tips.setTextColor(Color.parseColor("#FBD8B5"));
                holder.tv_unlock_level.setTextColor(Color.parseColor("#FBD8B5"));
                break;
            case "名震一方":
                holder.iv_banner.setBackgroundResource(R.mipmap.bg_mzyf_p);
                holder.tv_level.setTextColor(Color.parseColor("#5E3808"));
                holder.tv_score.setTextColor(Color.parseColor("#5E3808"));
                holder.tv_this_level.setTextColor(Color.parseColor("#5E3808"));
                holder.tv_time.setTextColor(Color.parseColor("#5E3808"));
                holder.tv_rand.setTextColor(Color.parseColor("#5E3808"));
                holder.tv_ranking.setTextColor(Color.parseColor("#5E3808"));
                holder.tv_content.setTextColor(Color.parseColor("#5E3808"));
                holder.tv_score_tips.setTextColor(Color.parseColor("#5E3808"));
                holder.tv_unlock_level.setTextColor(Color.parseColor("#5E3808"));
                break;
            case "江湖豪侠":
                holder.iv_banner.setBackgroundResource(R.mipmap.bg_jhhx_p);
                holder.tv_level.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_score.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_this_level.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_time.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_rand.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_ranking.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_content.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_score_tips.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_unlock_level.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "一代宗师":
                holder.iv_banner.setBackgroundResource(R.mipmap.bg_ydzs_p);
                holder.tv_level.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_score.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_this_level.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_time.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_rand.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_ranking.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_content.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_score_tips.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_unlock_level.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    /**
     * Holds the card's views so each bind reuses them instead of searching the layout again.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_score_tips;//声望值
        private TextView tv_unlock_level;//解锁
        private TextView tv_this_level;//当前
        private TextView tv_time;//时间
        private TextView tv_level;//等级
        private TextView tv_content;//描述
        private TextView tv_rand;//全球排名
        private TextView tv_ranking;//排名
        private TextView tv_score;//分数
        private TextView tv_status;//状态
        private LinearLayout ll_no_finish;//未达到;
        private LinearLayout ll_this_level;//当前达到;
        private ImageView iv_banner;//背景图片
        private ProgressBar progress_bar;
        private ImageButton ib_share;


        /**
         * Each lookup runs once per inflated card; the IDs must exist in the banner_damo layout.
         */
        public BannerViewHolder(View view) {
            super(view);
            tv_score_tips = view.findViewById(R.id.tv_score_tips);
            tv_unlock_level = view.findViewById(R.id.tv_unlock_level);
            ll_this_level = view.findViewById(R.id.ll_this_level);
            ll_no_finish = view.findViewById(R.id.ll_no_finish);
            tv_content = view.findViewById(R.id.tv_content);
            tv_ranking = view.findViewById(R.id.tv_ranking);
            tv_rand = view.findViewById(R.id.tv_rand);
            tv_time = view.findViewById(R.id.tv_time);
            tv_this_level = view.findViewById(R.id.tv_this_level);
            tv_score = view.findViewById(R.id.tv_score);
            tv_level = view.findViewById(R.id.tv_level);
            tv_status = view.findViewById(R.id.tv_status);
            iv_banner = view.findViewById(R.id.iv_banner);
            progress_bar = view.findViewById(R.id.progress_bar);
            ib_share = view.findViewById(R.id.ib_share);
        }

    }

    /**
     * A single no-argument callback shared by every card's share button.
     */
    public interface OnShareClickInterface {
        void onClick();
    }
}
