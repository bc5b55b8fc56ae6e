/* Stand-in for the Aliyun player's companion module (com.aliyun.player.aliyunplayerbase): only what this app calls. */
package com.aliyun.player.aliyunplayerbase.view.tipsview;

/** The player's tips (errors, replay...): here only the listener of its buttons. */
public class TipsView {

    /**
     * This stub cannot be created; the player's TipsView is a view built from a Context.
     */
    private TipsView() {
    }

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }
}
