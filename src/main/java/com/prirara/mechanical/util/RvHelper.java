/*
 * Turns RecyclerView change animations on or off; this acts only when the item animator is a
 * SimpleItemAnimator.
 */
package com.prirara.mechanical.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RvHelper {

    public static void setItemAnimEnable(RecyclerView rv, boolean enable) {
        if (rv == null) return;

        // Any other animator, or none, is left unchanged.
        if (rv.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) rv.getItemAnimator())
                    .setSupportsChangeAnimations(enable);
        }
    }

}
