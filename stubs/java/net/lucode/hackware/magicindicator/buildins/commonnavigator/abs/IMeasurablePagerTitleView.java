/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title that tells where its
 * content (text) sits, for indicators that wrap the content.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Content bounds in the title's own coordinates.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
