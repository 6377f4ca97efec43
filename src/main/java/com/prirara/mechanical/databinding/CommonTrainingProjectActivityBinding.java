/*
 * Inflates common_training_project_activity and binds twelve of its views into final fields:
 * platform views, a flow layout of tags and several custom detail views. inflate builds the root
 * and passes it to bind. bind checks each id in turn and calls the private constructor only after
 * all twelve are found. The first missing id stops binding with a NullPointerException naming it,
 * and the root must be a RelativeLayout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances exist only through bind, since the constructor is private; every field is set once and
 * never reassigned.
 */
public final class CommonTrainingProjectActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailDesTagInfoView desTagView;

  @NonNull
  public final DetailBottomContactView mBottomContactView;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final LinearLayout mImageLay;

  @NonNull
  public final TagFlowLayout mLabelTags;

  /**
   * Typed as plain View, so any view class under this id binds, and callers get only View methods.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

  @NonNull
  public final TextView mPublishTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView pageView;

  @NonNull
  public final LinearLayout pageViewLayout;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * No checks here; bind has already ensured each argument is non-null.
   */
  private CommonTrainingProjectActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailDesTagInfoView desTagView,
      @NonNull DetailBottomContactView mBottomContactView, @NonNull HeadView mHeadView,
      @NonNull LinearLayout mImageLay, @NonNull TagFlowLayout mLabelTags, @NonNull View mLine,
      @NonNull DetailMerchantDeviceInfoView mMerchantDeviceInfoView,
      @NonNull TextView mPublishTime, @NonNull TextView mTitle, @NonNull TextView pageView,
      @NonNull LinearLayout pageViewLayout, @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.desTagView = desTagView;
    this.mBottomContactView = mBottomContactView;
    this.mHeadView = mHeadView;
    this.mImageLay = mImageLay;
    this.mLabelTags = mLabelTags;
    this.mLine = mLine;
    this.mMerchantDeviceInfoView = mMerchantDeviceInfoView;
    this.mPublishTime = mPublishTime;
    this.mTitle = mTitle;
    this.pageView = pageView;
    this.pageViewLayout = pageViewLayout;
    this.rvMedia = rvMedia;
  }

  /**
   * Returns the RelativeLayout root, the same view passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is unattached and its root layout attributes have
   * nothing to resolve against.
   */
  @NonNull
  public static CommonTrainingProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTrainingProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; attachment, if
    // requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_training_project_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTrainingProjectActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order follows the constructor's parameters; the first null breaks out with id naming that
    // view, so later ids are never checked.
    missingId: {
      id = R.id.des_tag_view;
      DetailDesTagInfoView desTagView = ViewBindings.findChildViewById(rootView, id);
      if (desTagView == null) {
        break missingId;
      }

      id = R.id.mBottomContactView;
      DetailBottomContactView mBottomContactView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContactView == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mImageLay;
      LinearLayout mImageLay = ViewBindings.findChildViewById(rootView, id);
      if (mImageLay == null) {
        break missingId;
      }

      id = R.id.mLabelTags;
      TagFlowLayout mLabelTags = ViewBindings.findChildViewById(rootView, id);
      if (mLabelTags == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mMerchantDeviceInfoView;
      // As with every lookup, the result type comes from the assignment target, so a view of
      // another class under this id fails with ClassCastException instead of yielding null.
      DetailMerchantDeviceInfoView mMerchantDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.mPublishTime;
      TextView mPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (mPublishTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.page_view;
      TextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.page_view_layout;
      LinearLayout pageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new CommonTrainingProjectActivityBinding((RelativeLayout) rootView, desTagView,
          mBottomContactView, mHeadView, mImageLay, mLabelTags, mLine, mMerchantDeviceInfoView,
          mPublishTime, mTitle, pageView, pageViewLayout, rvMedia);
    }
    // For example, if mLine is the first missing view, id holds R.id.mLine and the message ends
    // with a name like package:id/mLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
