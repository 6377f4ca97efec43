/*
 * Small info-window view whose one checkable text view shows a name and a checked state.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.widget.CheckedTextView;

import com.prirara.mechanical.R;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.marker_window_info_item)
public class MapInfoWindowView extends FrameViewGroup {

    public MapInfoWindowView(Context context) {
        super(context, null);
    }

    @ViewById CheckedTextView mName;

    public void setName(String name) {
        this.mName.setText(name);
    }

    /**
     * Toggles the checked state of the same view that holds the name.
     */
    public void setCheck(boolean value) {
        this.mName.setChecked(value);
    }
}
