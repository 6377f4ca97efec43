/*
 * Holds typed references to the ConstraintLayout root and ten child views of the
 * my_publish_operation_view2 layout, so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind, and a caller may also pass an already inflated root to bind. bind
 * looks up each child by ID in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, naming the first ID that failed. The private constructor sets every field
 * once, and all fields are final.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class MyPublishOperationView2Binding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAuditDelete;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnPutAway;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnTop;

  /**
   * The two Flow helpers are looked up and checked like the buttons, so the layout must contain
   * both.
   */
  @NonNull
  public final Flow outAwayFlow;

  @NonNull
  public final Flow putAwayFlow;

  /**
   * Declared as plain View, so any view carrying this ID satisfies the lookup and no cast can fail
   * here.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so an instance only comes from bind, after every reference has been checked for null.
   */
  private MyPublishOperationView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAuditDelete, @NonNull TextView btnDelete, @NonNull TextView btnEdit,
      @NonNull TextView btnPutAway, @NonNull TextView btnRefresh, @NonNull TextView btnTop,
      @NonNull Flow outAwayFlow, @NonNull Flow putAwayFlow, @NonNull View topDivider,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.btnAuditDelete = btnAuditDelete;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnPutAway = btnPutAway;
    this.btnRefresh = btnRefresh;
    this.btnTop = btnTop;
    this.outAwayFlow = outAwayFlow;
    this.putAwayFlow = putAwayFlow;
    this.topDivider = topDivider;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPublishOperationView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than
   * parent, which bind needs; parent still supplies the layout params. When attachToParent is true
   * the root is added afterwards, so parent must then be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static MyPublishOperationView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_publish_operation_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPublishOperationView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID before its lookup, so on break id still names the view that was
    // missing: if btnTop is absent, id equals R.id.btnTop and the six lookups before it have
    // succeeded.
    missingId: {
      id = R.id.btnAuditDelete;
      // findChildViewById searches only the root's descendants and returns null when none has the
      // ID.
      TextView btnAuditDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnAuditDelete == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnPutAway;
      TextView btnPutAway = ViewBindings.findChildViewById(rootView, id);
      if (btnPutAway == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnTop;
      TextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.outAwayFlow;
      Flow outAwayFlow = ViewBindings.findChildViewById(rootView, id);
      if (outAwayFlow == null) {
        break missingId;
      }

      id = R.id.putAwayFlow;
      Flow putAwayFlow = ViewBindings.findChildViewById(rootView, id);
      if (putAwayFlow == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new MyPublishOperationView2Binding((ConstraintLayout) rootView, btnAuditDelete,
          btnDelete, btnEdit, btnPutAway, btnRefresh, btnTop, outAwayFlow, putAwayFlow, topDivider,
          tvMore);
    }
    // Turns the numeric ID into its resource name, such as "com.prirara.mechanical:id/tvMore", so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
