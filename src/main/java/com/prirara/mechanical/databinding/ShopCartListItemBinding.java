/*
 * Binds one cart list row whose root is an EasySwipeMenuLayout, exposed both by getRoot and as
 * swipeMenuLay. The row holds a checkbox in its own frame, a product image, title, specification,
 * price, a buy-count control and a delete button. inflate creates the layout, optionally attaching
 * it through addView. bind looks the children up in a fixed order, building the object only when
 * all nine are found and otherwise throwing with the first missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.widget.GoodsBuyCountView;

public final class ShopCartListItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final GoodsBuyCountView buyCountView;

  @NonNull
  public final FrameLayout checkedLay;

  /**
   * Typed as TextView here, while the edit bar binding types its delete_btn as Button. Each
   * binding looks ids up only under its own root, so the shared id does not clash.
   */
  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final CheckBox icChecked;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final PreSufTextView price;

  @NonNull
  public final TextView specification;

  @NonNull
  public final EasySwipeMenuLayout swipeMenuLay;

  @NonNull
  public final TextView title;

  /**
   * Receives the root twice, as rootView and as swipeMenuLay, since bind passes the same
   * EasySwipeMenuLayout for both.
   */
  private ShopCartListItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull GoodsBuyCountView buyCountView, @NonNull FrameLayout checkedLay,
      @NonNull TextView deleteBtn, @NonNull CheckBox icChecked, @NonNull ImageView image,
      @NonNull ConstraintLayout itemContent, @NonNull PreSufTextView price,
      @NonNull TextView specification, @NonNull EasySwipeMenuLayout swipeMenuLay,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buyCountView = buyCountView;
    this.checkedLay = checkedLay;
    this.deleteBtn = deleteBtn;
    this.icChecked = icChecked;
    this.image = image;
    this.itemContent = itemContent;
    this.price = price;
    this.specification = specification;
    this.swipeMenuLay = swipeMenuLay;
    this.title = title;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. The parent only supplies layout parameters, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.shop_cart_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order, so when several views are missing the message names the
      // earliest one, for example buy_count_view before title.
      id = R.id.buy_count_view;
      GoodsBuyCountView buyCountView = ViewBindings.findChildViewById(rootView, id);
      if (buyCountView == null) {
        break missingId;
      }

      id = R.id.checked_lay;
      FrameLayout checkedLay = ViewBindings.findChildViewById(rootView, id);
      if (checkedLay == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.ic_checked;
      CheckBox icChecked = ViewBindings.findChildViewById(rootView, id);
      if (icChecked == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_content;
      ConstraintLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.price;
      PreSufTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      // The swipe layout is the root cast directly, not looked up, so it adds no failure case. It
      // sits between lookups and leaves id set to the specification id until title overwrites it.
      EasySwipeMenuLayout swipeMenuLay = (EasySwipeMenuLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which keeps each @NonNull field true.
      return new ShopCartListItemBinding((EasySwipeMenuLayout) rootView, buyCountView, checkedLay,
          deleteBtn, icChecked, image, itemContent, price, specification, swipeMenuLay, title);
    }
    // id is the value set just before the failing lookup; getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
