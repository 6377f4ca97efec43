/*
 * Binds the main_publish_dialog_view layout to typed fields. Its BlurView root contains a close
 * ImageView, a RelativeLayout and a NonScrollGridView. Both inflate overloads pass the inflated
 * root to bind. bind resolves the three children by id and then returns the binding, or throws for
 * the first child that is absent.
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
import com.prirara.mechanical.widget.NonScrollGridView;

import eightbitlab.com.blurview.BlurView;

public final class MainPublishDialogViewBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final RelativeLayout mMain;

  @NonNull
  public final NonScrollGridView mPublishActions;

  /**
   * rootView and blurView receive the same object from bind, so getRoot and the blurView field
   * refer to one view.
   */
  private MainPublishDialogViewBinding(@NonNull BlurView rootView, @NonNull BlurView blurView,
      @NonNull ImageView mClose, @NonNull RelativeLayout mMain,
      @NonNull NonScrollGridView mPublishActions) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.mClose = mClose;
    this.mMain = mMain;
    this.mPublishActions = mPublishActions;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPublishDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPublishDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.main_publish_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPublishDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast rather than looked up, since it is the BlurView; it fails with
      // ClassCastException before any lookup if the root is some other type.
      BlurView blurView = (BlurView) rootView;

      id = R.id.mClose;
      // This lookup searches below the root, so these ids must belong to descendants of the
      // BlurView.
      ImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mMain;
      RelativeLayout mMain = ViewBindings.findChildViewById(rootView, id);
      if (mMain == null) {
        break missingId;
      }

      id = R.id.mPublishActions;
      NonScrollGridView mPublishActions = ViewBindings.findChildViewById(rootView, id);
      if (mPublishActions == null) {
        break missingId;
      }

      return new MainPublishDialogViewBinding((BlurView) rootView, blurView, mClose, mMain,
          mPublishActions);
    }
    // Reached only through break, when id still holds the id of the missing view, for example
    // R.id.mMain if mClose was found but mMain was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
