/* Stand-in for the XPopup library (com.lxj.xpopup): only what this app calls. */
package com.lxj.xpopup.enums;

/** Where an attached popup goes relative to its anchor; the app only asks for Bottom. */
public enum PopupPosition {
    Bottom
}
