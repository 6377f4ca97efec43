/*
 * Bottom bar of the cart page, with two modes. Settlement mode shows a select-all check, the total
 * amount, and a settle button with the item count; edit mode shows a select-all check and a delete
 * button. The edit layout sits in a ViewStub and is inflated only on the first switch into edit
 * mode. switchMode flips between the modes and copies the select-all state from the outgoing check
 * to the incoming one, so both checks stay consistent. User actions are reported through three
 * listener interfaces, each skipped while unset.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

import java.math.BigDecimal;

/**
 * 购物车页面，底部结算/编辑区域。
 */
public class ShopCartBottomView extends FrameLayout {

    public static final int MODE_SETTLEMENT = 1;
    public static final int MODE_EDIT = 2;

    private ViewGroup mSettlementLay, mEditLay;
    /**
     * mTvEditAllSelected stays null until edit mode is first entered, because it lives in the
     * stubbed layout.
     */
    private CheckedTextView mTvAllSelected, mTvEditAllSelected;
    private PreSufTextView mTvTotalAmount;
    private Button mBtnSettlement;
    private ViewStub mVsEdit;

    /**
     * Starts in settlement mode; mEditLay and mTvEditAllSelected are filled in on the first switch
     * to MODE_EDIT.
     */
    private int mMode = MODE_SETTLEMENT;

    private OnSettlementClickListener mOnSettlementClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnAllSelectedChangedListener mOnAllSelectedChangedListener;


    public ShopCartBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ShopCartBottomView(Context context) {
        this(context, null);
    }

    public ShopCartBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.shop_cart_bottom_view, this);

        mBtnSettlement = findViewById(R.id.settlement_btn);
        mBtnSettlement.setOnClickListener(v -> {
            if (mOnSettlementClickListener != null) {
                mOnSettlementClickListener.onSettlementClick();
            }
        });

        mTvTotalAmount = findViewById(R.id.amount_sum);

        mVsEdit = findViewById(R.id.view_stub_edit);

        // 结算界面
        mSettlementLay = findViewById(R.id.settlement_lay);
        mTvAllSelected = findViewById(R.id.select_all_btn);
        // toggle flips the check before the new value is reported. setChecked called from code
        // does not run this click listener, so setAllSelected never echoes back to the owner.
        mTvAllSelected.setOnClickListener(v -> {
            mTvAllSelected.toggle();
            if (mOnAllSelectedChangedListener != null) {
                mOnAllSelectedChangedListener.onAllSelectedChanged(mTvAllSelected.isChecked());
            }
        });
    }

    /**
     * 控制结算界面 / 编辑界面交互逻辑
     *
     * @param mode 结算界面 / 编辑界面
     */
    private void setMode(int mode) {
        mMode = mode;
        switch (mMode) {
            case MODE_SETTLEMENT:
                // 显示结算
                mSettlementLay.setVisibility(VISIBLE);
                // 隐藏编辑
                if (mEditLay != null) {
                    mEditLay.setVisibility(GONE);
                }
                // 同步状态
                mTvAllSelected.setChecked(mTvEditAllSelected.isChecked());
                break;
            case MODE_EDIT:
                // 隐藏结算
                mSettlementLay.setVisibility(GONE);
                // 显示编辑
                if (mEditLay == null) {
                    mEditLay = (ViewGroup) mVsEdit.inflate();
                    mEditLay.findViewById(R.id.delete_btn).setOnClickListener(v -> {
                        if (mOnDeleteClickListener != null) {
                            mOnDeleteClickListener.onDeleteClick();
                        }
                    });
                    CheckedTextView tvEditAllSelected = mEditLay.findViewById(R.id.edit_select_all_btn);
                    tvEditAllSelected.setOnClickListener(v -> {
                        tvEditAllSelected.toggle();
                        if (mOnAllSelectedChangedListener != null) {
                            mOnAllSelectedChangedListener.onAllSelectedChanged(tvEditAllSelected.isChecked());
                        }
                    });
                    mTvEditAllSelected = tvEditAllSelected;
                }
                mEditLay.setVisibility(VISIBLE);
                // 同步状态
                mTvEditAllSelected.setChecked(mTvAllSelected.isChecked());
                break;
        }
    }


    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.mOnDeleteClickListener = onDeleteClickListener;
    }

    public void setOnAllSelectedChangedListener(OnAllSelectedChangedListener onAllSelectedChangedListener) {
        this.mOnAllSelectedChangedListener = onAllSelectedChangedListener;
    }

    public void setOnSettlementClickListener(OnSettlementClickListener onSettlementClickListener) {
        this.mOnSettlementClickListener = onSettlementClickListener;
    }

    /**
     * 在结算界面 / 编辑界面之间切换
     */
    public void switchMode() {
        // mMode only ever holds the two MODE constants, so this alternates between settlement and
        // edit.
        if (mMode == MODE_SETTLEMENT) {
            setMode(MODE_EDIT);
        } else {
            setMode(MODE_SETTLEMENT);
        }
    }

    public int getMode() {
        return this.mMode;
    }

    /**
     * 更新全选状态
     *
     * @param allSelected 全部选中状态
     */
    public void setAllSelected(boolean allSelected) {
        if (mMode == MODE_SETTLEMENT) {
            mTvAllSelected.setChecked(allSelected);
        } else {
            // In edit mode the edit check is present, because entering that mode inflates it. Only
            // the visible check is updated here; the other one catches up on the next switch.
            mTvEditAllSelected.setChecked(allSelected);
        }
    }

    /**
     * 更新结算按钮上的商品数量
     *
     * @param quantity 商品数量，小于 0 时按 0 显示
     */
    public void setGoodsQuantity(int quantity) {
        // Negative counts are shown as 0, so -2 fills the shopcart_settlement text with 0.
        if (quantity < 0) {
            quantity = 0;
        }
        mBtnSettlement.setText(getContext().getString(R.string.shopcart_settlement, quantity));
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        // Null is shown as "0"; otherwise toString keeps the scale, so 99.90 stays "99.90".
        if (totalAmount == null) {
            mTvTotalAmount.setText("0");
        } else {
            mTvTotalAmount.setText(totalAmount.toString());
        }
    }


    public interface OnSettlementClickListener {
        void onSettlementClick();
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    public interface OnAllSelectedChangedListener {
        void onAllSelectedChanged(boolean isAllSelected);
    }
}
