/*
 * Binds the small cert_record_item_child layout, a ConstraintLayout root with three children, to
 * typed fields. inflate builds the tree and passes its root to bind. Bind finds info, name and
 * point in that order, stops at the first missing one, and throws with that id's resource name.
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

public final class CertRecordItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast; it is still
   * required by bind.
   */
  @NonNull
  public final View point;

  /**
   * Private; bind is the only caller and passes three views it has already checked for null.
   */
  private CertRecordItemChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
      @NonNull TextView name, @NonNull View point) {
    this.rootView = rootView;
    this.info = info;
    this.name = name;
    this.point = point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertRecordItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertRecordItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.cert_record_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertRecordItemChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run info, name, point; with name and point both missing, the exception names only
      // name.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CertRecordItemChildBinding((ConstraintLayout) rootView, info, name, point);
    }
    // Turns the failing numeric id into its package:id/entry name so the exception message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
