/* Stand-in for the XPopup library (com.lxj.xpopup): only what this app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

/** A popup that drops down from its anchor (Builder.atView), shading only the screen below it. */
public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context, Gravity.TOP);
    }
}
