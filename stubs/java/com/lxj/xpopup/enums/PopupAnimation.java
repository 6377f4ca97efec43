/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): the show animation of a popup. The stand-in shows
 * every popup at once, so the value is only kept.
 */
package com.lxj.xpopup.enums;

/**
 * Show and dismiss animation.
 */
public enum PopupAnimation {
    NoAnimation
}
