/*
 * Binds the main_home_banner_item layout, whose one required view is the RoundImageView ivBanner
 * under a ConstraintLayout root. inflate builds the tree from that layout and hands the root to
 * bind, which either returns the binding or throws.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundImageView;
import com.prirara.mechanical.R;

public final class MainHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivBanner;

  private MainHomeBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: the break on a missing ivBanner skips the return and reaches the throw,
    // where id still holds R.id.iv_banner for the message.
    missingId: {
      id = R.id.iv_banner;
      RoundImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MainHomeBannerItemBinding((ConstraintLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
