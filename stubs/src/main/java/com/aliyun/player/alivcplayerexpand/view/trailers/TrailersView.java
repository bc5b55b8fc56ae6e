/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.view.trailers;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shown when the trailer is over: a "watch again" and an "open membership" button. */
public class TrailersView extends LinearLayout {

    public interface OnTrailerViewClickListener {
        void onTrailerPlayAgainClick();

        void onOpenVipClick();
    }

    private OnTrailerViewClickListener listener;

    public TrailersView(Context context) {
        super(context);
        TextView playAgain = new TextView(context);
        playAgain.setText("重新观看");
        playAgain.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTrailerPlayAgainClick();
            }
        });
        TextView openVip = new TextView(context);
        openVip.setText("开通会员");
        openVip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOpenVipClick();
            }
        });
        addView(playAgain);
        addView(openVip);
    }

    public void setOnTrailerViewClickListener(OnTrailerViewClickListener listener) {
        this.listener = listener;
    }
}
