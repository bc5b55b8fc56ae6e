/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.listener;

/** Called when the player view's onStop has taken effect. */
public interface OnStoppedListener {
    void onStop();
}
