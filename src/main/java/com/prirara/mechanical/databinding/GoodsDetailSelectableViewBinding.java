/*
 * Binds goods_detail_selectable_view, whose LinearLayout root holds an optional_number text view.
 * bind finds that one child and then exposes the root twice, through getRoot and through the
 * public root field.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GoodsDetailSelectableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionalNumber;

  /**
   * This is the same object as rootView, exposed publicly as a field. It is not a separate child
   * found by id.
   */
  @NonNull
  public final LinearLayout root;

  private GoodsDetailSelectableViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionalNumber, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.optionalNumber = optionalNumber;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailSelectableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailSelectableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching to it, if requested, is done by the
    // addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_detail_selectable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailSelectableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optional_number;
      TextView optionalNumber = ViewBindings.findChildViewById(rootView, id);
      if (optionalNumber == null) {
        break missingId;
      }

      // No lookup is made for root because the root view itself is reused. Once optional_number is
      // found, only a root that is not a LinearLayout can make this step fail, with
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new GoodsDetailSelectableViewBinding((LinearLayout) rootView, optionalNumber, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
