/*
 * Drives the screen for creating or editing a project-info post. When an edit_data extra is
 * present, initData switches to mode 2 and fills the form from it; otherwise it stays in mode 1
 * and asks for the current location to fill the address. The presenter is created once the mode is
 * final, loads tags through refreshData, and receives the chosen images, the first video and the
 * built ApiParams from mPublish. Location, media and custom-tag results come back through
 * onActivityResult. The presenter reports the outcome through the contract callbacks, and on
 * success the screen sets RESULT_OK and closes.
 */
package com.prirara.mechanical.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.AddCustomTagActivity;
import com.prirara.mechanical.activity.data.ProjectInfoListActivity;
import com.prirara.mechanical.activity.publish.contract.PublishProjectInfoContract;
import com.prirara.mechanical.activity.publish.presenter.PublishProjectInfoPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.project.ProjectDataBean;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.RegexUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.publish_project_info_activity)
public class PublishProjectInfoActivity extends BaseMvpActivity<PublishProjectInfoPresenter> implements PublishProjectInfoContract.View {
	/**
	 * Non-null only when editing. Its presence switches mMode to 2 in initData and supplies the id
	 * sent on publish.
	 */
	@Extra("edit_data")
	private ProjectDataBean mEditData;   // 需要编辑的数据

	/**
	 * Decides whether the location is requested, whether the id parameter is sent, and whether
	 * success opens the list screen.
	 */
	private int mMode = 1;   // 模式（1 创建，2 编辑）

	@ViewById
	HeadView mHeadView;
	@ViewById
	PublishBottomInfoView mPublishBottomInfo;
	@ViewById
	PublishChoseMediaResourcesView mPublishChoseMedia;
	@ViewById(R.id.title)
	EditText mEtTitle;
	@ViewById
	Button mPublish;

	/**
	 * Coordinates and city sent on publish. They are filled by the location callback, by putData
	 * or by a 1004 result, and mPublish stops with a message while either is missing.
	 */
	LatLng latLng;
	String city;
	/**
	 * When true, a successful create does not open ProjectInfoListActivity afterwards.
	 */
	@Extra
	boolean fromList = false;

	@Override
	protected void initData(Bundle savedInstanceState) {
		mHeadView.setTitle(R.string.publish_project_info_title);
		mHeadView.setLineVisible(false);
		// The header back button goes through onBackPressed, so it also asks for confirmation
		// before leaving.
		mHeadView.setOnBackBtnListener(this::onBackPressed);
		if (this.mEditData != null) {            // 如果需要编辑
			this.mMode = 2;
			this.putData(this.mEditData);           // 装填需要编辑的数据
		}

		// Edit mode skips the location lookup, so the coordinates, city and address that putData
		// loaded from the saved post are not overwritten by the device position.
		if (this.mMode == 1) {
			// 定位
			super.requestLocation(getLifecycle(), aMapLocation -> {
				this.latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
				this.city = aMapLocation.getCity();
				this.mPublishBottomInfo.setAddress(aMapLocation.getAddress());
			});
		}
		// Created only after mMode is final, because setMode hands the create-or-edit choice to
		// the presenter.
		this.mPresenter = new PublishProjectInfoPresenter(this);
		this.mPresenter.setMode(this.mMode);
		MyTools.setNoEmojiInput(mEtTitle);
	}

	@Override
	protected void refreshData(int pageIndex) {
		// The tag list comes back in getTagsSuccess, which passes it to the bottom view.
		this.mPresenter.getTagList();
	}

