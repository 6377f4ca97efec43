/*
 * Binds the views of the friend_activity_publish layout to typed final fields, so callers can
 * reach them without repeated lookups. A caller either uses one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind on a root it already has. bind looks
 * up sixteen child ids in a fixed order. It builds an instance only when every one is found, and
 * otherwise throws with the first id it could not find. An instance holds nothing beyond these
 * references, and they never change after construction.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.FriendPublishMediaView;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's root through
 * getRoot.
 */
public final class FriendActivityPublishBinding implements ViewBinding {
  /**
   * Private field: callers reach it only through getRoot, which returns it typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final ImageView locationMore;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final FriendPublishMediaView publishMediaView;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final EditText textContent;

  @NonNull
  public final TextView tvLocationPoints;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhonePoints;

  @NonNull
  public final TextView wordCurrentLength;

  @NonNull
  public final TextView wordMaxLength;

  @NonNull
  public final LinearLayout wordsCounter;

  /**
   * The constructor is private, so an instance exists only after bind has found every view. That
   * is why each public field can be read without a null check.
   */
  private FriendActivityPublishBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cancelBtn, @NonNull EditText etPhone, @NonNull TextView location,
      @NonNull TextView locationLabel, @NonNull RelativeLayout locationLayout,
      @NonNull ImageView locationMore, @NonNull TextView publishBtn,
      @NonNull FriendPublishMediaView publishMediaView, @NonNull RelativeLayout rlPhone,
      @NonNull EditText textContent, @NonNull TextView tvLocationPoints,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvPhonePoints,
      @NonNull TextView wordCurrentLength, @NonNull TextView wordMaxLength,
      @NonNull LinearLayout wordsCounter) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.etPhone = etPhone;
    this.location = location;
    this.locationLabel = locationLabel;
    this.locationLayout = locationLayout;
    this.locationMore = locationMore;
    this.publishBtn = publishBtn;
    this.publishMediaView = publishMediaView;
    this.rlPhone = rlPhone;
    this.textContent = textContent;
    this.tvLocationPoints = tvLocationPoints;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhonePoints = tvPhonePoints;
    this.wordCurrentLength = wordCurrentLength;
    this.wordMaxLength = wordMaxLength;
    this.wordsCounter = wordsCounter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is used only to build
    // layout params, and attaching is left to addView below. This way bind still receives the
    // layout's own root: inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.friend_activity_publish, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendActivityPublishBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the id that
    // failed. For example, if cancel_btn is found but et_phone is not, the block exits at the
    // second check with id equal to R.id.et_phone.
    missingId: {
      id = R.id.cancel_btn;
      // The result type is inferred from the variable. If a view with this id exists but has
      // another class, the assignment fails with ClassCastException instead of taking the null
      // path.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_more;
      ImageView locationMore = ViewBindings.findChildViewById(rootView, id);
      if (locationMore == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.publish_media_view;
      FriendPublishMediaView publishMediaView = ViewBindings.findChildViewById(rootView, id);
      if (publishMediaView == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.text_content;
      EditText textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_location_points;
      TextView tvLocationPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPoints == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_points;
      TextView tvPhonePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePoints == null) {
        break missingId;
      }

      id = R.id.word_current_length;
      TextView wordCurrentLength = ViewBindings.findChildViewById(rootView, id);
      if (wordCurrentLength == null) {
        break missingId;
      }

      id = R.id.word_max_length;
      TextView wordMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (wordMaxLength == null) {
        break missingId;
      }

      id = R.id.words_counter;
      LinearLayout wordsCounter = ViewBindings.findChildViewById(rootView, id);
      if (wordsCounter == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is cast without a check, so bind
      // requires the root itself to be a NestedScrollView, or it throws ClassCastException.
      return new FriendActivityPublishBinding((NestedScrollView) rootView, cancelBtn, etPhone,
          location, locationLabel, locationLayout, locationMore, publishBtn, publishMediaView,
          rlPhone, textContent, tvLocationPoints, tvPhoneLabel, tvPhonePoints, wordCurrentLength,
          wordMaxLength, wordsCounter);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // is unknown to these resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and later ids are never looked up. After one is
    // restored, the next run may stop at another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
