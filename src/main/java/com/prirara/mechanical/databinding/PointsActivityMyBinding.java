/*
 * Holds direct references to the views of the points_activity_my layout, so callers can reach each
 * view without searching the tree again. Both inflate overloads build the tree from that layout
 * and pass its root to bind. bind looks up 60 descendant views by resource id in a fixed order and
 * only then calls the private constructor, so every public field of an instance is non-null. A
 * lookup that returns null ends the search and becomes a NullPointerException naming the missing
 * resource. The root itself must be a ConstraintLayout, and getRoot returns it unchanged.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.points.widget.ContactServiceView;
import com.prirara.mechanical.job.points.widget.PointsRewardView;
import com.prirara.mechanical.job.points.widget.SignInWeekView;
import com.prirara.mechanical.job.widget.NumberControlView;
import com.prirara.mechanical.job.widget.PointsTaskButton;
import com.prirara.mechanical.job.widget.TitleView;

/**
 * Instances come only from bind, called directly or through inflate. They hold no state beyond the
 * final view references fixed at construction, and nothing here changes the views or listens to
 * them.
 */
public final class PointsActivityMyBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind fills it from the view it was given, after
     * casting that view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set from the descendant with id btn_invite. It is one of four PointsTaskButton fields, and
     * each of the four is matched by its own id.
     */
    @NonNull
    public final PointsTaskButton btnInvite;

    /**
     * Looked up right after btn_invite, so if both ids are absent only btn_invite is named in the
     * exception.
     */
    @NonNull
    public final PointsTaskButton btnRecharge;

    /**
     * A plain Button rather than a PointsTaskButton, so any Button subclass placed under
     * btn_recharge_now passes the type check in bind.
     */
    @NonNull
    public final Button btnRechargeNow;

    @NonNull
    public final PointsTaskButton btnRegisterSuccess;

    /**
     * Bound from btn_sign_in, an id separate from btn_sign_in_task. A view carries one id, so this
     * field and btnSignInTask never refer to the same view.
     */
    @NonNull
    public final Button btnSignIn;

    @NonNull
    public final PointsTaskButton btnSignInTask;

    /**
     * Bound from cb_ali_pay; only the reference is kept, and its checked state is not read or set
     * anywhere here.
     */
    @NonNull
    public final CheckBox cbAliPay;

    /**
     * Bound independently of cbAliPay; nothing in this class links the two checked states, so any
     * exclusive choice between them must be enforced by the caller.
     */
    @NonNull
    public final CheckBox cbWechatPay;

    /**
     * One of three ConstraintLayout descendants bound by id; none of them is rootView, which is
     * taken as given and never looked up.
     */
    @NonNull
    public final ConstraintLayout clFuncPointsDetails;

    @NonNull
    public final ConstraintLayout clFuncRechargeRecord;

    @NonNull
    public final ConstraintLayout clPointsCount;

    @NonNull
    public final ContactServiceView contactServiceView;

    @NonNull
    public final ImageView ivFindjobContactIcon;

    @NonNull
    public final ImageView ivInviteWorkerIcon;

    @NonNull
    public final ImageView ivPointsDetail;

    @NonNull
    public final ImageView ivRechargeIcon;

    @NonNull
    public final ImageView ivRechargeRecordDetail;

    @NonNull
    public final ImageView ivRecruitmentContactIcon;

    @NonNull
    public final ImageView ivRegisterSuccessIcon;

    @NonNull
    public final ImageView ivSignInIcon;

    @NonNull
    public final ImageView ivSpecialOffersIcon;

    /**
     * Bound from ll_points_record; as a LinearLayout its children are not bound here unless they
     * carry one of the looked-up ids.
     */
    @NonNull
    public final LinearLayout llPointsRecord;

    /**
     * Bound from num_control_view. Like every project widget here, it is matched by id and then
     * cast to its declared class.
     */
    @NonNull
    public final NumberControlView numControlView;

    /**
     * One of three PointsRewardView fields, each bound from its own id, so updating one reward
     * view leaves the other two unaffected.
     */
    @NonNull
    public final PointsRewardView rewardInviteWorker;

    @NonNull
    public final PointsRewardView rewardRegister;

    @NonNull
    public final PointsRewardView rewardSignIn;

    @NonNull
    public final RelativeLayout rlAliPay;

    @NonNull
    public final RelativeLayout rlWechatPay;

    /**
     * Bound from rv_face_value. No adapter or layout manager is set here, so the list shows no
     * items until the caller supplies both.
     */
    @NonNull
    public final RecyclerView rvFaceValue;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SignInWeekView signInWeekView;

    /**
     * Declared as plain View, so any view class under the statusBarSpace id is accepted.
     */
    @NonNull
    public final View statusBarSpace;

    /**
     * Bound from title_view; the lookup is by id alone, so how deep the view sits in the layout
     * does not matter.
     */
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvAliPay;

    @NonNull
    public final TextView tvAmountLabel;

    @NonNull
    public final TextView tvFindjobContactExplain;

    @NonNull
    public final TextView tvFindjobContactTitle;

    @NonNull
    public final TextView tvGetPoints;

    @NonNull
    public final TextView tvInviteWorkerExplain;

    @NonNull
    public final TextView tvInviteWorkerTitle;

    /**
     * Bound from tv_points_count; the binding sets no text, so it shows whatever the layout XML
     * defines until a caller changes it.
     */
    @NonNull
    public final TextView tvPointsCount;

    @NonNull
    public final TextView tvPointsCountExplain;

    @NonNull
    public final TextView tvPointsDetailTitle;

    /**
     * Bound from tv_points_detail_title2, an id distinct from tv_points_detail_title, so the two
     * fields always refer to different TextViews.
     */
    @NonNull
    public final TextView tvPointsDetailTitle2;

    @NonNull
    public final TextView tvRechargeExplain;

    @NonNull
    public final TextView tvRechargeRecordTitle;

    /**
     * Paired with tvRechargeRecordTitle in the same way: two separate ids, two separate views.
     */
    @NonNull
    public final TextView tvRechargeRecordTitle2;

    @NonNull
    public final TextView tvRechargeTitle;

    @NonNull
    public final TextView tvRecruitmentContactExplain;

    @NonNull
    public final TextView tvRecruitmentContactTitle;

    @NonNull
    public final TextView tvRegisterSuccessExplain;

    @NonNull
    public final TextView tvRegisterSuccessTitle;

    @NonNull
    public final TextView tvSignInExplain;

    @NonNull
    public final TextView tvSignInHint;

    @NonNull
    public final TextView tvSignInTitle;

    @NonNull
    public final TextView tvSpecialOffersExplain;

    @NonNull
    public final TextView tvSpecialOffersTitle;

    /**
     * The only PreSufTextView field. A plain TextView placed under tv_total_amount fails the cast
     * in bind, even though this field sits among TextViews.
     */
    @NonNull
    public final PreSufTextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalLabel;

    /**
     * Last field, and looked up last in bind, so it is reported only when every earlier id is
     * present.
     */
    @NonNull
    public final TextView tvWechatPay;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The parameter order must match the argument list at the end of bind exactly, because many
     * parameters share a type and a swapped pair of TextViews would still compile.
     */
    private PointsActivityMyBinding(@NonNull ConstraintLayout rootView, @NonNull PointsTaskButton btnInvite,
            @NonNull PointsTaskButton btnRecharge, @NonNull Button btnRechargeNow,
            @NonNull PointsTaskButton btnRegisterSuccess, @NonNull Button btnSignIn,
            @NonNull PointsTaskButton btnSignInTask, @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay,
            @NonNull ConstraintLayout clFuncPointsDetails, @NonNull ConstraintLayout clFuncRechargeRecord,
            @NonNull ConstraintLayout clPointsCount, @NonNull ContactServiceView contactServiceView,
            @NonNull ImageView ivFindjobContactIcon, @NonNull ImageView ivInviteWorkerIcon,
            @NonNull ImageView ivPointsDetail, @NonNull ImageView ivRechargeIcon,
            @NonNull ImageView ivRechargeRecordDetail, @NonNull ImageView ivRecruitmentContactIcon,
            @NonNull ImageView ivRegisterSuccessIcon, @NonNull ImageView ivSignInIcon,
            @NonNull ImageView ivSpecialOffersIcon, @NonNull LinearLayout llPointsRecord,
            @NonNull NumberControlView numControlView, @NonNull PointsRewardView rewardInviteWorker,
            @NonNull PointsRewardView rewardRegister, @NonNull PointsRewardView rewardSignIn,
            @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlWechatPay,
            @NonNull RecyclerView rvFaceValue, @NonNull NestedScrollView scrollView,
            @NonNull SignInWeekView signInWeekView, @NonNull View statusBarSpace,
            @NonNull TitleView titleView, @NonNull TextView tvAliPay, @NonNull TextView tvAmountLabel,
            @NonNull TextView tvFindjobContactExplain, @NonNull TextView tvFindjobContactTitle,
            @NonNull TextView tvGetPoints, @NonNull TextView tvInviteWorkerExplain,
            @NonNull TextView tvInviteWorkerTitle, @NonNull TextView tvPointsCount,
            @NonNull TextView tvPointsCountExplain, @NonNull TextView tvPointsDetailTitle,
            @NonNull TextView tvPointsDetailTitle2, @NonNull TextView tvRechargeExplain,
            @NonNull TextView tvRechargeRecordTitle, @NonNull TextView tvRechargeRecordTitle2,
            @NonNull TextView tvRechargeTitle, @NonNull TextView tvRecruitmentContactExplain,
            @NonNull TextView tvRecruitmentContactTitle, @NonNull TextView tvRegisterSuccessExplain,
            @NonNull TextView tvRegisterSuccessTitle, @NonNull TextView tvSignInExplain,
            @NonNull TextView tvSignInHint, @NonNull TextView tvSignInTitle,
            @NonNull TextView tvSpecialOffersExplain, @NonNull TextView tvSpecialOffersTitle,
            @NonNull PreSufTextView tvTotalAmount, @NonNull TextView tvTotalLabel,
            @NonNull TextView tvWechatPay) {
        // Copies references only; the views stay in the tree under rootView, so changes made
        // through a field show up in that tree.
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.btnRecharge = btnRecharge;
        this.btnRechargeNow = btnRechargeNow;
        this.btnRegisterSuccess = btnRegisterSuccess;
        this.btnSignIn = btnSignIn;
        this.btnSignInTask = btnSignInTask;
        this.cbAliPay = cbAliPay;
        this.cbWechatPay = cbWechatPay;
        this.clFuncPointsDetails = clFuncPointsDetails;
        this.clFuncRechargeRecord = clFuncRechargeRecord;
        this.clPointsCount = clPointsCount;
        this.contactServiceView = contactServiceView;
        this.ivFindjobContactIcon = ivFindjobContactIcon;
        this.ivInviteWorkerIcon = ivInviteWorkerIcon;
        this.ivPointsDetail = ivPointsDetail;
        this.ivRechargeIcon = ivRechargeIcon;
        this.ivRechargeRecordDetail = ivRechargeRecordDetail;
        this.ivRecruitmentContactIcon = ivRecruitmentContactIcon;
        this.ivRegisterSuccessIcon = ivRegisterSuccessIcon;
        this.ivSignInIcon = ivSignInIcon;
        this.ivSpecialOffersIcon = ivSpecialOffersIcon;
        this.llPointsRecord = llPointsRecord;
        this.numControlView = numControlView;
        this.rewardInviteWorker = rewardInviteWorker;
        this.rewardRegister = rewardRegister;
        this.rewardSignIn = rewardSignIn;
        this.rlAliPay = rlAliPay;
        this.rlWechatPay = rlWechatPay;
        this.rvFaceValue = rvFaceValue;
        this.scrollView = scrollView;
        this.signInWeekView = signInWeekView;
        this.statusBarSpace = statusBarSpace;
        this.titleView = titleView;
        this.tvAliPay = tvAliPay;
        this.tvAmountLabel = tvAmountLabel;
        this.tvFindjobContactExplain = tvFindjobContactExplain;
        this.tvFindjobContactTitle = tvFindjobContactTitle;
        this.tvGetPoints = tvGetPoints;
        this.tvInviteWorkerExplain = tvInviteWorkerExplain;
        this.tvInviteWorkerTitle = tvInviteWorkerTitle;
        this.tvPointsCount = tvPointsCount;
        this.tvPointsCountExplain = tvPointsCountExplain;
        this.tvPointsDetailTitle = tvPointsDetailTitle;
        this.tvPointsDetailTitle2 = tvPointsDetailTitle2;
        this.tvRechargeExplain = tvRechargeExplain;
        this.tvRechargeRecordTitle = tvRechargeRecordTitle;
        this.tvRechargeRecordTitle2 = tvRechargeRecordTitle2;
        this.tvRechargeTitle = tvRechargeTitle;
        this.tvRecruitmentContactExplain = tvRecruitmentContactExplain;
        this.tvRecruitmentContactTitle = tvRecruitmentContactTitle;
        this.tvRegisterSuccessExplain = tvRegisterSuccessExplain;
        this.tvRegisterSuccessTitle = tvRegisterSuccessTitle;
        this.tvSignInExplain = tvSignInExplain;
        this.tvSignInHint = tvSignInHint;
        this.tvSignInTitle = tvSignInTitle;
        this.tvSpecialOffersExplain = tvSpecialOffersExplain;
        this.tvSpecialOffersTitle = tvSpecialOffersTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalLabel = tvTotalLabel;
        this.tvWechatPay = tvWechatPay;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout through a covariant override, so
     * callers get the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout_ attributes in the XML are not
     * turned into LayoutParams until the caller adds the root to a parent.
     */
    @NonNull
    public static PointsActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * without a check.
     */
    @NonNull
    public static PointsActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent generate LayoutParams for
        // the root. It also makes inflate return the new root instead of the parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.points_activity_my, parent, false);
        // Attachment happens here rather than inside inflate, so the returned view stays the
        // layout root. A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup and the missing-view check happen only in bind, so both inflate paths fail the
        // same way for an incomplete layout.
        return bind(root);
    }

    /**
     * Works on any view tree that contains the required ids, including one inflated elsewhere; it
     * inflates nothing itself.
     */
    @NonNull
    public static PointsActivityMyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        int id;
        // The labeled block lets any failed lookup jump past the return while id still holds the
        // id just tried. The block is left normally only by returning, so reaching the code after
        // it always means a view was missing.
        missingId: {
            // Assigning id before each lookup is what the exception depends on. For example, if
            // btn_invite is found but btn_recharge is not, id equals R.id.btn_recharge when the
            // second break runs.
            id = R.id.btn_invite;
            // findChildViewById is generic, so assigning its result to a typed local inserts a
            // cast. A view of the wrong class under this id throws ClassCastException here, not
            // the missing-view exception.
            PointsTaskButton btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.btn_recharge;
            PointsTaskButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            // Only presence and the Button type are checked; enabled state, visibility and text
            // are left as the layout defines them.
            id = R.id.btn_recharge_now;
            Button btnRechargeNow = ViewBindings.findChildViewById(rootView, id);
            if (btnRechargeNow == null) {
                break missingId;
            }

            id = R.id.btn_register_success;
            PointsTaskButton btnRegisterSuccess = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterSuccess == null) {
                break missingId;
            }

            // Each check tests for null only. A view that is present but gone or invisible still
            // counts as found and is bound.
            id = R.id.btn_sign_in;
            Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.btn_sign_in_task;
            PointsTaskButton btnSignInTask = ViewBindings.findChildViewById(rootView, id);
            if (btnSignInTask == null) {
                break missingId;
            }

            // The two CheckBox lookups are independent, so either can be the one reported missing,
            // with cb_ali_pay taking precedence because it comes first.
            id = R.id.cb_ali_pay;
            CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
            if (cbAliPay == null) {
                break missingId;
            }

            id = R.id.cb_wechat_pay;
            CheckBox cbWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (cbWechatPay == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of the id names, not in layout nesting order. That
            // order alone decides which of several missing ids is reported.
            id = R.id.cl_func_points_details;
            ConstraintLayout clFuncPointsDetails = ViewBindings.findChildViewById(rootView, id);
            if (clFuncPointsDetails == null) {
                break missingId;
            }

            id = R.id.cl_func_recharge_record;
            ConstraintLayout clFuncRechargeRecord = ViewBindings.findChildViewById(rootView, id);
            if (clFuncRechargeRecord == null) {
                break missingId;
            }

            id = R.id.cl_points_count;
            ConstraintLayout clPointsCount = ViewBindings.findChildViewById(rootView, id);
            if (clPointsCount == null) {
                break missingId;
            }

            // A project widget is matched by class through the same inserted cast as the framework
            // types, so a subclass of ContactServiceView is accepted.
            id = R.id.contact_service_view;
            ContactServiceView contactServiceView = ViewBindings.findChildViewById(rootView, id);
            if (contactServiceView == null) {
                break missingId;
            }

            id = R.id.iv_findjob_contact_icon;
            ImageView ivFindjobContactIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFindjobContactIcon == null) {
                break missingId;
            }

            id = R.id.iv_invite_worker_icon;
            ImageView ivInviteWorkerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteWorkerIcon == null) {
                break missingId;
            }

            id = R.id.iv_points_detail;
            ImageView ivPointsDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivPointsDetail == null) {
                break missingId;
            }

            id = R.id.iv_recharge_icon;
            ImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeIcon == null) {
                break missingId;
            }

            id = R.id.iv_recharge_record_detail;
            ImageView ivRechargeRecordDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeRecordDetail == null) {
                break missingId;
            }

            id = R.id.iv_recruitment_contact_icon;
            ImageView ivRecruitmentContactIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRecruitmentContactIcon == null) {
                break missingId;
            }

            id = R.id.iv_register_success_icon;
            ImageView ivRegisterSuccessIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRegisterSuccessIcon == null) {
                break missingId;
            }

            id = R.id.iv_sign_in_icon;
            ImageView ivSignInIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSignInIcon == null) {
                break missingId;
            }

            id = R.id.iv_special_offers_icon;
            ImageView ivSpecialOffersIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSpecialOffersIcon == null) {
                break missingId;
            }

            // A LinearLayout lookup matches only that class or its subclasses; any other layout
            // type under ll_points_record throws ClassCastException.
            id = R.id.ll_points_record;
            LinearLayout llPointsRecord = ViewBindings.findChildViewById(rootView, id);
            if (llPointsRecord == null) {
                break missingId;
            }

            id = R.id.num_control_view;
            NumberControlView numControlView = ViewBindings.findChildViewById(rootView, id);
            if (numControlView == null) {
                break missingId;
            }

            id = R.id.reward_invite_worker;
            PointsRewardView rewardInviteWorker = ViewBindings.findChildViewById(rootView, id);
            if (rewardInviteWorker == null) {
                break missingId;
            }

            id = R.id.reward_register;
            PointsRewardView rewardRegister = ViewBindings.findChildViewById(rootView, id);
            if (rewardRegister == null) {
                break missingId;
            }

            id = R.id.reward_sign_in;
            PointsRewardView rewardSignIn = ViewBindings.findChildViewById(rootView, id);
            if (rewardSignIn == null) {
                break missingId;
            }

            id = R.id.rl_ali_pay;
            RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
            if (rlAliPay == null) {
                break missingId;
            }

            id = R.id.rl_wechat_pay;
            RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (rlWechatPay == null) {
                break missingId;
            }

            // Only the RecyclerView itself is found. Its item views are created later by an
            // adapter, so no face-value item can be bound here.
            id = R.id.rv_face_value;
            RecyclerView rvFaceValue = ViewBindings.findChildViewById(rootView, id);
            if (rvFaceValue == null) {
                break missingId;
            }

            // scroll_view is matched by id like any leaf view. Whether the other looked-up views
            // sit inside it does not change the result.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sign_in_week_view;
            SignInWeekView signInWeekView = ViewBindings.findChildViewById(rootView, id);
            if (signInWeekView == null) {
                break missingId;
            }

            // With a plain View target the inserted cast cannot fail, so this lookup fails only
            // when the id is absent.
            id = R.id.statusBarSpace;
            View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpace == null) {
                break missingId;
            }

            // title_view follows statusBarSpace in the alphabetical order, so when both are absent
            // statusBarSpace is the one reported.
            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_ali_pay;
            TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
            if (tvAliPay == null) {
                break missingId;
            }

            id = R.id.tv_amount_label;
            TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountLabel == null) {
                break missingId;
            }

            id = R.id.tv_findjob_contact_explain;
            TextView tvFindjobContactExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvFindjobContactExplain == null) {
                break missingId;
            }

            id = R.id.tv_findjob_contact_title;
            TextView tvFindjobContactTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFindjobContactTitle == null) {
                break missingId;
            }

            // tv_get_points is checked only for presence. Any click handling or text for it is set
            // up by the caller after bind returns.
            id = R.id.tv_get_points;
            TextView tvGetPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvGetPoints == null) {
                break missingId;
            }

            id = R.id.tv_invite_worker_explain;
            TextView tvInviteWorkerExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteWorkerExplain == null) {
                break missingId;
            }

            id = R.id.tv_invite_worker_title;
            TextView tvInviteWorkerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteWorkerTitle == null) {
                break missingId;
            }

            id = R.id.tv_points_count;
            TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsCount == null) {
                break missingId;
            }

            id = R.id.tv_points_count_explain;
            TextView tvPointsCountExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsCountExplain == null) {
                break missingId;
            }

            // The two detail-title lookups run back to back, so if both ids are missing,
            // tv_points_detail_title is named.
            id = R.id.tv_points_detail_title;
            TextView tvPointsDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_points_detail_title2;
            TextView tvPointsDetailTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsDetailTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_recharge_explain;
            TextView tvRechargeExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeExplain == null) {
                break missingId;
            }

            id = R.id.tv_recharge_record_title;
            TextView tvRechargeRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeRecordTitle == null) {
                break missingId;
            }

            id = R.id.tv_recharge_record_title2;
            TextView tvRechargeRecordTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeRecordTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_recharge_title;
            TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeTitle == null) {
                break missingId;
            }

            id = R.id.tv_recruitment_contact_explain;
            TextView tvRecruitmentContactExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitmentContactExplain == null) {
                break missingId;
            }

            id = R.id.tv_recruitment_contact_title;
            TextView tvRecruitmentContactTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitmentContactTitle == null) {
                break missingId;
            }

            id = R.id.tv_register_success_explain;
            TextView tvRegisterSuccessExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterSuccessExplain == null) {
                break missingId;
            }

            id = R.id.tv_register_success_title;
            TextView tvRegisterSuccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterSuccessTitle == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_explain;
            TextView tvSignInExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInExplain == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_hint;
            TextView tvSignInHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInHint == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_title;
            TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInTitle == null) {
                break missingId;
            }

            id = R.id.tv_special_offers_explain;
            TextView tvSpecialOffersExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialOffersExplain == null) {
                break missingId;
            }

            id = R.id.tv_special_offers_title;
            TextView tvSpecialOffersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialOffersTitle == null) {
                break missingId;
            }

            // The inserted cast here targets PreSufTextView, a narrower class than the surrounding
            // TextView lookups.
            id = R.id.tv_total_amount;
            PreSufTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_label;
            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            // Final check. Reaching the return below means all 60 lookups succeeded.
            id = R.id.tv_wechat_pay;
            TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatPay == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout runs only after every lookup succeeds, so a
            // root of another class throws ClassCastException rather than the missing-view
            // exception. The arguments follow the constructor's parameter order one for one.
            return new PointsActivityMyBinding((ConstraintLayout) rootView, btnInvite, btnRecharge, btnRechargeNow,
                    btnRegisterSuccess, btnSignIn, btnSignInTask, cbAliPay, cbWechatPay, clFuncPointsDetails,
                    clFuncRechargeRecord, clPointsCount, contactServiceView, ivFindjobContactIcon, ivInviteWorkerIcon,
                    ivPointsDetail, ivRechargeIcon, ivRechargeRecordDetail, ivRecruitmentContactIcon,
                    ivRegisterSuccessIcon, ivSignInIcon, ivSpecialOffersIcon, llPointsRecord, numControlView,
                    rewardInviteWorker, rewardRegister, rewardSignIn, rlAliPay, rlWechatPay, rvFaceValue, scrollView,
                    signInWeekView, statusBarSpace, titleView, tvAliPay, tvAmountLabel, tvFindjobContactExplain,
                    tvFindjobContactTitle, tvGetPoints, tvInviteWorkerExplain, tvInviteWorkerTitle, tvPointsCount,
                    tvPointsCountExplain, tvPointsDetailTitle, tvPointsDetailTitle2, tvRechargeExplain,
                    tvRechargeRecordTitle, tvRechargeRecordTitle2, tvRechargeTitle, tvRecruitmentContactExplain,
                    tvRecruitmentContactTitle, tvRegisterSuccessExplain, tvRegisterSuccessTitle, tvSignInExplain,
                    tvSignInHint, tvSignInTitle, tvSpecialOffersExplain, tvSpecialOffersTitle, tvTotalAmount,
                    tvTotalLabel, tvWechatPay);
        }
        // getResourceName returns the full name in package:type/entry form; in the example above
        // it ends in id/btn_recharge. An id unknown to these resources raises
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: a caller gets either a binding with all 60 views or
        // this exception, whose message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
