/*
 * Binds goods_detail_selectable_view_item, whose whole layout is a single TextView. The holder
 * carries only that root, and bind performs no child lookups.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class GoodsDetailSelectableViewItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GoodsDetailSelectableViewItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailSelectableViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailSelectableViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_detail_selectable_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailSelectableViewItemBinding bind(@NonNull View rootView) {
    // There is no child id to report here, so a null argument is rejected with the parameter name
    // as the message. A root that is not a TextView fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Each call creates a new holder around the given view.
    return new GoodsDetailSelectableViewItemBinding((TextView) rootView);
  }
}
