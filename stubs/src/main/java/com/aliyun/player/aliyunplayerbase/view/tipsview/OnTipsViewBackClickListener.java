/* Stand-in for the Aliyun player's companion module (com.aliyun.player.aliyunplayerbase): only what this app calls. */
package com.aliyun.player.aliyunplayerbase.view.tipsview;

/** The back button of the player's tips. */
public interface OnTipsViewBackClickListener {
    void onBackClick();
}
