/* Stand-in for the Aliyun player's companion module (com.aliyun.player.aliyunplayerbase): only what this app calls. */
package com.aliyun.player.aliyunplayerbase.view.tipsview;

/** Network state as the tips view knows it. */
public enum ErrorInfo { Normal, UnConnectInternet }
