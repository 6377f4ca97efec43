/*
 * Binds the transport_activity_detail layout to its ConstraintLayout root and the five custom
 * child views bottomContactView, contactHint, contactInfoView, headView and topInfoView. inflate
 * creates the tree and passes it to bind. bind looks each ID up in turn and builds the holder only
 * when all five are present; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.widget.ContactHintView;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.DetailTopView;

public final class TransportActivityDetailBinding implements ViewBinding {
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
  public final DetailTopView topInfoView;

  private TransportActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailBottomContactView bottomContactView, @NonNull ContactHintView contactHint,
      @NonNull DetailContactInfoView contactInfoView, @NonNull HeadView headView,
      @NonNull DetailTopView topInfoView) {
    this.rootView = rootView;
    this.bottomContactView = bottomContactView;
    this.contactHint = contactHint;
    this.contactInfoView = contactInfoView;
    this.headView = headView;
    this.topInfoView = topInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root itself is returned. The optional addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transport_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Example: if only top_info_view is absent, the first four lookups succeed and the error names
    // top_info_view.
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

      id = R.id.top_info_view;
      DetailTopView topInfoView = ViewBindings.findChildViewById(rootView, id);
      if (topInfoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TransportActivityDetailBinding((ConstraintLayout) rootView, bottomContactView,
          contactHint, contactInfoView, headView, topInfoView);
    }
    // Only the first missing ID is reported, since the block stops at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
