/*
 * Stand-in for Android-PickerView's wheelview (contrarywind): the wheel the option and time
 * pickers show. It is the AigeStudio wheel stand-in, with IPickerViewData items shown by their own
 * text and an optional label after each item.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * One picker column.
 */
public class WheelView extends WheelPicker {

    private String mLabel = "";

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text drawn after every item, such as "年". */
    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        requestLayout();
    }

    @Override
    protected String itemText(Object item) {
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return text + mLabel;
    }
}