	private void putData(ProjectDataBean editData) {
		List<LocalMedia> mediaList = LocalRemoteMediaHelper.convertPictureBean(editData.getPictureVOs());      // 将远程图片转成本地图片模型
		this.mPublishChoseMedia.setEditData(mediaList);                        // 同步给媒体资源选择器视图

		this.mEtTitle.setText(editData.getTitle());
		this.mPublishBottomInfo.setDes(editData.getDescription());                        // 填充描述

		// 填充标签选中的样式

		List<PublishTagBean> ptBeans = new ArrayList<>();
		// Each stored business tag name becomes a bean already marked selected. A null tag list
		// gives an empty selection.
		if (editData.getBusinessTags() != null) {
			for (String tag : editData.getBusinessTags()) {
				PublishTagBean ptBean = new PublishTagBean();
				ptBean.setName(tag);
				ptBean.setSelect(true);
				ptBeans.add(ptBean);
			}
		}
		this.mPublishBottomInfo.setTagSelected(ptBeans);

		this.city = editData.getCity();
		// The saved coordinates are reused as they are, so an edit can be republished without
		// picking a location again.
		this.latLng = new LatLng(editData.getLat(), editData.getLng());
		this.mPublishBottomInfo.setAddress(editData.getLocation());                        // 填充位置
		this.mPublishBottomInfo.setUserPhone(editData.getRealPhone());  // 填充联系方式（手机号码）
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
		String title = mEtTitle.getText().toString();
		if (TextUtils.isEmpty(title)) {
			ToastKit.make(R.string.please_input_title).show();
			return;
		}

		// Checks run in the order title, location, then phone, and the first failure shows its own
		// message and stops. Media is not required on this screen. The location check needs
		// coordinates, a city and address text all present.
		if (this.latLng == null || TextUtils.isEmpty(city) || TextUtils.isEmpty(mPublishBottomInfo.getAddress())) {
			ToastKit.make(R.string.please_select_address).show();
			return;
		}

		if (!RegexUtils.isMobile(mPublishBottomInfo.getUserPhone())) {
			ToastKit.make(R.string.please_input_phone).show();
			return;
		}
		ApiParams apiParams = new ApiParams();

		if (this.mMode == 2) {
			// Only edit mode sends the id, which links the submission to the existing post.
			apiParams.put("id", this.mEditData.getId());
		}

		apiParams.put("title", title);
		apiParams.put("cityName", city);
		apiParams.put("contactNumber", mPublishBottomInfo.getUserPhone());
		// The description is optional and left out when empty.
		if (!TextUtils.isEmpty(mPublishBottomInfo.getDes())) {
			apiParams.put("description", mPublishBottomInfo.getDes());
		}
		apiParams.put("lat", this.latLng.latitude);
		apiParams.put("lng", this.latLng.longitude);
		apiParams.put("location", mPublishBottomInfo.getAddress());
		apiParams.put("memberId", UserManager.getUser(this).getMember().getId());

		List<PublishTagBean> tags = mPublishBottomInfo.getTags();
		// Only tag names are sent. A null or empty tag list leaves the tags key out entirely.
		if (tags != null && tags.size() > 0) {
			List<String> tagsStrList = new ArrayList<>();
			for (PublishTagBean publishTagBean : tags) {
				tagsStrList.add(publishTagBean.getName());
			}
			apiParams.put("tags", tagsStrList);
		}

		// All images are passed, but only the first picked video is sent, or null when there is
		// none.
		mPresenter.submitData(
				this.mPublishChoseMedia.getImageBeans(),
				this.mPublishChoseMedia.getVideoBeans().size() <= 0 ? null : this.mPublishChoseMedia.getVideoBeans().get(0),
				apiParams);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (RESULT_OK == resultCode) {
			// A 1004 result replaces the coordinates, city and address together. A result without
			// latlng changes nothing.
			if (requestCode == 1004) {
				if (data.hasExtra("latlng")) {
					this.latLng = data.getParcelableExtra("latlng");
					this.city = data.getStringExtra("city");
					mPublishBottomInfo.setAddress(data.getStringExtra("address"));
				}
			} else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
				// A picker result replaces the media view's data with the new selection.
				List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
				this.mPublishChoseMedia.setData(selectList);
			} else if (requestCode == PublishBottomInfoView.ADD_TAG) {
				if (data != null && data.hasExtra(AddCustomTagActivity.CUSTOM_TAG)) {
					this.mPublishBottomInfo.addCustomTag(data.getStringExtra(AddCustomTagActivity.CUSTOM_TAG));
				}
			}
		}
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
	public void getTagsSuccess(List<PublishTagBean> tagBeans) {
		this.mPublishBottomInfo.setTagBeans(tagBeans);
	}

	@Override
	public void getTagsFailure(HttpException exception) {

	}

	@Override
	public void publishSuccess() {
		ToastKit.make(R.string.szjx_publish_success).show();
		setResult(RESULT_OK);
		// Only a new post opened from outside a list goes on to ProjectInfoListActivity. Edits and
		// list-launched posts just return RESULT_OK.
		if (!fromList && this.mMode == 1) {
			startActivity(new Intent(this, ProjectInfoListActivity.class));
		}
		finish();
	}

	@Override
	public void publishFailure(HttpException exception) {
		ToastKit.make(exception.getDisplayMessage()).show();

	}

	@Override
	public void submitFailure(HttpException exception) {
		// The media-upload failure path shows the fixed upload error text rather than the
		// exception's message.
		ToastKit.make(R.string.upload_media_error).show();
	}
}
