/* Stand-in for the Aliyun player's companion module (com.aliyun.player.aliyunplayerbase): only what this app calls. */
package com.aliyun.player.aliyunplayerbase.util;

/** Player size: inline or full screen. */
public enum AliyunScreenMode { Small, Full }
