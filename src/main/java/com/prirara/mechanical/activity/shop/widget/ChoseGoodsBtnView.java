/*
 * Bottom button bar for choosing goods that inflates one layout holding three alternative button
 * groups, and setType shows one of them or none. Its five buttons feed just two outward callbacks.
 * Confirm, add-to-cart and look-detail count as the left action, and buy-now and the choose-again
 * confirm count as the right action, so a listener tells them apart by the clicked view's id.
 * Clicks with no listener set are dropped.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirara.mechanical.R;

public class ChoseGoodsBtnView extends FrameLayout {
  private View.OnClickListener mOnLeftButtonClickListener;
  private View.OnClickListener mOnRightButtonClickListener;

  private Button mConfirmBtn;
  private ViewGroup mBuyBtnLay;
  private Button mAddShopCartBtn;
  private Button mBuyNowBtn;
  private ViewGroup mChoseAgainLay;
  private Button mLookDetailBtn;
  private Button mChoseAgainConfirm;

  public ChoseGoodsBtnView(@NonNull Context context) {
    this(context, null);
  }

  public ChoseGoodsBtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Every constructor ends here, so the children are inflated and wired however the view is
   * created.
   */
  public ChoseGoodsBtnView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init(context);
  }

  private void init(Context ctx) {
    // Inflated with this view as parent, so the layout's children join this FrameLayout and the
    // findViewById calls below resolve them.
    LayoutInflater.from(ctx).inflate(R.layout.chose_goods_btn_view, this);

    mConfirmBtn = findViewById(R.id.confirm_btn);
    mBuyBtnLay = findViewById(R.id.buy_btn_lay);
    mAddShopCartBtn = findViewById(R.id.add_to_shop_cart_btn);
    mBuyNowBtn = findViewById(R.id.buy_now_btn);
    mChoseAgainLay = findViewById(R.id.chose_again_lay);
    mLookDetailBtn = findViewById(R.id.look_detail_btn);
    mChoseAgainConfirm = findViewById(R.id.chose_again_confirm_btn);

    mConfirmBtn.setOnClickListener(this::onLeftButtonClick);
    mAddShopCartBtn.setOnClickListener(this::onLeftButtonClick);
    mBuyNowBtn.setOnClickListener(this::onRightButtonClick);
    mLookDetailBtn.setOnClickListener(this::onLeftButtonClick);
    mChoseAgainConfirm.setOnClickListener(this::onRightButtonClick);
  }


  public void setType(int type) {
    setupVisibleByType(type);
  }

  /**
   * Types 1 and 2 both show the single confirm button, 3 shows add-to-cart with buy-now, 4 shows
   * look-detail with choose-again confirm, and 0 hides all three groups. Any other value leaves
   * visibility unchanged.
   */
  private void setupVisibleByType(int type) {
    switch (type) {
      case 0: {
        mConfirmBtn.setVisibility(GONE);
        mBuyBtnLay.setVisibility(GONE);
        mChoseAgainLay.setVisibility(GONE);
        break;
      }
      case 1:
      case 2: {
        mConfirmBtn.setVisibility(VISIBLE);
        mBuyBtnLay.setVisibility(GONE);
        mChoseAgainLay.setVisibility(GONE);
        break;
      }
      case 3: {
        mConfirmBtn.setVisibility(GONE);
        mBuyBtnLay.setVisibility(VISIBLE);
        mChoseAgainLay.setVisibility(GONE);
        break;
      }
      case 4: {
        mConfirmBtn.setVisibility(GONE);
        mBuyBtnLay.setVisibility(GONE);
        mChoseAgainLay.setVisibility(VISIBLE);
        break;
      }
    }
  }

  /**
   * Shared by confirm, add-to-cart and look-detail; v is the clicked button, so its id tells which
   * one fired.
   */
  private void onLeftButtonClick(View v) {
    if (mOnLeftButtonClickListener != null) {
      mOnLeftButtonClickListener.onClick(v);
    }
  }

  /**
   * Shared by buy-now and the choose-again confirm button.
   */
  private void onRightButtonClick(View v) {
    if (mOnRightButtonClickListener != null) {
      mOnRightButtonClickListener.onClick(v);
    }
  }

  /**
   * Replaces any earlier listener; null makes the left buttons do nothing.
   */
  public void setOnLeftButtonClickListener(View.OnClickListener l) {
    mOnLeftButtonClickListener = l;
  }

  public void setOnRightButtonClickListener(View.OnClickListener l) {
    mOnRightButtonClickListener = l;
  }

}
