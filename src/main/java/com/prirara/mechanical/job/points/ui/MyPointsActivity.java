/*
 * Screen for the user's points: it shows the balance and a week of sign-in state, lets the user
 * sign in, and sells points for money through WeChat Pay or Alipay. initData wires the views, then
 * asks the presenter for the preset recharge amounts and for the sign-in info; each answer comes
 * back through a success or failure callback of MyPointsContract.View. mSignInInfo holds the last
 * sign-in info and is drawn by setupData, and signing in, paying and logging in all end by
 * refetching or patching that info. Most account actions first pass validateLogin.
 */
package com.prirara.mechanical.job.points.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.PreSufTextView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.event.value.LoginSuccessEvent;
import com.prirara.mechanical.job.points.adapter.PointsRechargeFaceValueAdapter;
import com.prirara.mechanical.job.points.bean.PointsByPrice;
import com.prirara.mechanical.job.points.bean.PointsFaceValue;
import com.prirara.mechanical.job.points.bean.PointsTask;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.job.points.bean.SignInResult;
import com.prirara.mechanical.job.points.bean.SignInWeekItem;
import com.prirara.mechanical.job.points.constant.PointsType;
import com.prirara.mechanical.job.points.constract.MyPointsContract;
import com.prirara.mechanical.job.points.presenter.MyPointsPresenter;
import com.prirara.mechanical.job.points.util.PointsHelper;
import com.prirara.mechanical.job.points.widget.PointsRewardView;
import com.prirara.mechanical.job.points.widget.SignInWeekView;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.util.SignInHelper;
import com.prirara.mechanical.job.widget.NumberControlView;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;
import com.prirara.mechanical.pay.alipay.AlipayHelper;
import com.prirara.mechanical.pay.alipay.SimpleAliPayResultListener;
import com.prirara.mechanical.pay.wxpay.SimpleWechatPayResultListener;
import com.prirara.mechanical.pay.wxpay.WeChatPay;
import com.prirara.mechanical.util.AppShareHelper;
import com.prirara.mechanical.util.ColorUtil;
import com.prirara.mechanical.util.ShareUtils;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 我的积分
 */
@EActivity(R.layout.points_activity_my)
public class MyPointsActivity extends BaseMvpActivity<MyPointsPresenter> implements MyPointsContract.View {

    @ViewById(R.id.tv_points_count)
    TextView mTvPoints;

    @ViewById(R.id.tv_sign_in_hint)
    TextView mTvSignInHint;

    @ViewById(R.id.sign_in_week_view)
    SignInWeekView mWeekView;

    @ViewById(R.id.reward_sign_in)
    PointsRewardView mSignInRewardView;

    @ViewById(R.id.reward_register)
    PointsRewardView mRegisterRewardView;

    @ViewById(R.id.reward_invite_worker)
    PointsRewardView mInviteWorkerRewardView;

    @ViewById(R.id.rv_face_value)
    RecyclerView mRvFaceValue;  // 充值面值

    @ViewById(R.id.tv_total_amount)
    PreSufTextView mTvTotalAmount;  // 确认金额

    @ViewById(R.id.num_control_view)
    NumberControlView mNumControlView;  // 充值数量控制

    @ViewById(R.id.rl_wechat_pay)
    RelativeLayout mRlWechatPay;

    @ViewById(R.id.rl_ali_pay)
    RelativeLayout mRlAliPay;

    @ViewById(R.id.tv_get_points)
    TextView mTvGetPoints;  // 充值获得的积分

    @ViewById(R.id.btn_sign_in)
    Button mBtnSignIn;

    @ViewById(R.id.scroll_view)
    NestedScrollView mScrollView;

    @ViewById(R.id.title_view)
    TitleView mTitleView;

    @ViewById(R.id.ll_points_record)
    LinearLayout mLlPointsRecord;

    @ViewById(R.id.view_status_bar_space)
    View mStatusBarSpace;

    /**
     * Last sign-in info received; onSignInClick does nothing until it is set, and signInSuccess
     * edits it in place before redrawing.
     */
    private SignInInfo mSignInInfo;  // 签到信息

    /**
     * Presenter built with this view at construction; every request in this screen goes through it
     * and answers through the callbacks below.
     */
    private final MyPointsContract.Presenter mPresenter = new MyPointsPresenter(this);

