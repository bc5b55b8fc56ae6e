/* Stand-in for the Aliyun player SDK (com.aliyun.player): only what this app calls. */
package com.aliyun.player.nativeclass;

/** One stream of a media: video bitrate, audio, subtitle or VOD definition. */
public class TrackInfo {

    public enum Type { TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD }

    public Type mType;
    public int videoBitrate;
    public String vodDefinition;
    public String description;

    public Type getType() {
        return mType;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getDescription() {
        return description;
    }
}
