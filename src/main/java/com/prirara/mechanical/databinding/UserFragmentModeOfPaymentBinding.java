/*
 * Turns one layout's view tree into a typed holder: a RelativeLayout root plus six required
 * descendants, among them two RadioButtons, a Button and a HeadView. Callers either inflate a
 * fresh tree through the inflate overloads or hand an already inflated tree to bind. Either way
 * bind resolves every view before construction and throws if any is absent, so the public fields
 * can be used without null checks.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserFragmentModeOfPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final RadioButton alipayRb;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final RadioButton wechatRb;

  private UserFragmentModeOfPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alipayLayout, @NonNull RadioButton alipayRb,
      @NonNull Button confirmBtn, @NonNull HeadView headView,
      @NonNull RelativeLayout wechatLayout, @NonNull RadioButton wechatRb) {
    this.rootView = rootView;
    this.alipayLayout = alipayLayout;
    this.alipayRb = alipayRb;
    this.confirmBtn = confirmBtn;
    this.headView = headView;
    this.wechatLayout = wechatLayout;
    this.wechatRb = wechatRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root gets
    // none from this call. A container that adds it later supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching by hand afterwards makes root the inflated layout's top view,
    // which bind needs, rather than the parent that a true attach flag would return.
    View root = inflater.inflate(R.layout.user_fragment_mode_of_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentModeOfPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only one id is reported
    // even when several are missing.
    missingId: {
      id = R.id.alipay_layout;
      RelativeLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.alipay_rb;
      RadioButton alipayRb = ViewBindings.findChildViewById(rootView, id);
      if (alipayRb == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.headView;
      // The generic result is cast to HeadView on assignment, so a view with this id of another
      // class throws ClassCastException here, not the missing-view exception.
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      RelativeLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.wechat_rb;
      RadioButton wechatRb = ViewBindings.findChildViewById(rootView, id);
      if (wechatRb == null) {
        break missingId;
      }

      return new UserFragmentModeOfPaymentBinding((RelativeLayout) rootView, alipayLayout, alipayRb,
          confirmBtn, headView, wechatLayout, wechatRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name from getResourceName, e.g. package:id/wechat_rb when only the
    // last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