    private int mTitleBgColor;  // 标题背景
    /**
     * Scroll distance in pixels at which the title background becomes fully opaque; onInitView
     * sets it to the status bar height, and while it is zero or less the scroll listener does
     * nothing.
     */
    private int mTitleAlphaMaxOffset;

    /**
     * Request codes checked in onActivityResult; a RESULT_OK for either one refetches the sign-in
     * info.
     */
    private static final int REQ_CODE_RECRUITMENT = 101;  // 招聘
    private static final int REQ_CODE_FINDJOB = 102;  // 找活

    // 1 = 微信支付;2 = 支付宝支付
    private int mPayMethod = 1;

    /**
     * Face-value grid adapter, created in onInitView; its checked position becomes -1 whenever the
     * user edits the count by hand.
     */
    private PointsRechargeFaceValueAdapter mFaceValueAdapter;

    // 充值数量超出上下限时提示
    private final NumberControlView.OnCountOverListener mOnCountOverListener
            = new NumberControlView.OnCountOverListener() {
        @Override
        public boolean onCountOver(int maxCount) {
            // Shows the upper limit passed in, here 9999 from setMax in onInitView.
            ToastKit.make(getString(R.string.points_recharge_cant_be_more_than, String.valueOf(maxCount))).show();
            return true;
        }

        @Override
        public boolean onCountUnder(int minCount) {
            // minCount is the lower limit, which defaultMoneyListSuccess sets to the first
            // preset's price.
            ToastKit.make(getString(R.string.points_recharge_cant_be_less_than, String.valueOf(minCount))).show();
            return true;
        }
    };

    // 滚动View改变监听(修改透明度)
    private final NestedScrollView.OnScrollChangeListener mOnScrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        // Stops before dividing by zero while the offset is not yet known.
        if (mTitleAlphaMaxOffset <= 0) {
            return;
        }

        // Clamps the scroll to the max offset and maps it to 0..1; with a 72 px status bar,
        // scrollY 36 gives alpha 0.5 and any scrollY past 72 gives 1.
        int offset = scrollY > mTitleAlphaMaxOffset ? mTitleAlphaMaxOffset : scrollY;
        float alpha = (float) offset / (float) mTitleAlphaMaxOffset;
        int color = ColorUtil.setColorAlpha(mTitleBgColor, alpha);

