/*
 * Binds the common_action_sheet_view layout, a LinearLayout holding a NonScrollListView and a
 * cancel TextView. inflate builds the tree and passes it to bind, which finds both children and
 * returns them as final fields, or throws on the first one absent.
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
import com.prirara.mechanical.widget.NonScrollListView;

public final class CommonActionSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the app's own NonScrollListView class; a view with this id but of another type fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final NonScrollListView mActionList;

  @NonNull
  public final TextView mCancel;

  private CommonActionSheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollListView mActionList, @NonNull TextView mCancel) {
    this.rootView = rootView;
    this.mActionList = mActionList;
    this.mCancel = mCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActionSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActionSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a null parent works
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.common_action_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActionSheetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mActionList;
      NonScrollListView mActionList = ViewBindings.findChildViewById(rootView, id);
      if (mActionList == null) {
        break missingId;
      }

      id = R.id.mCancel;
      TextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new CommonActionSheetViewBinding((LinearLayout) rootView, mActionList, mCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
