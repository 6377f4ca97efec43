/*
 * Shows a form for posting a friend entry with media, text, a phone number and a location, and
 * returns RESULT_OK to the caller once the post goes through. The caller passes the starting media
 * list as a Parcelable extra, and initData loads it into the media view. It also prefills the
 * phone from the member and fills the location fields from a location request. The location fields
 * (address, city, coordinates) are shared by that location callback, the location chooser result
 * and the publish step. On publish the input is checked first, then everything goes to the
 * presenter, which reports back through the three submit callbacks.
 */
package com.prirara.mechanical.activity.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.friend.contract.FriendPublishContract;
import com.prirara.mechanical.activity.friend.presenter.FriendPublishPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.globalview.FriendPublishMediaView;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.util.StringUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.ViewUtils;

import java.util.ArrayList;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 发布好友
 *
 */
@EActivity(R.layout.friend_activity_publish)
public class FriendPublishActivity
        extends BaseMvpActivity<FriendPublishPresenter>
        implements FriendPublishContract.View {
    public static final String ARGS_PATH = "ARGS_PATH";

    /**
     * Request code for ChooseLocationActivity. It shares the onActivityResult switch with the
     * picture selector codes CHOOSE_REQUEST and REQUEST_CAMERA, so it must stay distinct from them.
     */
    public static final int RC_CHOSE_LOCATION = 0x01;

    @Extra(ARGS_PATH)
    ArrayList<LocalMedia> mLocalMedias;

    @ViewById(R.id.publish_media_view)
    FriendPublishMediaView mMediaView;

    @ViewById(R.id.text_content)
    EditText mTvContent;

    @ViewById(R.id.et_phone)
    EditText mEtPhone;

    @ViewById(R.id.location)
    TextView mTvLocation;

    @ViewById(R.id.words_counter)
    LinearLayout mLlWordsCounter;

    @ViewById(R.id.word_current_length)
    TextView mTvWordsLength;

    @ViewById(R.id.publish_btn)
    TextView mTvPublish;

    /**
     * Address, city and coordinates are set either by the location callback in initData or by the
     * chooser result, whichever runs last. They stay null until one of them runs, and onPublish
     * sends them as they are.
     */
    private String mChoseAddress;//选择的位置
    private String mChoseCity;
    private LatLng mChoseLatlng;

    /**
     * Both overloads put the media list under ARGS_PATH and start for a result, so the caller gets
     * RESULT_OK from onSubmitSuccess through the given request code.
     */
    public static void startForResult(Activity activity, ArrayList<LocalMedia> filePaths, int rc) {
        Intent intent = new Intent(activity, FriendPublishActivity.class);

        intent.putParcelableArrayListExtra(ARGS_PATH, filePaths);
        activity.startActivityForResult(intent, rc);
    }

    public static void startForResult(Fragment fragment, ArrayList<LocalMedia> filePaths, int rc) {
        Intent intent = new Intent(fragment.getActivity(), FriendPublishActivity.class);
        intent.putParcelableArrayListExtra(ARGS_PATH, filePaths);
        fragment.startActivityForResult(intent, rc);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new FriendPublishPresenter(this);
        // Loads the media passed by the caller into the media view; images picked later in
        // onActivityResult are added to it.
        mMediaView.addData(mLocalMedias);

        // 输入文字监听
        mTvContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length and is hidden when the box is empty, so a
                // length of 0 is never visible.
                if (s.length() > 0) {
                    mTvWordsLength.setText(String.valueOf(s.length()));
                    mLlWordsCounter.setVisibility(View.VISIBLE);
                } else {
                    mTvWordsLength.setText("0");
                    mLlWordsCounter.setVisibility(View.GONE);
                }
            }
        });

        // 填充手机号码
        MemberBean member = MemberHelper.getMember();
        if (member != null) {
            String phoneNum = member.getPhone();
            if (StrUtil.isNotEmpty(phoneNum)) {
                mEtPhone.setText(phoneNum);
                // Puts the cursor after the prefilled number so the user edits from the end.
                mEtPhone.setSelection(phoneNum.length());
            }
        }
        // 请求位置
        requestLocation(getLifecycle(), location -> {
            // The coordinates are boxed into LatLng here, and onPublish unpacks them again into
            // the lat and lng arguments.
            mTvLocation.setText(location.getAddress());
            mChoseAddress = location.getAddress();
            mChoseCity = location.getCity();
            mChoseLatlng = new LatLng(location.getLatitude(), location.getLongitude());
        });

        MyTools.setNoEmojiInput(mTvContent);
    }

    @Click(R.id.iv_cancel)
    void onCancelClick() {
        onBackPressed();
    }

    @Click(R.id.publish_btn)
    void onPublishClick() {
        // Validation runs on every tap; the publish itself is handed to ViewUtils.noMultipleClick
        // only when all three checks pass.
        if (checkInput()) {
            ViewUtils.noMultipleClick(mTvPublish, v -> onPublish());
        }
    }

    private void onPublish() {
        String content = mTvContent.getText().toString();
        // Content made only of whitespace is sent as an empty string rather than as the blank
        // text.
        if (StringUtils.isSpace(content)) {
            content = "";
        }
        UserInfoBean user = UserManager.getUser(this);
        if (user != null) {
            // Boxed Doubles so that lat and lng can go to the presenter as null when no location
            // has been set.
            Double lat = null;
            Double lng = null;
            if (mChoseLatlng != null) {
                lat = mChoseLatlng.latitude;
                lng = mChoseLatlng.longitude;
            }
            mPresenter.uploadAndSubmit(mMediaView.getData(),
                    content,
                    lat,
                    lng,
                    mChoseCity,
                    mChoseAddress,
                    user.getMember().getId(),
                    mEtPhone.getText().toString());
        } else {
            // With no user, the login screen is started instead of publishing. It reuses the
            // location request code, so its result is handled by that branch of onActivityResult.
            LoginEntryActivity.startForResult(this, RC_CHOSE_LOCATION);
        }
    }

    @Click(R.id.location)
    void onLocationClick() {
        startActivityForResult(
                new Intent(this, ChooseLocationActivity.class),
                RC_CHOSE_LOCATION);
    }

    private boolean checkInput() {
        // A need count of 9 is taken to mean no media has been added. The checks then run in
        // order: media, phone, location, and the first one that fails shows its toast and returns
        // false.
        if (mMediaView.getNeedCount() == 9) {
            ToastKit.make("请上传照片").show();
            return false;
        }
        String phoneStr = mEtPhone.getText().toString();
        // The phone must be exactly 11 characters, with no digit check, so a 10-character entry is
        // rejected and any 11 characters pass.
        if (StrUtil.isEmpty(phoneStr) || phoneStr.length() != 11) {
            ToastKit.make("请输入正确的手机号").show();
            return false;
        }
        // Checks the location label rather than the address field, so a city shown by the chooser
        // fallback also passes.
        if (StrUtil.isEmpty(mTvLocation.getText().toString())) {
            ToastKit.make("请选择所在位置").show();
            return false;
        }
        return true;
    }

    @Override
    protected void refreshData(int type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code, so an earlier location or media
        // list stays in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RC_CHOSE_LOCATION:
                    if (data != null) {
                        // All three fields are overwritten from the extras, even with null. The
                        // label falls back from address to city, and if both are empty it keeps
                        // its previous text.
                        mChoseLatlng = data.getParcelableExtra("latlng");
                        mChoseCity = data.getStringExtra("city");
                        mChoseAddress = data.getStringExtra("address");
                        if (!TextUtils.isEmpty(mChoseAddress)) {
                            mTvLocation.setText(mChoseAddress);
                        } else if (!TextUtils.isEmpty(mChoseCity)) {
                            mTvLocation.setText(mChoseCity);
                        }
                    }
                    break;
                // picture selector: album / camera
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // Album and camera results share this branch; a null or empty list adds
                    // nothing.
                    ArrayList<LocalMedia> images = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    if (images != null && images.size() > 0) {
                        mMediaView.addData(images);
                    }
                    break;
            }
        }
    }

    @Override
    public void onSubmitUploadFailure(HttpException e) {
        ToastKit.make("上传失败：" + e.getDisplayMessage()).show();
    }

    @Override
    public void onSubmitSuccess() {
        ToastKit.make("发布成功").show();
        // Sets RESULT_OK before finishing so that the screen that launched it through
        // startForResult sees the success.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSubmitFailure(HttpException e) {
        ToastKit.make("提交失败：" + e.getDisplayMessage()).show();
    }
}
