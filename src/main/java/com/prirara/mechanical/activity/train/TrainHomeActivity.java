/*
 * Runs a training sign-up screen. The user picks certificate types in a cascading
 * ChoseCertTypeFragment, reviews them in a bottom sheet, and goes on to payment. Each check change
 * comes back through onItemCheckedChange, which refreshes the bottom bar's count and amount text
 * and the selected-list adapter. Removing a row in the list calls back into the fragment.
 * Expanding the sheet shows a dimming mask and tints the status bar, and every collapse path hides
 * them again. RxBus is registered in initData and unregistered in onDestroy, and login event 4001
 * refills the phone number.
 */
package com.prirara.mechanical.activity.train;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.SzLinearDivider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.data.CertificationRecordActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.ModeOfPaymentActivity;
import com.prirara.mechanical.adapter.TrainCertSelectedAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.bean.CertTypeChildBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.TrainBottomBar;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * @Description 培训首页
 */
@EActivity(R.layout.train_activity_home)
public class TrainHomeActivity extends BaseActivity implements
        ChoseCertTypeFragment.OnItemCheckedChangeListener {

    /**
     * Passed to startActivityForResult for the payment screen and matched in onActivityResult to
     * recognise that return.
     */
    public static final int RC_PAYMENT = 0x65;

    @ViewById(R.id.head_view)
    HeadView mHeadView;

    @ViewById(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    @ViewById(R.id.bottom_sheet_layout)
    LinearLayout mBottomSheetLayout;

    @ViewById(R.id.selected_rv)
    RecyclerView mSelectedRv;

    @ViewById(R.id.phone_number)
    PhoneEditText mEtPhone;

    @ViewById(R.id.bottom_bar)
    TrainBottomBar mBottomBar;

    @ViewById(R.id.phone_input_layout)
    LinearLayout mPhoneInputLayout;

    @ViewById(R.id.content_mask_layout)
    LinearLayout mMaskLayout;

    /**
     * Created from mBottomSheetLayout in initData. toggleBottomSheet and the mask click only ever
     * switch it between expanded and collapsed.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    private TrainCertSelectedAdapter mCertSelectedAdapter;
    /**
     * Created later in initData than the listeners that use it, which is fine because they read it
     * only when they fire.
     */
    private ChoseCertTypeFragment mChoseFragment;

    /**
     * A collapse caused by dragging the sheet does not go through toggleBottomSheet, so this
     * callback also closes the keyboard and hides the mask to keep them in step. Other states are
     * ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    //收起时关闭键盘并隐藏蒙层
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        KeyboardUtil.closeKeyboard(TrainHomeActivity.this);

                        setWindowMaskVisible(false);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            };

    /**
     * Holds the colour shared by the mask background and the status bar while the sheet is open,
     * so the two match.
     */
    private String mMaskColorStr;

    @Override
    protected void refreshData(int tag) {
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData, so the bus stops delivering @Subscribe events
        // to this finished activity.
        RxBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mHeadView.setTitle(R.string.train_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        mHeadView.setRightText(R.string.train_order_record, R.color.colorPrimary);
        // Opening the order record needs a login; a user who is not logged in is sent to the login
        // entry instead.
        mHeadView.setOnActionBtnListener(() -> {
            if (UserManager.isNotLogin()) {
                LoginEntryActivity.start(this);
                return;
            }
            CertificationRecordActivity.start(this);
        });

        // Registering enables onLoginSuccess to receive event 4001.
        RxBus.getDefault().register(this);

        //限制CoordinatorLayout高度不超过屏幕高度的2/3减去底栏高度
        mCoordinatorLayout.post(() -> {
            // Runs in post so the views are already measured. Example: screen 1920 px and bottom
            // bar 150 px give 1920 / 3 * 2 − 150 = 1130. A taller coordinator is capped at 1130,
            // and a shorter one keeps its height.
            int maxHeight = (int) (DisplayUtil.getScreenHeight(this) / 3.0f * 2.0f)
                    - mBottomBar.getHeight();

            ViewGroup.LayoutParams layoutParams = mCoordinatorLayout.getLayoutParams();
            if (mCoordinatorLayout.getHeight() > maxHeight) {
                layoutParams.height = maxHeight;
                mCoordinatorLayout.setLayoutParams(layoutParams);
            }
        });

        //配置BottomSheet展开相关
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetLayout);
        mBottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback);

        //设置选中的证件列表
        mSelectedRv.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a divider inset 87dp from the left edge.
        SzLinearDivider divider = new SzLinearDivider.Builder()
                .setLeftMargin(DisplayUtil.dp2px(this, 87))
                .setDivider(this, R.drawable.divider_common)
                .create();
        mSelectedRv.addItemDecoration(divider);
        mCertSelectedAdapter = new TrainCertSelectedAdapter();
        // No empty view is shown when the list has no items.
        mCertSelectedAdapter.setEmptyViewEnable(false);
        mCertSelectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The size check reads the adapter data right after removeSelected, so the sheet
            // closes only if that call has already emptied the adapter's list.
            CertTypeChildBean bean = (CertTypeChildBean) adapter.getItem(position);
            if (view.getId() == R.id.remove) {
                //删除选择
                mChoseFragment.removeSelected(bean);

                //如果证件全部删除了，关闭配置窗口
                if (adapter.getData().size() == 0) {
                    // The sheet is expanded at this point, so toggling collapses it and hides the
                    // mask.
                    toggleBottomSheet();
                }
            }
        });
        mSelectedRv.setAdapter(mCertSelectedAdapter);

        // ARGB hex with alpha 0x80, which is black at about half opacity.
        mMaskColorStr = "#80000000";
        mMaskLayout.setBackgroundColor(Color.parseColor(mMaskColorStr));
        // When logged in, setPhoneNumber below sets the bar again from getPhone, so that later
        // value is the one left on the bar.
        if (UserManager.isLogin()) {
            String phone = UserManager.getMember(this).getRealPhone();
            mBottomBar.setPhoneNumber(phone);
        }
        setPhoneNumber();

        //设置支付按钮监听逻辑
        mBottomBar.setOnPaymentClickListener(view -> {
            // Checks run in order: login, then a non-empty selection, then the phone number. The
            // first one that fails shows login or a toast and stops.
            if (UserManager.isNotLogin()) {
                LoginEntryActivity.start(this);
                return;
            }
            List<CertTypeChildBean> checkedData = mChoseFragment.getCheckedData();
            if (checkedData == null || checkedData.size() == 0) {
                ToastKit.make("请选择证件").show();
                return;
            }
            // Each checked certificate becomes one {typeId, typeName} object in the order list.
            JSONArray list = new JSONArray();
            for (CertTypeChildBean certTypeChildBean : checkedData) {
                JSONObject json = new JSONObject();
                json.put("typeId", certTypeChildBean.getId());
                json.put("typeName", certTypeChildBean.getName());
                list.add(json);
            }
            String phone = mEtPhone.getPhoneText();
            // The phone number must be exactly 11 characters; isEmpty runs first, so a null or
            // empty value is also rejected.
            if (StrUtil.isEmpty(phone) || phone.length() != 11) {
                ToastKit.make(R.string.please_input_correct_phone).show();
                return;
            }
            UploadAreaBean areaBean = LocationUtils.getAreaBean();
            // With no located area, the city name is sent as an empty string.
            String city = areaBean != null ? areaBean.getCityName() : "";
            String memberId = String.valueOf(UserManager.getMember(TrainHomeActivity.this).getId());
            ApiParams params = new ApiParams()
                    .fluentPut("cityName", city)
                    .fluentPut("contactNumber", phone)
                    .fluentPut("memberId", memberId)
                    .fluentPut("list", list);
            Intent intent = new Intent(this, ModeOfPaymentActivity.class);
            intent.putExtra("extra_params", params);
            intent.putExtra("extra_order_exist", false);
            startActivityForResult(intent, RC_PAYMENT);
        });

        //设置查看证件详情监听逻辑
        mBottomBar.setOnCertInfoClickListener(view -> {
            // Does nothing until at least one certificate is selected.
            if (mCertSelectedAdapter.getData().size() == 0) {
                return;
            }
            toggleBottomSheet();
        });

        //配置级联分类
        mChoseFragment = ChoseCertTypeFragment.newInstance();
        // The listener is set before the fragment is added, so its first check changes already
        // reach this activity.
        mChoseFragment.setOnItemCheckedChangeListener(this);
        showFragment(mChoseFragment);

        //监听软键盘的打开改变父容器高度（以便整体上移）
        KeyboardUtil.registerSoftInputChangedListener(this, (isOpen, keyboardHeight) -> {
            // Example: keyboard 800, bar 150, phone input 120 gives total 800 − 150 + 120 = 770. A
            // sheet of height 500 gives 500 + 150 − 120 = 530, which is below 770, so its height
            // becomes 770. A sheet of 800 gives 830 and keeps its height. Closing the keyboard
            // restores WRAP_CONTENT.
            ViewGroup.LayoutParams lp = mBottomSheetLayout.getLayoutParams();
            if (isOpen) {
                int total = keyboardHeight - mBottomBar.getHeight() + mPhoneInputLayout.getHeight();
                if (mBottomSheetLayout.getHeight() + mBottomBar.getHeight() - mPhoneInputLayout.getHeight() < total) {
                    lp.height = total;
                }
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            mBottomSheetLayout.setLayoutParams(lp);
        });
    }

    /**
     * Refills the phone field and the bottom bar once a login succeeds.
     */
    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        setPhoneNumber();
    }

    /**
     * When the user is not logged in, nothing changes, so any phone number already typed stays.
     */
    private void setPhoneNumber() {
        if (UserManager.isLogin()) {
            //设置用户号码
            String phone = UserManager.getMember(this).getPhone();
            mEtPhone.setText(phone);
            mBottomBar.setPhoneNumber(phone);
        }
    }

    /**
     * 控制证件已选列表的显示/隐藏
     */
    private void toggleBottomSheet() {
        // States other than expanded and collapsed, such as dragging or settling, are ignored, so
        // a tap during the animation does nothing.
        int state = mBottomSheetBehavior.getState();
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            setWindowMaskVisible(false);
        } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            setWindowMaskVisible(true);
        }
    }

    /**
     * 显示级联选择界面
     *
     * @param fragment 要显示的 Fragment
     */
    private void showFragment(BaseFragment fragment) {
        // Adds the fragment with its class simple name as the tag. It is called once from
        // initData.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment, ChoseCertTypeFragment.class
                        .getSimpleName())
                .commit();
    }

    @Override
    public void onItemCheckedChange(CertTypeChildBean item, boolean isChecked) {
        //获取选中的项目显示
        List<CertTypeChildBean> checkedData = mChoseFragment.getCheckedData();
        // A null list counts as zero selected.
        int size = checkedData == null ? 0 : checkedData.size();
        mBottomBar.setSelectedCount(size);
        if (mChoseFragment != null) {
            mCertSelectedAdapter.setNewData(checkedData);
            // An empty selection shows the default amount text. Otherwise the fragment's deposit
            // amount is formatted into train_deposit_amount.
            if (checkedData == null || checkedData.size() == 0) {
                String amountTip = getString(R.string.train_deposit_default_amount);
                mBottomBar.setAmountStr(amountTip);
            } else {
                //获取报名费用，拼装已选择证件的报名总费用字符串
                String string = getString(R.string.train_deposit_amount,
                        mChoseFragment.getDepositAmount());
                mBottomBar.setAmountStr(string);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from payment resets the screen; a cancel keeps the current
        // selection.
        if (resultCode == RESULT_OK && requestCode == RC_PAYMENT) {
            //清空选择
            mChoseFragment.clearCheckedData();
            mChoseFragment.setupCategoryByPosition(0);
            mBottomBar.setSelectedCount(0);
            mCertSelectedAdapter.setNewData(null);

            //进入证件记录页面
            CertificationRecordActivity.start(this);
        }
    }

    /**
     * 设置窗口不透蒙层和状态栏颜色
     *
     * @param maskVisible 是否显示蒙层
     */
    private void setWindowMaskVisible(boolean maskVisible) {
        // Visible: the status bar takes the mask colour and a tap on the mask collapses the sheet.
        // Hidden: the status bar turns white and the click listener is removed.
        if (maskVisible) {
            //设置状态栏颜色为背景阴影颜色
            ImmersionBar.with(this)
                    .statusBarColor(mMaskColorStr)
                    .init();

            mMaskLayout.setVisibility(View.VISIBLE);
            mMaskLayout.setOnClickListener(v -> {
                // Collapses only when the sheet is fully expanded, matching toggleBottomSheet.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    setWindowMaskVisible(false);
                }
            });
        } else {
            //设置状态栏颜色为白色
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white_color)
                    .init();

            mMaskLayout.setVisibility(View.GONE);
            mMaskLayout.setOnClickListener(null);
        }
    }
}
