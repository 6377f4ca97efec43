/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): the choice callback of a list popup (asAttachList).
 */
package com.lxj.xpopup.interfaces;

/**
 * Called with the position and text of the chosen entry.
 */
public interface OnSelectListener {

    void onSelect(int position, String text);
}
