/*
 * Binds the user_item_my_equipment layout, whose root is a LinearLayout, to fifteen typed child
 * views: TextViews, ImageViews, nested LinearLayouts and one RelativeLayout. Inflation and binding
 * are split, so the inflate overloads only build the tree and bind does every lookup. bind checks
 * each id in alphabetical order and passes all fifteen views to the constructor in that same
 * order, which must match the constructor's parameter list; swapping two views of the same type
 * would still compile but put the wrong view in a field.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserItemMyEquipmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView brandLabel;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final TextView datetime;

  /**
   * deleteBtn and editBtn are declared as TextView, so the layout must use TextView or a subclass
   * for these ids or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView isVideo;

  /**
   * The only RelativeLayout field; its lookup casts to RelativeLayout, so changing that element's
   * type in the layout means changing this field, the constructor parameter and the local in bind
   * together.
   */
  @NonNull
  public final RelativeLayout operatingBtnLayout;

  @NonNull
  public final LinearLayout operatingGroupPutAway;

  @NonNull
  public final TextView refreshTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final LinearLayout typeLayout;

  private UserItemMyEquipmentBinding(@NonNull LinearLayout rootView, @NonNull TextView brand,
      @NonNull TextView brandLabel, @NonNull LinearLayout brandLayout, @NonNull TextView datetime,
      @NonNull TextView deleteBtn, @NonNull TextView editBtn, @NonNull ImageView image,
      @NonNull ImageView isVideo, @NonNull RelativeLayout operatingBtnLayout,
      @NonNull LinearLayout operatingGroupPutAway, @NonNull TextView refreshTime,
      @NonNull TextView title, @NonNull TextView type, @NonNull TextView typeLabel,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.brand = brand;
    this.brandLabel = brandLabel;
    this.brandLayout = brandLayout;
    this.datetime = datetime;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.image = image;
    this.isVideo = isVideo;
    this.operatingBtnLayout = operatingBtnLayout;
    this.operatingGroupPutAway = operatingGroupPutAway;
    this.refreshTime = refreshTime;
    this.title = title;
    this.type = type;
    this.typeLabel = typeLabel;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMyEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMyEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater call; when attachToParent is true the view is added by
    // the next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_item_my_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMyEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Fifteen lookups, each setting id before searching; the first null breaks out with id naming
    // that view, so if both brand and title are missing only brand is reported.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_label;
      TextView brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.brand_layout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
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

      id = R.id.operating_btn_layout;
      RelativeLayout operatingBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatingBtnLayout == null) {
        break missingId;
      }

      id = R.id.operating_group_put_away;
      LinearLayout operatingGroupPutAway = ViewBindings.findChildViewById(rootView, id);
      if (operatingGroupPutAway == null) {
        break missingId;
      }

      id = R.id.refresh_time;
      TextView refreshTime = ViewBindings.findChildViewById(rootView, id);
      if (refreshTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast assumes a LinearLayout root.
      return new UserItemMyEquipmentBinding((LinearLayout) rootView, brand, brandLabel, brandLayout,
          datetime, deleteBtn, editBtn, image, isVideo, operatingBtnLayout, operatingGroupPutAway,
          refreshTime, title, type, typeLabel, typeLayout);
    }
    // Turns the failing id back into its resource name for the exception message, e.g. one ending
    // in id/type_layout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
