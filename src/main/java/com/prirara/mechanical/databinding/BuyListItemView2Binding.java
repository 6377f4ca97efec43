/*
 * Wraps the buy_list_item_view2 layout, whose root must be a ConstraintLayout, holding nine child
 * views: a DialButton, a FrameLayout, two ImageViews and five TextViews. Inflation through either
 * inflate overload ends in bind, which resolves each view by id in a fixed order. bind returns a
 * binding only if all nine are found and otherwise throws with the name of the first missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.DialButton;

public final class BuyListItemView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null once constructed, because bind refuses to construct
   * when any lookup fails.
   */
  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivBusinessTypeMark;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWantTop;

  private BuyListItemView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DialButton btnDial, @NonNull FrameLayout flTopContainer,
      @NonNull ImageView ivBusinessTypeMark, @NonNull ImageView ivTop,
      @NonNull TextView tvDatetime, @NonNull TextView tvDesc, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvWantTop) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.flTopContainer = flTopContainer;
    this.ivBusinessTypeMark = ivBusinessTypeMark;
    this.ivTop = ivTop;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvWantTop = tvWantTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyListItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyListItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, while the actual attach is deferred
    // to the check below.
    View root = inflater.inflate(R.layout.buy_list_item_view2, parent, false);
    // attachToParent set to true needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyListItemView2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the remaining lookups and the return, leaving only
    // the error path to run.
    missingId: {
      // The R.id names mix camel case and underscores, and each must match the id in the layout
      // exactly, while the field names are camel case either way.
      id = R.id.btnDial;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; a view of the wrong type under the id throws ClassCastException on assignment.
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_business_type_mark;
      ImageView ivBusinessTypeMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTypeMark == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvWantTop is the last lookup: if it alone is missing, the eight earlier lookups succeed
      // and id still holds R.id.tvWantTop when the block is left, so that name is reported.
      id = R.id.tvWantTop;
      TextView tvWantTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWantTop == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null.
      return new BuyListItemView2Binding((ConstraintLayout) rootView, btnDial, flTopContainer,
          ivBusinessTypeMark, ivTop, tvDatetime, tvDesc, tvInfo, tvTitle, tvWantTop);
    }
    // getResourceName gives the package:type/name form of the failing id, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
