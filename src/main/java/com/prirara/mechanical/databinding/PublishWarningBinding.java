/*
 * Binds the publish_warning layout, a LinearLayout root with two text views that bind finds by ID
 * and stores in final fields. inflate builds the tree and passes its root to bind, and bind throws
 * naming the first missing view.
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

public final class PublishWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView publishHint;

  @NonNull
  public final TextView publishWarning;

  private PublishWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView publishHint,
      @NonNull TextView publishWarning) {
    this.rootView = rootView;
    this.publishHint = publishHint;
    this.publishWarning = publishWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root, not parent. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.publish_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * publish_hint is checked before publish_warning, so a layout missing both reports publish_hint.
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException once both
   * lookups pass.
   */
  @NonNull
  public static PublishWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.publish_hint;
      TextView publishHint = ViewBindings.findChildViewById(rootView, id);
      if (publishHint == null) {
        break missingId;
      }

      id = R.id.publish_warning;
      TextView publishWarning = ViewBindings.findChildViewById(rootView, id);
      if (publishWarning == null) {
        break missingId;
      }

      return new PublishWarningBinding((LinearLayout) rootView, publishHint, publishWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
