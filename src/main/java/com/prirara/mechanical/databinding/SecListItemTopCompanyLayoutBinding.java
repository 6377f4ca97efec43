/*
 * Binds the sec_list_item_top_company_layout layout, whose ConstraintLayout root holds two
 * ImageViews and three TextViews. Callers get a holder either from inflate, which loads the layout
 * and then calls bind, or from bind directly on a view they already have. bind resolves the five
 * children in the order they are declared and throws a NullPointerException naming the first
 * absent ID, so the public fields are never null on a returned instance.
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

public final class SecListItemTopCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompanyPic;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final TextView tvCompanyTag;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvName;

  private SecListItemTopCompanyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompanyPic, @NonNull ImageView ivDial, @NonNull TextView tvCompanyTag,
      @NonNull TextView tvDeviceCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCompanyPic = ivCompanyPic;
    this.ivDial = ivDial;
    this.tvCompanyTag = tvCompanyTag;
    this.tvDeviceCount = tvDeviceCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecListItemTopCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecListItemTopCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root receive layout parameters for
    // that parent without being added; attaching happens only in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sec_list_item_top_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecListItemTopCompanyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten just before each lookup, a break leaves it equal to the failed ID.
    // For example, if iv_dial is absent, the block stops right after iv_company_pic is found and
    // id holds R.id.iv_dial.
    missingId: {
      id = R.id.iv_company_pic;
      ImageView ivCompanyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyPic == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.tv_company_tag;
      TextView tvCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTag == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new SecListItemTopCompanyLayoutBinding((ConstraintLayout) rootView, ivCompanyPic, ivDial, tvCompanyTag, tvDeviceCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
