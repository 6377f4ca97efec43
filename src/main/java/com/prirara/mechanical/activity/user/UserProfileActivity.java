/*
 * Shows the cached user's profile and lets the user change avatar, nickname, gender, description
 * and region, with each change sent through the presenter. initData loads the stored UserInfoBean
 * into mUserInfo and fills the views through setMemberData. A change starts either from a click
 * handler or from a returned activity result. Each success callback replaces mUserInfo with the
 * server's UserInfoBean, saves it through UserManager and refreshes only the view that changed.
 * Each failure callback shows the error's display message as a toast. mSelectRegion holds the
 * region path the region dialog opens with.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.UserProfileContract;
import com.prirara.mechanical.activity.user.presenter.UserProfilePresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.dialog.ChooseRegionDialog;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.CommonSinglePicker;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_profile)
public class UserProfileActivity extends BaseMvpActivity<UserProfilePresenter> implements UserProfileContract.View {
	@ViewById(R.id.headView)
	HeadView mHeadView;

	@ViewById(R.id.profile_photo)
	ImageView mIvAvatar;

	@ViewById(R.id.name)
	TextView mTvName;

	@ViewById(R.id.nickname)
	TextView mTvNickname;

	@ViewById(R.id.phone)
	TextView mTvPhone;

	@ViewById(R.id.gender)
	TextView mTvGender;

	@ViewById(R.id.et_desc)
	EditText mEtDesc;

	@ViewById(R.id.region)
	TextView mTvRegion;

	/**
	 * Cached user whose member the click handlers read, for the current nickname and gender. If it
	 * is null at start, the views stay unfilled.
	 */
	private UserInfoBean mUserInfo;

	/**
	 * Region path used to preselect the region dialog. It starts from the member's city tree and
	 * is replaced when the dialog completes.
	 */
	private List<Region> mSelectRegion;

	/**
	 * Request code for the nickname editor; onActivityResult matches it to read the returned
	 * "nickname" extra.
	 */
	public final int RC_NICKNAME = 101;

	public static void start(Context context) {
		Intent intent = new Intent(context, UserProfileActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		new UserProfilePresenter(this);

		mHeadView.setTitle(R.string.profile_data_title);
		mHeadView.setOnBackBtnListener(this::onBackPressed);

		mUserInfo = UserManager.getUser(this);
		if (mUserInfo != null) {
			setMemberData(mUserInfo.getMember());
		}
	}

	@Override
	protected void refreshData(int operation) {
	}

	/**
	 * Fills every profile view from one member. A gender of 1 shows 男 and any other non-null value
	 * shows 女, so 2 gives 女; a null gender leaves the gender text unchanged.
	 */
	private void setMemberData(MemberBean member) {
		setAvatar(member.getAvatar());
		mTvNickname.setText(member.getNickname());
		mTvName.setText(member.getRealname());
		mTvPhone.setText(MyTools.hidePhoneNum(member.getPhone()));
		if (member.getGender()!=null){
			mTvGender.setText(member.getGender()==1?"男":"女");
		}
		mEtDesc.setText(member.getDescription());
		// Kept separately so the region dialog can open on the member's current path.
		mSelectRegion = member.cityTree2Array();
		setRegionData(member);
	}

	private void setAvatar(String url) {
		// post defers the load to the view's message queue so the height used for the corner
		// radius is the laid-out one; a 120 px tall view gets radius 60, which makes the avatar
		// round.
		mIvAvatar.post(() -> GlideUtils.setRoundAvatar(this, url, mIvAvatar, mIvAvatar.getHeight() / 2));
	}

	private void setRegionData(MemberBean member) {
		// Lets the success callback pass a null member without failing here.
		if (member == null)
			return;

		mTvRegion.setText(member.joinCityTreeNames());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or editor changes nothing.
		if (resultCode != RESULT_OK)
			return;

		switch (requestCode) {
			// Gallery and camera results are handled the same way. Only the first item is
			// uploaded, which matches the single-selection picker.
			case PictureConfig.CHOOSE_REQUEST:
			case PictureConfig.REQUEST_CAMERA:
				ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
				if (selectList.size() > 0) {
                    mPresenter.editAvatar(selectList.get(0));
				}
				break;
			case RC_NICKNAME: {
				// The editor returned OK without data, so there is no nickname to read.
				if (data == null)
					return;
				String nickname = data.getStringExtra("nickname");

				// Skips the server call when no nickname came back or it equals the current one.
				if (nickname == null || nickname.equals(mUserInfo.getMember().getNickname())) {
					return;
				}

				mPresenter.editNickname(nickname);
				break;
			}
		}
	}

	/**
	 * Opens the gallery for one compressed image; the chosen image comes back to onActivityResult
	 * under CHOOSE_REQUEST.
	 */
	@Click(R.id.profile_photo)
	public void onProfilePhotoClick() {
        /*修改头像*/
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .maxSelectNum(1)
                .minimumCompressSize(1000)
                .forResult(PictureConfig.CHOOSE_REQUEST);
	}

	@Click(R.id.nickname_layout)
	public void onNicknameClick() {
		// Passes the current nickname so the editor can start from it; the editor's answer comes
		// back under RC_NICKNAME.
		Intent intent = new Intent(this, EditNicknameActivity.class);
		intent.putExtra("nickname", mUserInfo.getMember().getNickname());
		startActivityForResult(intent, RC_NICKNAME);
	}

	@Click(R.id.gender_layout)
	public void onGenderClick() {
		// The ids 1 and 2 match the codes setMemberData maps to 男 and 女.
		DictionaryBean male = new DictionaryBean();
		male.setName("男");
		male.setId(1);

		DictionaryBean female = new DictionaryBean();
		female.setName("女");
		female.setId(2);

		List<DictionaryBean> list = new ArrayList<>();
		list.add(male);
		list.add(female);

		// Finds the entry whose id equals the stored gender to preselect it. A null gender leaves
		// smallBean null, so the picker opens with nothing preselected.
		Integer gender = mUserInfo.getMember().getGender();
		DictionaryBean smallBean = null;
		for (DictionaryBean dictionaryBean : list) {
			if (gender != null && gender.intValue() == dictionaryBean.getId()) {
				smallBean = dictionaryBean;
				break;
			}
		}
		final CommonSinglePicker<DictionaryBean> singlePick = new CommonSinglePicker<>(this);
		singlePick.setTitle("选择性别");
		singlePick.setData(smallBean, list);
		// The picked id goes to the server; the gender text changes only in editGenderSuccess.
		singlePick.setPickedListener((index, t) -> {
			DictionaryBean dictionaryBean=(DictionaryBean)t;
			mPresenter.editGender(dictionaryBean.getId());
		});
		singlePick.show();
	}

	@Click(R.id.desc_submit)
	public void onDescSubmitClick() {
		// The description is sent exactly as typed, including empty text.
		String desc = mEtDesc.getText().toString();
		mPresenter.editDesc(desc);
	}

	@Click(R.id.region_layout)
	public void onRegionLayout() {
		// The dialog opens on the last chosen or stored path.
		ChooseRegionDialog dialog = new ChooseRegionDialog(true, mSelectRegion);
		dialog.setOnChoseListener(new ChooseRegionDialog.OnChoseListener() {
			@Override
			public void onChoseComplete(List<Region> regions) {
				if (CollUtil.isEmpty(regions))
					return;

				// Sends the id of the last entry in the chosen list. For a two-entry path that is
				// regions.get(1).
				Region region = regions.get(regions.size() - 1);
				// Updated before the server replies, so the dialog reopens on this path even if
				// the edit later fails.
				mSelectRegion = regions;
				mPresenter.editRegion(region.getId());
			}

			@Override
			public void onChoseClose(List<Region> regions) {

			}

			@Override
			public void onChoseClear() {
				// Clearing sends a null region id to the server.
				mPresenter.editRegion(null);
			}
		});
		dialog.show(getSupportFragmentManager(), "");
	}

	@Override
	public void editAvatarSuccess(UserInfoBean userInfoBean) {
		mUserInfo = userInfoBean;
		UserManager.saveUser(this, userInfoBean);
		setAvatar(userInfoBean.getMember().getAvatar());
	}

	@Override
	public void editAvatarFailure(HttpException exception) {
		ToastKit.make(exception.getDisplayMessage()).show();
	}

	@Override
	public void editGenderSuccess(UserInfoBean userInfoBean) {
		mUserInfo = userInfoBean;
		UserManager.saveUser(this, userInfoBean);
		// Same 1 to 男, otherwise 女 mapping as setMemberData.
		mTvGender.setText(userInfoBean.getMember().getGender()==1?"男":"女");
	}

	@Override
	public void editGenderFailure(HttpException exception) {
		ToastKit.make(exception.getDisplayMessage()).show();
	}

	@Override
	public void editNicknameSuccess(UserInfoBean userInfoBean) {
		mUserInfo = userInfoBean;
		UserManager.saveUser(this, userInfoBean);
		mTvNickname.setText(userInfoBean.getMember().getNickname());
	}

	@Override
	public void editNicknameFailure(HttpException exception) {

		ToastKit.make(exception.getDisplayMessage()).show();
	}

	@Override
	public void editDescSuccess(UserInfoBean userInfoBean) {
		mUserInfo = userInfoBean;
		UserManager.saveUser(this, userInfoBean);
		// Replaces the typed text with the description the server stored.
		mEtDesc.setText(userInfoBean.getMember().getDescription());
		ToastKit.make("修改成功").show();
	}

	@Override
	public void editDescFailure(HttpException exception) {
		ToastKit.make(exception.getDisplayMessage()).show();
	}

	@Override
	public void editRegionSuccess(UserInfoBean userInfoBean) {
		mUserInfo = userInfoBean;
		UserManager.saveUser(this, userInfoBean);
		// Redraws the region names from the returned member.
		setRegionData(userInfoBean.getMember());
	}

	@Override
	public void editRegionFailure(HttpException exception) {
		ToastKit.make(exception.getDisplayMessage()).show();
	}

}
