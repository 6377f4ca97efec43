/*
 * Stand-in for CircleDialog (mylhyl): the builder of a confirm dialog (title, text, positive and
 * negative buttons).
 */
package com.mylhyl.circledialog;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.view.listener.OnButtonClickListener;

/**
 * Holder of CircleDialog.Builder.
 */
public final class CircleDialog {

    private CircleDialog() {
    }

    /**
     * Collects the dialog's content; create or show makes a BaseCircleDialog of it.
     */
    public static class Builder {
        String title;
        String text;
        String positiveText;
        OnButtonClickListener positiveListener;
        String negativeText;
        OnButtonClickListener negativeListener;
        float width = 0.8f;
        boolean canceledOnTouchOutside = true;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** A null listener just closes the dialog. */
        public Builder setPositive(String text, OnButtonClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, OnButtonClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** Width as a share of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public BaseCircleDialog create() {
            return BaseCircleDialog.newInstance(this);
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = create();
            dialog.show(manager);
            return dialog;
        }
    }
}
