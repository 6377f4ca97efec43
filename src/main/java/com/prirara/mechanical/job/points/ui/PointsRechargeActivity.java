/*
 * Screen for buying points with money. It reads whether to close after payment, subscribes to
 * login events, builds the views and asks the presenter for sign-in info and the preset amounts;
 * presenter callbacks then fill the grid, the points balance and the first-recharge flag. Picking
 * a preset sets the amount and the points directly, while changing the amount by hand clears the
 * preset and asks the presenter for the matching points. Recharge-now sends member id, amount and
 * pay method to the presenter, and the returned pay sign goes to WeChat or Alipay. On success the
 * screen either finishes with RESULT_OK or reloads sign-in info.
 */
package com.prirara.mechanical.job.points.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.PreSufTextView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.event.value.LoginSuccessEvent;
import com.prirara.mechanical.event.value.PointsRechargeSuccessEvent;
import com.prirara.mechanical.ext.PopupViewExt;
import com.prirara.mechanical.job.points.adapter.PointsRechargeFaceValueAdapter;
import com.prirara.mechanical.job.points.bean.PointsByPrice;
import com.prirara.mechanical.job.points.bean.PointsFaceValue;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.job.points.constract.PointsRechargeContract;
import com.prirara.mechanical.job.points.presenter.PointsRechargePresenter;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.widget.CurrentPointsView;
import com.prirara.mechanical.job.widget.NumberControlView;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;
import com.prirara.mechanical.pay.alipay.AlipayHelper;
import com.prirara.mechanical.pay.alipay.SimpleAliPayResultListener;
import com.prirara.mechanical.pay.wxpay.SimpleWechatPayResultListener;
import com.prirara.mechanical.pay.wxpay.WeChatPay;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.widget.FirstRechargeBackDialog;
import com.prirara.mechanical.widget.dialog.PositiveButtonDialog;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 积分充值页面
 */
@EActivity(R.layout.points_activity_recharge)
public class PointsRechargeActivity extends BaseMvpActivity<PointsRechargePresenter> implements PointsRechargeContract.View {

    /**
     * Intent extra key read in initData; when true, a successful payment posts a recharge-success
     * event, sets RESULT_OK and finishes instead of staying open.
     */
    public static final String EXTRA_PAID_FINISH = "extra_paid_finish";
    /** 是否在付款成功后关闭页面 */
    private boolean mPaidFinish;
    @ViewById(R.id.title_view)
    TitleView mTitleView;
    @ViewById(R.id.current_points_view)
    CurrentPointsView mPointsView;
    @ViewById(R.id.rv_face_value)
    RecyclerView mRvFaceValue;
    @ViewById(R.id.num_control_view)
    NumberControlView mNumControlView;
    @ViewById(R.id.tv_total_amount)
    PreSufTextView mTvTotalAmount;
    @ViewById(R.id.tv_recharge_get_points)
    TextView mTvGetPoints;
    @ViewById(R.id.tv_contact_service)
    TextView mTvContactService;
    @ViewById(R.id.rl_wechat_pay)
    RelativeLayout mRlWechatPay;
    @ViewById(R.id.rl_ali_pay)
    RelativeLayout mRlAliPay;
    @ViewById(R.id.rl_conversion_hint)
    RelativeLayout mRlConversionHint;
    /**
     * Holds both pay rows so onPayMethodChoose can clear every selection; it is filled in
     * butterKnifeCompat, which must run before any pay row is tapped.
     */
    private View[] mPayMethodViews;
    private PointsRechargeFaceValueAdapter mFaceValueAdapter;
    /** 1.微信支付  2.支付宝支付 */
    private int mPayMethod = 1;
    /**
     * Stays null until signInInfoSuccess receives non-null data, then true when the recharge count
     * is 0; onBackPressed treats null as "leave without asking", so a failed or pending sign-in
     * request means no confirm dialog.
     */
    private Boolean isFirstRecharge = null;
    private final PointsRechargeContract.Presenter mPresenter = new PointsRechargePresenter(this);

