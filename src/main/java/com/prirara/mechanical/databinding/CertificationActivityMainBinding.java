/*
 * Inflates or wraps the certification_activity_main layout and holds eleven child views in final
 * fields. Among them are a Banner, a MagicIndicator, a HeadView, a submit Button and two nested
 * ConstraintLayouts. Both inflate overloads pass the inflated root to bind, which looks up the
 * views in the fixed order of its body. It passes them to the private constructor only if none is
 * missing. A missing view ends the block through a break and turns into an exception naming that
 * view.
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

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CertificationActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboveLayout;

  @NonNull
  public final Banner banner;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View belowView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout certificationLayout;

  @NonNull
  public final LinearLayout certificationTypeItemLayout;

  @NonNull
  public final TextView certificationTypeTitle;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView serviceTel;

  @NonNull
  public final TextView serviceTelLabel;

  /**
   * Private; bind is the only caller, and it passes every view already checked non-null.
   */
  private CertificationActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboveLayout, @NonNull Banner banner, @NonNull View belowView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout certificationLayout,
      @NonNull LinearLayout certificationTypeItemLayout, @NonNull TextView certificationTypeTitle,
      @NonNull HeadView headView, @NonNull MagicIndicator indicator, @NonNull TextView serviceTel,
      @NonNull TextView serviceTelLabel) {
    this.rootView = rootView;
    this.aboveLayout = aboveLayout;
    this.banner = banner;
    this.belowView = belowView;
    this.btnSubmit = btnSubmit;
    this.certificationLayout = certificationLayout;
    this.certificationTypeItemLayout = certificationTypeItemLayout;
    this.certificationTypeTitle = certificationTypeTitle;
    this.headView = headView;
    this.indicator = indicator;
    this.serviceTel = serviceTel;
    this.serviceTelLabel = serviceTelLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params from, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. When attachToParent is true, the addView call below
    // does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.certification_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was not
      // found. For example, a missing banner leaves id as R.id.banner even though above_layout was
      // found.
      id = R.id.above_layout;
      ConstraintLayout aboveLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboveLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.below_view;
      // Looked up as View, so a view of any type under this id satisfies the lookup.
      View belowView = ViewBindings.findChildViewById(rootView, id);
      if (belowView == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.certification_layout;
      ConstraintLayout certificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_type_item_layout;
      LinearLayout certificationTypeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationTypeItemLayout == null) {
        break missingId;
      }

      id = R.id.certification_type_title;
      TextView certificationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificationTypeTitle == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.service_tel;
      TextView serviceTel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTel == null) {
        break missingId;
      }

      id = R.id.service_tel_label;
      TextView serviceTelLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTelLabel == null) {
        break missingId;
      }

      // Casting rootView here ties getRoot's type to the layout's root element. A root that is not
      // a ConstraintLayout throws ClassCastException after all lookups succeed.
      return new CertificationActivityMainBinding((ConstraintLayout) rootView, aboveLayout, banner,
          belowView, btnSubmit, certificationLayout, certificationTypeItemLayout,
          certificationTypeTitle, headView, indicator, serviceTel, serviceTelLabel);
    }
    // getResourceName gives the package-qualified name, such as one ending in id/service_tel_label
    // when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though no null was dereferenced, so callers cannot tell
    // it apart from other NPEs by type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
