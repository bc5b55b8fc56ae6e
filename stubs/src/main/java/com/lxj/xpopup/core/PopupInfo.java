/* Stand-in for the XPopup library (com.lxj.xpopup): only what this app calls. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options XPopup.Builder collects and hands to the popup it shows. */
public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** Touches outside the popup's window reach the screen below instead of being swallowed. */
    public boolean isClickThrough;
    public boolean autoOpenSoftInput;
    /** The popup is placed just below this view (PopupPosition.Bottom, the only position the app asks for). */
    public View atView;
    /** Caps the height of the popup's content, in px; 0 means no cap. */
    public int maxHeight;
    public XPopupCallback xPopupCallback;
}
