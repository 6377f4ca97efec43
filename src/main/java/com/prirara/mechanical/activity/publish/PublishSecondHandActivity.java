/*
 * Drives the screen for creating or editing a second-hand listing, using its own tag cloud,
 * machine-type chooser and address fields. initData sets up the tag click handler and prefills the
 * phone from the logged-in member. With edit_data present, it then switches to mode 2 and fills
 * the form through putData; otherwise it requests the current location. Tags arrive later in
 * getTagsSuccess, which refills the shared tagBeans list, builds the adapter and reapplies any
 * selection putData saved. mPublish validates the form in a fixed order, builds ApiParams and
 * passes media and params to the presenter. The presenter's contract callbacks report the result.
 */
package com.prirara.mechanical.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.AddCustomTagActivity;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.common.ChoseTypeActivity;
import com.prirara.mechanical.activity.data.NeedRentBuyRelatedActivity;
import com.prirara.mechanical.activity.publish.contract.PublishSecondHandContract;
import com.prirara.mechanical.activity.publish.presenter.PublishSecondHandPresenter;
import com.prirara.mechanical.adapter.PublishTagAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.LocalRemoteTagUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.RegexUtils;
import com.prirara.mechanical.util.StringUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.dialog.PublishLimitDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@EActivity(R.layout.publish_second_hand_activity)
public class PublishSecondHandActivity extends BaseMvpActivity<PublishSecondHandPresenter> implements PublishSecondHandContract.View {
	/**
	 * Non-null only when editing. It switches mMode to 2 and supplies the id sent on publish.
	 */
	@Extra("edit_data")
	private SecondHandDataBean mEditData;    // 需要编辑的数据

	/**
	 * 1 creates and 2 edits. It controls the location lookup, the id parameter and the screen
	 * opened after success.
	 */
	private int mMode = 1;// 模式（默认为创建）

	@ViewById
	HeadView mHeadView;
	@ViewById
	EditText mInputName;
	@ViewById
	EditText mSecondHandDes;
	@ViewById
	EditText mSellPrice;
	@ViewById
	TextView mSuitMechanical;
	@ViewById
	ImageView mChoseMap;
	@ViewById
	EditText mInputAddress;
	@ViewById
	EditText mInputPhone;
	@ViewById
	PublishChoseMediaResourcesView mPublishChoseMedia;
	@ViewById
	TagFlowLayout mTagLayout;
	@ViewById
	Button mPublish;

	/**
	 * Chosen machine types, set from the edit data or from a 1001 result. Their ids are sent as
	 * canUsedModel.
	 */
	ArrayList<MerchantTypeChildBean> mTypeChildBeans;
	/**
	 * Tags selected in the edit data, kept so getTagsSuccess can mark them once the server list
	 * arrives. putData usually runs before any adapter exists.
	 */
	List<PublishTagBean> mSelectedTagBeans;

	/**
	 * Built in getTagsSuccess over the same tagBeans list object, so changes to tagBeans show
	 * after notifyDataChanged.
	 */
	PublishTagAdapter tagAdapter;

	LatLng latLng;
	String city;
	@Extra
	boolean fromList = false;

	/**
	 * Holds the server tags plus a trailing entry with id -1 that opens AddCustomTagActivity.
	 * Custom tags are inserted at the front, so that entry stays last.
	 */
	List<PublishTagBean> tagBeans = new ArrayList<>();

	@Override
	protected void initData(Bundle savedInstanceState) {
		this.mHeadView.setTitle(R.string.second_hand_title);
		this.mHeadView.setOnBackBtnListener(this::onBackPressed);
		this.mHeadView.setLineVisible(false);
		this.mTagLayout.setOnTagClickListener((view, position, parent) -> {
			// The position indexes tagBeans directly, which matches the adapter because both use
			// the same list.
			PublishTagBean tagBean = tagBeans.get(position);
			if (tagBean.getId() == -1) {         // 如果id等于-1则单独处理（添加标签）
				startActivityForResult(new Intent(this, AddCustomTagActivity.class), PublishBottomInfoView.ADD_TAG);
			} else {
				if (tagBean.isSelect()) {                        // 如果是选中状态
					tagBean.setSelect(false);          // 设置为非选中状态
				} else {
					// 查询已选择的数量
					int selectedCount = 0;
					// At most 5 tags may be selected. With 5 already chosen, tapping an unselected
					// tag returns without change. The id -1 entry is never selected, so it never
					// counts.
					for (PublishTagBean t : tagBeans) {
						if (t.isSelect()) {
							selectedCount++;
						}
					}

					if (selectedCount >= 5) {
						return false;
					}

					tagBean.setSelect(true);                // 设置为选中
				}
				tagAdapter.notifyDataChanged();        // 更新视图
			}
			return false;
		});
		// 自动填充联系电话
		this.mInputPhone.setText(UserManager.getUser(this).getMember().getPhone());
		MyTools.setLimitDecimalInput(mSellPrice, 11);

		// Runs after the member's phone was filled in, so in edit mode putData replaces it with
		// the stored contact number.
		if (this.mEditData != null) {            // 如果需要编辑
			this.mMode = 2;
			this.putData(this.mEditData);           // 装填需要编辑的数据
		}

		// Edit mode skips the location lookup so the saved coordinates, city and address from
		// putData stay.
		if (this.mMode == 1) {
			// 定位
			super.requestLocation(getLifecycle(), aMapLocation -> {
				this.latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
				this.city = aMapLocation.getCity();
				this.mInputAddress.setText(aMapLocation.getAddress());
			});
		}

		// Created only after mMode is final, because setMode passes the mode to the presenter.
		this.mPresenter = new PublishSecondHandPresenter(this);
		this.mPresenter.setMode(this.mMode);
		MyTools.setNoEmojiInput(mSecondHandDes);
		MyTools.setNoEmojiInput(mInputName);
	}