    /**
     * Sets up the title bar, the default pay method, the preset grid, the amount control and the
     * service text; the grid and amount listeners keep the total and earned-points text in sync
     * with each other.
     */
    private void onInitView() {
        mTitleView.setTitle(R.string.points_recharge_points_title);
        mTitleView.setOnBackBtnClickListener(v -> PointsRechargeActivity.this.onBackPressed());
        mTitleView.setRightTextColorRes(R.color.sz_primary);
        // The record screen opens only when the login helper reports true, so a user who is not
        // logged in or has no bound phone stays here.
        mTitleView.addRightText(R.string.points_recharge_record, v -> {
            if (LoginHelper.forceLoginAndBindPhone(this)) {
                startActivity(new Intent(this, PointsRechargeRecordActivity.class));
            }
        });

        // WeChat is shown selected and mPayMethod set to 1 together, so the highlight and the
        // value sent in onRechargeNowClick agree before any tap.
        mRlWechatPay.setSelected(true);
        mPayMethod = 1;

        mRvFaceValue.setLayoutManager(new GridLayoutManager(this, 3));
        final RecyclerViewGridSpaceItemDecoration decoration = new RecyclerViewGridSpaceItemDecoration
                .Builder(this)
                .margin(DisplayUtil.dp2px(this, 10))
                .create();
        mRvFaceValue.addItemDecoration(decoration);
        mRvFaceValue.setItemAnimator(null);
        mFaceValueAdapter = new PointsRechargeFaceValueAdapter(R.layout.points_recharge_face_value_item);
        mRvFaceValue.setAdapter(mFaceValueAdapter);
        // Preset tap: marks the item checked, pushes its price into the amount control and total,
        // and shows the item's own total integral, so no presenter lookup is made for presets.
        mFaceValueAdapter.setOnItemClickListener((adapter, view, position) -> {
            mFaceValueAdapter.setCheckedPos(position);

            PointsFaceValue item = mFaceValueAdapter.getCheckedItem();
            //  更新“总共” 部分
            try {
                // intValue drops any fractional part of the price, so the amount control and total
                // hold whole units; a null price throws here and lands in the catch, which only
                // shows a toast and leaves the previous amount.
                final int price = item.getPrice().intValue();
                mNumControlView.setCount(price, true);
                mTvTotalAmount.setText(String.valueOf(price));

                setupRechargeGetPoints(item.getTotalIntegral());
            } catch (NullPointerException e) {
                ToastKit.make("没有获取到价格").show();
            }
        });

        // Amounts above 9999 fire onCountOver on mOnCountOverListener, which shows the limit in a
        // toast.
        mNumControlView.setMax(9999);
        // A manual count change clears the preset selection (position -1), shows the new total and
        // asks the presenter for points at that price; the answer arrives in
        // getPointsByPriceSuccess.
        mNumControlView.setOnCountChangedListener((curCount, changedCount) -> {
            mFaceValueAdapter.setCheckedPos(-1);
            mTvTotalAmount.setText(String.valueOf(curCount));

            mPresenter.getPointsByPrice(curCount);
        });
        mNumControlView.setOnCountOverListener(mOnCountOverListener);
        mNumControlView.registerKeyboardChanged(this);

        final String serviceTel = SystemSettingHelper.getServiceTel();
        mTvContactService.setText(getString(R.string.have_any_questions_call_customer_service, serviceTel));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        if (intent != null) {
            mPaidFinish = intent.getBooleanExtra(EXTRA_PAID_FINISH, false);
        }

        // Events and views are set up, and pay rows bound, before the two requests go out, so
        // their callbacks always find initialised views and adapter.
        initEvent();
        onInitView();
        butterKnifeCompat();

        mPresenter.signInInfo();
        mPresenter.defaultMoneyList();
    }

    private void initEvent() {
        // After a login the sign-in info is reloaded, so the balance and first-recharge flag
        // follow the newly logged-in member.
        LiveEventBus.get("login_success", LoginSuccessEvent.class)
                .observe(this, event -> mPresenter.signInInfo());
    }

    /**
     * 绑定支付方式的点击事件
     */
    private void butterKnifeCompat() {
        mPayMethodViews = new View[]{mRlWechatPay, mRlAliPay};
        mRlWechatPay.setOnClickListener(this::onPayMethodChoose);
        mRlAliPay.setOnClickListener(this::onPayMethodChoose);
    }

    /**
     * Back is intercepted once sign-in info has arrived: a first recharge gets the first-recharge
     * dialog, any other a generic confirm; in both, the negative button leaves and the positive
     * one only dismisses.
     */
    @Override
    public void onBackPressed() {
        if (isFirstRecharge == null) {
            super.onBackPressed();
        } else {
            if (isFirstRecharge) {
                final FirstRechargeBackDialog backDialog = new FirstRechargeBackDialog(this);
                backDialog.setNegative(dialog -> {
                    // 放弃优惠
                    PointsRechargeActivity.super.onBackPressed();
                    return true;
                });
                backDialog.setPositive(dialog -> {
                    // 继续充值
                    dialog.dismiss();
                    return true;
                });
                PopupViewExt.strictShow(backDialog);
            } else {
                final PositiveButtonDialog dialog = new PositiveButtonDialog(this);
                dialog.setTitle("您真的要放弃全部优惠吗？");
                dialog.setPositiveText("继续充值");
                dialog.setNegativeText("放弃优惠");
                dialog.setNegative(v -> {
                    PointsRechargeActivity.super.onBackPressed();
                    return true;
                });
                dialog.setPositive(v -> {
                    // 继续充值
                    v.dismiss();
                    return true;
                });
                PopupViewExt.strictShow(dialog);
            }
        }
    }

    private void setupRechargeGetPoints(int count) {
        final String text = getString(R.string.points_recharge_earn_points, count);
        mTvGetPoints.setText(text);
    }

