/*
 * Binds the buy_top_info_view layout and holds its five required child views as final fields
 * beside the ConstraintLayout root. inflate builds the tree and defers to bind. bind looks each
 * child up in a fixed order and either returns a complete binding or throws, naming the first
 * absent id. Its ids are camelCase, such as R.id.ivBusinessTypeMark, unlike the underscored ids
 * used for same-named fields in BuyListItemViewUserBinding.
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

import com.prirara.mechanical.R;

public final class BuyTopInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBusinessTypeMark;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvTitle;

  private BuyTopInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBusinessTypeMark, @NonNull TextView tvDatetime,
      @NonNull TextView tvDesc, @NonNull TextView tvExtraInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBusinessTypeMark = ivBusinessTypeMark;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvExtraInfo = tvExtraInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTopInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent only supplies layout
    // params, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.buy_top_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTopInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run ivBusinessTypeMark, tvDatetime, tvDesc, tvExtraInfo, tvTitle, with id set before
    // each; if only tvDesc is absent, the break leaves id at R.id.tvDesc and the last two are not
    // searched.
    missingId: {
      id = R.id.ivBusinessTypeMark;
      ImageView ivBusinessTypeMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTypeMark == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExtraInfo;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BuyTopInfoViewBinding((ConstraintLayout) rootView, ivBusinessTypeMark,
          tvDatetime, tvDesc, tvExtraInfo, tvTitle);
    }
    // Reached only through a break; the message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
