/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnScreenCostingSingleTagListener;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.util.EnumMap;
import java.util.Map;

/**
 * The VOD player view. It decodes nothing and draws nothing but itself; it keeps the source and
 * settings it is given and reports the player's events to the listeners, on the main thread after
 * the call that caused them returns, in the order they happen:
 * <ul>
 * <li>prepareAuth / setAuthInfo / reTry: track ready (no tracks), prepared, then (auto play) the
 * first frame. A source without vid or play auth reports an error instead.</li>
 * <li>start: the first frame, once per prepare. A tap on the view plays or pauses and reports the
 * new state to the play-button listener (3 playing, 4 paused).</li>
 * <li>seekTo: seek start, seek complete; past the trailer (GlobalPlayerConfig.IS_TRAILER and
 * setTrailerTime) playback pauses at the trailer's end and the trailer view shows; at or past the
 * end of the media (setDuration) completion, or back to the start when looping.</li>
 * <li>onStop: pauses and reports stopped; onResume plays again if onStop paused it and auto play
 * is on.</li>
 * </ul>
 */
public class AliyunVodPlayerView extends FrameLayout {

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public interface OnSoftKeyHideListener {
        void softKeyHide();

        void onClickPaint();
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    // Player states, numbered as the screens read them (3 playing, 6 finished).
    private static final int IDLE = 0;
    private static final int PREPARED = 2;
    private static final int STARTED = 3;
    private static final int PAUSED = 4;
    private static final int COMPLETION = 6;
    private static final int ERROR = 7;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TrailersView trailersView;
    private final Map<TrackInfo.Type, TrackInfo> currentTracks = new EnumMap<>(TrackInfo.Type.class);

    private VidAuth source;
    private int state = IDLE;
    private long duration;
    private int position;
    private boolean firstFrameShown;
    private boolean trailerOver;
    private boolean pausedByStop;
    private boolean destroyed;

    private boolean autoPlay;
    private boolean loop;
    private boolean titleBarCanShow = true;
    private boolean controlBarCanShow = true;
    private boolean hardwareDecoder;
    private boolean nativeLog;
    private boolean netWatch;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private IPlayer.MirrorMode mirrorMode;
    private IPlayer.RotateMode rotateMode;
    private int defaultBandWidth;
    private PlayerConfig playerConfig = new PlayerConfig();
    private CacheConfig cacheConfig;
    private int trailerTime;
    private String coverUri;
    private float speed = 1.0f;
    private float volume = 100;
    private int screenBrightness;

    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnCompletionListener completionListener;
    private IPlayer.OnInfoListener infoListener;
    private IPlayer.OnErrorListener errorListener;
    private IPlayer.OnTrackReadyListener trackReadyListener;
    private IPlayer.OnRenderingStartListener firstFrameListener;
    private IPlayer.OnSeekCompleteListener seekCompleteListener;
    private IPlayer.OnTrackChangedListener trackChangedListener;
    private IPlayer.OnSeiDataListener seiDataListener;
    private AliPlayer.OnVerifyTimeExpireCallback verifyTimeExpireCallback;
    private OnStoppedListener stoppedListener;
    private OnFinishListener finishListener;
    private OnOrientationChangeListener orientationChangeListener;
    private NetConnectedListener netConnectedListener;
    private OnPlayStateBtnClickListener playStateBtnClickListener;
    private OnSeekStartListener seekStartListener;
    private OnTipsViewBackClickListener tipsViewBackClickListener;
    private TipsView.OnTipClickListener tipClickListener;
    private OnTimeExpiredErrorListener timeExpiredErrorListener;
    private ControlView.OnShowMoreClickListener showMoreClickListener;
    private ControlView.OnTrackInfoClickListener trackInfoClickListener;
    private OnScreenCostingSingleTagListener screenCostingSingleTagListener;
    private OnScreenBrightnessListener screenBrightnessListener;
    private OnSoftKeyHideListener softKeyHideListener;
    private TrailersView.OnTrailerViewClickListener trailerViewClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trailersView = new TrailersView(context);
        trailersView.setVisibility(GONE);
        trailersView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onTrailerPlayAgainClick() {
                trailersView.setVisibility(GONE);
                trailerOver = false;
                position = 0;
                start();
                if (trailerViewClickListener != null) {
                    trailerViewClickListener.onTrailerPlayAgainClick();
                }
            }

            @Override
            public void onOpenVipClick() {
                if (trailerViewClickListener != null) {
                    trailerViewClickListener.onOpenVipClick();
                }
            }
        });
        addView(trailersView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> playButtonClicked());
    }

    // ---- source and playback ----

    public void prepareAuth(VidAuth vidAuth) {
        source = vidAuth;
        prepare();
    }

    /** A new auth for the video: prepares again with it. */
    public void setAuthInfo(VidAuth vidAuth) {
        source = vidAuth;
        prepare();
    }

    /** A refreshed auth for the video being played: kept, playback goes on. */
    public void updateAuthInfo(VidAuth vidAuth) {
        source = vidAuth;
    }

    /** Prepares the current source again. */
    public void reTry() {
        prepare();
    }

    private void prepare() {
        if (destroyed) {
            return;
        }
        position = 0;
        firstFrameShown = false;
        trailerOver = false;
        pausedByStop = false;
        trailersView.setVisibility(GONE);
        currentTracks.clear();
        if (source == null || TextUtils.isEmpty(source.getVid()) || TextUtils.isEmpty(source.getPlayAuth())) {
            state = ERROR;
            ErrorInfo error = new ErrorInfo(ErrorCode.ERROR_SERVER_POP_UNKNOWN, "the source has no vid or play auth");
            report(() -> {
                if (errorListener != null) {
                    errorListener.onError(error);
                }
            });
            return;
        }
        state = PREPARED;
        MediaInfo mediaInfo = new MediaInfo();
        report(() -> {
            if (trackReadyListener != null) {
                trackReadyListener.onTrackReady(mediaInfo);
            }
        });
        report(() -> {
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (autoPlay && state == PREPARED) {
                start();
            }
        });
    }

    public void start() {
        if (destroyed || trailerOver) {
            return;
        }
        if (state == PREPARED || state == PAUSED || state == COMPLETION) {
            if (state == COMPLETION) {
                position = 0;
            }
            state = STARTED;
            pausedByStop = false;
            if (!firstFrameShown) {
                firstFrameShown = true;
                report(() -> {
                    if (firstFrameListener != null) {
                        firstFrameListener.onRenderingStart();
                    }
                });
            }
        }
    }

    public void pause() {
        if (state == STARTED) {
            state = PAUSED;
        }
    }

    public void seekTo(int positionMs) {
        if (destroyed || (state != PREPARED && state != STARTED && state != PAUSED && state != COMPLETION)) {
            return;
        }
        int target = Math.max(0, positionMs);
        report(() -> {
            if (seekStartListener != null) {
                seekStartListener.onSeekStart(target);
            }
        });
        int trailerEnd = trailerTime * 1000;
        boolean pastTrailer = GlobalPlayerConfig.IS_TRAILER && trailerTime > 0 && target >= trailerEnd
                && (duration <= 0 || trailerEnd < duration);
        boolean pastEnd = duration > 0 && target >= duration;
        if (pastTrailer) {
            position = trailerEnd;
            state = PAUSED;
            trailerOver = true;
            trailersView.setVisibility(VISIBLE);
        } else if (pastEnd && loop) {
            position = 0;
        } else if (pastEnd) {
            position = (int) duration;
            state = COMPLETION;
        } else {
            position = target;
            if (state == COMPLETION) {
                state = PAUSED;
            }
        }
        boolean completed = pastEnd && !pastTrailer && !loop;
        report(() -> {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete();
            }
            if (completed && completionListener != null) {
                completionListener.onCompletion();
            }
        });
    }

    /** Length of the media in ms. Nothing is decoded to measure it: it is 0 until setDuration. */
    public long getDuration() {
        return duration;
    }

    /** Sets the media length (ms) that seekTo reaches the end of. */
    public void setDuration(long durationMs) {
        this.duration = durationMs;
    }

    private void playButtonClicked() {
        if (state == STARTED) {
            pause();
        } else if (state == PREPARED || state == PAUSED || state == COMPLETION) {
            start();
        } else {
            return;
        }
        if (playStateBtnClickListener != null) {
            playStateBtnClickListener.onPlayBtnClick(state);
        }
    }

    /** The replay prompt: nothing to draw; start (or a tap on the view) plays from the beginning. */
    public void showReplay() {
    }

    /** Shows the trailer view; only its "watch again" plays again. */
    public void showTrailerPlayTipsIsShow() {
        trailerOver = true;
        trailersView.setVisibility(VISIBLE);
    }

    public void setTrailerTime(int trailerTimeSeconds) {
        this.trailerTime = trailerTimeSeconds;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    // ---- lifecycle and keys ----

    public void onResume() {
        if (pausedByStop && autoPlay) {
            start();
        }
    }

    public void onStop() {
        if (state == STARTED) {
            state = PAUSED;
            pausedByStop = true;
        }
        report(() -> {
            if (stoppedListener != null) {
                stoppedListener.onStop();
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
        state = IDLE;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** The view has no full-screen mode to leave, so it never takes a key: always true. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    private void report(Runnable event) {
        mainHandler.post(() -> {
            if (!destroyed) {
                event.run();
            }
        });
    }

    // ---- settings ----

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setTitleBarCanShow(boolean canShow) {
        this.titleBarCanShow = canShow;
    }

    public void setControlBarCanShow(boolean canShow) {
        this.controlBarCanShow = canShow;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public IPlayer.ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void changeSpeed(SpeedValue speedValue) {
        this.speed = speedValue.getValue();
    }

    public float getCurrentSpeed() {
        return speed;
    }

    /** Volume in percent (100 = full). */
    public float getCurrentVolume() {
        return volume;
    }

    public void setScreenBrightness(int brightness) {
        this.screenBrightness = brightness;
    }

    public void setEnableHardwareDecoder(boolean enable) {
        this.hardwareDecoder = enable;
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

    public void setRenderRotate(IPlayer.RotateMode rotateMode) {
        this.rotateMode = rotateMode;
    }

    public void setDefaultBandWidth(int bandWidth) {
        this.defaultBandWidth = bandWidth;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    public void enableNativeLog() {
        this.nativeLog = true;
    }

    public void startNetWatch() {
        this.netWatch = true;
    }

    // ---- tracks ----

    /** The chosen track of that kind, or null (the media has no tracks until one is selected). */
    public TrackInfo currentTrack(TrackInfo.Type type) {
        return currentTracks.get(type);
    }

    public void selectTrack(TrackInfo trackInfo) {
        if (trackInfo == null || trackInfo.getType() == null) {
            return;
        }
        currentTracks.put(trackInfo.getType(), trackInfo);
        report(() -> {
            if (trackChangedListener != null) {
                trackChangedListener.onChangedSuccess(trackInfo);
            }
        });
    }

    public void selectAutoBitrateTrack() {
        currentTracks.remove(TrackInfo.Type.TYPE_VIDEO);
    }

    // ---- listeners ----

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        this.infoListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setOnTrackReadyListener(IPlayer.OnTrackReadyListener listener) {
        this.trackReadyListener = listener;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        this.firstFrameListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        this.seekCompleteListener = listener;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        this.trackChangedListener = listener;
    }

    public void setOutOnSeiDataListener(IPlayer.OnSeiDataListener listener) {
        this.seiDataListener = listener;
    }

    public void setOutOnVerifyTimeExpireCallback(AliPlayer.OnVerifyTimeExpireCallback callback) {
        this.verifyTimeExpireCallback = callback;
    }

    public void setOnStoppedListener(OnStoppedListener listener) {
        this.stoppedListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        this.netConnectedListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        this.playStateBtnClickListener = listener;
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        this.seekStartListener = listener;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        this.tipsViewBackClickListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        this.tipClickListener = listener;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        this.timeExpiredErrorListener = listener;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        this.showMoreClickListener = listener;
    }

    public void setOnTrackInfoClickListener(ControlView.OnTrackInfoClickListener listener) {
        this.trackInfoClickListener = listener;
    }

    public void setOnScreenCostingSingleTagListener(OnScreenCostingSingleTagListener listener) {
        this.screenCostingSingleTagListener = listener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        this.screenBrightnessListener = listener;
    }

    public void setSoftKeyHideListener(OnSoftKeyHideListener listener) {
        this.softKeyHideListener = listener;
    }

    public void setOnTrailerViewClickListener(TrailersView.OnTrailerViewClickListener listener) {
        this.trailerViewClickListener = listener;
    }
}
