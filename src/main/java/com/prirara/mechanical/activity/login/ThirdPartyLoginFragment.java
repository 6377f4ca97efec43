/*
 * Runs WeChat or QQ sign-in through the ShareSDK helpers. It parses the platform's exported JSON
 * into mLoginBean and sends that bean, with the current location, to the presenter's login. On
 * success it saves the user, broadcasts the login on RxBus and LiveEventBus, finishes the host
 * activity, and then notifies the result listener. The fragment also acts as the listener for
 * phone binding and code input: a submitted phone is stored in mPhone and a code is requested, a
 * successful request adds a VCodeInputFragment, and the completed code is sent with mLoginBean and
 * device ids to bindingPhone. Because mLoginBean is shared across these steps, binding depends on
 * a login callback having filled it earlier.
 */
package com.prirara.mechanical.activity.login;

import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.util.OAIDHelper;
import cn.renravex.machanical.libcommon.util.business.AdEventHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.contract.ThirdPartyLoginContract;
import com.prirara.mechanical.activity.login.presenter.ThirdPartyLoginPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.ThirdPartyLoginBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.event.value.LoginSuccessEvent;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.sharesdk.ThirdPartyLogin;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.UserManager;

import java.util.HashMap;

public class ThirdPartyLoginFragment extends BaseMvpFragment<ThirdPartyLoginPresenter> implements ThirdPartyLoginContract.View, BindingPhoneFragment.BindingPhoneListener, VCodeInputFragment.VCodeInputListener {

    private OnThirdPartyLoginResultListener mOnLoginResultListener;

    /**
     * Filled by the platform callbacks or by onLoginAfter, and read later by vcodeInputComplete
     * when binding a phone.
     */
    private ThirdPartyLoginBean mLoginBean;

    /**
     * Kept so that a second successful code request does not stack another input screen, and so
     * that a resend can restart its countdown.
     */
    private VCodeInputFragment mVCodeInputFragment;

    /**
     * The last phone number given by the bind or resend path; it is used to build the input
     * screen.
     */
    private String mPhone;

    public static ThirdPartyLoginFragment newInstance() {
        return new ThirdPartyLoginFragment();
    }

    /**
     * 1 starts WeChat and 2 starts QQ; any other value is ignored.
     */
    public void start(int thirdType) {
        switch (thirdType) {
            case 1:
                wechatLogin();
                break;

            case 2:
                qqLogin();
                break;
        }
    }

    @Override
    protected void refreshData(int action) {
    }

    @Override
    protected void initData() {
        // initData creates the presenter here; checkPresenterNotNull covers platform callbacks
        // that arrive before initData has run.
        mPresenter = new ThirdPartyLoginPresenter(this);
    }

    private void qqLogin() {
        ThirdPartyLogin.qqLogin(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String exportData = platform.getDb().exportData();

                mLoginBean = new ThirdPartyLoginBean();

                JSONObject jsonObject = JSON.parseObject(exportData);
                // Starts empty, so a missing "userID" key reaches the isEmpty check below and
                // stops the login.
                String oauthId = "";
                if (jsonObject.containsKey("userID")) {
                    oauthId = jsonObject.getString("userID");
                    mLoginBean.setOauthId(oauthId);
                }

                if (jsonObject.containsKey("nickname")) {
                    mLoginBean.setNickname(jsonObject.getString("nickname"));
                }

                if (jsonObject.containsKey("icon")) {
                    mLoginBean.setAvatar(jsonObject.getString("icon"));
                }

                // With no oauth id, a toast is shown and no request is sent; any nickname or
                // avatar already set stays in mLoginBean.
                if (TextUtils.isEmpty(oauthId)){
                    ToastKit.make("登录失败").show();
                    return;
                }

                mLoginBean.setThirdType(2);

                checkPresenterNotNull();

                // Posts the location lookup and the login request onto the UI thread, whatever
                // thread the platform callback runs on.
                requireActivity().runOnUiThread(() -> {
                    LatLng location = LocationUtils.getCurLatLng();
                    mPresenter.login(mLoginBean, location.latitude, location.longitude);
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastKit.make("登录失败").show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastKit.make("取消登录").show();
            }
        });
    }

    private void checkPresenterNotNull() {
        if (mPresenter == null) {
            mPresenter = new ThirdPartyLoginPresenter(this);
        }
    }

