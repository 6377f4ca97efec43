/*
 * Vertical-list divider decoration that draws a given drawable between items. Each constructor
 * resolves its argument into a Drawable, falling back to a default divider resource.
 */
package com.prirara.mechanical.widget.divider;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.prirara.mechanical.R;

public class CommonItemDecoration extends DividerItemDecoration {
    public CommonItemDecoration(Context context) {
        this(context, R.drawable.divider_common);
    }

    public CommonItemDecoration(Context context, int drawableId) {
        this(context, context.getResources().getDrawable(drawableId));
    }

    public CommonItemDecoration(Context context, Drawable drawable) {
        super(context, DividerItemDecoration.VERTICAL);
        setDrawable(drawable);
    }
}
