/*
 * Gives typed access to the nine required views of dial_after_findjob_info_view: two ImageViews
 * and seven TextViews. inflate creates the tree, adds it to the parent only if asked, and gives
 * the root to bind. bind checks the child ids in turn and either returns an instance holding them
 * with the root, or throws naming the first id it could not find. Nothing is stored beyond these
 * final references.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

/**
 * Holds the views of dial_after_findjob_info_view. bind only builds an instance after every listed
 * view was found, so no public field is ever null.
 */
public final class DialAfterFindjobInfoViewBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivDesc and tvDesc are separate views found under the ids iv_desc and tv_desc, so both must
   * exist in the layout.
   */
  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRealnameAuthTag;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private so every instance comes from bind with all nine views already found.
   */
  private DialAfterFindjobInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDesc, @NonNull TextView tvAge,
      @NonNull TextView tvDesc, @NonNull TextView tvIdentity, @NonNull TextView tvName,
      @NonNull TextView tvProfile, @NonNull TextView tvRealnameAuthTag,
      @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDesc = ivDesc;
    this.tvAge = tvAge;
    this.tvDesc = tvDesc;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvRealnameAuthTag = tvRealnameAuthTag;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialAfterFindjobInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialAfterFindjobInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dial_after_findjob_info_view, parent, false);
    // attachToParent true needs a non-null parent; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so a missing view throws after the root has joined parent.
    return bind(root);
  }

  @NonNull
  public static DialAfterFindjobInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the first view not found.
    missingId: {
      // The search covers the descendants of rootView. A view that has this id but is not an
      // ImageView raises ClassCastException at the assignment instead of the break.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when more than one view is missing;
      // iv_avatar is checked first and tv_work_type last.
      id = R.id.tv_realname_auth_tag;
      TextView tvRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialAfterFindjobInfoViewBinding((ConstraintLayout) rootView, ivAvatar, ivDesc,
          tvAge, tvDesc, tvIdentity, tvName, tvProfile, tvRealnameAuthTag, tvWorkType);
    }
    // getResourceName gives a package:id/name string, so a missing tv_age is reported with a
    // message ending in id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
