/* Stand-in for the Aliyun player SDK (com.aliyun.player): only what this app calls. */
package com.aliyun.player.source;

/** A VOD source: video id and play auth. */
public class VidAuth {
    private String vid;
    private String playAuth;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    /** The stand-in plays from no region. */
    public void setRegion(String region) {
    }
}