        // Status bar space and title get the same color so they fade as one band.
        mStatusBarSpace.setBackgroundColor(color);
        mTitleView.setLayoutBackgroundColor(color);
    };

    @Override
    protected void initImmersionBar() {
        // Makes the status bar space view ImmersionBar's title bar, so it takes up the status
        // bar's height above the title.
        ImmersionBar.with(this)
                .titleBar(R.id.view_status_bar_space)
                .statusBarDarkFont(false)   // 使用白字
                .init();
    }

    protected void onInitView() {

        // White title and back button on a transparent background (color 0), which the scroll
        // listener later fades toward the primary color.
        mTitleView.setTitle(R.string.points_my_points_title);
        mTitleView.setTitleColorRes(R.color.sz_white);
        mTitleView.setDividerVisible(false);
        mTitleView.setBackBtnTint(ContextCompat.getColor(this, R.color.sz_white));
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());
        mTitleView.setLayoutBackgroundColor(0);
        // The sign-in record link opens only after validateLogin passes.
        mTitleView.addRightText(R.string.points_sign_in_record, view -> {
            if (validateLogin()) {
                startActivity(new Intent(this, SignInRecordActivity.class));
            }
        });

        mTitleBgColor = ContextCompat.getColor(this, R.color.sz_primary);
        mTitleAlphaMaxOffset = DisplayUtil.getStatusBarHeight(this);

        mScrollView.setOnScrollChangeListener(mOnScrollChangeListener);

        // Three-column grid with 10 dp gaps; removing the item animator means changing the checked
        // face value redraws without change animations.
        mRvFaceValue.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerViewGridSpaceItemDecoration decoration = new RecyclerViewGridSpaceItemDecoration.Builder(this)
                .margin(DisplayUtil.dp2px(this, 10.0F))
                .create();
        mRvFaceValue.addItemDecoration(decoration);
        mRvFaceValue.setItemAnimator(null);

        mFaceValueAdapter = new PointsRechargeFaceValueAdapter(R.layout.points_recharge_face_value_item_96dp);
        mRvFaceValue.setAdapter(mFaceValueAdapter);
        // 充值面值列表项点击事件
        mFaceValueAdapter.setOnItemClickListener((a, v, pos) -> {
            // Checks the tapped preset, then copies its price into the count and the total and
            // shows its points; a missing item or price throws NullPointerException, which is
            // caught and shown as a toast.
            mFaceValueAdapter.setCheckedPos(pos);
            PointsFaceValue item = mFaceValueAdapter.getCheckedItem();
            try {
                int count = item.getPrice().intValue();
                mNumControlView.setCount(count, true);  // 改变充值数量
                mTvTotalAmount.setText(String.valueOf(count));
                setupRechargeGetPoints(item.getTotalIntegral());  // 显示积分获取提示
            } catch (NullPointerException e) {
                ToastKit.make("没有获取到价格").show();
            }
        });

        // Upper limit for the recharge count; the lower limit comes from the first preset in
        // defaultMoneyListSuccess.
        mNumControlView.setMax(9999);
        // 改变充值的数量
        mNumControlView.setOnCountChangedListener((count, oldCount) -> {
            // A hand-edited count no longer matches a preset, so the selection is cleared and the
            // points for the new count are requested, arriving in getPointsByPriceSuccess.
            mFaceValueAdapter.setCheckedPos(-1);  // 数量改变时面值不选中
            mTvTotalAmount.setText(String.valueOf(count));
            mPresenter.getPointsByPrice(count);  // 获取积分
        });
        mNumControlView.setOnCountOverListener(mOnCountOverListener);
        mNumControlView.registerKeyboardChanged(this);  // 键盘状态

        // WeChat Pay starts selected, in step with mPayMethod 1.
        mRlWechatPay.setSelected(true);
        mPayMethod = 1;

        // The record section stays hidden until the login-success event in initEvent shows it
        // again.
        if (LoginHelper.isNotLoginAndBindPhone()) {
            mLlPointsRecord.setVisibility(View.GONE);  //没有登录时隐藏
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Views and the adapter must exist before the presenter calls below, because
        // defaultMoneyListSuccess and setupData write into them.
        onInitView();
        butterKnifeCompat();
        initEvent();
        mPresenter.defaultMoneyList();
        mPresenter.signInInfo();
    }

    private void initEvent() {
        // Observed for this activity's lifecycle; after a login it shows the record section and
        // reloads the sign-in info for the new user.
        LiveEventBus.get("login_success", LoginSuccessEvent.class).observe(this, next -> {
            mLlPointsRecord.setVisibility(View.VISIBLE);
            mPresenter.signInInfo();
        });
    }

    private void butterKnifeCompat() {
        // Both payment rows share one handler, which keeps one of them selected.
        mRlWechatPay.setOnClickListener(this::onPayMethodChoose);
        mRlAliPay.setOnClickListener(this::onPayMethodChoose);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes are handled; results with other codes are ignored.
        switch (requestCode) {
            case REQ_CODE_RECRUITMENT:
            case REQ_CODE_FINDJOB:
                if (resultCode == RESULT_OK) {
                    // 重新请求签到信息
                    mPresenter.signInInfo();
                }
                break;
        }
    }

    /**
     * 支付方式选择
     */
    private void onPayMethodChoose(View v) {
        // Selects the tapped row and clears the other; mPayMethod then decides which payment SDK
        // getPaySignSuccess uses.
        v.setSelected(true);
        switch (v.getId()) {
            case R.id.rl_wechat_pay:
                mRlAliPay.setSelected(false);
                mPayMethod = 1;
                break;
            case R.id.rl_ali_pay:
                mRlWechatPay.setSelected(false);
                mPayMethod = 2;
                break;
        }
    }

    /**
     * 填充签到获得的数据
     */
    private void setupData(SignInInfo info) {
        // A null info leaves the screen as it was.
        if (info == null) {
            return;
        }

        // The sign-in button appears only once sign-in info has arrived; the balance is also
        // stored in PointsHelper, which EarnPointsActivity reads when it builds its header.
        mBtnSignIn.setVisibility(View.VISIBLE);  // 显示签到按钮

        // 保存积分
        PointsHelper.setPoints(info.getPoints());

        // 设置当前积分
        mTvPoints.setText(String.valueOf(info.getPoints()));

        // The button's enabled state follows isCanSign; signInSuccess calls setCanSignFalse on the
        // info before it redraws.
        if (info.isCanSign()) {
            // 签到按钮
            mBtnSignIn.setEnabled(true);
            mBtnSignIn.setText(R.string.points_sign_in_earn_points);
        } else {
            // 签到按钮灰色
            mBtnSignIn.setEnabled(false);
            // 显示连续签到信息
            mBtnSignIn.setText(info.getContinuousString());
        }

        // 继续努力签到
        if (StrUtil.isEmpty(info.getGoOnString())) {
            // An empty hint is hidden and its text cleared, so an earlier message does not linger.
            mTvSignInHint.setVisibility(View.GONE);
            mTvSignInHint.setText("");
        } else {
            mTvSignInHint.setVisibility(View.VISIBLE);
            mTvSignInHint.setText(info.getGoOnString());
        }

        // 签到信息
        mWeekView.setData(info.getSignList());

        // 绑定积分任务
        setupTask(info.getTask());
    }

    /**
     * 绑定积分任务
     */
    private void setupTask(List<PointsTask> list) {
        // A null or empty task list leaves the reward views with their earlier values.
        if (CollUtil.isEmpty(list)) {
            return;
        }

        for (PointsTask task : list) {
            String type = task.getType();
            int points = task.getPoints();
            // Each task updates the reward view whose PointsType key matches its type; unknown
            // types are skipped, and for a repeated type the last one wins.
            if (PointsType.INVITE.key.equals(type)) {
                //每日积分获取 - 邀请
                mInviteWorkerRewardView.setPoints(points);
            } else if (PointsType.REGISTER.key.equals(type)) {
                //每日积分获取 - 注册
                mRegisterRewardView.setPoints(points);
            } else if (PointsType.SIGN_IN.key.equals(type)) {
                //每日积分获取 - 签到
                mSignInRewardView.setPoints(points);
            }
        }
    }

    /**
     * Puts the points into the recharge message and colors part of it.
     */
    private void setupRechargeGetPoints(int points) {
        String text = getString(R.string.points_recharge_earn_points, points);
        mTvGetPoints.setText(text);
        setPointsTextColorSpan(mTvGetPoints, text);
    }

    /**
     * @see #setupRechargeGetPoints(int)
     */
    private void setPointsTextColorSpan(TextView tv, String text) {
        // Colors from index 3 up to, not including, the last two characters; for a 10-character
        // text that covers indices 3 to 7, and the text needs at least 5 characters for the range
        // to be valid.
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.sz_primary_light));
        style.setSpan(span,
                3,
                text.length() - 2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(style);
    }

    private int getTitleHeight() {
        // Title view height plus status bar height, the band that covers the top of the scroll
        // view.
        return mTitleView.getHeight() + DisplayUtil.getStatusBarHeight(this);
    }

    private boolean validateLogin() {
        // Callers go ahead only when this returns true.
        return LoginHelper.forceLoginAndBindPhone(this);
    }

    @Click(R.id.btn_points_recharge_now)
    void onRechargeNowClick() {
        if (validateLogin()) {
            // Reached only after validateLogin; the amount sent is the current count, whether it
            // came from a preset or was typed, and mPayMethod picks the payment channel.
            Long userId = MemberHelper.requireMember().getId();
            mPresenter.getPaySign(userId, mNumControlView.getCount(), mPayMethod);
        }
    }

    @Click(R.id.btn_points_recharge)
    void onRechargeClick() {
        if (validateLogin()) {
            startActivity(new Intent(this, PointsRechargeActivity.class));
        }
    }

    @Click(R.id.tv_go_sign_in)
    void onGoSignInClick() {
        if (validateLogin()) {
            // Scrolls so the top of the points record section sits just below the title and status
            // bar.
            mScrollView.scrollTo(0, mLlPointsRecord.getTop() - getTitleHeight());
        }
    }

    @Click(R.id.btn_sign_in)
    void onSignInClick() {
        // Ignored until sign-in info has loaded, because signInSuccess edits mSignInInfo.
        if (mSignInInfo != null) {
            mPresenter.signIn();
        }
    }

    @Click(R.id.tv_points_detail)
    void onDetailClick() {
        if (validateLogin()) {
            startActivity(new Intent(this, PointsRecordActivity.class));
        }
    }

    @Click(R.id.tv_recharge_record)
    void onRechargeRecordClick() {
        if (validateLogin()) {
            startActivity(new Intent(this, PointsRechargeRecordActivity.class));
        }
    }

    @Click(R.id.btn_invite_worker)
    void onInviteClick() {
        if (validateLogin()) {
            // Same invite flow as the earn-points page, behind a login check.
            ShareUtils.shareInviteRegister(getSupportFragmentManager());
            new AppShareHelper().request();
        }
    }

    // == Override =================================================================================

    @Override
    public void signInInfoSuccess(SignInInfo data) {
        // Keeps the info for later local edits and draws the screen from it.
        mSignInInfo = data;
        setupData(data);
    }

    @Override
    public void signInInfoFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void signInSuccess(SignInResult data) {
        // A null result changes nothing, not even the toast.
        if (data == null) {
            return;
        }

        ToastKit.make(R.string.sign_in_success).show();
        // Also records the sign-in in SignInHelper's shared state.
        SignInHelper.INSTANCE.setSign(true);

        // 签到成功, 将今天标记为已签到
        for (SignInWeekItem item : mSignInInfo.getSignList()) {
            // Patches the local copy instead of refetching: only the first entry flagged as today
            // is marked signed, then the balance and texts are taken from the result.
            if (item.isToday()) {
                item.setIsSign(1);
                break;
            }
        }

        mSignInInfo.setCanSignFalse();//不能签到了
        mSignInInfo.setPoints(data.getPoints());  // 积分
        mSignInInfo.setContinuousString(data.getContinuousString());
        mSignInInfo.setGoOnString(data.getGoOnString());

        setupData(mSignInInfo);
    }

    @Override
    public void signInFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void receivePointsSuccess(SignInInfo data) {
        // Same handling as signInInfoSuccess.
        mSignInInfo = data;
        setupData(data);
    }

    @Override
    public void receivePointsFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void defaultMoneyListSuccess(List<PointsFaceValue> data) {
        // The first preset becomes selected, sets the count's lower limit and fills the total and
        // the points text; a null or empty list only resets the count to 0.
        mFaceValueAdapter.setNewData(data);
        if (data != null && data.size() > 0) {
            mFaceValueAdapter.setCheckedPos(0);  // 选中面值
            PointsFaceValue item = data.get(0);
            int value = item.getPrice().intValue();
            mNumControlView.setMin(value);
            mNumControlView.setCount(value, true);
            // The total uses the price's own toString here, while the face-value click shows its
            // int value.
            mTvTotalAmount.setText(item.getPrice().toString());
            setupRechargeGetPoints(item.getTotalIntegral());
        } else {
            mNumControlView.setCount(0, true);
        }
    }

    @Override
    public void defaultMoneyListFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getPaySignSuccess(PaySign data) {
        // A null sign shows a toast and starts no payment.
        if (data == null) {
            ToastKit.make(R.string.pay_sign_is_null).show();
            return;
        }

        // Picks the SDK by mPayMethod; after a successful payment the sign-in info is refetched so
        // the new balance shows.
        if (mPayMethod == 1) {
            WeChatPay.getInstance().startPay(this, data, new SimpleWechatPayResultListener() {
                @Override
                public void onPaySuccess(String result) {
                    super.onPaySuccess(result);
                    mPresenter.signInInfo();  // 刷新签到信息
                }
            });
        } else if (mPayMethod == 2) {
            // Alipay gets only the Alipay body from the sign, while WeChat Pay gets the whole
            // PaySign.
            AlipayHelper helper = new AlipayHelper(data.getAliBody(), new SimpleAliPayResultListener() {
                @Override
                public void onPaySuccess(String result) {
                    super.onPaySuccess(result);
                    mPresenter.signInInfo();  // 刷新签到信息
                }
            });
            helper.doPay(this);
        }
    }

    @Override
    public void getPaySignFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getPointsByPriceSuccess(PointsByPrice data) {
        // Answer to the request made when the count changes; it updates only the points message,
        // not the selection or the total.
        setupRechargeGetPoints(data.getTotalIntegral());
    }

    @Override
    public void getPointsByPriceFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
