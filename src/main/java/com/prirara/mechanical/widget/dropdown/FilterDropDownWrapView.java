/*
 * Overlay that hosts one drop-down content view at a time in a container above a clickable mask.
 * show(View) swaps the content and sends IFilterDropDownView callbacks: onRemovedByParent to the
 * old view and onAddedToParent to the new one. Tapping the mask, or calling hide or dismiss, sends
 * onHide to the current content, sets this view to GONE and notifies the dismiss listener.
 */
package com.prirara.mechanical.widget.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prirara.mechanical.R;

public class FilterDropDownWrapView extends FrameLayout {

    private FrameLayout mContainerLayout;
    private OnDismissListener mOnDismissListener;
    /**
     * The view now in the container, or null before the first show(View).
     */
    private View mContentView;

    public FilterDropDownWrapView(Context context) {
        this(context, null);
    }

    public FilterDropDownWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterDropDownWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.filter_drop_down_wrap_view, this);

        mContainerLayout = findViewById(R.id.container);

        View maskView = findViewById(R.id.mask);
        // Tapping outside the content, on the mask, closes the panel.
        maskView.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void show(View contentView) {
        if (contentView == null) {
            return;
        }
        View oldContentView = mContentView;
        // Showing the same view again only makes the overlay visible; no lifecycle callbacks are
        // sent.
        if (contentView == oldContentView) {
            setVisibility(VISIBLE);
            return;
        }
        mContentView = contentView;
        // The old view is taken out of the container before its onRemovedByParent call, and the
        // new view is added before its onAddedToParent call.
        mContainerLayout.removeAllViews();
        if (oldContentView instanceof IFilterDropDownView) {
            ((IFilterDropDownView) oldContentView).onRemovedByParent();
        }
        mContainerLayout.addView(contentView);
        if (contentView instanceof IFilterDropDownView) {
            ((IFilterDropDownView) contentView).onAddedToParent();
        }
        setVisibility(VISIBLE);
    }

    /**
     * Shows the current content again and sends onAddedToParent once more; does nothing before any
     * content has been set.
     */
    public void show() {
        if (mContentView == null) {
            return;
        }
        if (mContentView instanceof IFilterDropDownView) {
            ((IFilterDropDownView) mContentView).onAddedToParent();
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        // Unlike dismiss, this does nothing when no content is set, so the dismiss listener is not
        // called.
        if (mContentView == null) {
            return;
        }
        dismiss();
    }

    public void dismiss() {
        // dismiss always hides this view and notifies the listener, even with no content; only the
        // onHide call depends on content being present.
        if (mContentView != null) {
            if (mContentView instanceof IFilterDropDownView) {
                ((IFilterDropDownView) mContentView).onHide();
            }
        }
        setVisibility(GONE);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }
}