	@Override
	protected void refreshData(int pageIndex) {
		// The tag list comes back in getTagsSuccess, which creates the adapter.
		mPresenter.getTagList();
	}

	private void putData(SecondHandDataBean editData) {
		List<LocalMedia> mediaList = LocalRemoteMediaHelper.convertPictureBean(editData.getPictures());      // 将远程图片转成本地图片模型
		this.mPublishChoseMedia.setEditData(mediaList);                        // 同步给媒体资源选择器视图

		this.mInputName.setText(editData.getName());
		this.mSecondHandDes.setText(editData.getDescription());

		// 填充标签选中的样式
		List<PublishTagBean> ptBeans = new ArrayList<>();
		if (editData.getBusinessTags() != null) {
			for (String tag : editData.getBusinessTags()) {
				PublishTagBean ptBean = new PublishTagBean();
				ptBean.setName(tag);
				ptBean.setSelect(true);
				ptBeans.add(ptBean);
			}
		}
		mSelectedTagBeans = ptBeans;
		// Marking here happens only if tags have already loaded and an adapter exists. Otherwise
		// the selection waits in mSelectedTagBeans for getTagsSuccess.
		if (this.tagBeans != null && this.tagAdapter != null) {
			LocalRemoteTagUtils.setTagSelected(this.tagAdapter, this.tagBeans, ptBeans);
			this.tagAdapter.notifyDataChanged();
		}

		// Ids and names are parallel lists, and the loop is bounded by the id list. For example,
		// ids [3, 7] with names [A, B] give two selected beans, (3, A) and (7, B).
		if (editData.getCanUsedModelIds() != null && editData.getCanUsedModel() != null && editData.getCanUsedModelIds().size() > 0) {
			List<String> strings = new ArrayList<>();    // 适用机械名称
			// 填充适用机械
			mTypeChildBeans = new ArrayList<>();
			for (int i = 0; i < editData.getCanUsedModelIds().size(); i++) {
				MerchantTypeChildBean childBean = new MerchantTypeChildBean();
				int id = editData.getCanUsedModelIds().get(i);
				String name = editData.getCanUsedModel().get(i);
				childBean.setId(id);
				childBean.setName(name);
				childBean.setSelect(true);
				mTypeChildBeans.add(childBean);
				strings.add(name);
			}
			this.mSuitMechanical.setText(StringUtils.splicingString(strings, ","));
		}

		// 填充价格
		this.mSellPrice.setText(editData.getPrice() == -1 ? "" : String.valueOf(editData.getPrice()));
		// 填充位置
		this.mInputAddress.setText(editData.getLocation());
		// The saved coordinates and city are reused, so an edit can be republished without picking
		// a location again.
		this.latLng = new LatLng(editData.getLat(), editData.getLng());
		this.city = editData.getCity();
		this.mInputPhone.setText(editData.getContactNumber());
	}

