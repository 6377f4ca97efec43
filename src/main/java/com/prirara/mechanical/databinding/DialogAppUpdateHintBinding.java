/*
 * Binds the dialog_app_update_hint layout and exposes eight of its children, including a nested
 * ConstraintLayout named contentLayout and a closeGuideLine held only as a plain View. Both
 * inflate overloads end in bind, which walks the ids in a fixed order and stops at the first one
 * it cannot find. A returned binding therefore always has every field set, and getRoot returns the
 * view passed to bind, not contentLayout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DialogAppUpdateHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appLength;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnUpdate;

  /**
   * Held as View, so a view of any type with this id is accepted; only its presence is checked.
   */
  @NonNull
  public final View closeGuideLine;

  /**
   * A ConstraintLayout looked up by id. getRoot returns the view passed to bind instead.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView updateLog;

  private DialogAppUpdateHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appLength, @NonNull ImageView btnClose, @NonNull Button btnUpdate,
      @NonNull View closeGuideLine, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView title, @NonNull ImageView topBg, @NonNull TextView updateLog) {
    this.rootView = rootView;
    this.appLength = appLength;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.closeGuideLine = closeGuideLine;
    this.contentLayout = contentLayout;
    this.title = title;
    this.topBg = topBg;
    this.updateLog = updateLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Attachment happens
    // in the next step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_app_update_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_length;
      TextView appLength = ViewBindings.findChildViewById(rootView, id);
      if (appLength == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.close_guide_line;
      View closeGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (closeGuideLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // R.id.title is also used by DialogAppUpdateBinding. Ids are shared across the resource
      // table, and each binding looks the view up only under its own root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.update_log;
      TextView updateLog = ViewBindings.findChildViewById(rootView, id);
      if (updateLog == null) {
        break missingId;
      }

      // Reached after eight successful lookups. If, for example, top_bg were absent, the first six
      // lookups would succeed and the fallback would report R.id.top_bg.
      return new DialogAppUpdateHintBinding((ConstraintLayout) rootView, appLength, btnClose,
          btnUpdate, closeGuideLine, contentLayout, title, topBg, updateLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
