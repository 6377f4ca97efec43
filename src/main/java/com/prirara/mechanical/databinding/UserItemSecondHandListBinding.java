/*
 * Binds the user_item_second_hand_list layout, whose root is a RelativeLayout, to ten required
 * children, among them a MyPublishOperationView from the app's globalview package. The inflate
 * overloads build the tree and then call bind, which resolves the ids in alphabetical order,
 * throws on the first missing one and otherwise passes all ten to the constructor in the same
 * order.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.MyPublishOperationView;

public final class UserItemSecondHandListBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers adding the item to a parent get the
   * narrower type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final FrameLayout maskFrame;

  @NonNull
  public final RelativeLayout maskSignLayout;

  /**
   * Typed as the app's own MyPublishOperationView, so the layout element with id operation_view
   * has to be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyPublishOperationView operationView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private UserItemSecondHandListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView image, @NonNull ImageView isVideo,
      @NonNull ImageView itemDeleteBtn, @NonNull LinearLayout labelLayout,
      @NonNull FrameLayout maskFrame, @NonNull RelativeLayout maskSignLayout,
      @NonNull MyPublishOperationView operationView, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image = image;
    this.isVideo = isVideo;
    this.itemDeleteBtn = itemDeleteBtn;
    this.labelLayout = labelLayout;
    this.maskFrame = maskFrame;
    this.maskSignLayout = maskSignLayout;
    this.operationView = operationView;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemSecondHandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemSecondHandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach off gives the root the parent's layout parameters; the
    // view is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_second_hand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemSecondHandListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so after a break id names the first absent view;
    // with image and price both missing the message names image.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.is_video;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.item_delete_btn;
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.mask_frame;
      FrameLayout maskFrame = ViewBindings.findChildViewById(rootView, id);
      if (maskFrame == null) {
        break missingId;
      }

      id = R.id.mask_sign_layout;
      RelativeLayout maskSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskSignLayout == null) {
        break missingId;
      }

      id = R.id.operation_view;
      // The lookup casts to MyPublishOperationView; a plain View with this id would throw
      // ClassCastException instead of being reported as missing.
      MyPublishOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned non-null; a root that is not a RelativeLayout
      // fails at this cast.
      return new UserItemSecondHandListBinding((RelativeLayout) rootView, contentLayout, image,
          isVideo, itemDeleteBtn, labelLayout, maskFrame, maskSignLayout, operationView, price,
          title);
    }
    // The id left by the break is turned into its resource name for the message, for example one
    // ending in id/title when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
