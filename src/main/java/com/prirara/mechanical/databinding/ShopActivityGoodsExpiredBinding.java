/*
 * Wraps the layout shown for expired goods, giving typed access to its header, placeholder image
 * and hint text. inflate loads R.layout.shop_activity_goods_expired and passes the root to bind.
 * bind finds the three children by id in the fixed order header, image, hint, and throws on the
 * first one absent. A binding is built only when all three exist.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class ShopActivityGoodsExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView placeholderHint;

  /**
   * Only bind calls this, and only after each view has passed its null check.
   */
  private ShopActivityGoodsExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadView headView, @NonNull ImageView placeholder,
      @NonNull TextView placeholderHint) {
    this.rootView = rootView;
    this.headView = headView;
    this.placeholder = placeholder;
    this.placeholderHint = placeholderHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityGoodsExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityGoodsExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false and then add manually, so the view is attached at most once;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_activity_goods_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityGoodsExpiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of lookups decides which id is reported when several are absent: if both the image
    // and the hint are missing, the message names R.id.placeholder.
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_hint;
      TextView placeholderHint = ViewBindings.findChildViewById(rootView, id);
      if (placeholderHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ShopActivityGoodsExpiredBinding((ConstraintLayout) rootView, headView, placeholder,
          placeholderHint);
    }
    // getResourceName gives the failed id in the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
