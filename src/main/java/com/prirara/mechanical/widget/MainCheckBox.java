/*
 * Gives a checkbox a background that follows its checked state. If both navigation beans are set,
 * the icons are loaded with Glide from URLs built from the beans. Otherwise a local selector
 * drawable is picked by the view's id. setCheckBean stores the beans and applies the current state
 * at once, and the listener installed in initView re-applies the state on each toggle. The
 * loadGeneration counter is shared between setCheckState and its Glide callbacks, so that only the
 * latest request writes the background.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.HomeNavigationBean;

public class MainCheckBox extends CheckBox {

    /**
     * Both are null until setCheckBean runs. Both must be non-null for the remote icons to be
     * used.
     */
    private HomeNavigationBean checkBean, unCheckBean;

    // Incremented on every setCheckState call; only the newest load may set the background
    private int loadGeneration;

    public MainCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            // If only one bean is set, the null check fails and the local drawable is used.
            if (checkBean != null && unCheckBean != null) {
                setCheckState(isChecked);
                return;
            }
            // No remote icons configured: fall back to the local selector drawables
            switch (getId()) {
                // An id not listed below leaves the background as it is.
                case R.id.mHomeCheck:
                    setBackgroundResource(R.drawable.main_home_check_box);
                    break;

                case R.id.mMessageCheck:
                    setBackgroundResource(R.drawable.main_message_check_box);
                    break;

                case R.id.mUserCheck:
                    setBackgroundResource(R.drawable.main_user_check_box);
                    break;

                case R.id.mCircleCheck:
                    setBackgroundResource(R.drawable.main_circle_check_box);
                    break;
            }
        });
    }

    /**
     * Calls setCheckState right away so that the icon matches the current state without waiting
     * for a toggle.
     */
    public void setCheckBean(HomeNavigationBean checkBean, HomeNavigationBean unCheckBean) {
        this.checkBean = checkBean;
        this.unCheckBean = unCheckBean;
        setCheckState(isChecked());
    }

    /**
     * Requires both beans to be non-null, because both URLs are built in either branch. The
     * checked icon is applied when b is true, the unchecked one otherwise.
     */
    public void setCheckState(boolean b) {
        // The icon for the other state is loaded too, so it is already cached when the state flips
        final int generation = ++loadGeneration;
        // Example: setCheckState(true) takes generation 1, then setCheckState(false) takes
        // generation 2. If the checked image arrives last, 1 != 2, so the unchecked icon stays.
        if (b) {
            Glide.with(getContext())
                    .asDrawable()
                    .load("https://oss.example/" + checkBean.getUrl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (generation == loadGeneration) {
                                setBackground(resource);
                            }
                        }
                    });

            // The callback is empty, so the loaded drawable is discarded here.
            Glide.with(getContext())
                    .asDrawable()
                    .load("https://oss.example/" + unCheckBean.getUrl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                        }
                    });
            return;
        }
        Glide.with(getContext())
                .asDrawable()
                .load("https://oss.example/" + unCheckBean.getUrl())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (generation == loadGeneration) {
                            setBackground(resource);
                        }
                    }
                });

        Glide.with(getContext())
                .asDrawable()
                .load("https://oss.example/" + checkBean.getUrl())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                    }
                });
    }
}
