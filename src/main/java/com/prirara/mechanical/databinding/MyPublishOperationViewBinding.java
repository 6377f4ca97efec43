/*
 * Binds the my_publish_operation_view layout: bind checks, in a fixed order, that eleven child
 * views exist under the RelativeLayout root and wraps them with the root in an immutable holder.
 * The inflate overloads inflate the layout and then call bind. A missing view stops the lookups
 * and raises a NullPointerException that names that view's resource. The root is stored a second
 * time as operatingBtnLayout, so getRoot and that field return the same object.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class MyPublishOperationViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same instance in as operatingBtnLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView illegalDeleteBtn;

  @NonNull
  public final TextView illegalOutAway;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field is always the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout operatingBtnLayout;

  /**
   * operatingGroupIllegal is a RelativeLayout and the two other groups are LinearLayouts. The
   * generic lookups take their type from the declared variables, so a layout that uses a different
   * class for one of these IDs fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout operatingGroupIllegal;

  @NonNull
  public final LinearLayout operatingGroupOutAway;

  @NonNull
  public final LinearLayout operatingGroupPutAway;

  @NonNull
  public final TextView outAwayBtn;

  @NonNull
  public final TextView putAwayBtn;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final View topDivider;

  /**
   * Only reachable through bind, which passes the root twice: once as rootView and once as
   * operatingBtnLayout.
   */
  private MyPublishOperationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteBtn, @NonNull TextView editBtn, @NonNull TextView illegalDeleteBtn,
      @NonNull TextView illegalOutAway, @NonNull RelativeLayout operatingBtnLayout,
      @NonNull RelativeLayout operatingGroupIllegal, @NonNull LinearLayout operatingGroupOutAway,
      @NonNull LinearLayout operatingGroupPutAway, @NonNull TextView outAwayBtn,
      @NonNull TextView putAwayBtn, @NonNull TextView refreshBtn, @NonNull View topDivider) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.illegalDeleteBtn = illegalDeleteBtn;
    this.illegalOutAway = illegalOutAway;
    this.operatingBtnLayout = operatingBtnLayout;
    this.operatingGroupIllegal = operatingGroupIllegal;
    this.operatingGroupOutAway = operatingGroupOutAway;
    this.operatingGroupPutAway = operatingGroupPutAway;
    this.outAwayBtn = outAwayBtn;
    this.putAwayBtn = putAwayBtn;
    this.refreshBtn = refreshBtn;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout attributes are not turned into
   * LayoutParams until a container adds it.
   */
  @NonNull
  public static MyPublishOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPublishOperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent; attaching,
    // when asked for, is done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.my_publish_operation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPublishOperationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups follow the declared field order; the first null breaks out with id still holding
    // that view's ID.
    missingId: {
      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.illegal_delete_btn;
      TextView illegalDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (illegalDeleteBtn == null) {
        break missingId;
      }

      id = R.id.illegal_out_away;
      TextView illegalOutAway = ViewBindings.findChildViewById(rootView, id);
      if (illegalOutAway == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast and reused. id keeps the previous
      // value, which does not matter because nothing at this step can break out.
      RelativeLayout operatingBtnLayout = (RelativeLayout) rootView;

      id = R.id.operating_group_illegal;
      RelativeLayout operatingGroupIllegal = ViewBindings.findChildViewById(rootView, id);
      if (operatingGroupIllegal == null) {
        break missingId;
      }

      id = R.id.operating_group_out_away;
      LinearLayout operatingGroupOutAway = ViewBindings.findChildViewById(rootView, id);
      if (operatingGroupOutAway == null) {
        break missingId;
      }

      id = R.id.operating_group_put_away;
      LinearLayout operatingGroupPutAway = ViewBindings.findChildViewById(rootView, id);
      if (operatingGroupPutAway == null) {
        break missingId;
      }

      id = R.id.out_away_btn;
      TextView outAwayBtn = ViewBindings.findChildViewById(rootView, id);
      if (outAwayBtn == null) {
        break missingId;
      }

      id = R.id.put_away_btn;
      TextView putAwayBtn = ViewBindings.findChildViewById(rootView, id);
      if (putAwayBtn == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new MyPublishOperationViewBinding((RelativeLayout) rootView, deleteBtn, editBtn,
          illegalDeleteBtn, illegalOutAway, operatingBtnLayout, operatingGroupIllegal,
          operatingGroupOutAway, operatingGroupPutAway, outAwayBtn, putAwayBtn, refreshBtn,
          topDivider);
    }
    // The message carries the resource name, for example "com.prirara.mechanical:id/refresh_btn"
    // when only refresh_btn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
