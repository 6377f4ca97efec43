/*
 * Binds the views of the project_info_activity_detail layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes the new
 * root to bind. bind finds seven required child views by ID and stops at the first one that is
 * absent, throwing an exception with that ID's resource name. A binding is created only when every
 * lookup succeeded, so each public field is non-null, and getRoot returns the ConstraintLayout
 * that was bound.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.widget.ContactHintView;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.DetailTopView;

public final class ProjectInfoActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how the ViewBinding interface hands out the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailBottomContactView bottomContactView;

  @NonNull
  public final ContactHintView contactHint;

  @NonNull
  public final DetailContactInfoView contactInfoView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final DetailTopView topInfoView;

  private ProjectInfoActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailBottomContactView bottomContactView, @NonNull ContactHintView contactHint,
      @NonNull DetailContactInfoView contactInfoView, @NonNull HeadView headView,
      @NonNull LinearLayout llPicture, @NonNull RecyclerView rvMedia,
      @NonNull DetailTopView topInfoView) {
    this.rootView = rootView;
    this.bottomContactView = bottomContactView;
    this.contactHint = contactHint;
    this.contactInfoView = contactInfoView;
    this.headView = headView;
    this.llPicture = llPicture;
    this.rvMedia = rvMedia;
    this.topInfoView = topInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from, and the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done below instead, so the view returned here is the layout's own root and not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.project_info_activity_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id holding the view that was not
    // found. For example, if contact_hint is absent, bottom_contact_view passes, id becomes
    // R.id.contact_hint, the block exits there, and the later five views are never looked up.
    missingId: {
      id = R.id.bottom_contact_view;
      DetailBottomContactView bottomContactView = ViewBindings.findChildViewById(rootView, id);
      if (bottomContactView == null) {
        break missingId;
      }

      id = R.id.contact_hint;
      ContactHintView contactHint = ViewBindings.findChildViewById(rootView, id);
      if (contactHint == null) {
        break missingId;
      }

      id = R.id.contact_info_view;
      DetailContactInfoView contactInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoView == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.top_info_view;
      DetailTopView topInfoView = ViewBindings.findChildViewById(rootView, id);
      if (topInfoView == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ProjectInfoActivityDetailBinding((ConstraintLayout) rootView, bottomContactView,
          contactHint, contactInfoView, headView, llPicture, rvMedia, topInfoView);
    }
    // getResourceName turns the numeric ID left in id into a readable package:type/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
