/*
 * Ties the findjob_publish_activity layout to typed, non-null fields for its title bar, two status
 * texts, a button row layout and two buttons. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which looks
 * up each required child by id and only then calls the private constructor. A returned binding
 * therefore always holds every view, and a layout that lacks one fails at bind time with the
 * missing id's name rather than later with a null field.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;

public final class FindjobPublishActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMoreInfo;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFindjobPublishInfoStatus;

  @NonNull
  public final TextView tvFindjobPublishInfoflag;

  private FindjobPublishActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMoreInfo, @NonNull Button btnPublish, @NonNull LinearLayout llBtnLayout,
      @NonNull TitleView titleView, @NonNull TextView tvFindjobPublishInfoStatus,
      @NonNull TextView tvFindjobPublishInfoflag) {
    this.rootView = rootView;
    this.btnMoreInfo = btnMoreInfo;
    this.btnPublish = btnPublish;
    this.llBtnLayout = llBtnLayout;
    this.titleView = titleView;
    this.tvFindjobPublishInfoStatus = tvFindjobPublishInfoStatus;
    this.tvFindjobPublishInfoflag = tvFindjobPublishInfoflag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent is given, so the inflater uses the parent only for layout
    // params and returns this layout's own root; with true it would return the parent, and bind
    // would receive the wrong view.
    View root = inflater.inflate(R.layout.findjob_publish_activity, parent, false);
    // A true flag requires a non-null parent; the one-argument overload passes null together with
    // false, so it never reaches this add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobPublishActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labelled block leaves id
    // on the first view not found, and later views are not looked up.
    missingId: {
      id = R.id.btn_more_info;
      Button btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.ll_btn_layout;
      LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_findjob_publish_info_status;
      TextView tvFindjobPublishInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFindjobPublishInfoStatus == null) {
        break missingId;
      }

      id = R.id.tv_findjob_publish_infoflag;
      TextView tvFindjobPublishInfoflag = ViewBindings.findChildViewById(rootView, id);
      if (tvFindjobPublishInfoflag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FindjobPublishActivityBinding((ConstraintLayout) rootView, btnMoreInfo, btnPublish,
          llBtnLayout, titleView, tvFindjobPublishInfoStatus, tvFindjobPublishInfoflag);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; for example, a
    // layout that has btn_more_info but lacks btn_publish yields a message ending in
    // ":id/btn_publish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
