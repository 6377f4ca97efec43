/*
 * Binds the dialog_switch_location layout: a ConstraintLayout root with three TextViews, tvKeepUp,
 * tvSrcLocation and tvTitle. inflate inflates the layout and passes the root to bind. bind looks
 * up the three views in that order, and the title's ID comes from the camera library's R class. A
 * binding is returned only when all three are found.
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

public final class DialogSwitchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKeepUp;

  @NonNull
  public final TextView tvSrcLocation;

  @NonNull
  public final TextView tvTitle;

  private DialogSwitchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvKeepUp, @NonNull TextView tvSrcLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvKeepUp = tvKeepUp;
    this.tvSrcLocation = tvSrcLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens in the
    // addView call below when requested.
    View root = inflater.inflate(R.layout.dialog_switch_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchLocationBinding bind(@NonNull View rootView) {
    // Checks each required view in turn and reports the first one that is missing.
    int id;
    // A break skips the return, so control reaches the error path with id set to the failed ID.
    // For example, a missing tv_src_location leaves id at R.id.tv_src_location.
    missingId: {
      id = R.id.tv_keep_up;
      TextView tvKeepUp = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepUp == null) {
        break missingId;
      }

      id = R.id.tv_src_location;
      TextView tvSrcLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcLocation == null) {
        break missingId;
      }

      // Taken from com.cjt2325.cameralibrary.R, so the layout's title view must carry the ID value
      // defined there for this lookup to succeed.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root throws
      // ClassCastException here.
      return new DialogSwitchLocationBinding((ConstraintLayout) rootView, tvKeepUp, tvSrcLocation,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
