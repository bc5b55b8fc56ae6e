/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

/**
 * A list of tracks to choose from, one radio button each. Checking a track calls the listener for
 * its kind (subtitle, audio, bitrate, definition). A bitrate list starts with an "auto" button
 * whose id is the app's auto_bitrate (found by name); a subtitle list starts with an "off" button
 * that calls onSubtitleCancel. setCurrentTrackInfo checks a button without calling any listener.
 */
public class TrackInfoView extends RadioGroup {

    public interface OnSubtitleChangedListener {
        void onSubtitleChanged(TrackInfo trackInfo);

        void onSubtitleCancel();
    }

    public interface OnAudioChangedListener {
        void onAudioChanged(TrackInfo trackInfo);
    }

    public interface OnBitrateChangedListener {
        void onBitrateChanged(TrackInfo trackInfo, int position);
    }

    public interface OnDefinitionChangedListrener {
        void onDefinitionChanged(TrackInfo trackInfo);
    }

    private OnSubtitleChangedListener subtitleListener;
    private OnAudioChangedListener audioListener;
    private OnBitrateChangedListener bitrateListener;
    private OnDefinitionChangedListrener definitionListener;
    private TrackInfo.Type listType;
    private boolean quiet;

    public TrackInfoView(Context context) {
        super(context);
        setOnCheckedChangeListener((group, checkedId) -> {
            if (!quiet && checkedId != -1) {
                chosen(findViewById(checkedId));
            }
        });
    }

    public void setTrackInfoLists(List<TrackInfo> tracks) {
        quiet = true;
        clearCheck();
        removeAllViews();
        quiet = false;
        if (tracks == null || tracks.isEmpty()) {
            listType = null;
            return;
        }
        listType = tracks.get(0).getType();
        if (listType == TrackInfo.Type.TYPE_VIDEO) {
            addButton("自动", ShowMoreView.idNamed(getContext(), "auto_bitrate"), null);
        } else if (listType == TrackInfo.Type.TYPE_SUBTITLE) {
            addButton("关闭", generateViewId(), null);
        }
        for (TrackInfo track : tracks) {
            String label;
            if (track.getType() == TrackInfo.Type.TYPE_VIDEO) {
                label = String.valueOf(track.getVideoBitrate());
            } else if (track.getType() == TrackInfo.Type.TYPE_VOD) {
                label = track.getVodDefinition();
            } else {
                label = track.getDescription();
            }
            addButton(label, generateViewId(), track);
        }
    }

    private void addButton(String label, int id, TrackInfo track) {
        RadioButton button = new RadioButton(getContext());
        button.setId(id);
        button.setText(label);
        button.setTag(track);
        addView(button);
    }

    public void setCurrentTrackInfo(TrackInfo current) {
        for (int i = 0; i < getChildCount(); i++) {
            if (current != null && getChildAt(i).getTag() == current) {
                quiet = true;
                check(getChildAt(i).getId());
                quiet = false;
                return;
            }
        }
    }

    private void chosen(RadioButton button) {
        if (button == null) {
            return;
        }
        TrackInfo track = (TrackInfo) button.getTag();
        if (track == null) {
            // The "auto" button of a bitrate list, or the "off" button of a subtitle list.
            if (listType == TrackInfo.Type.TYPE_VIDEO && bitrateListener != null) {
                bitrateListener.onBitrateChanged(null, button.getId());
            } else if (listType == TrackInfo.Type.TYPE_SUBTITLE && subtitleListener != null) {
                subtitleListener.onSubtitleCancel();
            }
            return;
        }
        if (track.getType() == TrackInfo.Type.TYPE_SUBTITLE && subtitleListener != null) {
            subtitleListener.onSubtitleChanged(track);
        } else if (track.getType() == TrackInfo.Type.TYPE_AUDIO && audioListener != null) {
            audioListener.onAudioChanged(track);
        } else if (track.getType() == TrackInfo.Type.TYPE_VIDEO && bitrateListener != null) {
            bitrateListener.onBitrateChanged(track, button.getId());
        } else if (track.getType() == TrackInfo.Type.TYPE_VOD && definitionListener != null) {
            definitionListener.onDefinitionChanged(track);
        }
    }

    public void setOnSubtitleChangedListener(OnSubtitleChangedListener listener) {
        this.subtitleListener = listener;
    }

    public void setOnAudioChangedListener(OnAudioChangedListener listener) {
        this.audioListener = listener;
    }

    public void setOnBitrateChangedListener(OnBitrateChangedListener listener) {
        this.bitrateListener = listener;
    }

    public void setOnDefinitionChangedListener(OnDefinitionChangedListrener listener) {
        this.definitionListener = listener;
    }
}
