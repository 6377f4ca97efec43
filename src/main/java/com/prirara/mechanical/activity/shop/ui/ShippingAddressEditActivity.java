/*
 * Lets the user add a new shipping address or edit and delete an existing one, sending each
 * request through the presenter. The injected mData decides the mode: when present, its fields
 * fill the form and the header gets a delete action; when absent, the device location is requested
 * to prefill the region. The chosen region is held as names in mCheckedRegions, which the location
 * callback, the region dialog and the location picker result all write, and which getSubmitParams
 * reads by position. Submitting validates the form first, and each success callback returns
 * RESULT_OK and closes the screen.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.github.iielse.switchbutton.SwitchView;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.shop.bean.ShippingAddressBean;
import com.prirara.mechanical.activity.shop.contract.ShippingAddressEditContract;
import com.prirara.mechanical.activity.shop.presenter.ShippingAddressEditPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.RegionBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.ChoseRegionDialog;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.shop_activity_shipping_address_edit)
public class ShippingAddressEditActivity extends BaseMvpActivity<ShippingAddressEditPresenter> implements ShippingAddressEditContract.View {
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_QUANTITY = "extra_quantity";

    /**
     * Set in initData; MODE_EDIT makes submit call edit instead of add and adds the delete action
     * to the header.
     */
    public static final int MODE_ADD = 1;
    public static final int MODE_EDIT = 2;

    //模式
    private int mMode = MODE_ADD;
    /**
     * Region names in province, city, district order; getSubmitParams reads indexes 0 to 2, and an
     * empty list means no region has been chosen yet.
     */
    private List<String> mCheckedRegions = new ArrayList<>();

    /**
     * Address passed in by the caller; null means a new address is being added, while non-null
     * selects edit mode and supplies the id used by edit and delete.
     */
    @Extra(EXTRA_DATA)
    private ShippingAddressBean mData;
    /**
     * Used only to refuse deleting the last address: with a value of 1 the delete action shows a
     * toast and returns without calling the presenter.
     */
    @Extra(EXTRA_QUANTITY)
    private int mAddressQuantity;//收货地址数量

    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.consignee)
    EditText mEtConsignee;
    @ViewById(R.id.phone)
    PhoneEditText mEtPhone;
    @ViewById(R.id.region)
    TextView mTvRegion;
    @ViewById(R.id.address_detailed)
    EditText mEtAddrDetailed;
    @ViewById(R.id.default_address_switcher)
    SwitchView mSvDefaultAddr;
    @ViewById(R.id.submit_btn)
    Button mSubmitBtn;

    /**
     * The mode is decided first because it picks the title resource, whether the delete action is
     * added and whether location is requested; edit mode fills the form from mData instead of
     * locating.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        //由数据来设定模式
        int resId;
        boolean needLocation;
        if (mData != null) {
            mMode = MODE_EDIT;
            setupData(mData);
            resId = R.string.address_edit_title;
            needLocation = false;
        } else {
            mMode = MODE_ADD;
            resId = R.string.address_add_title;
            needLocation = true;
        }

        //set presenter
        mPresenter = new ShippingAddressEditPresenter(this);

        //title
        mHeadView.setTitle(resId);

        //back btn
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        //right actionbtn
        if (mMode == MODE_EDIT) {
            mHeadView.setRightText(R.string.szjx_delete, R.color.color_text_black);
            // Deletion goes straight to the presenter with the saved id, with no confirmation
            // dialog; the result arrives in deleteSuccess or deleteFailure.
            mHeadView.setOnActionBtnListener(() -> {
                //check 数量,如果收货地址数量只有一个，那么不可删除
                if (mAddressQuantity == 1) {
                    ToastKit.make("唯一收货地址，请添加其他地址后再删除").show();
                    return;
                }
                mPresenter.delete(mData.getId());
            });
        }

        //request location
        if (needLocation) {
            // Requested only in add mode and tied to the activity lifecycle; a null location is
            // ignored entirely.
            super.requestLocation(getLifecycle(), amapLocation -> {
                if (amapLocation != null) {
                    //定位失败时不回填地区
                    if (amapLocation.getErrorCode() != 0) {
                        // When location fails the region stays blank and the user has to pick one
                        // by hand.
                        return;
                    }
                    String province = amapLocation.getProvince();
                    String city = amapLocation.getCity();
                    String district = amapLocation.getDistrict();

                    // The located names fill the list only while it is still empty, so a region
                    // already picked or located is kept.
                    if (!mCheckedRegions.isEmpty()) return;
                    mCheckedRegions.add(province);
                    mCheckedRegions.add(city);
                    mCheckedRegions.add(district);

                    // Names are joined without separators, e.g. 广东省, 深圳市 and 南山区 show as
                    // 广东省深圳市南山区.
                    mTvRegion.setText(province + city + district);
                }
            });
        }
    }


    /**
     * Copies a saved address into the form and seeds mCheckedRegions with its three names, so
     * submitting without touching the region resends the same names.
     */
    private void setupData(ShippingAddressBean data) {
        mEtConsignee.setText(data.getReceiver());
        mEtPhone.setText(data.getPhone());

        String province = data.getProvinceName();
        String city = data.getCityName();
        String area = data.getAreaName();
        String regionText = province + city + area;

        mCheckedRegions.add(data.getProvinceName());
        mCheckedRegions.add(data.getCityName());
        mCheckedRegions.add(data.getAreaName());

        mTvRegion.setText(regionText);
        mEtAddrDetailed.setText(data.getAddress());
        mSvDefaultAddr.setOpened(data.isDefaultAddr());
    }

    /**
     * An empty or null selection keeps the previous region; otherwise the list is replaced by the
     * picked names in order and shown joined together.
     */
    @Click(R.id.region)
    public void onAddressClick() {
        ChoseRegionDialog dialog = new ChoseRegionDialog();
        dialog.setOnChoseCompleteListener(list -> {
            if (CollUtil.isEmpty(list)) return;
            mCheckedRegions.clear();
            StringBuilder stringBuilder = new StringBuilder();
            for (RegionBean regionBean : list) {
                mCheckedRegions.add(regionBean.getName());
                stringBuilder.append(regionBean.getName());
            }
            mTvRegion.setText(stringBuilder.toString());
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Click(R.id.location_btn)
    public void onPositionClick() {
        Intent intent = new Intent(this, ChooseLocationActivity.class);
        // Request code 1004 must match the check in onActivityResult, which reads the province,
        // city, district and snippet extras from the result.
        startActivityForResult(intent, 1004);
    }

    @Click(R.id.submit_btn)
    public void onSubmitBtn() {

        //1.check input is complete ?

        if (!checkInputComplete()) return;
        if (mMode == MODE_EDIT) {
            // Both calls use the same params; in edit mode getSubmitParams also adds the address
            // id.
            mPresenter.edit(getSubmitParams());
        } else {
            mPresenter.add(getSubmitParams());
        }
    }

    /**
     * 选择位置返回后，回填地区和详细地址
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the current region and detailed address unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1004) {
            if (data == null) return;
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String district = data.getStringExtra("district");

            // The picked location replaces any region from the dialog or from location, and its
            // snippet overwrites the detailed address text.
            mCheckedRegions.clear();
            mCheckedRegions.add(province);
            mCheckedRegions.add(city);
            mCheckedRegions.add(district);

            // Empty parts are skipped in the label, so a result without a district shows only the
            // province and city.
            String text = "";
            if (!TextUtils.isEmpty(province)) text += province;
            if (!TextUtils.isEmpty(city)) text += city;
            if (!TextUtils.isEmpty(district)) text += district;

            mTvRegion.setText(text);

            String snippet = data.getStringExtra("snippet");
            mEtAddrDetailed.setText(snippet);
        }
    }


    /**
     * Builds the request body from the form and expects checkInputComplete to have passed;
     * isDefault is sent as 1 or 0, memberId comes from the stored member, and the detailed address
     * is trimmed, e.g. "  1号楼 " becomes "1号楼".
     */
    private ApiParams getSubmitParams() {
        long memberId = UserManager.getMember(this).getId();

        String detailedAddress = StrUtil.trimToEmpty(mEtAddrDetailed.getText().toString());

        //build params
        ApiParams params = new ApiParams()
                .fluentPut("address", detailedAddress)
                .fluentPut("provinceName", mCheckedRegions.get(0))
                .fluentPut("cityName", mCheckedRegions.get(1))
                .fluentPut("areaName", mCheckedRegions.get(2))
                .fluentPut("isDefault", mSvDefaultAddr.isOpened() ? 1 : 0)
                .fluentPut("memberId", memberId)
                .fluentPut("phone", mEtPhone.getPhoneText())
                .fluentPut("receiver", mEtConsignee.getText().toString());

        //如果是编辑模式，那么addressId 不能少
        if (mData != null) {
            params.put("id", mData.getId());
        }
        return params;
    }

    /**
     * 点击提交之前，对输入数据进行验证是否完整
     */
    private boolean checkInputComplete() {
        // Checks run in a fixed order and stop at the first failure with its own toast, so only
        // one message shows per tap: receiver, phone present, phone of exactly 11 characters,
        // region, detailed address.
        String detailedAddress = mEtAddrDetailed.getText().toString();

        if (StrUtil.isEmpty(mEtConsignee.getText().toString())) {
            ToastKit.make("请输入收货人姓名").show();
            return false;
        }

        if (StrUtil.isEmpty(mEtPhone.getPhoneText())) {
            ToastKit.make("请输入手机号").show();
            return false;
        }

        // Example: a 10-digit number passes the empty check above but is rejected here.
        if (mEtPhone.getPhoneText().length() != 11) {
            ToastKit.make("请输入11位的手机号").show();
            return false;
        }

        if (mCheckedRegions.size() == 0) {
            ToastKit.make("请选择地区").show();
            return false;
        }

        if (StrUtil.isEmpty(detailedAddress)) {
            ToastKit.make("请输入详细地址").show();
            return false;
        }
        return true;
    }

    @Override
    protected void refreshData(int refreshMode) {
    }

    @Override
    public void onBackPressed() {
        // Back always asks first, including from the header back button; only the positive button
        // calls super.onBackPressed and leaves, which is why the success callbacks call finish()
        // to close without this prompt.
        ConfirmDialog dialog = ConfirmDialog.newInstance("信息尚未保存，是否确定退出？");
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnPositiveListener(d -> {
            super.onBackPressed();
        });
    }

    /*******************************************************************MVP***********************************************************/

    @Override
    public void addSuccess() {
        // Each success callback reports RESULT_OK so the calling screen can tell the address list
        // changed, then closes.
        ToastKit.make("添加成功").show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addFailure(HttpException exception) {
        // Failures keep the screen and the form as they are so the user can retry; the text shown
        // comes from the exception's display message.
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    @Override
    public void deleteSuccess() {
        ToastKit.make("删除成功").show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    @Override
    public void editSuccess() {
        ToastKit.make("修改成功").show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }
}
