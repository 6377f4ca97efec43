/*
 * Binds the company_business_operation layout, whose root must be a ConstraintLayout containing a
 * TextView with id tv_refresh; inflate builds the tree and bind checks for that single view,
 * throwing with its resource name when it is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class CompanyBusinessOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private; bind calls it only after tv_refresh was found, so tvRefresh is never null.
   */
  private CompanyBusinessOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root comes back, then adds it to parent, which must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.company_business_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_refresh;
      // A view of another class under tv_refresh makes the assignment throw ClassCastException.
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new CompanyBusinessOperationBinding((ConstraintLayout) rootView, tvRefresh);
    }
    // The only break above follows the tv_refresh lookup, so the message here always names
    // tv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
