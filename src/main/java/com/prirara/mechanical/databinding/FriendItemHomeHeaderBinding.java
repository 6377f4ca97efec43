/*
 * Wraps the friend_item_home_header layout, a RelativeLayout root, in typed fields for its image,
 * text and layout children. Both inflate methods funnel into bind, and bind can also take a view
 * inflated elsewhere. bind looks up seven children by id and builds the object only if every one
 * is found. The eighth field, topAdLayout, is the root itself rather than a looked-up child. A
 * returned binding therefore always has every field non-null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FriendItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final ImageView likeMore;

  @NonNull
  public final TextView likeToYou;

  @NonNull
  public final ConstraintLayout likeToYouLayout;

  @NonNull
  public final TextView toDetail;

  @NonNull
  public final RelativeLayout topAdLayout;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userNickname;

  private FriendItemHomeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull ImageView likeMore, @NonNull TextView likeToYou,
      @NonNull ConstraintLayout likeToYouLayout, @NonNull TextView toDetail,
      @NonNull RelativeLayout topAdLayout, @NonNull ImageView userAvatar,
      @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.likeMore = likeMore;
    this.likeToYou = likeToYou;
    this.likeToYouLayout = likeToYouLayout;
    this.toDetail = toDetail;
    this.topAdLayout = topAdLayout;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching is done on the next line, and attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.friend_item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemHomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first missing view, so only that one is
    // reported. For example, if ad_img is found but like_more is absent, control jumps to the
    // throw with id equal to R.id.like_more. The message then ends with that id's full resource
    // name.
    missingId: {
      id = R.id.ad_img;
      // A view that has this id but is not an ImageView makes this assignment throw
      // ClassCastException rather than take the missing-view path.
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.like_more;
      ImageView likeMore = ViewBindings.findChildViewById(rootView, id);
      if (likeMore == null) {
        break missingId;
      }

      id = R.id.like_to_you;
      TextView likeToYou = ViewBindings.findChildViewById(rootView, id);
      if (likeToYou == null) {
        break missingId;
      }

      id = R.id.like_to_you_layout;
      ConstraintLayout likeToYouLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeToYouLayout == null) {
        break missingId;
      }

      id = R.id.to_detail;
      TextView toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      // topAdLayout is not searched for: it is the root cast to RelativeLayout, so it and
      // getRoot() return the same object. A root of any other class throws ClassCastException
      // here.
      RelativeLayout topAdLayout = (RelativeLayout) rootView;

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      return new FriendItemHomeHeaderBinding((RelativeLayout) rootView, adImg, likeMore, likeToYou,
          likeToYouLayout, toDetail, topAdLayout, userAvatar, userNickname);
    }
    // getResourceName turns the failing numeric id into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
