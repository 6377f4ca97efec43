/*
 * Binds the project_info_item layout, a LinearLayout root holding a profile block, images and text
 * views, to typed fields. Both inflate overloads pass the new root to bind. bind looks up ten
 * required children by ID and treats the root itself as llRoot. It throws a NullPointerException
 * naming the first ID it cannot find, so a binding is built only when every field has a view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ProjectInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llRoot, because bind passes the root view into
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivInto;

  /**
   * Not looked up by ID. bind assigns the root itself here, so this field can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPageView;

  /**
   * Private, so only bind calls it, after all lookups have passed.
   */
  private ProjectInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProfile, @NonNull ImageView ivAvatar, @NonNull ImageView ivCover,
      @NonNull ImageView ivDial, @NonNull ImageView ivInto, @NonNull LinearLayout llRoot,
      @NonNull TextView tvDesc, @NonNull TextView tvDistance, @NonNull TextView tvExtraInfo,
      @NonNull TextView tvNickname, @NonNull TextView tvPageView) {
    // rootView and llRoot are the same view. The argument order must match bind exactly, because
    // five TextView and four ImageView parameters could be swapped without a compile error.
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivDial = ivDial;
    this.ivInto = ivInto;
    this.llRoot = llRoot;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvExtraInfo = tvExtraInfo;
    this.tvNickname = tvNickname;
    this.tvPageView = tvPageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not the parent. A non-null
    // parent still gives the root layout params that fit it.
    View root = inflater.inflate(R.layout.project_info_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this call, since parent is used
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so an exit from the block leaves id naming the
    // missing view. If iv_dial is absent, cl_profile, ivAvatar and iv_cover pass, the block exits
    // with id at R.id.iv_dial, and the remaining lookups never run.
    missingId: {
      id = R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      // The root is cast here, between the image and text lookups. A root that is not a
      // LinearLayout throws ClassCastException before tvDesc and the later IDs are checked. id is
      // not changed, so this failure never reaches the missing-ID message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_page_view;
      TextView tvPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvPageView == null) {
        break missingId;
      }

      // Casts the root again for rootView. The earlier cast for llRoot has already shown it is a
      // LinearLayout.
      return new ProjectInfoItemBinding((LinearLayout) rootView, clProfile, ivAvatar, ivCover,
          ivDial, ivInto, llRoot, tvDesc, tvDistance, tvExtraInfo, tvNickname, tvPageView);
    }
    // Turns the ID left in id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
