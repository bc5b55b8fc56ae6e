/* Stand-in for the Aliyun player's companion module (com.aliyun.player.aliyunplayerbase): only what this app calls. */
package com.aliyun.player.aliyunplayerbase.bean;

/** Answer of a play-auth request. */
public class AliyunPlayAuth {

    public static class PlayAuthBean {
        private final String playAuth;

        public PlayAuthBean(String playAuth) {
            this.playAuth = playAuth;
        }

        public String getPlayAuth() {
            return playAuth;
        }
    }
}
