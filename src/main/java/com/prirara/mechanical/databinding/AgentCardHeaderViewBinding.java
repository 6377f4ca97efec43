/*
 * Binds the agent_card_header_view layout, a ConstraintLayout root with an avatar image, a tag
 * container, a LabelsView and two text views, into one object with a typed field per view. inflate
 * creates the tree and delegates to bind, which can also be called on a tree that was already
 * inflated. bind resolves the five children in a fixed order: iv_avatar, ll_tags,
 * model_brand_label_view, tv_name and tv_page_vew. It stops at the first missing one.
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

import com.donkingliang.labels.LabelsView;
import com.prirara.mechanical.R;

public final class AgentCardHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LabelsView modelBrandLabelView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPageVew;

  private AgentCardHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llTags,
      @NonNull LabelsView modelBrandLabelView, @NonNull TextView tvName,
      @NonNull TextView tvPageVew) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llTags = llTags;
    this.modelBrandLabelView = modelBrandLabelView;
    this.tvName = tvName;
    this.tvPageVew = tvPageVew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentCardHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentCardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView below attaches it only on request. The
    // returned binding therefore always wraps the layout root.
    View root = inflater.inflate(R.layout.agent_card_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentCardHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to that lookup's id. Only a run where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      // LabelsView comes from the com.donkingliang.labels library. The assignment casts whatever
      // view has this id, so a view of a different type throws ClassCastException.
      id = R.id.model_brand_label_view;
      LabelsView modelBrandLabelView = ViewBindings.findChildViewById(rootView, id);
      if (modelBrandLabelView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page_vew;
      TextView tvPageVew = ViewBindings.findChildViewById(rootView, id);
      if (tvPageVew == null) {
        break missingId;
      }

      // The root is cast, not searched, so its type must be ConstraintLayout for the binding to be
      // built.
      return new AgentCardHeaderViewBinding((ConstraintLayout) rootView, ivAvatar, llTags,
          modelBrandLabelView, tvName, tvPageVew);
    }
    // For example, if ll_tags is present but tv_name is absent, id was last set to R.id.tv_name
    // and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
