/*
 * Binds the sec_market_activity_publish layout, a ConstraintLayout root holding 40 required views:
 * buttons, edit fields, four radio options and their group, scroll and layout containers, custom
 * category, brand, tag and media widgets, and many TextViews. The inflate overloads only produce a
 * root view and pass it to bind. bind resolves each id in the same order as the fields and stops
 * at the first one absent; on full success it builds the binding through the private constructor.
 * The fields are final and set once, so they keep pointing at the views found at bind time for the
 * binding's whole life.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.NumberEditText;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.CompanyPublishMediaView;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.widget.PublishTagView;
import com.prirara.mechanical.widget.QuickCategoryView2;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.prirara.mechanical.widget.WorkTypeStashView;

public final class SecMarketActivityPublishBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ConstraintLayout that bind cast it to; passing a root of another
   * class to bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAsr;

  @NonNull
  public final Button btnPublish;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing, yet it carries an id in the
   * hierarchy, so it is looked up and required like the visible views.
   */
  @NonNull
  public final Barrier categoryBarrier;

  @NonNull
  public final EditText etDesc;

  /**
   * findChildViewById returns its result through an unchecked generic cast. If et_phone or
   * et_price held a view of a different class, bind would fail with ClassCastException at the
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final NumberEditText etPrice;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final CompanyPublishMediaView mediaView;

  /**
   * Each of the four radio options is bound in its own field, reachable directly without going
   * through rgBusinessType.
   */
  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbNeedRent;

  @NonNull
  public final RadioButton rbRent;

  @NonNull
  public final RadioButton rbSell;

  @NonNull
  public final RadioGroup rgBusinessType;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlVcode;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final QuickCategoryView2 secQuickCategory;

  @NonNull
  public final WorkTypeStashView svBrand;

  /**
   * Uses the same tag_view id as the detail binding, where the field is a SecListTagView; each
   * bind searches only its own layout's root, so the two types never meet.
   */
  @NonNull
  public final PublishTagView tagView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvCategoryMore;

  @NonNull
  public final TextView tvCategoryPoint;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDescPoint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvLocationPoint;

  @NonNull
  public final TextView tvPhoneExplain;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhonePoint;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPricePoint;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPublishTypeLabel;

  @NonNull
  public final TextView tvPublishTypePoint;

  /**
   * Unlike the other tv-prefixed fields, typed as SendVcodeTextView rather than TextView.
   */
  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vcodeDivider;

  /**
   * Receives the root and all 40 views in lookup order; being private, it is reached only from
   * bind once every lookup has returned non-null.
   */
  private SecMarketActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAsr, @NonNull Button btnPublish, @NonNull Barrier categoryBarrier,
      @NonNull EditText etDesc, @NonNull PhoneEditText etPhone, @NonNull NumberEditText etPrice,
      @NonNull EditText etVcode, @NonNull CompanyPublishMediaView mediaView,
      @NonNull RadioButton rbBuy, @NonNull RadioButton rbNeedRent, @NonNull RadioButton rbRent,
      @NonNull RadioButton rbSell, @NonNull RadioGroup rgBusinessType,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlVcode,
      @NonNull NestedScrollView scrollContent, @NonNull QuickCategoryView2 secQuickCategory,
      @NonNull WorkTypeStashView svBrand, @NonNull PublishTagView tagView,
      @NonNull TitleView titleView, @NonNull TextView tvCategoryLabel,
      @NonNull TextView tvCategoryMore, @NonNull TextView tvCategoryPoint,
      @NonNull TextView tvDescLabel, @NonNull TextView tvDescPoint, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationLabel, @NonNull TextView tvLocationPoint,
      @NonNull TextView tvPhoneExplain, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPhonePoint, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvPricePoint, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPublishTypeLabel, @NonNull TextView tvPublishTypePoint,
      @NonNull SendVcodeTextView tvSendVcode, @NonNull TextView tvVcodeLabel,
      @NonNull TextView tvVcodePoint, @NonNull View vcodeDivider) {
    // Assignments mirror the parameter list one to one; the fields are final, so this is the only
    // place each is set.
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.btnPublish = btnPublish;
    this.categoryBarrier = categoryBarrier;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etVcode = etVcode;
    this.mediaView = mediaView;
    this.rbBuy = rbBuy;
    this.rbNeedRent = rbNeedRent;
    this.rbRent = rbRent;
    this.rbSell = rbSell;
    this.rgBusinessType = rgBusinessType;
    this.rlPrice = rlPrice;
    this.rlVcode = rlVcode;
    this.scrollContent = scrollContent;
    this.secQuickCategory = secQuickCategory;
    this.svBrand = svBrand;
    this.tagView = tagView;
    this.titleView = titleView;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvCategoryMore = tvCategoryMore;
    this.tvCategoryPoint = tvCategoryPoint;
    this.tvDescLabel = tvDescLabel;
    this.tvDescPoint = tvDescPoint;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvLocationPoint = tvLocationPoint;
    this.tvPhoneExplain = tvPhoneExplain;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhonePoint = tvPhonePoint;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPricePoint = tvPricePoint;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPublishTypeLabel = tvPublishTypeLabel;
    this.tvPublishTypePoint = tvPublishTypePoint;
    this.tvSendVcode = tvSendVcode;
    this.tvVcodeLabel = tvVcodeLabel;
    this.tvVcodePoint = tvVcodePoint;
    this.vcodeDivider = vcodeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; the binding never replaces its root.
    return rootView;
  }

  @NonNull
  public static SecMarketActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecMarketActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root rather than parent; parent,
    // when non-null, only contributes LayoutParams at this step.
    View root = inflater.inflate(R.layout.sec_market_activity_publish, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root, so attaching first does not widen the search to the parent's other
    // children.
    return bind(root);
  }

  @NonNull
  public static SecMarketActivityPublishBinding bind(@NonNull View rootView) {
    // Holds the id being tried; it is declared outside the labelled block so the error path after
    // it can still read the last value.
    int id;
    // Breaking out of missingId skips the return and falls through to the throw. For example, with
    // et_price and tv_vcode_label both missing, lookups stop at et_price, so the message names it
    // and tv_vcode_label is never tried.
    missingId: {
      id = R.id.btn_asr;
      // Each step first assigns id, then searches the root's descendants; a null result means that
      // id is absent from the inflated layout.
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.category_barrier;
      Barrier categoryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (categoryBarrier == null) {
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

      id = R.id.et_price;
      NumberEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.media_view;
      CompanyPublishMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_need_rent;
      RadioButton rbNeedRent = ViewBindings.findChildViewById(rootView, id);
      if (rbNeedRent == null) {
        break missingId;
      }

      id = R.id.rb_rent;
      RadioButton rbRent = ViewBindings.findChildViewById(rootView, id);
      if (rbRent == null) {
        break missingId;
      }

      id = R.id.rb_sell;
      RadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
      if (rbSell == null) {
        break missingId;
      }

      // Lookup order follows field order, not the layout's structure, so a missing RadioGroup is
      // reported only after all four buttons were found.
      id = R.id.rg_business_type;
      RadioGroup rgBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (rgBusinessType == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_vcode;
      RelativeLayout rlVcode = ViewBindings.findChildViewById(rootView, id);
      if (rlVcode == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.sec_quick_category;
      QuickCategoryView2 secQuickCategory = ViewBindings.findChildViewById(rootView, id);
      if (secQuickCategory == null) {
        break missingId;
      }

      id = R.id.sv_brand;
      WorkTypeStashView svBrand = ViewBindings.findChildViewById(rootView, id);
      if (svBrand == null) {
        break missingId;
      }

      // The declared type PublishTagView decides the cast applied to whatever view sits under
      // tag_view in this layout.
      id = R.id.tag_view;
      PublishTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_category_label;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_category_more;
      TextView tvCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryMore == null) {
        break missingId;
      }

      id = R.id.tv_category_point;
      TextView tvCategoryPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPoint == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_point;
      TextView tvDescPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPoint == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_location_point;
      TextView tvLocationPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPoint == null) {
        break missingId;
      }

      // Like vcodeDivider, this id is written in camel case rather than snake_case; R.id uses the
      // name exactly as the layout declares it.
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

      id = R.id.tv_phone_point;
      TextView tvPhonePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePoint == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_point;
      TextView tvPricePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePoint == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_publish_type_label;
      TextView tvPublishTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_publish_type_point;
      TextView tvPublishTypePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTypePoint == null) {
        break missingId;
      }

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

      id = R.id.vcodeDivider;
      // Looked up as plain View, so no cast beyond View applies and any view class under
      // vcodeDivider is accepted.
      View vcodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vcodeDivider == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned non-null; the cast of rootView is the last
      // check, and the arguments go in the constructor's order.
      return new SecMarketActivityPublishBinding((ConstraintLayout) rootView, btnAsr, btnPublish,
          categoryBarrier, etDesc, etPhone, etPrice, etVcode, mediaView, rbBuy, rbNeedRent, rbRent,
          rbSell, rgBusinessType, rlPrice, rlVcode, scrollContent, secQuickCategory, svBrand,
          tagView, titleView, tvCategoryLabel, tvCategoryMore, tvCategoryPoint, tvDescLabel,
          tvDescPoint, tvLocation, tvLocationLabel, tvLocationPoint, tvPhoneExplain, tvPhoneLabel,
          tvPhonePoint, tvPriceLabel, tvPricePoint, tvPriceUnit, tvPublishTypeLabel,
          tvPublishTypePoint, tvSendVcode, tvVcodeLabel, tvVcodePoint, vcodeDivider);
    }
    // Turns the numeric id into a readable package:type/entry name; getResourceName itself throws
    // NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
