/*
 * Binds the points_fragment_consume_points layout, whose LinearLayout root holds nine required
 * children: three ImageViews and six TextViews, paired as icon, title and explain text for three
 * entries. Both inflate methods end in bind, the only place the private constructor is called.
 * bind resolves the children one by one by id, and an instance is built only if all nine exist. A
 * missing child stops the process with a NullPointerException that names its id. A root that is
 * not a LinearLayout stops it with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PointsFragmentConsumePointsBinding implements ViewBinding {
  /**
   * Unlike the activity bindings in this package, the root here is a LinearLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFindjobContactIcon;

  @NonNull
  public final ImageView ivRecruitmentContactIcon;

  @NonNull
  public final ImageView ivSpecialOffersIcon;

  @NonNull
  public final TextView tvFindjobContactExplain;

  @NonNull
  public final TextView tvFindjobContactTitle;

  @NonNull
  public final TextView tvRecruitmentContactExplain;

  @NonNull
  public final TextView tvRecruitmentContactTitle;

  @NonNull
  public final TextView tvSpecialOffersExplain;

  @NonNull
  public final TextView tvSpecialOffersTitle;

  /**
   * The views are stored as given. bind has already rejected nulls, so each field, though public
   * and final, is always non-null.
   */
  private PointsFragmentConsumePointsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFindjobContactIcon, @NonNull ImageView ivRecruitmentContactIcon,
      @NonNull ImageView ivSpecialOffersIcon, @NonNull TextView tvFindjobContactExplain,
      @NonNull TextView tvFindjobContactTitle, @NonNull TextView tvRecruitmentContactExplain,
      @NonNull TextView tvRecruitmentContactTitle, @NonNull TextView tvSpecialOffersExplain,
      @NonNull TextView tvSpecialOffersTitle) {
    this.rootView = rootView;
    this.ivFindjobContactIcon = ivFindjobContactIcon;
    this.ivRecruitmentContactIcon = ivRecruitmentContactIcon;
    this.ivSpecialOffersIcon = ivSpecialOffersIcon;
    this.tvFindjobContactExplain = tvFindjobContactExplain;
    this.tvFindjobContactTitle = tvFindjobContactTitle;
    this.tvRecruitmentContactExplain = tvRecruitmentContactExplain;
    this.tvRecruitmentContactTitle = tvRecruitmentContactTitle;
    this.tvSpecialOffersExplain = tvSpecialOffersExplain;
    this.tvSpecialOffersTitle = tvSpecialOffersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsFragmentConsumePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsFragmentConsumePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attaching here is always off. When
    // attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.points_fragment_consume_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsFragmentConsumePointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives all nine checks one failure exit. A break skips the return and
    // leaves id set to the failing lookup. The order is alphabetical by id name, so the three icon
    // ids are checked before any TextView id, and only the first missing view is reported.
    missingId: {
      id = R.id.iv_findjob_contact_icon;
      ImageView ivFindjobContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFindjobContactIcon == null) {
        break missingId;
      }

      id = R.id.iv_recruitment_contact_icon;
      ImageView ivRecruitmentContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruitmentContactIcon == null) {
        break missingId;
      }

      id = R.id.iv_special_offers_icon;
      ImageView ivSpecialOffersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialOffersIcon == null) {
        break missingId;
      }

      id = R.id.tv_findjob_contact_explain;
      TextView tvFindjobContactExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvFindjobContactExplain == null) {
        break missingId;
      }

      id = R.id.tv_findjob_contact_title;
      TextView tvFindjobContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindjobContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_contact_explain;
      TextView tvRecruitmentContactExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentContactExplain == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_contact_title;
      TextView tvRecruitmentContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_offers_explain;
      TextView tvSpecialOffersExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffersExplain == null) {
        break missingId;
      }

      id = R.id.tv_special_offers_title;
      TextView tvSpecialOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffersTitle == null) {
        break missingId;
      }

      // This runs only after all nine lookups succeeded. The argument order must match the
      // constructor's parameter list, which is alphabetical just like the lookups.
      return new PointsFragmentConsumePointsBinding((LinearLayout) rootView, ivFindjobContactIcon,
          ivRecruitmentContactIcon, ivSpecialOffersIcon, tvFindjobContactExplain,
          tvFindjobContactTitle, tvRecruitmentContactExplain, tvRecruitmentContactTitle,
          tvSpecialOffersExplain, tvSpecialOffersTitle);
    }
    // Example: if the three icons are present but tv_findjob_contact_explain is absent, id holds
    // that id and the message ends in <package>:id/tv_findjob_contact_explain. The remaining five
    // TextViews are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
