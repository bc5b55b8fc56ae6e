/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.view.more;

import com.aliyun.player.IPlayer;

/** The values the "more" view starts from: speed, scale mode, loop. */
public class AliyunShowMoreValue {
    private float speed = 1.0f;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private boolean loop;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** The stand-in's "more" view has no volume control. */
    public void setVolume(int volume) {
    }

    public IPlayer.ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }
}
