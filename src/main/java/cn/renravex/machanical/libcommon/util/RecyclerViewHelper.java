/*
 * Turns RecyclerView change animations on or off, when the view's animator supports that.
 */
package cn.renravex.machanical.libcommon.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * RecyclerView 设置
 */
public class RecyclerViewHelper {

    /**
     * 开关列表项变化动画（关闭后局部刷新不闪烁）
     */
    public static void setItemAnimEnable(RecyclerView recyclerView, boolean enable) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // A null animator, which means animations are already off, or another animator type fails
        // instanceof and is left alone. Add, remove and move animations are not affected.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(enable);
        }
    }
}