	@SuppressWarnings("unused")
	@Click
	void mPublish() {
		// A click rejected by AntiShakeUtil returns at once, so quick repeated taps do not submit
		// twice.
		if (AntiShakeUtil.isInvalidClick(mPublish)) {
			return;
		}
		// Without a login there is no member to read memberId from, so the screen shows a notice
		// and closes.
		if (!UserManager.isLogin()) {
			ToastKit.make(R.string.please_re_login).show();
			finish();
			return;
		}
		// At least one image or video is required. After that come name, location, phone and
		// price, and the first failure shows its message and stops.
		if (this.mPublishChoseMedia.getImageBeans().size() <= 0 && this.mPublishChoseMedia.getVideoBeans().size() <= 0) {
			ToastKit.make(R.string.please_select_media).show();
			return;
		}

		if (TextUtils.isEmpty(this.mInputName.getText().toString())) {
			ToastKit.make(R.string.please_input_second).show();
			return;
		}

		if (this.latLng == null || TextUtils.isEmpty(city) || TextUtils.isEmpty(mInputAddress.getText().toString())) {
			ToastKit.make(R.string.please_select_address).show();
			return;
		}
		if (!RegexUtils.isMobile(mInputPhone.getText().toString())) {
			ToastKit.make(R.string.please_input_phone).show();
			return;
		}
		// An empty price passes and is later left out. A value above 500000 is refused, so 500000
		// passes and 500000.5 does not.
		if (!TextUtils.isEmpty(this.mSellPrice.getText()) &&
				Double.parseDouble(this.mSellPrice.getText().toString()) > 500000) {
			ToastKit.make(getString(R.string.second_hand_sell_price_cant_gt, 50)).show();
			return;
		}
		ApiParams apiParams = new ApiParams();

		// Only edit mode sends the id, linking the submission to the existing listing.
		if (this.mMode == 2) {
			apiParams.put("id", this.mEditData.getId());
		}
		apiParams.put("cityName", city);
		apiParams.put("contactNumber", mInputPhone.getText().toString());
		if (!TextUtils.isEmpty(this.mSecondHandDes.getText().toString())) {
			apiParams.put("description", this.mSecondHandDes.getText().toString());
		}
		if (!TextUtils.isEmpty(this.mInputName.getText().toString())) {
			apiParams.put("name", mInputName.getText().toString());
		}

		// The price is sent as the typed text, not as the parsed number.
		if (!TextUtils.isEmpty(this.mSellPrice.getText().toString())) {
			apiParams.put("price", this.mSellPrice.getText().toString());
		}

		// Only selected entries of tagBeans are sent, by name. When none are selected, the tags
		// key is left out.
		List<PublishTagBean> tags = getTags();
		if (tags != null && tags.size() > 0) {
			List<String> tagsStrList = new ArrayList<>();
			for (PublishTagBean publishTagBean : tags) {
				tagsStrList.add(publishTagBean.getName());
			}
			apiParams.put("tags", tagsStrList);
		}

		apiParams.put("lat", this.latLng.latitude);
		apiParams.put("lng", this.latLng.longitude);
		apiParams.put("location", this.mInputAddress.getText().toString());
		apiParams.put("memberId", UserManager.getUser(this).getMember().getId());

		// Type ids are sent as Long values. With no types chosen, canUsedModel is left out.
		if (this.mTypeChildBeans != null && this.mTypeChildBeans.size() > 0) {
			List<Long> idList = new ArrayList<>();
			for (MerchantTypeChildBean childBean : this.mTypeChildBeans) {
				idList.add(Long.valueOf(childBean.getId()));
			}
			apiParams.put("canUsedModel", idList);
		}

		// All images are passed, but only the first video is sent, or null when there is none.
		this.mPresenter.submitData(
				this.mPublishChoseMedia.getImageBeans(),
				this.mPublishChoseMedia.getVideoBeans().size() <= 0 ? null : this.mPublishChoseMedia.getVideoBeans().get(0),
				apiParams);
	}

	/**
	 * Returns a new list of the selected tags. It is empty when nothing is selected or the tags
	 * have not loaded yet.
	 */
	private List<PublishTagBean> getTags() {
		List<PublishTagBean> selected = new ArrayList<>();
		for (PublishTagBean tagBean : this.tagBeans) {
			if (tagBean.isSelect()) {
				selected.add(tagBean);
			}
		}
		return selected;
	}

	@SuppressWarnings("unused")
	@Click
	void mSuitMechanical() {
		Intent i = new Intent(this, ChoseTypeActivity.class);
		i.putExtra("isMultiChose", true);
		// The current type selection is passed as multiTypeData when one exists, and the answer
		// comes back under request code 1001.
		if (this.mTypeChildBeans != null) {
			i.putExtra("multiTypeData", this.mTypeChildBeans);
		}
		startActivityForResult(i, 1001);
	}

	@SuppressWarnings("unused")
	@Click
	void mChoseMap() {
		// The picked location comes back under request code 1004 and is handled in
		// onActivityResult.
		Intent i = new Intent(this, ChooseLocationActivity.class);
		startActivityForResult(i, 1004);
	}

