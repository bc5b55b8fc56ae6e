/* Stand-in for the Aliyun player SDK (com.aliyun.player): only what this app calls. */
package com.aliyun.player.bean;

/** Kinds of player notices. */
public enum InfoCode { CacheSuccess, CacheError, SwitchToSoftwareVideoDecoder }
