/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.view.choice;

import android.app.Dialog;
import android.content.Context;

/** The dialog that holds the player's "more" and track choices. */
public class AlivcShowMoreDialog extends Dialog {

    public AlivcShowMoreDialog(Context context) {
        super(context);
    }
}
