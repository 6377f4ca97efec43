/*
 * Binds the project_info_activity_publish layout, a form with text inputs, buttons, labels and a
 * media view under a LinearLayout root, to typed fields. The inflate overloads create the view
 * tree and hand its root to bind. bind looks up twenty-two required children by ID, in a fixed
 * order, and throws a NullPointerException naming the first one it cannot find. Because the
 * private constructor is reached only after every lookup succeeds, holders of a binding can use
 * each public field without null checks.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.CompanyPublishMediaView;
import com.prirara.mechanical.widget.SendVcodeTextView;

public final class ProjectInfoActivityPublishBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout, so callers get
   * the concrete root type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type is the type bind asks findChildViewById for. That call is generic, so a view
   * in the layout whose class does not match fails with ClassCastException at the assignment in
   * bind instead of returning null.
   */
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
  public final CompanyPublishMediaView mediaView;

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
  public final TextView tvPicLabel;

  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  /**
   * Declared as a plain View, so any view class placed under this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vcodeDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ProjectInfoActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull Button btnAsr,
      @NonNull Button btnPublish, @NonNull EditText etDesc, @NonNull PhoneEditText etPhone,
      @NonNull EditText etVcode, @NonNull HeadView headView,
      @NonNull CompanyPublishMediaView mediaView, @NonNull RelativeLayout rlVcode,
      @NonNull TextView tvDescLabel, @NonNull TextView tvDescLabelRequirePoint,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationChoose,
      @NonNull TextView tvLocationLabel, @NonNull TextView tvLocationLabelRequirePoint,
      @NonNull TextView tvPhoneExplain, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPhoneLabelRequirePoint, @NonNull TextView tvPicLabel,
      @NonNull SendVcodeTextView tvSendVcode, @NonNull TextView tvVcodeLabel,
      @NonNull TextView tvVcodePoint, @NonNull View vcodeDivider) {
    // The argument order must match the call in bind exactly. Many parameters share the TextView
    // type, so two swapped arguments would still compile and silently point fields at the wrong
    // views.
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.btnPublish = btnPublish;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.headView = headView;
    this.mediaView = mediaView;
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
    this.tvPicLabel = tvPicLabel;
    this.tvSendVcode = tvSendVcode;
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
  public static ProjectInfoActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout params; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind
    // requires. The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.project_info_activity_publish, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoActivityPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block exits, id still
    // names that view. Only the first absent view is reported. If both et_vcode and rl_vcode were
    // missing, the message would name et_vcode, because it is checked first and everything after
    // it is skipped.
    missingId: {
      id = R.id.btn_asr;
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

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // mediaView is a custom view class, so the layout must declare this ID on that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.media_view;
      CompanyPublishMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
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

      // IDs here mix camelCase and snake_case. Each R.id constant is named after the layout's
      // android:id, so renaming an ID in the layout requires the same change here.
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

      id = R.id.tv_pic_label;
      TextView tvPicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPicLabel == null) {
        break missingId;
      }

      // Like mediaView, this lookup needs the layout to use the matching custom class under this
      // ID.
      id = R.id.tv_send_vcode;
      SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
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

      // The last lookup. Once it passes, every field has a non-null view.
      id = R.id.vcodeDivider;
      View vcodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vcodeDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout. It
      // runs only after all twenty-two lookups passed.
      return new ProjectInfoActivityPublishBinding((LinearLayout) rootView, btnAsr, btnPublish,
          etDesc, etPhone, etVcode, headView, mediaView, rlVcode, tvDescLabel,
          tvDescLabelRequirePoint, tvLocation, tvLocationChoose, tvLocationLabel,
          tvLocationLabelRequirePoint, tvPhoneExplain, tvPhoneLabel, tvPhoneLabelRequirePoint,
          tvPicLabel, tvSendVcode, tvVcodeLabel, tvVcodePoint, vcodeDivider);
    }
    // Converts the ID left in id into its package:type/name resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
