/*
 * Binds need_rent_list_item_view2, a ConstraintLayout row with a DialButton, a FrameLayout, two
 * ImageViews and four TextViews, to eight final public fields. inflate builds the row from the
 * layout and passes its root to bind. bind searches the tree for each id in a fixed order and
 * throws on the first one it cannot find, so a returned binding never holds a missing view. The
 * private constructor only stores what bind has already checked.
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

public final class NeedRentListItemView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWantTop;

  /**
   * Private, so bind is the only way to create an instance. The four TextView parameters share a
   * type, so their order must match the call in bind.
   */
  private NeedRentListItemView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DialButton btnDial, @NonNull FrameLayout flTopContainer,
      @NonNull ImageView ivBusinessTypeMark, @NonNull ImageView ivTop, @NonNull TextView tvDatetime,
      @NonNull TextView tvExtraInfo, @NonNull TextView tvTitle, @NonNull TextView tvWantTop) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.flTopContainer = flTopContainer;
    this.ivBusinessTypeMark = ivBusinessTypeMark;
    this.ivTop = ivTop;
    this.tvDatetime = tvDatetime;
    this.tvExtraInfo = tvExtraInfo;
    this.tvTitle = tvTitle;
    this.tvWantTop = tvWantTop;
  }

  /**
   * Returns the ConstraintLayout found by bind; callers add this view to a container or screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means nothing is attached and the root element's layout params are dropped.
   */
  @NonNull
  public static NeedRentListItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedRentListItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater still builds LayoutParams suited to parent but returns the row
    // root, which bind must receive.
    View root = inflater.inflate(R.layout.need_rent_list_item_view2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedRentListItemView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a lookup breaks out, the code after the block
    // knows which id failed. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btnDial;
      // If the view carrying btnDial is not a DialButton, the assignment throws ClassCastException
      // rather than reaching the missing-id error.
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

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWantTop;
      TextView tvWantTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWantTop == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new NeedRentListItemView2Binding((ConstraintLayout) rootView, btnDial, flTopContainer,
          ivBusinessTypeMark, ivTop, tvDatetime, tvExtraInfo, tvTitle, tvWantTop);
    }
    // Produces a name such as com.prirara.mechanical:id/tvWantTop for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
