/*
 * A bottom navigation bar made of three tappable layouts, each paired with a CheckedTextView, that
 * tracks the checked one in mCurrentChecked. init inflates the layout, maps each layout id to its
 * text view and stores the layouts in a fixed order, so indexes 0, 1 and 2 refer to the classify,
 * cart and order layouts. A tap goes through onClick: it asks an optional before-listener for the
 * new checked state, may stop there when interception is on, then moves the check and notifies the
 * click listener. setChecked and clearChecked change the check without firing any callback, and
 * setShopCartTip shows or hides a count badge.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirara.mechanical.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:商城首页:底部导航栏
 */
public class ShopHomeBottomNavView extends FrameLayout implements View.OnClickListener {

    /**
     * Keys are the layout ids and values are the text views inside those layouts, so a clicked or
     * indexed layout's id finds its text view.
     */
    private SparseArray<CheckedTextView> mCheckedArray;

    /**
     * The order of this list defines the index used by getIndexByLayoutId, callOnNavClick and
     * setChecked.
     */
    private List<ViewGroup> mCheckedLayouts = new ArrayList<>();

    /**
     * Null when nothing is checked; onClick compares it by reference to ignore taps on the current
     * item.
     */
    private CheckedTextView mCurrentChecked;

    private View.OnClickListener mOnNavClickListener;

    private OnNavClickBeforeListener mOnNavClickBeforeListener;

    private TextView mShopCartTip;

    /**
     * When true, onClick still calls the before-listener but returns before it changes any checked
     * state or notifies mOnNavClickListener.
     */
    private boolean mInterceptCheckedChange = false;

    public ShopHomeBottomNavView(@NonNull Context context) {
        this(context, null);
    }

    public ShopHomeBottomNavView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopHomeBottomNavView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All lookups below depend on the inflated layout, so the map and list are filled only after
     * inflate has run.
     */
    public void init(Context ctx) {
        mCheckedArray = new SparseArray<>();
        LayoutInflater.from(ctx).inflate(R.layout.shop_home_bottom_nav_view, this);
        this.mCheckedArray.put(R.id.btn_classify_layout, this.findViewById(R.id.btn_classify));
        this.mCheckedArray.put(R.id.btn_cart_layout, this.findViewById(R.id.btn_cart));
        this.mCheckedArray.put(R.id.btn_order_layout, this.findViewById(R.id.btn_order));
        this.mCheckedLayouts.add(this.findViewById(R.id.btn_classify_layout));
        this.mCheckedLayouts.add(this.findViewById(R.id.btn_cart_layout));
        this.mCheckedLayouts.add(this.findViewById(R.id.btn_order_layout));

        this.mShopCartTip = this.findViewById(R.id.tv_shop_cart_tip);

        this.findViewById(R.id.btn_classify_layout).setOnClickListener(this);
        this.findViewById(R.id.btn_cart_layout).setOnClickListener(this);
        this.findViewById(R.id.btn_order_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        CheckedTextView btn = mCheckedArray.get(v.getId());
        // A tap on the item that is already current does nothing, and the before-listener is not
        // called.
        if (btn == mCurrentChecked) {
            return;
        }

        // 点击事件回调,以便外部处理是否需要改变Checked状态
        boolean checked = mOnNavClickBeforeListener == null
                || mOnNavClickBeforeListener.onNavClickBefore(getIndexByLayoutId(v.getId()), v.getId());

        // The before-listener has already run at this point, so it is told about taps even when
        // they are intercepted.
        if (mInterceptCheckedChange) {
            return;
        }

        // Even if the listener returned false, the previous item is unchecked and btn becomes
        // current, so it is left unchecked; a second tap on it is then ignored by the reference
        // check above.
        if (mCurrentChecked != null) {
            mCurrentChecked.setChecked(false);
        }
        btn.setChecked(checked);
        mCurrentChecked = btn;

        if (mOnNavClickListener != null) {
            mOnNavClickListener.onClick(v);
        }
    }

    /**
     * Returns the position in mCheckedLayouts. An id that is not found yields 0, which is the same
     * result as the first layout.
     */
    private int getIndexByLayoutId(int id) {
        for (int i = 0; i < mCheckedLayouts.size(); i++) {
            if (mCheckedLayouts.get(i).getId() == id) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 点击事件监听
     */
    public void setOnNavClickListener(View.OnClickListener listener) {
        this.mOnNavClickListener = listener;
    }

    /**
     * 手动调用点击事件
     */
    public void callOnNavClick(int id) {
        // id here is an index into mCheckedLayouts (0 to 2), not a view id; values outside that
        // range are ignored.
        if (id < 0 || id >= mCheckedLayouts.size()) {
            return;
        }
        ViewGroup layout = mCheckedLayouts.get(id);
        if (layout != null) {
            // callOnClick runs onClick as if the user tapped, so the before-listener, the
            // interception flag and the click listener all apply.
            layout.callOnClick();
        }
    }

    /**
     * 清空选中状态
     */
    public void clearChecked() {
        if (mCurrentChecked != null) {
            mCurrentChecked.setChecked(false);
        }
        mCurrentChecked = null;
    }

    /**
     * 根据索引设置选中
     *
     * @param index 索引
     */
    public void setChecked(int index) {
        // Clearing first means an invalid index, for example 5, leaves nothing checked. No
        // listener is notified here.
        clearChecked();
        if (index >= 0 && index < mCheckedLayouts.size()) {
            ViewGroup layout = mCheckedLayouts.get(index);
            if (layout != null) {
                CheckedTextView checkedTextView = mCheckedArray.get(layout.getId());
                checkedTextView.setChecked(true);
                mCurrentChecked = checkedTextView;
            }
        }
    }

    public void setOnNavClickBeforeListener(OnNavClickBeforeListener callback) {
        this.mOnNavClickBeforeListener = callback;
    }

    public void setInterceptCheckedChange(boolean intercept) {
        this.mInterceptCheckedChange = intercept;
    }

    public void setShopCartTip(int shopCartNum) {
        // Zero or a negative count hides the badge; 3 shows the text "3".
        if (shopCartNum <= 0) {
            mShopCartTip.setVisibility(GONE);
        } else {
            mShopCartTip.setVisibility(VISIBLE);
            mShopCartTip.setText(String.valueOf(shopCartNum));
        }
    }

    /**
     * The returned value becomes the checked state that onClick gives to the tapped item.
     */
    public interface OnNavClickBeforeListener {
        /**
         * 点击事件点击之前，返回将要设置的状态
         *
         * @param index            索引
         * @param navigationItemId 点击的项目ID
         * @return 是否选中
         */
        boolean onNavClickBefore(int index, int navigationItemId);
    }
}
