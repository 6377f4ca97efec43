/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): the base popup. It shows its content (inflated from
 * getImplLayoutId()) over the activity, added to the activity window's decor view.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A full-window layer (dimmed unless hasShadowBg is off) holding the popup content in a
 * container that each kind of popup places (centre, bottom, side, below an anchor). Tapping the
 * layer outside the content and pressing back dismiss it unless the options say otherwise.
 * Subclasses fill the content in {@link #onCreate()}, which runs once, on the first show.
 */
public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;

    /** Holds the inflated content; capped at getMaxWidth()/getMaxHeight() when those are set. */
    protected final FrameLayout popupContainer;

    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        popupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
            }
        };
        // Taps on the content are not taps outside.
        popupContainer.setClickable(true);
        // The content sits on a plain light ground of its own, so the page below does not show
        // through it (the real popups give their content the light theme's background).
        popupContainer.setBackgroundColor(Color.WHITE);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addInnerContent();
        setOnClickListener(v -> onTouchOutside());
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onBackPress();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    private static int cap(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return measureSpec;
    }

    /**
     * Inflates the layout of {@link #getImplLayoutId()} into the container, once.
     */
    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0 && popupContainer.getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, popupContainer, true);
        }
    }

    /**
     * The layout of the popup's content; 0 for none.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the content in px; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Largest width of the content in px; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * Where the content sits in the window; centred unless a kind of popup says otherwise.
     */
    protected LayoutParams getContainerLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * The layer's place in the decor view: the whole window unless a kind of popup says
     * otherwise.
     */
    protected LayoutParams getPopupLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    protected PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    /**
     * Builds the content on the first show, then adds the popup to the activity window. Nothing
     * happens while it is showing, or when its context is not within an activity.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null) {
            return this;
        }
        PopupInfo info = info();
        XPopupCallback callback = info.xPopupCallback;
        addInnerContent();
        if (!created) {
            created = true;
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        setBackgroundColor(info.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        LayoutParams containerParams = getContainerLayoutParams();
        if (info.popupHeight > 0) {
            containerParams.height = info.popupHeight;
        }
        popupContainer.setLayoutParams(containerParams);

        beforeShow();
        if (callback != null) {
            callback.beforeShow(this);
        }
        detachFromParent();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, getPopupLayoutParams());
        showing = true;
        requestFocus();
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    /**
     * Removes the popup from the window. With isDestroyOnDismiss the content is dropped too, and
     * a later show builds it again (onCreate runs again).
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        XPopupCallback callback = info().xPopupCallback;
        beforeDismiss();
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        showing = false;
        detachFromParent();
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        if (info().isDestroyOnDismiss) {
            popupContainer.removeAllViews();
            created = false;
        }
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Plays the show animation again after the content changed. This stand-in has no animations,
     * so it only lays the content out again.
     */
    public void doShowAnimation() {
        popupContainer.requestLayout();
    }

    private void detachFromParent() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    private void onTouchOutside() {
        PopupInfo info = info();
        if (info.xPopupCallback != null) {
            info.xPopupCallback.onClickOutside(this);
        }
        if (info.isDismissOnTouchOutside) {
            dismiss();
        }
    }

    private void onBackPress() {
        PopupInfo info = info();
        if (info.xPopupCallback != null && info.xPopupCallback.onBackPressed(this)) {
            return;
        }
        if (info.isDismissOnBackPressed) {
            dismiss();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The content was inflated; find and fill its views here. Runs once per build. */
    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }
}
