/*
 * Binds the transport_activity_publish layout to its LinearLayout root and twenty-four child
 * views. inflate creates the tree and passes it to bind, which resolves each ID in a fixed order.
 * bind builds the holder through the private constructor only after every lookup returns a view.
 * The first absent ID ends the search and is reported in a NullPointerException. Callers then read
 * the buttons, inputs, radio buttons and labels through final fields instead of searching the
 * tree.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.SendVcodeTextView;

public final class TransportActivityPublishBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAsr;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RadioButton rbFindCar;

  @NonNull
  public final RadioButton rbFindGoods;

  @NonNull
  public final RelativeLayout rlVcode;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDescLabelRequirePoint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationChoose;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvLocationLabelRequirePoint;

  @NonNull
  public final TextView tvPhoneExplain;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneLabelRequirePoint;

  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvTypeRequirePoint;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  /**
   * Typed as plain View, so whatever view class carries the vcodeDivider ID in the layout fits
   * this field.
   */
  @NonNull
  public final View vcodeDivider;

  /**
   * Private so instances come only from bind, after every argument has been checked for null. The
   * order must match the call in bind. Most arguments are TextViews, so a swapped pair would
   * compile and silently bind the wrong label.
   */
  private TransportActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull Button btnAsr,
      @NonNull Button btnPublish, @NonNull EditText etDesc, @NonNull PhoneEditText etPhone,
      @NonNull EditText etVcode, @NonNull HeadView headView, @NonNull RadioButton rbFindCar,
      @NonNull RadioButton rbFindGoods, @NonNull RelativeLayout rlVcode,
      @NonNull TextView tvDescLabel, @NonNull TextView tvDescLabelRequirePoint,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationChoose,
      @NonNull TextView tvLocationLabel, @NonNull TextView tvLocationLabelRequirePoint,
      @NonNull TextView tvPhoneExplain, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPhoneLabelRequirePoint, @NonNull SendVcodeTextView tvSendVcode,
      @NonNull TextView tvTypeLabel, @NonNull TextView tvTypeRequirePoint,
      @NonNull TextView tvVcodeLabel, @NonNull TextView tvVcodePoint, @NonNull View vcodeDivider) {
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.btnPublish = btnPublish;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.headView = headView;
    this.rbFindCar = rbFindCar;
    this.rbFindGoods = rbFindGoods;
    this.rlVcode = rlVcode;
    this.tvDescLabel = tvDescLabel;
    this.tvDescLabelRequirePoint = tvDescLabelRequirePoint;
    this.tvLocation = tvLocation;
    this.tvLocationChoose = tvLocationChoose;
    this.tvLocationLabel = tvLocationLabel;
    this.tvLocationLabelRequirePoint = tvLocationLabelRequirePoint;
    this.tvPhoneExplain = tvPhoneExplain;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneLabelRequirePoint = tvPhoneLabelRequirePoint;
    this.tvSendVcode = tvSendVcode;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeRequirePoint = tvTypeRequirePoint;
    this.tvVcodeLabel = tvVcodeLabel;
    this.tvVcodePoint = tvVcodePoint;
    this.vcodeDivider = vcodeDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are left unapplied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the returned view is this layout's own root. Attaching is done
    // separately so that bind receives the root and not parent.
    View root = inflater.inflate(R.layout.transport_activity_publish, parent, false);
    // Requires a non-null parent; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportActivityPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break out of this block carries the ID that failed to the
    // error path after it. Later lookups are skipped once one fails.
    missingId: {
      id = R.id.btn_asr;
      // findChildViewById searches only below rootView, so the same ID appearing in another layout
      // does not interfere with this binding.
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PhoneEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      // head_view is the same ID used in transport_activity_detail. The search is scoped to this
      // rootView, so the two layouts do not collide.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rb_find_car;
      RadioButton rbFindCar = ViewBindings.findChildViewById(rootView, id);
      if (rbFindCar == null) {
        break missingId;
      }

      id = R.id.rb_find_goods;
      RadioButton rbFindGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbFindGoods == null) {
        break missingId;
      }

      id = R.id.rl_vcode;
      RelativeLayout rlVcode = ViewBindings.findChildViewById(rootView, id);
      if (rlVcode == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_label_require_point;
      TextView tvDescLabelRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabelRequirePoint == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_choose;
      TextView tvLocationChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationChoose == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_location_label_require_point;
      TextView tvLocationLabelRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabelRequirePoint == null) {
        break missingId;
      }

      // This ID is camelCase while most here are snake_case. The constant must match the ID
      // exactly as written in the layout file.
      id = R.id.tvPhoneExplain;
      TextView tvPhoneExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneExplain == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label_require_point;
      TextView tvPhoneLabelRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabelRequirePoint == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_type_require_point;
      TextView tvTypeRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRequirePoint == null) {
        break missingId;
      }

      id = R.id.tv_vcode_label;
      TextView tvVcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVcodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_vcode_point;
      TextView tvVcodePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvVcodePoint == null) {
        break missingId;
      }

      id = R.id.vcodeDivider;
      // Asking for a View accepts any view subclass under this ID; only a null result fails.
      View vcodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vcodeDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after all
      // twenty-four lookups succeed.
      return new TransportActivityPublishBinding((LinearLayout) rootView, btnAsr, btnPublish,
          etDesc, etPhone, etVcode, headView, rbFindCar, rbFindGoods, rlVcode, tvDescLabel,
          tvDescLabelRequirePoint, tvLocation, tvLocationChoose, tvLocationLabel,
          tvLocationLabelRequirePoint, tvPhoneExplain, tvPhoneLabel, tvPhoneLabelRequirePoint,
          tvSendVcode, tvTypeLabel, tvTypeRequirePoint, tvVcodeLabel, tvVcodePoint, vcodeDivider);
    }
    // getResourceName maps the failing numeric ID to its resource name. If several views are
    // missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
