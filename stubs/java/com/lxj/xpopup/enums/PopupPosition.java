/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): where a drawer or attached popup opens.
 */
package com.lxj.xpopup.enums;

/**
 * Side of the window (drawer) or of the anchor view (attached popup).
 */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
