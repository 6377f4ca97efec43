/*
 * Stand-in for Android-PickerView (bigkoo): the settings both picker builders share.
 */
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Chained setters of the common picker settings.
 */
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {

    protected final PickerOptions options;

    BasePickerBuilder(PickerOptions options) {
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setTitleText(String text) {
        options.titleText = text;
        return self();
    }

    public B setTitleColor(int color) {
        options.titleColor = color;
        return self();
    }

    public B setCancelColor(int color) {
        options.cancelColor = color;
        return self();
    }

    public B setSubmitColor(int color) {
        options.submitColor = color;
        return self();
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return self();
    }

    public B setDividerColor(int color) {
        options.dividerColor = color;
        return self();
    }

    public B setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return self();
    }

    /** Text size in sp. */
    public B setContentTextSize(int sp) {
        options.textSizeContent = sp;
        return self();
    }

    public B setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return self();
    }

    /** True: a centred dialog; false: a sheet at the bottom of the screen. */
    public B isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return self();
    }
}
