/* Stand-in for the Aliyun player SDK (com.aliyun.player): only what this app calls. */
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;

/** The VOD player type: here only its credential-check callback and answer. */
public interface AliPlayer extends IPlayer {

    enum Status { Valid, Pending }

    interface OnVerifyTimeExpireCallback {
        Status onVerifySts(StsInfo stsInfo);

        Status onVerifyAuth(VidAuth vidAuth);
    }
}
