/*
 * Text row that shows a data-list total and, for a positive count, makes the view visible.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.prirara.mechanical.R;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.data_list_total_view)
public class DataListTotalView extends FrameViewGroup {

    @ViewById(R.id.data_total)
    TextView mTvTotal;

    public DataListTotalView(Context context) {
        this(context, null);
    }

    public DataListTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotal(int total) {
        // A zero or negative total only clears the text and leaves the view's visibility
        // unchanged. A positive one, such as 25, is formatted into data_list_total_hint and forces
        // the view visible.
        if (total <= 0) {
            mTvTotal.setText("");
        } else {
            setVisibility(VISIBLE);
            String totalText = getResources().getString(R.string.data_list_total_hint, total);
            mTvTotal.setText(totalText);
        }
    }
}
