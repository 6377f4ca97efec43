/*
 * Binds the company_fragment_my layout, whose root is a NestedScrollView, to typed fields: an
 * EditText, a LinearLayout, a CompanyPublishMediaView, a RecyclerView and six TextViews. The
 * inflate overloads create the tree and pass its root to bind. bind searches for ten descendants
 * in declared order and builds the binding only when all of them exist. A missing view stops the
 * search at that id, whose resource name becomes the text of a NullPointerException.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.CompanyPublishMediaView;

public final class CompanyFragmentMyBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so every bound child sits inside one scrolling container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etCompanyDesc;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final CompanyPublishMediaView mediaCompanyShow;

  @NonNull
  public final RecyclerView rvSalesman;

  @NonNull
  public final TextView tvChooseMap;

  @NonNull
  public final TextView tvCompanyDescLabel;

  @NonNull
  public final TextView tvCompanyLocationLabel;

  @NonNull
  public final TextView tvCompanyShowLabel;

  @NonNull
  public final TextView tvDescClear;

  @NonNull
  public final TextView tvLocation;

  private CompanyFragmentMyBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etCompanyDesc, @NonNull LinearLayout llOtherInfo,
      @NonNull CompanyPublishMediaView mediaCompanyShow, @NonNull RecyclerView rvSalesman,
      @NonNull TextView tvChooseMap, @NonNull TextView tvCompanyDescLabel,
      @NonNull TextView tvCompanyLocationLabel, @NonNull TextView tvCompanyShowLabel,
      @NonNull TextView tvDescClear, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.etCompanyDesc = etCompanyDesc;
    this.llOtherInfo = llOtherInfo;
    this.mediaCompanyShow = mediaCompanyShow;
    this.rvSalesman = rvSalesman;
    this.tvChooseMap = tvChooseMap;
    this.tvCompanyDescLabel = tvCompanyDescLabel;
    this.tvCompanyLocationLabel = tvCompanyLocationLabel;
    this.tvCompanyShowLabel = tvCompanyShowLabel;
    this.tvDescClear = tvDescClear;
    this.tvLocation = tvLocation;
  }

  /**
   * The return type is narrowed, so callers get the NestedScrollView directly without casting the
   * ViewBinding root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root. The later addView call needs
    // a non-null parent whenever attachToParent is true, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.company_fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The search follows declaration order; if et_company_desc is absent, none of the nine later
      // ids are looked up.
      id = R.id.et_company_desc;
      EditText etCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyDesc == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.media_company_show;
      CompanyPublishMediaView mediaCompanyShow = ViewBindings.findChildViewById(rootView, id);
      if (mediaCompanyShow == null) {
        break missingId;
      }

      id = R.id.rv_salesman;
      RecyclerView rvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesman == null) {
        break missingId;
      }

      id = R.id.tv_choose_map;
      TextView tvChooseMap = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMap == null) {
        break missingId;
      }

      id = R.id.tv_company_desc_label;
      TextView tvCompanyDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_location_label;
      TextView tvCompanyLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_show_label;
      TextView tvCompanyShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyShowLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_clear;
      TextView tvDescClear = ViewBindings.findChildViewById(rootView, id);
      if (tvDescClear == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast requires the root element to be a NestedScrollView; any other type throws
      // ClassCastException here.
      return new CompanyFragmentMyBinding((NestedScrollView) rootView, etCompanyDesc, llOtherInfo,
          mediaCompanyShow, rvSalesman, tvChooseMap, tvCompanyDescLabel, tvCompanyLocationLabel,
          tvCompanyShowLabel, tvDescClear, tvLocation);
    }
    // For example, if only tv_desc_clear is missing, the first eight lookups pass, id is left at
    // R.id.tv_desc_clear, and the message ends with that id's package:id/tv_desc_clear name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
