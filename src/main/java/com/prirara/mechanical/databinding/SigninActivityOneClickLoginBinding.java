/*
 * Binds the signin_activity_one_click_login layout: a ConstraintLayout with a toolbar, back button
 * and title, a phone number text, three Buttons, other-ways label, QQ and WeChat login images, and
 * a user agreement text. Either inflate overload builds the tree and calls bind. bind checks all
 * eleven children by ID in field order, then hands them to the private constructor. One absent
 * view aborts the whole binding with an exception that names it.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class SigninActivityOneClickLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Field named button as the layout ID is; it is a separate view from oneClickLoginButton and
   * vcodeOrPwdButton.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button oneClickLoginButton;

  @NonNull
  public final TextView otherWaysLoginLabel;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ImageView qqLoginBtn;

  @NonNull
  public final TextView title;

  /**
   * androidx.appcompat Toolbar, not the platform one; the layout must declare the same class or
   * the typed assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final Button vcodeOrPwdButton;

  @NonNull
  public final ImageView wechatLoginBtn;

  private SigninActivityOneClickLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Button button, @NonNull Button oneClickLoginButton,
      @NonNull TextView otherWaysLoginLabel, @NonNull TextView phoneNumber,
      @NonNull ImageView qqLoginBtn, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView userAgreement, @NonNull Button vcodeOrPwdButton,
      @NonNull ImageView wechatLoginBtn) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.button = button;
    this.oneClickLoginButton = oneClickLoginButton;
    this.otherWaysLoginLabel = otherWaysLoginLabel;
    this.phoneNumber = phoneNumber;
    this.qqLoginBtn = qqLoginBtn;
    this.title = title;
    this.toolbar = toolbar;
    this.userAgreement = userAgreement;
    this.vcodeOrPwdButton = vcodeOrPwdButton;
    this.wechatLoginBtn = wechatLoginBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply until the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in both cases; the addView below attaches and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.signin_activity_one_click_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninActivityOneClickLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched. A missing view breaks out with its ID still in id,
    // and since lookups run from back_button to wechat_login_btn, only the first absent view is
    // named.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.one_click_login_button;
      Button oneClickLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (oneClickLoginButton == null) {
        break missingId;
      }

      id = R.id.other_ways_login_label;
      TextView otherWaysLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherWaysLoginLabel == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.qq_login_btn;
      ImageView qqLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginBtn == null) {
        break missingId;
      }

      // title is an ID shared with other layouts; the search is limited to this root's
      // descendants, so matches elsewhere do not interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.vcode_or_pwd_button;
      Button vcodeOrPwdButton = ViewBindings.findChildViewById(rootView, id);
      if (vcodeOrPwdButton == null) {
        break missingId;
      }

      id = R.id.wechat_login_btn;
      ImageView wechatLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginBtn == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new SigninActivityOneClickLoginBinding((ConstraintLayout) rootView, backButton, button,
          oneClickLoginButton, otherWaysLoginLabel, phoneNumber, qqLoginBtn, title, toolbar,
          userAgreement, vcodeOrPwdButton, wechatLoginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException with the resource name, never a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
