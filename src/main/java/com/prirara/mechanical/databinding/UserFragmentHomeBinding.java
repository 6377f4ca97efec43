/*
 * Binds the views of the user_fragment_home layout to typed fields, so callers can reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each child by its R.id in a fixed order, stops at the first one it cannot find and
 * throws. Otherwise it hands every view to the private constructor, which stores them in final
 * fields. After that the object is read-only: getRoot returns the ConstraintLayout root and the
 * public fields expose the children.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.InterceptedCheckBox;

/**
 * Instances come only from bind, because the constructor is private, so bind has checked every
 * non-null field before construction. Holding a binding keeps strong references to the whole view
 * tree under the root for as long as the binding is reachable.
 */
public final class UserFragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and reached through getRoot, and bind fills it by
   * casting the root it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addrManageLayout;

  @NonNull
  public final TextView addrManageText;

  /**
   * Held only as a plain View, like msgTip, statusBarSpace and tvMsgCenterTip, so the caller needs
   * a cast to use anything beyond View methods.
   */
  @NonNull
  public final View bgPointsHelp;

  @NonNull
  public final View bgPointsRecord;

  @NonNull
  public final RelativeLayout browsingHistoryLayout;

  /**
   * Declared with the app's own InterceptedCheckBox class, so the view at id cbRealPhone must be
   * of that class, or bind fails with a ClassCastException when it assigns it.
   */
  @NonNull
  public final InterceptedCheckBox cbRealPhone;

  @NonNull
  public final ConstraintLayout clRealPhone;

  @NonNull
  public final RelativeLayout collectionLayout;

  @NonNull
  public final NestedScrollView contextScrollView;

  @NonNull
  public final RelativeLayout customerServiceLayout;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final RelativeLayout faqLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout friendsLayout;

  @NonNull
  public final TextView friendsText;

  /**
   * A ConstraintLayout Guideline is a positioning reference for other children rather than a
   * visible view, yet it is bound like the rest and bind fails if it is absent.
   */
  @NonNull
  public final Guideline glMidVertical;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one field shows or hides that whole set together.
   */
  @NonNull
  public final Group groupMsgHint;

  @NonNull
  public final ImageView ivMsgMore;

  @NonNull
  public final ImageView ivPointsHelp;

  @NonNull
  public final ImageView ivPointsRecord;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final TextView merchandiseControlText;

  @NonNull
  public final ConstraintLayout msgCenterLayout;

  @NonNull
  public final View msgTip;

  @NonNull
  public final ConstraintLayout myEquipmentLayout;

  @NonNull
  public final TextView myEquipmentText;

  @NonNull
  public final TextView myFavoritesText;

  @NonNull
  public final ConstraintLayout myFindjobLayout;

  @NonNull
  public final ConstraintLayout myPointsLayout;

  @NonNull
  public final TextView myPointsText;

  @NonNull
  public final ConstraintLayout myPublishLayout;

  @NonNull
  public final TextView myPublishText;

  @NonNull
  public final ConstraintLayout myRealnameLayout;

  @NonNull
  public final TextView myRealnameText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout optionsTab1;

  @NonNull
  public final LinearLayout optionsTab2;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final ConstraintLayout rechargeLayout;

  @NonNull
  public final RelativeLayout repairStoreLayout;

  @NonNull
  public final RelativeLayout rlInviteRegister;

  @NonNull
  public final RelativeLayout rlMyCompany;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final TextView titleBarNickname;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final ConstraintLayout topBgLayout;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View tvMsgCenterTip;

  @NonNull
  public final TextView tvMsgHint;

  @NonNull
  public final TextView tvPageViewCount;

  @NonNull
  public final TextView tvPhoneExplain;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsHelpSubTitle;

  @NonNull
  public final TextView tvPointsHelpTitle;

  @NonNull
  public final TextView tvPointsRecordSubTitle;

  @NonNull
  public final TextView tvPointsRecordTitle;

  /**
   * Takes the root plus one argument per field, in the same order as the field declarations, and
   * bind must pass them in exactly that order. Many parameters share a type (TextView,
   * ConstraintLayout, RelativeLayout), so swapping two of the same type still compiles and
   * silently binds the wrong views.
   */
  private UserFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addrManageLayout, @NonNull TextView addrManageText,
      @NonNull View bgPointsHelp, @NonNull View bgPointsRecord,
      @NonNull RelativeLayout browsingHistoryLayout, @NonNull InterceptedCheckBox cbRealPhone,
      @NonNull ConstraintLayout clRealPhone, @NonNull RelativeLayout collectionLayout,
      @NonNull NestedScrollView contextScrollView, @NonNull RelativeLayout customerServiceLayout,
      @NonNull ImageView editIcon, @NonNull RelativeLayout faqLayout,
      @NonNull RelativeLayout feedbackLayout, @NonNull ConstraintLayout friendsLayout,
      @NonNull TextView friendsText, @NonNull Guideline glMidVertical,
      @NonNull Group groupMsgHint, @NonNull ImageView ivMsgMore, @NonNull ImageView ivPointsHelp,
      @NonNull ImageView ivPointsRecord, @NonNull ImageView ivSignIn,
      @NonNull LinearLayout llSocial, @NonNull TextView merchandiseControlText,
      @NonNull ConstraintLayout msgCenterLayout, @NonNull View msgTip,
      @NonNull ConstraintLayout myEquipmentLayout, @NonNull TextView myEquipmentText,
      @NonNull TextView myFavoritesText, @NonNull ConstraintLayout myFindjobLayout,
      @NonNull ConstraintLayout myPointsLayout, @NonNull TextView myPointsText,
      @NonNull ConstraintLayout myPublishLayout, @NonNull TextView myPublishText,
      @NonNull ConstraintLayout myRealnameLayout, @NonNull TextView myRealnameText,
      @NonNull TextView nickname, @NonNull LinearLayout optionsTab1,
      @NonNull LinearLayout optionsTab2, @NonNull ImageView profilePhoto,
      @NonNull ConstraintLayout rechargeLayout, @NonNull RelativeLayout repairStoreLayout,
      @NonNull RelativeLayout rlInviteRegister, @NonNull RelativeLayout rlMyCompany,
      @NonNull RelativeLayout rlSetting, @NonNull View statusBarSpace,
      @NonNull TextView titleBarNickname, @NonNull RelativeLayout topBarLayout,
      @NonNull ConstraintLayout topBgLayout, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMsg, @NonNull View tvMsgCenterTip, @NonNull TextView tvMsgHint,
      @NonNull TextView tvPageViewCount, @NonNull TextView tvPhoneExplain,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsHelpSubTitle, @NonNull TextView tvPointsHelpTitle,
      @NonNull TextView tvPointsRecordSubTitle, @NonNull TextView tvPointsRecordTitle) {
    // Only stores references and does no checks of its own; the non-null guarantee comes entirely
    // from the lookups in bind that run before this constructor is reached.
    this.rootView = rootView;
    this.addrManageLayout = addrManageLayout;
    this.addrManageText = addrManageText;
    this.bgPointsHelp = bgPointsHelp;
    this.bgPointsRecord = bgPointsRecord;
    this.browsingHistoryLayout = browsingHistoryLayout;
    this.cbRealPhone = cbRealPhone;
    this.clRealPhone = clRealPhone;
    this.collectionLayout = collectionLayout;
    this.contextScrollView = contextScrollView;
    this.customerServiceLayout = customerServiceLayout;
    this.editIcon = editIcon;
    this.faqLayout = faqLayout;
    this.feedbackLayout = feedbackLayout;
    this.friendsLayout = friendsLayout;
    this.friendsText = friendsText;
    this.glMidVertical = glMidVertical;
    this.groupMsgHint = groupMsgHint;
    this.ivMsgMore = ivMsgMore;
    this.ivPointsHelp = ivPointsHelp;
    this.ivPointsRecord = ivPointsRecord;
    this.ivSignIn = ivSignIn;
    this.llSocial = llSocial;
    this.merchandiseControlText = merchandiseControlText;
    this.msgCenterLayout = msgCenterLayout;
    this.msgTip = msgTip;
    this.myEquipmentLayout = myEquipmentLayout;
    this.myEquipmentText = myEquipmentText;
    this.myFavoritesText = myFavoritesText;
    this.myFindjobLayout = myFindjobLayout;
    this.myPointsLayout = myPointsLayout;
    this.myPointsText = myPointsText;
    this.myPublishLayout = myPublishLayout;
    this.myPublishText = myPublishText;
    this.myRealnameLayout = myRealnameLayout;
    this.myRealnameText = myRealnameText;
    this.nickname = nickname;
    this.optionsTab1 = optionsTab1;
    this.optionsTab2 = optionsTab2;
    this.profilePhoto = profilePhoto;
    this.rechargeLayout = rechargeLayout;
    this.repairStoreLayout = repairStoreLayout;
    this.rlInviteRegister = rlInviteRegister;
    this.rlMyCompany = rlMyCompany;
    this.rlSetting = rlSetting;
    this.statusBarSpace = statusBarSpace;
    this.titleBarNickname = titleBarNickname;
    this.topBarLayout = topBarLayout;
    this.topBgLayout = topBgLayout;
    this.tvLikeCount = tvLikeCount;
    this.tvMsg = tvMsg;
    this.tvMsgCenterTip = tvMsgCenterTip;
    this.tvMsgHint = tvMsgHint;
    this.tvPageViewCount = tvPageViewCount;
    this.tvPhoneExplain = tvPhoneExplain;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPoints = tvPoints;
    this.tvPointsHelpSubTitle = tvPointsHelpSubTitle;
    this.tvPointsHelpTitle = tvPointsHelpTitle;
    this.tvPointsRecordSubTitle = tvPointsRecordSubTitle;
    this.tvPointsRecordTitle = tvPointsRecordTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout's
   * own type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the null parent
    // never reaches addView. With no parent, the inflater has nothing to build the root's layout
    // params against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then called
   * on it directly. When a parent is given but not attached, the inflater still uses it to build
   * layout params for the root.
   */
  @NonNull
  public static UserFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater returns the parent rather than the
    // inflated root, so bind would search and cast the wrong view. Adding the root by hand below
    // keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.user_fragment_home, parent, false);
    // Attaching before bind does not change what bind finds, because bind searches only under
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so when attachToParent is true the inflated root may
    // already have been added to parent by the time the exception escapes.
    return bind(root);
  }

  /**
   * Works on a root from any source, such as a view inflated elsewhere from this layout, as long
   * as it holds every required id. It can fail in two ways: a NullPointerException naming the
   * first absent id, or a ClassCastException if a found view or the root is not of the declared
   * class.
   */
  @NonNull
  public static UserFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it with
    // break, while full success leaves through the return at its end. id is declared outside the
    // block so it still holds the last id tried after a break.
    missingId: {
      // id is set before each lookup, so on a break it always names the view that was not found.
      // Because the first statement assigns it, id is also definitely assigned on every path that
      // reaches the code after the block.
      id = R.id.addr_manage_layout;
      // findChildViewById is generic, so the view it finds is cast to the local variable's type on
      // assignment. A view of another class at this id throws a ClassCastException here instead of
      // reaching the missing-id report.
      ConstraintLayout addrManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addrManageLayout == null) {
        break missingId;
      }

      id = R.id.addr_manage_text;
      TextView addrManageText = ViewBindings.findChildViewById(rootView, id);
      if (addrManageText == null) {
        // Lookups run in the order written, which matches the field declarations, and stop at the
        // first null. For example, if addr_manage_layout is present but addr_manage_text is
        // absent, this lookup returns null while id holds R.id.addr_manage_text. The break then
        // skips every later lookup, and the error names that resource.
        break missingId;
      }

      id = R.id.bg_points_help;
      // The local is a plain View, so any class of view at this id passes this step, unlike the
      // typed lookups that also check the class on assignment.
      View bgPointsHelp = ViewBindings.findChildViewById(rootView, id);
      if (bgPointsHelp == null) {
        break missingId;
      }

      id = R.id.bg_points_record;
      View bgPointsRecord = ViewBindings.findChildViewById(rootView, id);
      if (bgPointsRecord == null) {
        break missingId;
      }

      id = R.id.browsing_history_layout;
      RelativeLayout browsingHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryLayout == null) {
        break missingId;
      }

      id = R.id.cbRealPhone;
      InterceptedCheckBox cbRealPhone = ViewBindings.findChildViewById(rootView, id);
      if (cbRealPhone == null) {
        break missingId;
      }

      id = R.id.clRealPhone;
      ConstraintLayout clRealPhone = ViewBindings.findChildViewById(rootView, id);
      if (clRealPhone == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      RelativeLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.context_scroll_view;
      NestedScrollView contextScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contextScrollView == null) {
        break missingId;
      }

      id = R.id.customer_service_layout;
      RelativeLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      RelativeLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      RelativeLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.friends_layout;
      ConstraintLayout friendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendsLayout == null) {
        break missingId;
      }

      id = R.id.friends_text;
      TextView friendsText = ViewBindings.findChildViewById(rootView, id);
      if (friendsText == null) {
        break missingId;
      }

      id = R.id.gl_mid_vertical;
      Guideline glMidVertical = ViewBindings.findChildViewById(rootView, id);
      if (glMidVertical == null) {
        break missingId;
      }

      id = R.id.group_msg_hint;
      Group groupMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (groupMsgHint == null) {
        break missingId;
      }

      id = R.id.iv_msg_more;
      ImageView ivMsgMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgMore == null) {
        break missingId;
      }

      id = R.id.iv_points_help;
      ImageView ivPointsHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsHelp == null) {
        break missingId;
      }

      id = R.id.iv_points_record;
      ImageView ivPointsRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsRecord == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.ll_social;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.merchandise_control_text;
      TextView merchandiseControlText = ViewBindings.findChildViewById(rootView, id);
      if (merchandiseControlText == null) {
        break missingId;
      }

      id = R.id.msg_center_layout;
      ConstraintLayout msgCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterLayout == null) {
        break missingId;
      }

      id = R.id.msg_tip;
      View msgTip = ViewBindings.findChildViewById(rootView, id);
      if (msgTip == null) {
        break missingId;
      }

      id = R.id.my_equipment_layout;
      ConstraintLayout myEquipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myEquipmentLayout == null) {
        break missingId;
      }

      id = R.id.my_equipment_text;
      TextView myEquipmentText = ViewBindings.findChildViewById(rootView, id);
      if (myEquipmentText == null) {
        break missingId;
      }

      id = R.id.my_favorites_text;
      TextView myFavoritesText = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesText == null) {
        break missingId;
      }

      id = R.id.my_findjob_layout;
      ConstraintLayout myFindjobLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFindjobLayout == null) {
        break missingId;
      }

      id = R.id.my_points_layout;
      ConstraintLayout myPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPointsLayout == null) {
        break missingId;
      }

      id = R.id.my_points_text;
      TextView myPointsText = ViewBindings.findChildViewById(rootView, id);
      if (myPointsText == null) {
        break missingId;
      }

      id = R.id.my_publish_layout;
      ConstraintLayout myPublishLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPublishLayout == null) {
        break missingId;
      }

      id = R.id.my_publish_text;
      TextView myPublishText = ViewBindings.findChildViewById(rootView, id);
      if (myPublishText == null) {
        break missingId;
      }

      id = R.id.my_realname_layout;
      ConstraintLayout myRealnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRealnameLayout == null) {
        break missingId;
      }

      id = R.id.my_realname_text;
      TextView myRealnameText = ViewBindings.findChildViewById(rootView, id);
      if (myRealnameText == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.options_tab1;
      LinearLayout optionsTab1 = ViewBindings.findChildViewById(rootView, id);
      if (optionsTab1 == null) {
        break missingId;
      }

      id = R.id.options_tab2;
      LinearLayout optionsTab2 = ViewBindings.findChildViewById(rootView, id);
      if (optionsTab2 == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.repair_store_layout;
      RelativeLayout repairStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairStoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_invite_register;
      RelativeLayout rlInviteRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteRegister == null) {
        break missingId;
      }

      id = R.id.rl_my_company;
      RelativeLayout rlMyCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCompany == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.title_bar_nickname;
      TextView titleBarNickname = ViewBindings.findChildViewById(rootView, id);
      if (titleBarNickname == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.top_bg_layout;
      ConstraintLayout topBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBgLayout == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Typed as plain View, like bg_points_help, so only the presence of this id is checked, not
      // its class.
      id = R.id.tv_msg_center_tip;
      View tvMsgCenterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCenterTip == null) {
        break missingId;
      }

      id = R.id.tv_msg_hint;
      TextView tvMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgHint == null) {
        break missingId;
      }

      id = R.id.tv_page_view_count;
      TextView tvPageViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPageViewCount == null) {
        break missingId;
      }

      id = R.id.tvPhoneExplain;
      TextView tvPhoneExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneExplain == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_help_sub_title;
      TextView tvPointsHelpSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHelpSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_points_help_title;
      TextView tvPointsHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_points_record_sub_title;
      TextView tvPointsRecordSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRecordSubTitle == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means every child was found with its declared
      // class.
      id = R.id.tv_points_record_title;
      TextView tvPointsRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRecordTitle == null) {
        break missingId;
      }

      // The cast of rootView runs only after all the children have been found, so a root that is
      // not a ConstraintLayout fails here with a ClassCastException even when every child exists.
      // The arguments must follow the constructor's parameter order.
      return new UserFragmentHomeBinding((ConstraintLayout) rootView, addrManageLayout,
          addrManageText, bgPointsHelp, bgPointsRecord, browsingHistoryLayout, cbRealPhone,
          clRealPhone, collectionLayout, contextScrollView, customerServiceLayout, editIcon,
          faqLayout, feedbackLayout, friendsLayout, friendsText, glMidVertical, groupMsgHint,
          ivMsgMore, ivPointsHelp, ivPointsRecord, ivSignIn, llSocial, merchandiseControlText,
          msgCenterLayout, msgTip, myEquipmentLayout, myEquipmentText, myFavoritesText,
          myFindjobLayout, myPointsLayout, myPointsText, myPublishLayout, myPublishText,
          myRealnameLayout, myRealnameText, nickname, optionsTab1, optionsTab2, profilePhoto,
          rechargeLayout, repairStoreLayout, rlInviteRegister, rlMyCompany, rlSetting,
          statusBarSpace, titleBarNickname, topBarLayout, topBgLayout, tvLikeCount, tvMsg,
          tvMsgCenterTip, tvMsgHint, tvPageViewCount, tvPhoneExplain, tvPhoneTitle, tvPoints,
          tvPointsHelpSubTitle, tvPointsHelpTitle, tvPointsRecordSubTitle, tvPointsRecordTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view as it appears in the layout rather
    // than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause. Since nothing is
    // returned on this path, a caller gets either a fully filled binding or this exception, never
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
