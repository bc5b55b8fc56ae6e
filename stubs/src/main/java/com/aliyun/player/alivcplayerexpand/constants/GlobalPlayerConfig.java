/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.constants;

import com.aliyun.player.IPlayer;

/** Player settings shared by all screens. */
public class GlobalPlayerConfig {

    public enum PLAYTYPE { AUTH }

    /** Default bitrate choices, in kbps. */
    public enum MUTIRATE {
        RATE_3000(3000);

        private final int value;

        MUTIRATE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Cache directory under the app's files directory. */
    public static final String CACHE_DIR_PATH = "player_cache";

    /** True while only the trailer (the first setTrailerTime seconds) may be watched. */
    public static boolean IS_TRAILER = false;

    public static String mVid;
    public static String mPlayAuth;
    public static String mRegion = "cn-shanghai";
    public static String mLivePlayAuth;
    public static String mLiveExpiration;

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.AUTH;
    public static MUTIRATE mCurrentMutiRate = MUTIRATE.RATE_3000;
    public static boolean mEnableHardDecodeType = true;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;

    /** Playback settings (durations in ms). */
    public static class PlayConfig {
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static int mNetworkRetryCount = 2;
        public static int mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
        public static boolean mEnableAccurateSeekModule = false;
        public static boolean mAutoSwitchOpen = false;
        public static boolean mEnablePlayBackground = false;
    }

    /** Local cache settings. */
    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static String mDir;
        public static long mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
