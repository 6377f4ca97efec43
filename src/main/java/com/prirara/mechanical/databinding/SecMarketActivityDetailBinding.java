/*
 * Gives typed access to the views of the sec_market_activity_detail layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up nine child ids in a fixed
 * order and hands the views it finds to the private constructor. The first id that cannot be found
 * stops bind with a NullPointerException naming it, so any binding that is returned has every
 * field set.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.SecListTagView;

public final class SecMarketActivityDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailBottomContactView bottomView;

  @NonNull
  public final DetailContactInfoView contactInfoView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final SecListTagView tagView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSecCategory;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded; the
   * references are stored without further checks.
   */
  private SecMarketActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailBottomContactView bottomView, @NonNull DetailContactInfoView contactInfoView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llPicture,
      @NonNull RecyclerView rvMedia, @NonNull SecListTagView tagView, @NonNull TitleView titleView,
      @NonNull TextView tvDesc, @NonNull TextView tvSecCategory) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contactInfoView = contactInfoView;
    this.llContainer = llContainer;
    this.llPicture = llPicture;
    this.rvMedia = rvMedia;
    this.tagView = tagView;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvSecCategory = tvSecCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecMarketActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become LayoutParams and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecMarketActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout root that bind needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.sec_market_activity_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecMarketActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so breaking out of this block leaves id at the
    // first lookup that failed; if tag_view and tv_desc were both absent, tag_view is reported.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the root's descendants, not the root itself; null means the id
      // is absent.
      DetailBottomContactView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contact_info_view;
      DetailContactInfoView contactInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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

      id = R.id.tag_view;
      SecListTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sec_category;
      TextView tvSecCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSecCategory == null) {
        break missingId;
      }

      return new SecMarketActivityDetailBinding((ConstraintLayout) rootView, bottomView,
          contactInfoView, llContainer, llPicture, rvMedia, tagView, titleView, tvDesc,
          tvSecCategory);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
