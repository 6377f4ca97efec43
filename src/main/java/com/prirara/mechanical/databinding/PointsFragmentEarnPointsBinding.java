/*
 * Binds the points_fragment_earn_points layout, whose LinearLayout root holds twelve required
 * children. These are three PointsTaskButton views, three ImageViews and six TextViews, named as
 * button, icon, title and explain text for three entries. inflate produces the view tree and
 * passes it to bind. bind resolves each child by id and calls the private constructor only when
 * all twelve are found, so every public field is non-null. The first missing child, in
 * alphabetical order of id name, triggers a NullPointerException naming its id. A root that is not
 * a LinearLayout fails at the cast.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.PointsTaskButton;

public final class PointsFragmentEarnPointsBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PointsTaskButton btnInviteWorker;

  @NonNull
  public final PointsTaskButton btnRecharge;

  @NonNull
  public final PointsTaskButton btnSignIn;

  @NonNull
  public final ImageView ivInviteWorkerIcon;

  @NonNull
  public final ImageView ivRechargeIcon;

  @NonNull
  public final ImageView ivSignInIcon;

  @NonNull
  public final TextView tvInviteWorkerExplain;

  @NonNull
  public final TextView tvInviteWorkerTitle;

  @NonNull
  public final TextView tvRechargeExplain;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvSignInExplain;

  @NonNull
  public final TextView tvSignInTitle;

  /**
   * bind is the only caller of this constructor. It passes the twelve checked children in the same
   * alphabetical order used for the lookups.
   */
  private PointsFragmentEarnPointsBinding(@NonNull LinearLayout rootView,
      @NonNull PointsTaskButton btnInviteWorker, @NonNull PointsTaskButton btnRecharge,
      @NonNull PointsTaskButton btnSignIn, @NonNull ImageView ivInviteWorkerIcon,
      @NonNull ImageView ivRechargeIcon, @NonNull ImageView ivSignInIcon,
      @NonNull TextView tvInviteWorkerExplain, @NonNull TextView tvInviteWorkerTitle,
      @NonNull TextView tvRechargeExplain, @NonNull TextView tvRechargeTitle,
      @NonNull TextView tvSignInExplain, @NonNull TextView tvSignInTitle) {
    this.rootView = rootView;
    this.btnInviteWorker = btnInviteWorker;
    this.btnRecharge = btnRecharge;
    this.btnSignIn = btnSignIn;
    this.ivInviteWorkerIcon = ivInviteWorkerIcon;
    this.ivRechargeIcon = ivRechargeIcon;
    this.ivSignInIcon = ivSignInIcon;
    this.tvInviteWorkerExplain = tvInviteWorkerExplain;
    this.tvInviteWorkerTitle = tvInviteWorkerTitle;
    this.tvRechargeExplain = tvRechargeExplain;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvSignInExplain = tvSignInExplain;
    this.tvSignInTitle = tvSignInTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsFragmentEarnPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsFragmentEarnPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to compute layout params, and never attaches on its
    // own. The optional addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.points_fragment_earn_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsFragmentEarnPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each lookup sets id and then breaks out on null, so control reaches the throw after the
    // block holding exactly the failing id. The three buttons come first because btn_ sorts before
    // iv_ and tv_. A layout missing every child therefore reports btn_invite_worker.
    missingId: {
      id = R.id.btn_invite_worker;
      PointsTaskButton btnInviteWorker = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteWorker == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      PointsTaskButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      PointsTaskButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.iv_invite_worker_icon;
      ImageView ivInviteWorkerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteWorkerIcon == null) {
        break missingId;
      }

      id = R.id.iv_recharge_icon;
      ImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_icon;
      ImageView ivSignInIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInIcon == null) {
        break missingId;
      }

      id = R.id.tv_invite_worker_explain;
      TextView tvInviteWorkerExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteWorkerExplain == null) {
        break missingId;
      }

      id = R.id.tv_invite_worker_title;
      TextView tvInviteWorkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteWorkerTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_explain;
      TextView tvRechargeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeExplain == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_explain;
      TextView tvSignInExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInExplain == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      // This is reached only when none of the twelve lookups returned null. The cast to
      // LinearLayout throws ClassCastException for any other root class.
      return new PointsFragmentEarnPointsBinding((LinearLayout) rootView, btnInviteWorker,
          btnRecharge, btnSignIn, ivInviteWorkerIcon, ivRechargeIcon, ivSignInIcon,
          tvInviteWorkerExplain, tvInviteWorkerTitle, tvRechargeExplain, tvRechargeTitle,
          tvSignInExplain, tvSignInTitle);
    }
    // Example: with the buttons and iv_invite_worker_icon found but iv_recharge_icon absent, the
    // message ends in <package>:id/iv_recharge_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