    /**
     * Clears the selected state on both rows, then maps the tapped row's id to 1 for WeChat or 2
     * for Alipay; an unknown id keeps the old mPayMethod but is still highlighted.
     */
    private void onPayMethodChoose(View v) {
        for (View it : mPayMethodViews) {
            it.setSelected(false);
        }
        switch (v.getId()) {
            case R.id.rl_wechat_pay:
                mPayMethod = 1;
                break;
            case R.id.rl_ali_pay:
                mPayMethod = 2;
                break;
        }
        v.setSelected(true);
    }

    /**
     * Runs from either pay listener on success; without the finish flag the page stays and
     * refreshes sign-in info so the new balance and first-recharge state show.
     */
    private void afterPaidSuccess() {
        if (mPaidFinish) {
            LiveEventBus.get("points_recharge_success_event").post(new PointsRechargeSuccessEvent());
            setResult(RESULT_OK);
            finish();
        } else {
            mPresenter.signInInfo();
        }
    }

    @Click(R.id.bt_recharge_now)
    void onRechargeNowClick() {
        if (LoginHelper.forceLoginAndBindPhone(this)) {
            final int totalPrice = mNumControlView.getCount();
            final long memberId = MemberHelper.requireMember().getId();
            mPresenter.getPaySign(memberId, totalPrice, mPayMethod);
        }
    }

    //region: MVP callbacks

    @Override
    public void defaultMoneyListSuccess(List<PointsFaceValue> result) {
        mFaceValueAdapter.setList(result);
        // With presets, the first becomes checked and its price becomes both the minimum and the
        // current amount, e.g. a first price of 30 gives min 30, count 30 and total "30"; without
        // presets the hint is hidden, nothing is checked and the count is 0.
        if (result != null && result.size() > 0) {
            mRlConversionHint.setVisibility(View.VISIBLE);

            mFaceValueAdapter.setCheckedPos(0);
            PointsFaceValue item = result.get(0);
            int price = item.getPrice().intValue();
            mNumControlView.setMin(price);
            mNumControlView.setCount(price, true);
            // Unlike the tap path, the total is the price's own string form rather than its int
            // value.
            mTvTotalAmount.setText(item.getPrice().toString());

            setupRechargeGetPoints(item.getTotalIntegral());
        } else {
            mRlConversionHint.setVisibility(View.GONE);

            mFaceValueAdapter.setCheckedPos(-1);
            mNumControlView.setCount(0, true);
        }
    }

    @Override
    public void defaultMoneyListFailure(HttpException throwable) {
        ToastKit.make(throwable.getDisplayMessage()).show();
    }

    @Override
    public void getPointsByPriceSuccess(PointsByPrice data) {
        setupRechargeGetPoints(data.getTotalIntegral());
    }

    @Override
    public void getPointsByPriceFailure(HttpException throwable) {
        ToastKit.make(throwable.getDisplayMessage()).show();
    }

    @Override
    public void getPaySignSuccess(PaySign result) {
        if (result == null) {
            ToastKit.make(R.string.pay_sign_is_null).show();
            return;
        }

        //  1.微信支付  2.支付宝支付
        if (mPayMethod == 1) {
            WeChatPay.getInstance().startPay(this, result, new SimpleWechatPayResultListener() {
                @Override
                public void onPaySuccess(String resultStatus) {
                    super.onPaySuccess(resultStatus);

                    afterPaidSuccess();
                }
            });
        } else if (mPayMethod == 2) {
            // Alipay needs only the sign's ali body; the helper is created per payment and started
            // with this activity.
            final AlipayHelper alipayHelper = new AlipayHelper(result.getAliBody(), new SimpleAliPayResultListener() {
                @Override
                public void onPaySuccess(String resultStatus) {
                    super.onPaySuccess(resultStatus);

                    afterPaidSuccess();
                }
            });
            alipayHelper.doPay(this);
        }
    }

    @Override
    public void getPaySignFailure(HttpException throwable) {
        ToastKit.make(throwable.getDisplayMessage()).show();
    }

    @Override
    public void signInInfoSuccess(SignInInfo data) {
        if (data != null) {
            // A recharge count of 0 makes the back press offer the first-recharge dialog.
            isFirstRecharge = data.getRechargeCount() == 0;
            mPointsView.setPointsCount(data.getPoints());
        }

    }

    @Override
    public void signInInfoFailure(HttpException throwable) {
        ToastKit.make(throwable.getDisplayMessage()).show();
    }
//endregion

    private final NumberControlView.OnCountOverListener mOnCountOverListener = new NumberControlView.OnCountOverListener() {

        @Override
        public boolean onCountOver(int max) {
            ToastKit.make(getString(R.string.points_recharge_cant_be_more_than, String.valueOf(max))).show();
            return true;
        }

        @Override
        public boolean onCountUnder(int min) {
            ToastKit.make(getString(R.string.points_recharge_cant_be_less_than, String.valueOf(min))).show();
            return true;
        }
    };
}
