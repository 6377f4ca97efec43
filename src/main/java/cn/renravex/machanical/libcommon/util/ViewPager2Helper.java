/*
 * Forwards the three ViewPager2 page callbacks to a MagicIndicator, so the indicator follows the
 * pager's scrolling and selection. The callback is never unregistered, and each call to bind adds
 * one more.
 */
package cn.renravex.machanical.libcommon.util;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 让 MagicIndicator 跟随 ViewPager2 滑动和选中
 */
public class ViewPager2Helper {

    public static void bind(MagicIndicator indicator, ViewPager2 viewPager) {
        // The indicator moves only after the pager reports scrolling or a selection; bind itself
        // does not push the current page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset is the fraction, from 0 to 1, of the way toward the next page.
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
