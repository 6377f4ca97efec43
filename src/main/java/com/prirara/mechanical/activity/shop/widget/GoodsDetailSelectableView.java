/*
 * Shows a count text plus up to three option chips that share the row width. setData sets the
 * count at once but builds the chips in a posted runnable, because chip width comes from this
 * view's and the count text's measured widths. Chips from each call are tracked in mPropertyViews,
 * so the next call removes exactly those before adding new ones.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailSelectableView extends FrameLayout {

    private TextView mTvCount;
    private LinearLayout mRootView;
    private RecyclerView mListView;
    /**
     * Holds only the chips this view added to mRootView, so removing them leaves the layout's own
     * children, such as the count text, in place.
     */
    private final List<TextView> mPropertyViews = new ArrayList<>();

    public GoodsDetailSelectableView(@NonNull Context context) {
        this(context, null);
    }

    public GoodsDetailSelectableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailSelectableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.goods_detail_selectable_view, this);
        mTvCount = findViewById(R.id.optional_number);
        mRootView = findViewById(R.id.root);
        mListView = findViewById(R.id.list_view);
    }

    public void setData(List<String> list) {

        // Returning early on empty input skips the rebuild, so chips from an earlier call stay
        // inside the hidden view.
        if (list == null || list.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        String text = getContext().getString(R.string.goods_detail_optional_number, list.size());
        mTvCount.setText(text);

        // Runs after layout, when getWidth returns measured sizes; the runnable reads the captured
        // list later, so the caller should not change it in the meantime.
        post(() -> {
            final int max = 3;
            int viewCount = Math.min(list.size(), max);

            final int divideWidth = DisplayUtil.dp2px(getContext(), 5);

            LinearLayout.LayoutParams lastParams = (LinearLayout.LayoutParams) mTvCount.getLayoutParams();
            // For example, width 300px, count text 60px, margin 10px, two items and a 5px divider
            // give (300-60-10-5)/3 = 75px each. The divisor is always 3, so with fewer items space
            // is left at the end.
            int viewWidth = (getWidth() - mTvCount.getWidth() - lastParams.leftMargin
                    - (viewCount - 1) * divideWidth) / max;
            for (TextView oldView : mPropertyViews) {
                mRootView.removeView(oldView);
            }
            mPropertyViews.clear();
            int index = 0;
            for (int i = 0; i < viewCount; i++) {
                TextView propertyView = createPropertyView(list.get(i), viewWidth);
                // The first chip gets no left margin and each later one gets the divider width,
                // giving gaps only between chips.
                if (i != 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) propertyView.getLayoutParams();
                    params.leftMargin = divideWidth;
                }
                // Counting index from 0 inserts the chips at the start of mRootView in list order,
                // ahead of the children the layout already holds.
                mRootView.addView(propertyView, index++);
                mPropertyViews.add(propertyView);
            }
        });
    }

    private TextView createPropertyView(String text, int width) {
        TextView textView = (TextView) LayoutInflater
                .from(getContext())
                .inflate(R.layout.goods_detail_selectable_view_item, mRootView, false);
        textView.getLayoutParams().width = width;
        textView.setText(text);
        return textView;
    }
}
