/*
 * Stand-in for Android-PickerView (bigkoo): a one-column option picker; the chosen position goes
 * to the builder's listener.
 */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Option picker over a list; items show getPickerViewText() or toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] mWheels = new WheelView[3];
    private View mClickView;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer);
            for (int i = 0; i < mWheels.length; i++) {
                int id = appId(context, "options" + (i + 1));
                mWheels[i] = id == 0 ? null : custom.findViewById(id);
            }
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            View bar = createTopBar();
            contentContainer.addView(bar);
            mClickView = bar;
            for (int i = 0; i < mWheels.length; i++) {
                mWheels[i] = new WheelView(context);
            }
            addWheelRow(mWheels);
        }
        for (int i = 0; i < mWheels.length; i++) {
            if (mWheels[i] != null) {
                styleWheel(mWheels[i]);
                if (i > 0) {
                    mWheels[i].setVisibility(View.GONE);
                }
            }
        }
    }

    /** The items of the column; the builder's select option is chosen. */
    public void setPicker(List<T> items) {
        if (mWheels[0] != null) {
            mWheels[0].setData(items);
            mWheels[0].setSelectedItemPosition(mPickerOptions.option1);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null && mWheels[0] != null && !mWheels[0].getData().isEmpty()) {
            // In this stub only the first column is filled and reported, the others always giving
            // 0, whereas Android-PickerView's OptionsPickerView can fill and report three linked
            // columns.
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheels[0].getCurrentItemPosition(), 0, 0, mClickView);
        }
    }
}
