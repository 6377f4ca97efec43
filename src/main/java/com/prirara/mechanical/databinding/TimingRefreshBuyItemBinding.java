/*
 * Binds one list row of the timing_refresh_buy_item layout: a checkbox, an image view and four
 * text views, each kept as a final field. inflate creates the row and hands its root to bind. Bind
 * resolves the six ids below that root in field order and builds the binding only when all are
 * found, otherwise throwing with the first missing id's name. Passing a list as parent with
 * attachToParent false gives the row layout params from that parent while leaving the adding to
 * the caller.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class TimingRefreshBuyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up only below this row's root, so the same checkbox id in other rows or layouts does
   * not interfere.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivBusinessTypeMark;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every argument arrives from bind already null-checked, in the same order as the
   * fields.
   */
  private TimingRefreshBuyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivBusinessTypeMark, @NonNull TextView tvCity,
      @NonNull TextView tvDatetime, @NonNull TextView tvExtraInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivBusinessTypeMark = ivBusinessTypeMark;
    this.tvCity = tvCity;
    this.tvDatetime = tvDatetime;
    this.tvExtraInfo = tvExtraInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingRefreshBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimingRefreshBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timing_refresh_buy_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimingRefreshBuyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was not found.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivBusinessTypeMark;
      ImageView ivBusinessTypeMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTypeMark == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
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

      // Reached only when all six lookups succeed; the cast requires the row's root to be a
      // ConstraintLayout.
      return new TimingRefreshBuyItemBinding((ConstraintLayout) rootView, checkbox,
          ivBusinessTypeMark, tvCity, tvDatetime, tvExtraInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
