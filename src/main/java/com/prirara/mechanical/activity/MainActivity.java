package com.prirara.mechanical.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.WelcomeActivity;
import com.prirara.mechanical.activity.common.contract.MainContract;
import com.prirara.mechanical.activity.common.presenter.MainPresenter;
import com.prirara.mechanical.activity.login.BindPhoneActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.common.DictTypeId;
import com.prirara.mechanical.databinding.MainActivityBinding;
import com.prirara.mechanical.event.value.MainToJobEvent;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.util.DictSave;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.push.PushJumpHelper;
import com.prirara.mechanical.util.ExitAppHelper;
import com.prirara.mechanical.util.MainTabFactory;
import com.prirara.mechanical.util.SchemeUtils;
import com.prirara.mechanical.util.SzDictSave;
import com.prirara.mechanical.widget.dialog.MainPublishDialog;

import java.util.List;

/**
 * 主页面：底部四个 tab（首页、圈子、招工求职、我的）和中间的发布按钮。
 * Intent extras (read in onCreate and onNewIntent): extra_jump_page (1 home, 3 recruitment, 4
 * find-job, 5 user centre), schemeUri, WelcomeActivity.EXTRA_PUSH_DATA and extra_restart_login.
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * True while a MainActivity exists; PushReceiverActivity reads it to route a tapped push.
     */
    public static boolean isRunning;

    private static final String KEY_CURRENT_TAB = "current_tab";
    /**
     * LoginEntryActivity request code used by MainPublishDialog when nobody is logged in.
     */
    private static final int REQ_PUBLISH_LOGIN = 101;

    /**
     * 通用字典类型，DictHelper 从 SzDictSave 读取
     */
    private static final long[] DICT_TYPES = {
            DictTypeId.WECHAT_GROUP_SHOW,
            DictTypeId.MEDIA_RESOURCE,
            DictTypeId.COMPANY_AUTH_COMMISSION,
            DictTypeId.DOWNLOAD_GYT_VISIBLE
    };

    /**
     * 招工求职字典类型，JobDictHelper 从 DictSave 读取：身份 3、客服电话 10、微信群 14、招工举报 26、
     * 广告开关 30、求职举报 55
     */
    private static final long[] JOB_DICT_TYPES = {3, 10, 14, 26, 30, 55};

    private MainActivityBinding mBinding;
    private MainTabFactory mTabFactory;
    private BaseFragment mCurrentFragment;
    private int mCurrentTabId = R.id.mHomeCheck;
    private final ExitAppHelper mExitAppHelper = new ExitAppHelper();
    private MainPublishDialog mPublishDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning = true;
        mBinding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPresenter = new MainPresenter(this);
        mPresenter.findDict(DICT_TYPES);
        mPresenter.findDictJob(JOB_DICT_TYPES);

        initTabs(savedInstanceState);
        mBinding.messageUnread.setVisibility(View.GONE);
        mBinding.mPublish.setOnClickListener(v -> showPublishDialog());
        initEvents();

        // A recreated screen keeps its tab; the extras were handled by the first instance.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected boolean immersionBarEnabled() {
        // Each tab fragment sets up the status bar itself.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void initTabs(Bundle savedInstanceState) {
        mTabFactory = new MainTabFactory(this, R.id.mContentView);
        if (savedInstanceState != null) {
            mCurrentTabId = savedInstanceState.getInt(KEY_CURRENT_TAB, R.id.mHomeCheck);
            // The factory shows the restored tabs that were not hidden; all but the current one are
            // hidden here.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : mTabFactory.map.values()) {
                if (fragment != mTabFactory.map.get(mCurrentTabId)) {
                    transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        mCurrentFragment = (BaseFragment) mTabFactory.map.get(R.id.mHomeCheck);
        switchTab(mCurrentTabId);

        bindTab(mBinding.mHomeLay, mBinding.mHomeCheck, R.id.mHomeCheck);
        bindTab(mBinding.mCircleLay, mBinding.mCircleCheck, R.id.mCircleCheck);
        bindTab(mBinding.mMessageLay, mBinding.mMessageCheck, R.id.mMessageCheck);
        bindTab(mBinding.mUserLay, mBinding.mUserCheck, R.id.mUserCheck);
    }

    private void bindTab(View lay, View check, int checkedId) {
        View.OnClickListener listener = v -> switchTab(checkedId);
        lay.setOnClickListener(listener);
        check.setOnClickListener(listener);
    }

    /**
     * Shows the tab of checkedId (one of the four check box ids) and checks only its box and text.
     */
    private void switchTab(int checkedId) {
        mCurrentFragment = mTabFactory.getInstanceByIndex(checkedId, mCurrentFragment);
        mCurrentTabId = checkedId;
        mBinding.mHomeCheck.setChecked(checkedId == R.id.mHomeCheck);
        mBinding.mHomeCheckText.setChecked(checkedId == R.id.mHomeCheck);
        mBinding.mCircleCheck.setChecked(checkedId == R.id.mCircleCheck);
        mBinding.mCircleCheckText.setChecked(checkedId == R.id.mCircleCheck);
        mBinding.mMessageCheck.setChecked(checkedId == R.id.mMessageCheck);
        mBinding.mMessageCheckText.setChecked(checkedId == R.id.mMessageCheck);
        mBinding.mUserCheck.setChecked(checkedId == R.id.mUserCheck);
        mBinding.mUserCheckText.setChecked(checkedId == R.id.mUserCheck);
    }

    /**
     * Opens the job tab on page 0 (recruitment) or 1 (find-job). The event is posted once the
     * views are attached, so a job tab created just now has registered its observer.
     */
    private void toJobPage(int pagePosition) {
        switchTab(R.id.mMessageCheck);
        mBinding.getRoot().post(() -> LiveEventBus.get("MAIN_TO_JOB", MainToJobEvent.class)
                .post(new MainToJobEvent(pagePosition)));
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra("extra_restart_login", false)) {
            LoginEntryActivity.start(this);
        }

        switch (intent.getIntExtra("extra_jump_page", 0)) {
            case 1:
                switchTab(R.id.mHomeCheck);
                break;
            case 3:
                toJobPage(0);
                break;
            case 4:
                toJobPage(1);
                break;
            case 5:
                switchTab(R.id.mUserCheck);
                break;
            default:
                break;
        }

        Uri schemeUri = intent.getParcelableExtra("schemeUri");
        if (schemeUri != null) {
            SchemeUtils.parseUri(this, schemeUri);
        }

        String pushData = intent.getStringExtra(WelcomeActivity.EXTRA_PUSH_DATA);
        if (!TextUtils.isEmpty(pushData)) {
            PushJumpHelper.handlePush(this, pushData);
        }
    }

    private void initEvents() {
        // 连按两次返回键退出
        LiveEventBus.get("exit_app").observe(this, o -> finish());
        // 接口返回未绑定手机号
        LiveEventBus.get("no_bind_phone").observe(this, o -> {
            ToastKit.make(R.string.please_bind_phone_first).show();
            startActivity(new Intent(this, BindPhoneActivity.class));
        });
    }

    /**
     * 首页配置的主色：选中的 tab 文字用该颜色，未选中的保持原来的颜色
     */
    public void setBottomFontColor(int color) {
        CheckedTextView[] texts = {mBinding.mHomeCheckText, mBinding.mCircleCheckText,
                mBinding.mMessageCheckText, mBinding.mUserCheckText};
        for (CheckedTextView text : texts) {
            int normal = text.getTextColors().getDefaultColor();
            text.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{color, normal}));
        }
    }

    @Override
    public void onBackPressed() {
        // The second press within the interval posts exit_app, which finishes this screen.
        mExitAppHelper.tick();
    }

    /** Shows the publish menu (the centre button's and the home tab's), kept so a login it asks for replays its item. */
    public void showPublishDialog() {
        mPublishDialog = new MainPublishDialog(this);
        mPublishDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logged in from the publish dialog: open the item that was tapped.
        if (requestCode == REQ_PUBLISH_LOGIN && resultCode == RESULT_OK && mPublishDialog != null) {
            mPublishDialog.onSignInSuccess();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, mCurrentTabId);
    }

    @Override
    protected void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public void findDictSuccess(List<Dict> dictList) {
        SzDictSave.save(dictList);
    }

    @Override
    public void findDictFailure(HttpException e) {
        // The dictionaries saved last time stay in use.
    }

    @Override
    public void findDictJobSuccess(List<Dict> dictList) {
        DictSave.save(dictList);
    }

    @Override
    public void findDictJobFailure(HttpException e) {
        // The dictionaries saved last time stay in use.
    }
}
