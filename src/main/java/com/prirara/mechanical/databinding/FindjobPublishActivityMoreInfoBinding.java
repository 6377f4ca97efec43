/*
 * Binds the findjob_publish_activity_more_info layout to 18 public, non-null view fields plus a
 * private root. The views are a title bar, three buttons, a button row layout, label and value
 * pairs for two addresses, a hometown and a work age, and a titled multi-line description field.
 * The inflate overloads and bind all end in bind, which resolves every child by id in a fixed
 * order and constructs the binding only when none is absent. A finished instance never holds a
 * null view, and a layout missing any one of the 18 ids throws during bind with that id's resource
 * name. The fields are final, so callers read them directly, and the binding keeps no other state.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.MultiLineEditText;
import com.prirara.mechanical.job.widget.TitleView;

public final class FindjobPublishActivityMoreInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed ConstraintLayout because bind casts the inflated root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAsr;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnPublish;

  /**
   * Declared as the custom MultiLineEditText, and bind assigns the looked-up view to this type, so
   * a layout element of another class under et_desc fails with ClassCastException during bind.
   */
  @NonNull
  public final MultiLineEditText etDesc;

  @NonNull
  public final ImageView ivAddr1More;

  @NonNull
  public final ImageView ivAddr2More;

  @NonNull
  public final ImageView ivHometownMore;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddr1;

  @NonNull
  public final TextView tvAddr1Label;

  @NonNull
  public final TextView tvAddr2;

  @NonNull
  public final TextView tvAddr2Label;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvHometownLabel;

  /**
   * Declared as EditText despite the tv prefix, so unlike the other tv fields it takes typed
   * input; the tv_work_age element in the layout must be an EditText.
   */
  @NonNull
  public final EditText tvWorkAge;

  @NonNull
  public final TextView tvWorkAgeLabel;

  /**
   * All views are taken positionally, and many parameters share the type TextView, so swapping two
   * arguments in bind would still compile but would wire a label to a value field.
   */
  private FindjobPublishActivityMoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAsr, @NonNull Button btnBack, @NonNull Button btnPublish,
      @NonNull MultiLineEditText etDesc, @NonNull ImageView ivAddr1More,
      @NonNull ImageView ivAddr2More, @NonNull ImageView ivHometownMore,
      @NonNull LinearLayout llBtnLayout, @NonNull TitleView titleView, @NonNull TextView tvAddr1,
      @NonNull TextView tvAddr1Label, @NonNull TextView tvAddr2,
      @NonNull TextView tvAddr2Label, @NonNull TextView tvDescTitle,
      @NonNull TextView tvHometown, @NonNull TextView tvHometownLabel,
      @NonNull EditText tvWorkAge, @NonNull TextView tvWorkAgeLabel) {
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.btnBack = btnBack;
    this.btnPublish = btnPublish;
    this.etDesc = etDesc;
    this.ivAddr1More = ivAddr1More;
    this.ivAddr2More = ivAddr2More;
    this.ivHometownMore = ivHometownMore;
    this.llBtnLayout = llBtnLayout;
    this.titleView = titleView;
    this.tvAddr1 = tvAddr1;
    this.tvAddr1Label = tvAddr1Label;
    this.tvAddr2 = tvAddr2;
    this.tvAddr2Label = tvAddr2Label;
    this.tvDescTitle = tvDescTitle;
    this.tvHometown = tvHometown;
    this.tvHometownLabel = tvHometownLabel;
    this.tvWorkAge = tvWorkAge;
    this.tvWorkAgeLabel = tvWorkAgeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobPublishActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobPublishActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's own root, which bind needs;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.findjob_publish_activity_more_info, parent, false);
    // Needs a non-null parent whenever attachToParent is true; the one-argument overload always
    // passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobPublishActivityMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id on the first absent view, and
    // the views after it are never looked up.
    missingId: {
      id = R.id.btn_asr;
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_desc;
      MultiLineEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_addr1_more;
      ImageView ivAddr1More = ViewBindings.findChildViewById(rootView, id);
      if (ivAddr1More == null) {
        break missingId;
      }

      id = R.id.iv_addr2_more;
      ImageView ivAddr2More = ViewBindings.findChildViewById(rootView, id);
      if (ivAddr2More == null) {
        break missingId;
      }

      id = R.id.iv_hometown_more;
      ImageView ivHometownMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHometownMore == null) {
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

      id = R.id.tv_addr1;
      TextView tvAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr1 == null) {
        break missingId;
      }

      id = R.id.tv_addr1_label;
      TextView tvAddr1Label = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr1Label == null) {
        break missingId;
      }

      id = R.id.tv_addr2;
      TextView tvAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr2 == null) {
        break missingId;
      }

      id = R.id.tv_addr2_label;
      TextView tvAddr2Label = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr2Label == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_hometown_label;
      TextView tvHometownLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHometownLabel == null) {
        break missingId;
      }

      id = R.id.tv_work_age;
      // The result is cast to EditText on assignment, so a different view class under tv_work_age
      // raises ClassCastException here rather than the missing-view error below.
      EditText tvWorkAge = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAge == null) {
        break missingId;
      }

      id = R.id.tv_work_age_label;
      TextView tvWorkAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAgeLabel == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the argument order must match the constructor's
      // parameter list exactly.
      return new FindjobPublishActivityMoreInfoBinding((ConstraintLayout) rootView, btnAsr, btnBack,
          btnPublish, etDesc, ivAddr1More, ivAddr2More, ivHometownMore, llBtnLayout, titleView,
          tvAddr1, tvAddr1Label, tvAddr2, tvAddr2Label, tvDescTitle, tvHometown, tvHometownLabel,
          tvWorkAge, tvWorkAgeLabel);
    }
    // Example: if every view up to tv_desc_title is present but tv_hometown is absent, id still
    // holds R.id.tv_hometown and the message ends with ":id/tv_hometown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
