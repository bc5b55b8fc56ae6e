/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.listener;

/** The screen-cast tag of the player. */
public interface OnScreenCostingSingleTagListener {
    void onScreenCostingSingleTag();
}
