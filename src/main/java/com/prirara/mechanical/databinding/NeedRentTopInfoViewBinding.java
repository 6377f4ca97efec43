/*
 * Binds the need_rent_top_info_view layout to four typed fields: a business-type mark image and
 * title, datetime and extra-info text views. inflate creates the tree and passes its root to bind.
 * bind resolves the children and calls the private constructor, so an instance exists only when
 * all four were found under a ConstraintLayout root.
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

public final class NeedRentTopInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBusinessTypeMark;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private NeedRentTopInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBusinessTypeMark, @NonNull TextView tvDatetime,
      @NonNull TextView tvExtraInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBusinessTypeMark = ivBusinessTypeMark;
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
  public static NeedRentTopInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation and attaches by hand; attaching requires a
   * non-null parent.
   */
  @NonNull
  public static NeedRentTopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.need_rent_top_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches ivBusinessTypeMark, tvDatetime, tvExtraInfo and tvTitle in that order, saving each ID
   * before its lookup. If only tvTitle is missing, the first three pass, id ends as R.id.tvTitle,
   * and the message names it. These IDs are camel-case (R.id.tvDatetime), while the list-item
   * binding looks up tv_datetime, so each layout must keep its own spelling.
   */
  @NonNull
  public static NeedRentTopInfoViewBinding bind(@NonNull View rootView) {
    int id;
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

      return new NeedRentTopInfoViewBinding((ConstraintLayout) rootView, ivBusinessTypeMark,
          tvDatetime, tvExtraInfo, tvTitle);
    }
    // Runs only after a break, turning the last saved ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
