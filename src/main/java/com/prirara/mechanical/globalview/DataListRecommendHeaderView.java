/*
 * Header view for recommended data lists whose content comes entirely from its annotated layout,
 * with no behaviour of its own.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;

import com.prirara.mechanical.R;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;

@Layout(R.layout.common_data_list_recommend_header)
public class DataListRecommendHeaderView extends FrameViewGroup {
    public DataListRecommendHeaderView(Context context) {
        // Forwards with null attributes so both creation paths share one constructor.
        this(context, null);
    }

    public DataListRecommendHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
