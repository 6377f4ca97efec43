/*
 * Binds a header layout with a RelativeLayout root and two ImageView children, back and history.
 * inflate creates the tree and bind looks up back then history, returning both or throwing an
 * exception that names the first absent id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ImageView mHistory;

  private DetailHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBack,
      @NonNull ImageView mHistory) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mHistory = mHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToRoot is false so that the branch below
    // decides whether the view is added.
    View root = inflater.inflate(R.layout.detail_header_view, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHeaderViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // mBack is checked before mHistory. If both are absent, the exception names only mBack,
    // because id holds R.id.mBack when the first break fires.
    missingId: {
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mHistory;
      ImageView mHistory = ViewBindings.findChildViewById(rootView, id);
      if (mHistory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here after
      // both children were found.
      return new DetailHeaderViewBinding((RelativeLayout) rootView, mBack, mHistory);
    }
    // getResourceName gives the package:type/entry form of whichever id was being looked up at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
