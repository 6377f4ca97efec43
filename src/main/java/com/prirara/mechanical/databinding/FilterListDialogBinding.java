/*
 * Wraps the filter_list_dialog layout, whose NestedScrollView root contains a confirm Button, a
 * reset Button and a LinearLayout called llRoot. Instances come only from bind, which either
 * inflate overload calls. bind resolves the three children in the order btnConfirm, btnReset,
 * llRoot. It returns a binding when all three exist, and otherwise throws with the first missing
 * id's resource name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FilterListDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout llRoot;

  private FilterListDialogBinding(@NonNull NestedScrollView rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies layout parameters only. The view is attached below just when
    // attachToParent is true, and a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.filter_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // When btnConfirm is absent, the method leaves the block immediately, so btnReset and llRoot
      // are never searched for.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // Unlike the two Button lookups, id is assigned inside the call. The effect is the same: a
      // missing llRoot leaves id as R.id.llRoot for the message.
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id = R.id.llRoot);
      if (llRoot == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FilterListDialogBinding((NestedScrollView) rootView, btnConfirm, btnReset, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
