/*
 * Binds goods_express_item, a RelativeLayout root containing three text views:
 * copyExpressNumberBtn, expressNo and expressNoLabel. inflate creates the view, optionally
 * attaches it and passes it to bind. bind finds copy_express_number_btn, express_no and
 * express_no_label in that order and throws on the first one missing.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GoodsExpressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyExpressNumberBtn;

  @NonNull
  public final TextView expressNo;

  @NonNull
  public final TextView expressNoLabel;

  private GoodsExpressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView copyExpressNumberBtn, @NonNull TextView expressNo,
      @NonNull TextView expressNoLabel) {
    this.rootView = rootView;
    this.copyExpressNumberBtn = copyExpressNumberBtn;
    this.expressNo = expressNo;
    this.expressNoLabel = expressNoLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the false argument defers attaching to
    // the explicit addView below. That call requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.goods_express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsExpressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the missing view.
    // For example, a layout lacking express_no reports express_no.
    missingId: {
      id = R.id.copy_express_number_btn;
      TextView copyExpressNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyExpressNumberBtn == null) {
        break missingId;
      }

      id = R.id.express_no;
      TextView expressNo = ViewBindings.findChildViewById(rootView, id);
      if (expressNo == null) {
        break missingId;
      }

      id = R.id.express_no_label;
      TextView expressNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (expressNoLabel == null) {
        break missingId;
      }

      // All three view arguments are TextViews, so swapping two would compile. The order must
      // match the constructor's parameters, and the cast fails if the root is not a
      // RelativeLayout.
      return new GoodsExpressItemBinding((RelativeLayout) rootView, copyExpressNumberBtn, expressNo,
          expressNoLabel);
    }
    // The resource name, of the form package:id/entry, goes into the message. getResourceName
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
