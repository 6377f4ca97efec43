/*
 * Binds the single dataTotal TextView inside a ConstraintLayout root. The inflate overloads
 * inflate the layout detached, attach it only on request and pass it to bind. bind's one lookup
 * either succeeds or throws NullPointerException naming data_total.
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

public final class DataListTotalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataTotal;

  private DataListTotalViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dataTotal) {
    this.rootView = rootView;
    this.dataTotal = dataTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_list_total_view, parent, false);
    // parent must be non-null when attachToParent is true; when it is false, parent may be null
    // and only affects layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListTotalViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_total;
      TextView dataTotal = ViewBindings.findChildViewById(rootView, id);
      if (dataTotal == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or ClassCastException is thrown
      // even though the lookup succeeded.
      return new DataListTotalViewBinding((ConstraintLayout) rootView, dataTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
