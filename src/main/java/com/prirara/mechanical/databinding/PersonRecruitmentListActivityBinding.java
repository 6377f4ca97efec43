/*
 * Binds the person_recruitment_list_activity layout: a LinearLayout root with a clProfile
 * ConstraintLayout, avatar and ivRealnameAuthTag images, a SmartRefreshLayout, a RecyclerView, a
 * statusBarSpace view, a TitleView and nickname and data-count texts. Both inflate overloads end
 * in bind, which checks all nine children in declaration order and either returns a populated
 * binding or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PersonRecruitmentListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRealnameAuthTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as plain View, so any view class under statusBarSpace satisfies the lookup.
   */
  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDataCount;

  @NonNull
  public final TextView tvNickname;

  private PersonRecruitmentListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProfile, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRealnameAuthTag, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull View statusBarSpace, @NonNull TitleView titleView,
      @NonNull TextView tvDataCount, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.ivAvatar = ivAvatar;
    this.ivRealnameAuthTag = ivRealnameAuthTag;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.statusBarSpace = statusBarSpace;
    this.titleView = titleView;
    this.tvDataCount = tvDataCount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonRecruitmentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonRecruitmentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a parent only supplies layout params, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.person_recruitment_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonRecruitmentListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Most ids in this layout are camelCase and match their field names directly;
      // iv_realname_auth_tag below is the one snake_case id, and its field is ivRealnameAuthTag.
      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_realname_auth_tag;
      ImageView ivRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment casts the found view, so a different class under refreshLayout throws
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDataCount;
      TextView tvDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups have passed.
      return new PersonRecruitmentListActivityBinding((LinearLayout) rootView, clProfile, ivAvatar,
          ivRealnameAuthTag, refreshLayout, rv, statusBarSpace, titleView, tvDataCount, tvNickname);
    }
    // Reached only through a break, when id holds the id of the first null lookup; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