    private void wechatLogin() {
        ThirdPartyLogin.wechatLogin(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String exportData = platform.getDb().exportData();

                mLoginBean = new ThirdPartyLoginBean();

                JSONObject jsonObject = JSON.parseObject(exportData);
                String oauthId = "";
                // WeChat uses "openid" as the oauth id instead of QQ's "userID", and only this
                // path also records "unionid".
                if (jsonObject.containsKey("openid")) {
                    oauthId = jsonObject.getString("openid");
                    mLoginBean.setOauthId(oauthId);
                }

                if (jsonObject.containsKey("nickname")) {
                    mLoginBean.setNickname(jsonObject.getString("nickname"));
                }

                if (jsonObject.containsKey("unionid")) {
                    mLoginBean.setUnionId(jsonObject.getString("unionid"));
                }

                if (jsonObject.containsKey("icon")) {
                    mLoginBean.setAvatar(jsonObject.getString("icon"));
                }

                if (TextUtils.isEmpty(oauthId)){
                    ToastKit.make("登录失败").show();
                    return;
                }

                mLoginBean.setThirdType(1);

                checkPresenterNotNull();

                requireActivity().runOnUiThread(() -> {
                    LatLng location = LocationUtils.getCurLatLng();
                    mPresenter.login(mLoginBean, location.latitude, location.longitude);
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastKit.make("登录失败").show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
    }

    @Override
    public void onBindingPhoneSuccess(UserInfoBean data) {

        // The registration event needs both the data and its member; the user is saved and 4007 is
        // sent either way.
        if (data != null && data.getMember() != null) {
            AdEventHelper.onRegisterEvent(getContext(), data.getMember().getId());
        }

        UserManager.saveUserLogin(getContext(), data);
        RxBus.getDefault().send(4007);

        requireActivity().finish();
    }

    @Override
    public void onBindingPhoneFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onLoginSuccess(UserInfoBean data) {
        onLoginAfter(data, mLoginBean);
    }

    /**
     * Overwrites mLoginBean with the given bean. The registration event fires only when a member
     * is present and isRegister is true. The user is saved and both broadcasts are sent before the
     * activity is finished, and the result listener is called last.
     */
    public void onLoginAfter(UserInfoBean data, ThirdPartyLoginBean loginBean) {
        mLoginBean = loginBean;

        if (data.getMember() != null) {
            if (data.isRegister()) {
                AdEventHelper.onRegisterEvent(getContext(), data.getMember().getId());
            }
        }

        UserManager.saveUserLogin(getContext(), data);
        RxBus.getDefault().send(4007);
        LiveEventBus.get("login_success", LoginSuccessEvent.class).post(new LoginSuccessEvent(data));

        requireActivity().finish();

        if (mOnLoginResultListener != null) {
            mOnLoginResultListener.onLoginSuccess(data);
        }
    }

    @Override
    public void onLoginFailure(HttpException ex) {
        // The toast always appears, whether or not a result listener is set.
        ToastKit.make(ex.getDisplayMessage()).show();

        if (mOnLoginResultListener != null) {
            mOnLoginResultListener.onLoginFailure(ex);
        }
    }

    @Override
    public void getVcodeSuccess() {
        // When the input screen is already attached, nothing is added; the resend path restarts
        // the countdown through getVcode instead.
        if (mVCodeInputFragment != null && mVCodeInputFragment.isAdded()) {
            return;
        }
        mVCodeInputFragment = VCodeInputFragment.newInstance(mPhone);
        mVCodeInputFragment.setVCodeInputListener( ThirdPartyLoginFragment.this);

        FragmentTransaction transaction = requireFragmentManager().beginTransaction();
        // Added to the container without a back-stack entry, unlike the retrieve-password screen.
        transaction.add(R.id.fragment_container, mVCodeInputFragment, mVCodeInputFragment.getClass().getSimpleName()).commit();
    }

    @Override
    public void getVcodeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onBindingPhoneSubmit(String phone) {
        mPhone = phone;
        mPresenter.getVcode(phone);
    }

    @Override
    public void vcodeInputComplete(String phone, String vcode) {
        // The location is captured before the asynchronous device-id lookup, so the bind request
        // uses the location taken at code completion.
        LatLng location = LocationUtils.getCurLatLng();

        new  OAIDHelper().getDeviceIds(requireContext(), (oaid, vaid, aaid) -> {
            // Only oaid is used from the lookup, to build the ad-tracking parameters; mLoginBean
            // must come from an earlier platform login.
            mPresenter.bindingPhone(vcode, phone, mLoginBean, location.latitude, location.longitude
                    , OceanEngineParams.newInstance(getContext(), oaid));
        });

    }

    /**
     * Called by VCodeInputFragment to resend a code; startCountDown returns early if a countdown
     * is already running.
     */
    @Override
    public void getVcode(String phone) {
        mPhone = phone;
        mPresenter.getVcode(phone);

        if (mVCodeInputFragment != null) {
            mVCodeInputFragment.startCountDown();
        }
    }

    public void setOnThirdPartyLoginResultListener(OnThirdPartyLoginResultListener onThirdPartyLoginResultListener) {
        mOnLoginResultListener = onThirdPartyLoginResultListener;
    }

    /**
     * Lets a caller observe the outcome of a platform login; it is not called on the phone-binding
     * path.
     */
    public interface OnThirdPartyLoginResultListener {
        void onLoginSuccess(UserInfoBean data);

        void onLoginFailure(HttpException ex);
    }
}
