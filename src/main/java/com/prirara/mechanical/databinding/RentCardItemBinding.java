/*
 * Ties the views of the rent_card_item layout to fields: an image view, two text views and a
 * PreSufTextView. inflate builds the tree and passes its root to bind, which finds iv_img,
 * tv_info, tv_price and tv_title in that order. It throws at the first id that is absent, so each
 * binding holds all four views.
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

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class RentCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvInfo;

  /**
   * Declared as PreSufTextView, so the view with id tv_price must be of that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PreSufTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private RentCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvInfo, @NonNull PreSufTextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs, while still using the
    // parent to build layout parameters.
    View root = inflater.inflate(R.layout.rent_card_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block. For example, if tv_info and tv_title are
    // both absent, only tv_info is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PreSufTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the layout root must be a ConstraintLayout
      // for this cast.
      return new RentCardItemBinding((ConstraintLayout) rootView, ivImg, tvInfo, tvPrice, tvTitle);
    }
    // Converts the failing id, still held in id, into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