	@Override
	public void onBackPressed() {
		// The screen closes only from the dialog's positive button. Otherwise the form stays as it
		// is.
		ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
		confirmDialog.setOnPositiveListener(dialog -> {
			dialog.dismiss();
			finish();
		});
		confirmDialog.show(getSupportFragmentManager(), "");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (RESULT_OK == resultCode) {
			// A 1001 result replaces the chosen types and the field text. A null list clears the
			// text and leaves no types to send.
			if (requestCode == 1001) {
				if (data.hasExtra("typeData")) {
					this.mTypeChildBeans = data.getParcelableArrayListExtra("typeData");
					if (this.mTypeChildBeans != null) {
						List<String> stringList = new ArrayList<>();
						for (MerchantTypeChildBean typeChildBean : this.mTypeChildBeans) {
							stringList.add(typeChildBean.getName());
						}
						this.mSuitMechanical.setText(StringUtils.splicingString(stringList, ","));
					} else {
						this.mSuitMechanical.setText("");
					}
				}
			} else if (requestCode == 1004) {
				// A 1004 result replaces the coordinates, city and address together. A result
				// without latlng changes nothing.
				if (data.hasExtra("latlng")) {
					this.latLng = data.getParcelableExtra("latlng");
					this.city = data.getStringExtra("city");
					this.mInputAddress.setText(data.getStringExtra("address"));
				}
			} else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
				// A picker result replaces the media view's data with the new selection.
				List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
				this.mPublishChoseMedia.setData(selectList);
			} else if (requestCode == PublishBottomInfoView.ADD_TAG) {
				if (data != null && data.hasExtra(AddCustomTagActivity.CUSTOM_TAG)) {
					addCustomTag(data.getStringExtra(AddCustomTagActivity.CUSTOM_TAG));
				}
			}
		}
	}

	/**
	 * A tag with the same name is selected rather than added twice, and only while the limit
	 * allows. selectedCount includes every selected tag.
	 */
	private void addCustomTag(String customTag) {
		int selectedCount = 0;
		for (PublishTagBean tagBean : this.tagBeans) {
			if (tagBean.isSelect()) {
				selectedCount++;
			}
		}
		// Names are compared with equals, so matching is exact. A match ends the method even when
		// nothing changes.
		for (PublishTagBean tagBean : this.tagBeans) {
			if (tagBean.getName().equals(customTag)) {
				if (selectedCount < 5 && !tagBean.isSelect()) {
					tagBean.setSelect(true);
					tagAdapter.notifyDataChanged();
				}
				return;
			}
		}
		// For example, with 5 tags selected a new name is inserted unselected. With 4 selected, it
		// is inserted selected and the count reaches 5.
		if (selectedCount >= 5) {
			this.tagBeans.add(0, new PublishTagBean(0, customTag, false));
		} else {
			this.tagBeans.add(0, new PublishTagBean(0, customTag, true));
		}
		this.tagAdapter.notifyDataChanged();
	}

	@Override
	public void getTagsSuccess(List<PublishTagBean> tagBeans) {
		// The list is cleared and refilled rather than replaced, so it stays the same object that
		// the click handler, getTags and addCustomTag read.
		this.tagBeans.clear();
		this.tagBeans.addAll(tagBeans);

		this.tagAdapter = new PublishTagAdapter(this.tagBeans, this);

		// The saved selection is applied before the add entry is appended, so it is matched only
		// against server tags.
		if (mSelectedTagBeans != null) {
			LocalRemoteTagUtils.setTagSelected(this.tagAdapter, this.tagBeans, mSelectedTagBeans);
		}

		// The add entry goes last with id -1, the value the click handler checks to open
		// AddCustomTagActivity.
		this.tagBeans.add(new PublishTagBean(-1, "添加标签", false));

		this.mTagLayout.setAdapter(this.tagAdapter);
	}

	@Override
	public void getTagsFailure(HttpException exception) {

	}

	@Override
	public void publishSuccess() {
		ToastKit.make(R.string.szjx_publish_success).show();
		setResult(RESULT_OK);
		// Only a new listing opened from outside a list goes on to NeedRentBuyRelatedActivity,
		// opened at currentPosition 2.
		if (!fromList && this.mMode == 1) {
			Intent i = new Intent(this, NeedRentBuyRelatedActivity.class);
			i.putExtra("currentPosition", 2);
			startActivity(i);
		}
		finish();
	}

	@Override
	public void publishFailure(HttpException exception) {
		// Error code 20029 opens PublishLimitDialog instead of a toast. Any other code shows the
		// exception's display message.
		if (exception.getCode() == 20029) {
			PublishLimitDialog.start(getSupportFragmentManager());
		} else {
			ToastKit.make(exception.getDisplayMessage()).show();
		}
	}

	@Override
	public void submitFailure(HttpException exception) {
		// The media-upload failure path shows the fixed upload error text rather than the
		// exception's message.
		ToastKit.make(R.string.upload_media_error).show();
	}
}
