/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): what a MagicIndicator shows
 * and hands the pager's events to.
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * A tab strip (or dots) that follows the pages.
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** The data changed: rebuild the tabs. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
