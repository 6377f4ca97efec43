/*
 * Binds the advert_banner_view layout, a LinearLayout holding one Banner from the com.youth.banner
 * library, so callers can configure the banner through the adBanner field. inflate inflates and
 * delegates to bind. bind finds the banner by id and throws if it is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.youth.banner.Banner;

public final class AdvertBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  private AdvertBannerViewBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added below only when asked. This way the result is
    // always the LinearLayout root.
    View root = inflater.inflate(R.layout.advert_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_banner;
      // The generic findChildViewById returns whatever type the variable asks for. A view with
      // this id that is not a Banner therefore fails with ClassCastException here, not with the
      // missing-view exception.
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      return new AdvertBannerViewBinding((LinearLayout) rootView, adBanner);
    }
    // Only ad_banner can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
