/* Stand-in for the Aliyun player SDK (com.aliyun.player): only what this app calls. */
package com.aliyun.player.source;

/** STS credentials the player asks to have checked (the app only receives it). */
public class StsInfo {
}
