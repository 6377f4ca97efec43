/*
 * Binds the add_wechat_view layout, whose views are inflated straight into a parent supplied by
 * the caller and then looked up there. Unlike the inflate methods that take an optional parent,
 * this inflate requires one. It attaches the layout's contents to parent and binds parent itself,
 * so getRoot returns that parent rather than a view created from the layout. bind checks four ids
 * in order and throws for the first one missing.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class AddWechatViewBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast. It holds whatever view was passed to bind, such as the
   * parent from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAddWechatIcon;

  @NonNull
  public final TextView tvAddWechatCopy;

  @NonNull
  public final TextView tvAddWechatHint1;

  @NonNull
  public final TextView tvAddWechatHint2;

  private AddWechatViewBinding(@NonNull View rootView, @NonNull ImageView ivAddWechatIcon,
      @NonNull TextView tvAddWechatCopy, @NonNull TextView tvAddWechatHint1,
      @NonNull TextView tvAddWechatHint2) {
    this.rootView = rootView;
    this.ivAddWechatIcon = ivAddWechatIcon;
    this.tvAddWechatCopy = tvAddWechatCopy;
    this.tvAddWechatHint1 = tvAddWechatHint1;
    this.tvAddWechatHint2 = tvAddWechatHint2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWechatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time. This check rejects it before inflating and
    // uses the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because parent is bound directly.
    inflater.inflate(R.layout.add_wechat_view, parent);
    // The lookups run over all of parent's descendants, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static AddWechatViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id ends the search. If tv_add_wechat_copy and tv_add_wechat_hint2 are both
    // absent, only tv_add_wechat_copy is reported.
    missingId: {
      id = R.id.iv_add_wechat_icon;
      ImageView ivAddWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWechatIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat_copy;
      TextView tvAddWechatCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWechatCopy == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat_hint1;
      TextView tvAddWechatHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWechatHint1 == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat_hint2;
      TextView tvAddWechatHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWechatHint2 == null) {
        break missingId;
      }

      // No cast is made: the root is stored exactly as passed, whatever its view type.
      return new AddWechatViewBinding(rootView, ivAddWechatIcon, tvAddWechatCopy, tvAddWechatHint1,
          tvAddWechatHint2);
    }
    // Names the missing view by the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
