/*
 * Fetches a phone number for a business item from the server and opens the dialer with it, showing
 * a loading view while the request runs. The item-based dial checks login, may ask for a privacy
 * number in a popup, records the request in mPendingInfo, and on success marks it dirty and shows
 * an after-dial prompt. pendingDial later resends a recorded request that never succeeded, through
 * repository calls for business types 6 and 7. All requests share one Retrofit service cached
 * under the key "dial".
 */
package com.prirara.mechanical.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.dialog.LoadingHelper;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.RetrofitServiceApi;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.PointRechargeDialog;
import com.prirara.mechanical.widget.dialog.PrivacyPhoneDialog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lazily created singleton; the pending dial state lives in this one instance, so pendingDial sees
 * requests made from any caller.
 */
public class DialHelper {

    private static DialHelper INSTANCE;

    public static DialHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (DialHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DialHelper();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Used only by the deprecated retry paths below.
     */
    private final JobCommonRepository mRepo = JobCommonRepository.getInstance();

    /**
     * Reuses the service registered under "dial" when RetrofitHttpUtil has one; otherwise builds a
     * Retrofit on the shared OkHttp client, API base URL and JSON converter, registers it under
     * that key and creates the service from it.
     */
    public RetrofitServiceApi getService() {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService(RetrofitServiceApi.class, "dial");
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.getApi())
                    .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(RetrofitHttpUtil.createJson())
                    .build();
            RetrofitHttpUtil.getInstance().addRetrofit(retrofit, "dial");
            service = retrofit.create(RetrofitServiceApi.class);
        }
        return service;
    }

    /**
     * 拨号
     *
     * @param businessType 业务类型
     * @param businessId   业务Id
     */
    public void dial(Context context, int businessType, long businessId) {
        // Stops here when LoginHelper.forceLoginAndBindPhone returns false, so no request is sent.
        if (!LoginHelper.forceLoginAndBindPhone(context)) {
            return;
        }

        // The same two values go both as call arguments and, as strings, inside the encrypted
        // parameter set.
        ApiParams params = new ApiParams()
                .ofGet()
                .fluentPut("businessTypeId", String.valueOf(businessType))
                .fluentPut("id", String.valueOf(businessId));
        getService().getPhoneCall(businessType, businessId, params.encrypt())
                .compose(RxScheduler.flo_io_main())
                .subscribe(new NetSubscriber<String>() {
                    // Loading is shown when the subscription starts and is hidden on both success
                    // and failure.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showLoading(context);
                    }

                    @Override
                    protected void onSuccess(String phone) {
                        // This overload neither records pending info nor shows the after-dial
                        // prompt.
                        hideLoading();
                        MyTools.callPhone(context, phone);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        hideLoading();
                        Integer code = ex.getCode();
                        // Code 20105 opens PointRechargeDialog instead of a toast; any other
                        // failure shows the exception's display message.
                        if (code != null && code == 20105) {
                            // 积分不足
                            PointRechargeDialog.show(context, 1);
                        } else {
                            ToastKit.make(ex.getDisplayMessage()).show();
                        }
                    }
                });
    }

    /**
     * A null item is ignored silently. Privacy items first show a popup prefilled with the
     * member's phone, and the request is sent only when its dial action fires.
     */
    public void dial(@NonNull Context context, @Nullable DialInfoProvider item) {
        if (item == null) {
            return;
        }

        if (!LoginHelper.forceLoginAndBindPhone(context)) {
            return;
        }

        if (item.isPrivacy()) {
            // requireMember is reached only after the login check above has passed.
            String phone = MemberHelper.requireMember().getPhone();
            PrivacyPhoneDialog dialog = new PrivacyPhoneDialog(context, phone);
            // The request starts before the dialog is dismissed; showPopup turns off closing by
            // back key or outside touch.
            dialog.setOnDialClickListener((dialog1, privacyPhone) -> {
                dial(context, item, privacyPhone);
                dialog1.dismiss();
            });
            showPopup(context, dialog);
        } else {
            // Non-privacy items dial at once with no privacy phone.
            dial(context, item, null);
        }
    }

    private void dial(@NonNull Context context, @NonNull DialInfoProvider item, @Nullable String privacyPhone) {
        // Recording comes before the request and clears dirty, so pendingDial can resend it until
        // a dial succeeds.
        mPendingInfo.setData(item, privacyPhone);
        dialInner(context, item, privacyPhone);
    }

    private void dialInner(@NonNull Context context,
                           @NonNull DialInfoProvider item,
                           @Nullable String privacyPhone) {
        int businessTypeId = item.getBusinessType();
        long id = item.getId();
        // Unlike the long-based dial, values are put unconverted, and phone is added only for a
        // privacy dial; the same privacyPhone, possibly null, is also passed as a call argument.
        ApiParams params = new ApiParams().ofGet()
                .fluentPut("businessTypeId", item.getBusinessType())
                .fluentPut("id", item.getId());
        if (privacyPhone != null) {
            params.fluentPut("phone", privacyPhone);
        }
        getService().getPhoneCall(businessTypeId, id, privacyPhone, params.encrypt())
                .compose(RxScheduler.flo_io_main())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showLoading(context);
                    }

                    @Override
                    protected void onSuccess(String phone) {
                        hideLoading();
                        // Dirty is set before dialing, so a later pendingDial does nothing for
                        // this request.
                        mPendingInfo.setDirty(true);
                        MyTools.callPhone(context, phone);

                        // 拨号后弹出提示框
                        DialAfterHelper.show(context, id, businessTypeId);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Failure leaves dirty false, so pendingDial may resend this request.
                        hideLoading();
                        Integer code = ex.getCode();
                        if (code != null && code == 20105) {
                            // 积分不足
                            PointRechargeDialog.show(context, 1);
                        } else {
                            ToastKit.make(ex.getDisplayMessage()).show();
                        }
                    }
                });
    }

    /**
     * Retry path for business type 6, reached only from pendingDial; it goes through the
     * repository rather than getService.
     */
    @Deprecated
    private void dialRecruitment(@NonNull Context context,
                                 @NonNull DialInfoProvider item,
                                 @Nullable String privacyPhone) {
        mRepo.recruitmentDial(item.getId(), privacyPhone)
                .compose(RxScheduler.flo_io_main())
                .subscribe(new DialSubscriber(context));
    }

    /**
     * Retry path for business type 7, going through findjobDial in the same way.
     */
    @Deprecated
    private void dialFindjob(@NonNull Context context,
                             @NonNull DialInfoProvider item,
                             @Nullable String privacyPhone) {
        mRepo.findjobDial(item.getId(), privacyPhone)
                .compose(RxScheduler.flo_io_main())
                .subscribe(new DialSubscriber(context));
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // 处理拨号结果
    //////////////////////////////////////////////////////////////////////////////////////

    private class DialSubscriber extends NetSubscriber<String> {
        private final Context mContext;
        /**
         * Optional; when set, it is told the outcome before the default handling runs.
         */
        private DialedCallback mDialedCallback;

        public DialSubscriber(Context context) {
            mContext = context;
        }

        public void setCallback(DialedCallback callback) {
            mDialedCallback = callback;
        }

        @Override
        protected void onStart() {
            super.onStart();
            showLoading(mContext);
        }

        /**
         * Marks the pending request dirty so pendingDial stops resending it, then dials; unlike
         * dialInner, no after-dial prompt is shown.
         */
        @Override
        protected void onSuccess(String data) {
            hideLoading();
            if (mDialedCallback != null) {
                mDialedCallback.onSuccess(data);
            }

            mPendingInfo.setDirty(true);
            MyTools.callPhone(mContext, data);
        }

        /**
         * Failure handling matches dialInner: code 20105 opens PointRechargeDialog, and anything
         * else shows a toast.
         */
        @Override
        protected void onFailure(HttpException ex) {
            hideLoading();
            if (mDialedCallback != null) {
                mDialedCallback.onFailure(ex);
            }
            Integer code = ex.getCode();
            if (code != null && code == 20105) {
                PointRechargeDialog.show(mContext, 1);
            } else {
                ToastKit.make(ex.getDisplayMessage()).show();
            }
        }
    }

    /**
     * Receives the dial outcome from a DialSubscriber it was passed to through setCallback.
     */
    public interface DialedCallback {
        void onSuccess(String phone);

        void onFailure(HttpException ex);
    }

    ////////////////////////////////////////////////////////////
    // 暂存未拨打电话
    ///////////////////////////////////////////////////////////

    private final PendingInfo mPendingInfo = new PendingInfo();

    /**
     * Holds the last dial request and its privacy phone. setData clears dirty, and a
     * successful dial sets it.
     */
    private static class PendingInfo {
        /**
         * Last item passed to the private dial, or null before any dial.
         */
        private DialInfoProvider info;
        /**
         * Privacy phone chosen for that item, or null.
         */
        private String phone;

        private boolean dirty;

        public void setData(DialInfoProvider info, String phone) {
            this.info = info;
            this.phone = phone;
            this.dirty = false;
        }

        public void setDirty(boolean dirty) {
            this.dirty = dirty;
        }
    }

    /**
     * Does nothing when no dial was recorded or the last one succeeded. Example: a type-7 dial
     * that failed keeps dirty false, so this resends it through findjobDial with the saved phone;
     * once that succeeds dirty is true and later calls return at once. Other types are never
     * resent, and login is not checked again here.
     */
    public void pendingDial(@NonNull Context context) {
        if (mPendingInfo.dirty) {
            return;
        }

        DialInfoProvider item = mPendingInfo.info;

        if (item != null) {
            switch (item.getBusinessType()) {
                case 6:
                    dialRecruitment(context, item, mPendingInfo.phone);
                    break;
                case 7:
                    dialFindjob(context, item, mPendingInfo.phone);
                    break;
                default:
                    break;
            }
        }
    }

    ////////////////////////////////////////工具函数//////////////////////////////////////
    private void showLoading(Context context) {
        LoadingHelper.show(context);
    }

    private void hideLoading() {
        LoadingHelper.dismiss();
    }

    /**
     * The popup is destroyed on dismiss and ignores outside touches and the back key.
     */
    private void showPopup(@NonNull Context context, @NonNull BasePopupView view) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(view)
                .show();
    }

}
