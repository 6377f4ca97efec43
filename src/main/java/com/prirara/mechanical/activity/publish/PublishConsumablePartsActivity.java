/*
 * Collects the fields of a priced listing (media, name, prices, freight note, location, phone,
 * description and tags), checks them, and hands them to the presenter for upload and submission.
 * An edit_id extra of zero or more turns on edit mode: the presenter loads the stored record,
 * putData fills the form from it, and the id is sent back with the submit. latLng and city are
 * shared state, written by the location callback, putData or the picker result 1004, and read in
 * mPublish. Results come back through the presenter callbacks, which toast, show dialogs or finish
 * the screen.
 */
package com.prirara.mechanical.activity.publish;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.NumberEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.AddCustomTagActivity;
import com.prirara.mechanical.activity.data.ConsumablePartsListActivity;
import com.prirara.mechanical.activity.publish.contract.PublishConsumablePartsContract;
import com.prirara.mechanical.activity.publish.presenter.PublishConsumablePartsPresenter;
import com.prirara.mechanical.activity.user.UserConsumableActivity;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.RegexUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.dialog.ConsumablePublishRemindDialog;
import com.prirara.mechanical.widget.dialog.PublishLimitDialog;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.publish_consumable_parts_activity)
public class PublishConsumablePartsActivity extends BaseMvpActivity<PublishConsumablePartsPresenter>
        implements PublishConsumablePartsContract.View {

    private static final int RC_ASR = 1002;

    /**
     * 编辑的数据 的 id
     */
    @Extra(value = "edit_id")
    private long mEditId = -1L;

    // 1：发布，2：编辑
    private int mMode = 1;

    @ViewById
    HeadView mHeadView;

    @ViewById
    PublishChoseMediaResourcesView mPublishChoseMedia;

    @ViewById
    EditText mInputPartsName;
    @ViewById
    NumberEditText mInputOriginalPrice;
    @ViewById
    NumberEditText mInputCurrentPrice;
    @ViewById
    EditText mInputFreightDes;

    @ViewById
    PublishBottomInfoView mPublishBottomInfo;

    @ViewById
    Button mPublish;

    /**
     * When true, publishSuccess only returns RESULT_OK and finishes, without opening the list
     * screen.
     */
    @Extra
    boolean fromList = false;


    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.publish_consumable_parts_title);
        mHeadView.setLineVisible(false);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        mPresenter = new PublishConsumablePartsPresenter(this);
        // The presenter must exist before setMode and queryDetail. It gets mode 1 first and is
        // told again once edit mode is known.
        mPresenter.setMode(mMode);
        if (mEditId >= 0) {
            mMode = 2;
            mPresenter.setMode(mMode);
            // The loaded record arrives later in queryDetailSuccess, which passes it to putData.
            mPresenter.queryDetail(mEditId);
        }

        // Only publish mode asks for the current location; edit mode takes latLng and city from
        // the loaded record instead.
        if (mMode == 1) {
            //这里只有发布的时候需要定位
            super.requestLocation(getLifecycle(), aMapLocation -> {
                latLng = new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude());
                city = aMapLocation.getCity();
                mPublishBottomInfo.setAddress(aMapLocation.getAddress());
            });
        }


    }

    @Override
    protected void refreshData(int refreshIndex) {
        // The tag list arrives in getTagsSuccess; failure is passed to getTagsFailure.
        mPresenter.getTagList();
    }

    /**
     * Fills the form from a loaded record so it can be resubmitted unchanged. A market price of
     * zero or less leaves the original-price field empty, which mPublish then treats as no
     * original price.
     */
    private void putData(ConsumableDataBean bean) {
        //图片视频
        List<LocalMedia> remoteMediaList = LocalRemoteMediaHelper.convertPictureBean(
                bean.getPictureVOs());
        mPublishChoseMedia.setEditData(remoteMediaList);

        //零件名称
        mInputPartsName.setText(bean.getName());
        //运费说明
        mInputFreightDes.setText(bean.getFreightDescription());
        //原价
        if (bean.getMarketPrice() > 0D) {
            mInputOriginalPrice.setText(MyTools.keepTwoDecimals(bean.getMarketPrice()));
        }
        //现价
        mInputCurrentPrice.setText(MyTools.keepTwoDecimals(bean.getPrice()));
        //描述
        mPublishBottomInfo.setDes(bean.getDescription());
        //标签
        List<PublishTagBean> mTagBeanList = new ArrayList<>();
        // Every stored tag is rebuilt as selected; a null tag list gives an empty selection.
        if (bean.getBusinessTags() != null) {
            for (String t : bean.getBusinessTags()) {
                PublishTagBean tagBean = new PublishTagBean();
                tagBean.setName(t);
                tagBean.setSelect(true);
                mTagBeanList.add(tagBean);
            }
        }
        mPublishBottomInfo.setTagSelected(mTagBeanList);
        //经纬度
        latLng = new LatLng(bean.getLat(), bean.getLng());
        city = bean.getCity();
        //详细地址
        mPublishBottomInfo.setAddress(bean.getLocation());
        //联系电话
        mPublishBottomInfo.setUserPhone(bean.getContactNumber());
    }


    /**
     * Null until the location callback, putData or the picker result sets it; mPublish rejects a
     * submit while it is null.
     */
    LatLng latLng;
    String city;
    /**
     * Runs the checks in order and stops at the first failure with a toast, so later fields are
     * not checked until earlier ones pass. Only after every check passes are the parameters built
     * and submitted.
     */
    @Click
    void mPublish() {
        //还没登陆
        if (!UserManager.isLogin()) {
            ToastKit.make(R.string.please_re_login).show();
            this.finish();
            return;
        }

        // At least one image or one video is required; either alone is enough.
        if (mPublishChoseMedia.getImageBeans().size() <= 0
                && mPublishChoseMedia.getVideoBeans().size() <= 0) {
            ToastKit.make(R.string.please_select_media).show();
            return;
        }


        if (TextUtils.isEmpty(mInputPartsName.getText().toString().trim())) {
            ToastKit.make(R.string.please_input_part).show();
            return;
        }


        if (TextUtils.isEmpty(mInputCurrentPrice.getNumberText())) {
            ToastKit.make(R.string.please_current_price).show();
            return;
        }

        double currentPrice = Double.parseDouble(mInputCurrentPrice.getNumberText());
        // An empty original price becomes -1 so the comparison below is skipped. Example: current
        // 120 and original 100 is rejected; current 120 with the original left empty passes.
        double originalPrice = !TextUtils.isEmpty(mInputOriginalPrice.getNumberText()) ?
                Double.parseDouble(mInputOriginalPrice.getNumberText()) : -1;
        if (originalPrice > 0 && currentPrice > originalPrice) {
            ToastKit.make(R.string.please_price_lt_original_price).show();
            return;
        }

        // The city and the address text must be present as well as coordinates, since all three
        // are sent.
        if (latLng == null || TextUtils.isEmpty(city)
                || TextUtils.isEmpty(mPublishBottomInfo.getAddress())) {
            ToastKit.make(R.string.please_select_address).show();
            return;
        }

        if (!RegexUtils.isMobile(mPublishBottomInfo.getUserPhone())) {
            ToastKit.make(R.string.please_input_phone).show();
            return;
        }

        // The view decides whether a code is needed; validateVCode is expected to pass when none
        // is.
        if (!mPublishBottomInfo.validateVCode()) {
            ToastKit.make(R.string.company_vcode_hint).show();
            return;
        }


        // Both price caps are 500000. The message shows maxPrice / 10000 cast to int, which is 50.
        // Example: 500000 passes and 500000.5 is rejected.
        if (!TextUtils.isEmpty(mInputOriginalPrice.getNumberText())) {
            double price = Double.parseDouble(mInputOriginalPrice.getNumberText());
            double maxPrice = 500000;
            if (price > maxPrice) {
                ToastKit.make(getString(R.string.consumable_original_price_cant_gt, (int) (maxPrice / 10000))).show();
                return;
            }
        }

        if (!TextUtils.isEmpty(mInputCurrentPrice.getNumberText())) {
            double price = Double.parseDouble(mInputCurrentPrice.getNumberText());
            double maxPrice = 500000;
            if (price > maxPrice) {
                ToastKit.make(getString(R.string.consumable_current_price_cant_gt, (int) (maxPrice / 10000))).show();
                return;
            }
        }


        ApiParams params = new ApiParams();
        // The id is sent only when editing, so a new publish carries no id.
        if (mMode == 2) {
            params.put("id", mEditId);
        }
        //城市名
        params.put("cityName", city);
        //联系电话
        params.put("contactNumber", mPublishBottomInfo.getUserPhone());
        //captchaCode
        if (mPublishBottomInfo.needVCode()) {
            params.put("captchaCode", mPublishBottomInfo.getVCode());
        }
        //描述
        if (!TextUtils.isEmpty(mPublishBottomInfo.getDes())) {
            params.put("description", mPublishBottomInfo.getDes());
        }
        //经纬度
        params.put("lat", latLng.latitude);
        params.put("lng", latLng.longitude);
        //详细地址
        params.put("location", mPublishBottomInfo.getAddress());
        //用户id
        params.put("memberId", UserManager.getUser(this)
                .getMember().getId());
        //标签
        List<PublishTagBean> tagBeans = mPublishBottomInfo.getTags();
        // Only tag names are sent. A null or empty list leaves out the tags key entirely.
        if (tagBeans != null && tagBeans.size() > 0) {
            List<String> tagNames = new ArrayList<>();
            for (PublishTagBean tagBean : tagBeans) {
                tagNames.add(tagBean.getName());
            }
            params.put("tags", tagNames);
        }
        //名称
        if (!TextUtils.isEmpty(mInputPartsName.getText().toString().trim())) {
            params.put("name", mInputPartsName.getText().toString().trim());
        }
        //运费说明
        if (!TextUtils.isEmpty(mInputFreightDes.getText().toString().trim())) {
            params.put("freightDescription", mInputFreightDes.getText().toString().trim());
        }
        //市场价
        if (!TextUtils.isEmpty(mInputOriginalPrice.getNumberText())) {
            // Prices are sent as the typed text, not the parsed doubles used for the checks.
            params.put("marketPrice", mInputOriginalPrice.getNumberText());
        }
        //当前价格
        if (!TextUtils.isEmpty(mInputCurrentPrice.getNumberText())) {
            params.put("price", mInputCurrentPrice.getNumberText());
        }

        //发布数据，视频只取第一条
        mPresenter.submitData(mPublishChoseMedia.getImageBeans(),
                mPublishChoseMedia.getVideoBeans().size() <= 0 ? null :
                        mPublishChoseMedia.getVideoBeans().get(0), params);
    }


    private boolean checkPermission() {
        if (AsrConfig.PERMISSION != null && AsrConfig.PERMISSION.length > 0) {
            for (String p : AsrConfig.PERMISSION) {
                int permission = ContextCompat.checkSelfPermission(this,
                        p);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Click(R.id.asr_desc)
    void onAsrBtnClick() {
        // Appends the recognised text to the current description rather than replacing it, then
        // moves the cursor to the end. Example: "abc" plus "def" gives "abcdef" with the cursor at
        // 6.
        showAsrDialog(result -> {
            String newDesText = mPublishBottomInfo.getDes() + result;

            mPublishBottomInfo.setDes(newDesText);
            mPublishBottomInfo.setDescSelection(newDesText.length());
        });
    }

    @Click(R.id.clear_yunfei)
    void onFreightClearClick() {
        mInputFreightDes.setText("");
    }

    @Click(R.id.clear_yuanjia)
    void onOriginalPriceClearClick() {
        mInputOriginalPrice.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so earlier location, media and tags stay as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //添加经纬度
                case 1004:
                    // Location is replaced only when the result carries a latlng extra; city and
                    // address are then taken from the same result.
                    if (data.hasExtra("latlng")) {
                        latLng = data.getParcelableExtra("latlng");

                        city = data.getStringExtra("city");
                        String address = data.getStringExtra("address");
                        mPublishBottomInfo.setAddress(address);
                    }
                    break;
                //图片视频
                case PictureConfig.CHOOSE_REQUEST:
                    // Request code CHOOSE_REQUEST returns the media chosen in PictureSelector. The
                    // result replaces the media view's data.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    mPublishChoseMedia.setData(selectList);
                    break;
                // A returned custom tag is added to the bottom view; a result without the extra
                // changes nothing.
                case PublishBottomInfoView.ADD_TAG:
                    if (data != null && data.hasExtra(AddCustomTagActivity.CUSTOM_TAG)) {
                        mPublishBottomInfo.addCustomTag(
                                data.getStringExtra(AddCustomTagActivity.CUSTOM_TAG));
                    }
                    break;
            }
        }
    }

    /**
     * Back never closes the screen straight away. Only the confirm button of the dialog dismisses
     * it and finishes, so the entered data is not dropped by accident.
     */
    @Override
    public void onBackPressed() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
        dialog.setOnPositiveListener((d) -> {
            d.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /*--------------------------P层回调---------------------------------*/


    @Override
    public void getTagsSuccess(List<PublishTagBean> list) {
        mPublishBottomInfo.setTagBeans(list);
    }

    @Override
    public void getTagsFailure(HttpException e) {

    }

    /**
     * RESULT_OK lets a caller started for result refresh. The list screen opens only for a new
     * publish that did not come from the list.
     */
    @Override
    public void publishSuccess() {
        ToastKit.make(R.string.szjx_publish_success).show();
        setResult(RESULT_OK);
        if (!fromList) {
            if (mMode == 1) {
                Intent intent = new Intent(this, ConsumablePartsListActivity.class);
                startActivity(intent);
            }
        }
        finish();
    }

    /**
     * Error code 15006 shows a dialog with two choices, 20029 shows the limit dialog, and any
     * other code shows the server's display message.
     */
    @Override
    public void publishFailure(HttpException e) {
        int code = e.getCode();
        if (code == 15006) { //弹窗提示
            ConsumablePublishRemindDialog dialog = ConsumablePublishRemindDialog.newInstance();
            dialog.show(getSupportFragmentManager(), "");
            dialog.setOnClickListener(new ConsumablePublishRemindDialog.OnClickListener() {
                @Override
                public void onDismiss() {
                    //继续发布，重新初始化页面
                    Intent intent = new Intent(
                            PublishConsumablePartsActivity.this,
                            PublishConsumablePartsActivity.class);
                    PublishConsumablePartsActivity.this.startActivity(intent);
                    PublishConsumablePartsActivity.this.finish();
                }

                // Opens the user's own listings screen and closes this one, dropping the unsaved
                // form.
                @Override
                public void onGoPutAway() {
                    //去下架
                    UserConsumableActivity.start(PublishConsumablePartsActivity.this);
                    PublishConsumablePartsActivity.this.finish();
                }
            });
        } else if (code == 20029) {
            PublishLimitDialog.start(getSupportFragmentManager());
        } else {
            ToastKit.make(e.getDisplayMessage())
                    .show();
        }
    }

    /**
     * The presenter reports a failed media upload here, separately from publishFailure, and the
     * screen stays open so the user can retry.
     */
    @Override
    public void submitFailure(HttpException e) {
        ToastKit.make(R.string.upload_media_error).show();
    }

    /**
     * Called after queryDetail in edit mode, and fills the form from the record.
     */
    @Override
    public void queryDetailSuccess(ConsumableDataBean bean) {
        putData(bean);
    }

    /**
     * The form stays empty on failure, yet the screen remains in edit mode, so a later submit
     * still sends the id.
     */
    @Override
    public void queryDetailFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }


}
