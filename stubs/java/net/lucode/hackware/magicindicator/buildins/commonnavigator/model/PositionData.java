/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): where one title and its
 * content sit in the navigator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Title bounds and content (text) bounds, in navigator coordinates.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
