/* Stand-in for the Aliyun player SDK (com.aliyun.player): only what this app calls. */
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

/** The streams of a prepared media. */
public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    /** Sum of the video tracks' bitrates; 0 when none is known. */
    public int getTotalBitrate() {
        int total = 0;
        for (TrackInfo track : trackInfos) {
            total += track.videoBitrate;
        }
        return total;
    }
}
