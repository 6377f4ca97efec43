/*
 * Gives typed access to eight views, four FrameLayouts and four text views, one of them a
 * CheckedTextView. Unlike the other bindings here, its layout is inflated straight into a
 * caller-supplied parent, and that parent itself becomes the binding's root. So getRoot returns
 * the caller's own ViewGroup, not a new view. bind then finds the views anywhere under that parent
 * in a fixed order and throws, naming the first absent id, if any is missing.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class RecruitmentDetailFuncViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flCallPhone;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final FrameLayout share;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final CheckedTextView tvCollect;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  /**
   * Reachable only through bind, which has checked all eight references for null before calling
   * it.
   */
  private RecruitmentDetailFuncViewBinding(@NonNull View rootView,
      @NonNull FrameLayout flCallPhone, @NonNull FrameLayout flCollect,
      @NonNull FrameLayout flReport, @NonNull FrameLayout share, @NonNull TextView tvCallPhone,
      @NonNull CheckedTextView tvCollect, @NonNull TextView tvReport, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.flCallPhone = flCallPhone;
    this.flCollect = flCollect;
    this.flReport = flReport;
    this.share = share;
    this.tvCallPhone = tvCallPhone;
    this.tvCollect = tvCollect;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentDetailFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // parent fail at once with the message "parent", rather than later inside inflation or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent, so after this
    // call they are children of parent, and its return value is not needed.
    inflater.inflate(R.layout.recruitment_detail_func_view, parent);
    // Binding the parent rather than the inflated result means the search covers everything under
    // parent; a view already in parent with one of these ids can be matched before the newly
    // inflated one.
    return bind(parent);
  }

  @NonNull
  public static RecruitmentDetailFuncViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break out of the labeled block, the error
    // message can name the lookup that failed.
    int id;
    missingId: {
      id = R.id.fl_call_phone;
      FrameLayout flCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (flCallPhone == null) {
        break missingId;
      }

      id = R.id.fl_collect;
      FrameLayout flCollect = ViewBindings.findChildViewById(rootView, id);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.fl_report;
      FrameLayout flReport = ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.share;
      FrameLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      // The view under this id must be a CheckedTextView or a subclass, or the assignment's
      // implicit cast throws ClassCastException.
      CheckedTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so any View is accepted as root as long as all eight
      // ids are found under it.
      return new RecruitmentDetailFuncViewBinding(rootView, flCallPhone, flCollect, flReport, share,
          tvCallPhone, tvCollect, tvReport, tvShare);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
