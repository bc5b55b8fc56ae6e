/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.view.control;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

/** The player's control bar: here only the listeners of its "more" and track buttons. */
public class ControlView {

    private ControlView() {
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnTrackInfoClickListener {
        void onSubtitleClick(List<TrackInfo> trackInfoList);

        void onAudioClick(List<TrackInfo> trackInfoList);

        void onBitrateClick(List<TrackInfo> trackInfoList);

        void onDefinitionClick(List<TrackInfo> trackInfoList);
    }
}
