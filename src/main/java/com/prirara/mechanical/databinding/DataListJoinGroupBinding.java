/*
 * Binds the data_list_join_group layout: two TextViews, found under one_key_join_group and
 * one_key_join_group_hint, inside a ConstraintLayout root that is exposed twice, as getRoot and as
 * oneKeyRefreshLayout. inflate builds the tree and hands it to bind. bind checks both text ids in
 * order and throws a NullPointerException naming the first one missing.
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

public final class DataListJoinGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oneKeyJoinGroup;

  @NonNull
  public final TextView oneKeyJoinGroupHint;

  @NonNull
  public final ConstraintLayout oneKeyRefreshLayout;

  private DataListJoinGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oneKeyJoinGroup, @NonNull TextView oneKeyJoinGroupHint,
      @NonNull ConstraintLayout oneKeyRefreshLayout) {
    this.rootView = rootView;
    this.oneKeyJoinGroup = oneKeyJoinGroup;
    this.oneKeyJoinGroupHint = oneKeyJoinGroupHint;
    this.oneKeyRefreshLayout = oneKeyRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root for bind; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.data_list_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListJoinGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.one_key_join_group;
      TextView oneKeyJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyJoinGroup == null) {
        break missingId;
      }

      // If both text views are missing, the earlier break means the message names
      // one_key_join_group, not this hint id.
      id = R.id.one_key_join_group_hint;
      TextView oneKeyJoinGroupHint = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyJoinGroupHint == null) {
        break missingId;
      }

      // The root itself fills oneKeyRefreshLayout, because findChildViewById searches only below
      // the root and could never return it; this cast also throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout oneKeyRefreshLayout = (ConstraintLayout) rootView;

      // rootView and oneKeyRefreshLayout are passed as the same object, so getRoot and the field
      // can be used interchangeably.
      return new DataListJoinGroupBinding((ConstraintLayout) rootView, oneKeyJoinGroup, oneKeyJoinGroupHint, oneKeyRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
