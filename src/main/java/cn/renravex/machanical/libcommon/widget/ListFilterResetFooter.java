/*
 * Footer that inflates a reset item into itself and passes taps on that item, together with the
 * tapped view, to a listener that can be set or replaced at any time.
 */
package cn.renravex.machanical.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.renravex.mechanical.lib_common.R;

public class ListFilterResetFooter extends RelativeLayout {

    private OnClickListener mOnResetClickListener;

    public ListFilterResetFooter(Context context) {
        this(context, null);
    }

    public ListFilterResetFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListFilterResetFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.szjx_list_filter_view_reset_footer, this);
        // Reads the field at click time, so a listener set after construction is used, and a null
        // one makes taps do nothing.
        findViewById(R.id.item_view).setOnClickListener(v -> {
            if (mOnResetClickListener != null) {
                mOnResetClickListener.onClick(v);
            }
        });
    }

    public void setOnResetClick(OnClickListener listener) {
        this.mOnResetClickListener = listener;
    }
}
