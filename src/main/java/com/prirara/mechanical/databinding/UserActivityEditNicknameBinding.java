/*
 * Binds the nickname edit screen, a LinearLayout root holding a HeadView and an EditText. It uses
 * the same inflate-then-bind path as the other bindings. bind checks headView before nickname and
 * throws a NullPointerException naming whichever is absent first.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  /**
   * The binding only holds a reference to this field; it sets no text, hint or listener on it.
   */
  @NonNull
  public final EditText nickname;

  private UserActivityEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull EditText nickname) {
    this.rootView = rootView;
    this.headView = headView;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout root, because attachToRoot is false. attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityEditNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that the error path can name the view that failed.
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new UserActivityEditNicknameBinding((LinearLayout) rootView, headView, nickname);
    }
    // Reached only by a break; id is headView or nickname at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
