/*
 * Sends a "like" request for a business item and reports the server's integer result through
 * OnLikeCallback, showing a loading popup while the request runs. One process-wide instance holds
 * a single popup reference. The subscriber's onStart shows the popup, and both success and failure
 * hide it again. The Retrofit service is looked up in RetrofitHttpUtil under the key "like", and
 * it is built and registered there on first use.
 */
package com.prirara.mechanical.util;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.prirara.mechanical.R;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.RetrofitServiceApi;
import com.prirara.mechanical.network.exception.HttpException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class LikeHelper {

    /**
     * Created lazily by getInstance, with a second null check inside a lock on the class.
     */
    private static LikeHelper INSTANCE;

    public static LikeHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (LikeHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LikeHelper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * With no service cached under "like", a Retrofit is built on the shared OkHttp client with
     * the JSON converter and RxJava2 adapter, then registered in RetrofitHttpUtil. The service
     * returned by that first call is created from this local Retrofit.
     */
    public RetrofitServiceApi getService() {
        //获取已缓存的服务实例，没有则创建并缓存
        RetrofitServiceApi apiServiceLike = RetrofitHttpUtil.getInstance().getService(RetrofitServiceApi.class, "like");
        if (apiServiceLike == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.getApi())
                    .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(RetrofitHttpUtil.createJson())
                    .build();
            RetrofitHttpUtil.getInstance().addRetrofit(retrofit, "like");
            apiServiceLike = retrofit.create(RetrofitServiceApi.class);
        }
        return apiServiceLike;
    }

    private LoadingPopupView mLoadingView;

    /**
     * Only a FragmentActivity can be passed on. Any other Context makes the call do nothing: no
     * request, no popup and no callback.
     */
    public void like(Context context, int businessTypeId, long id, @Nullable OnLikeCallback callback) {
        if (context instanceof FragmentActivity) {
            like((FragmentActivity) context, businessTypeId, id, callback);
        }
    }

    /**
     * Widens the int id to long, so both overloads send the same request.
     */
    public void like(FragmentActivity activity, int businessTypeId, int id, @Nullable OnLikeCallback callback) {
        like(activity, businessTypeId, (long) id, callback);
    }

    public void like(FragmentActivity activity, int businessTypeId, long id, @Nullable OnLikeCallback callback) {
        // The signature covers exactly businessTypeId and id, the same two values passed to
        // businessLike below.
        String participeSign = new ApiParams()
                .ofGet()
                .fluentPut("businessTypeId", businessTypeId) /*业务类型*/
                .fluentPut("id", id)
                .encrypt();
        getService()
                .businessLike(businessTypeId, id, participeSign)
                .compose(RxScheduler.flo_io_main())
                .subscribe(new NetSubscriber<Integer>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showLoading(activity);
                    }

                    @Override
                    protected void onSuccess(Integer data) {
                        hideLoading();
                        if (callback != null) {
                            // A null body is reported as 0, so the callback always gets a
                            // primitive int.
                            callback.onLikeCallback(data == null ? 0 : data);
                        }
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        hideLoading();
                        // On failure the callback is not invoked. The user only sees the
                        // exception's display message as a toast.
                        ToastKit.make(ex.getDisplayMessage()).show();
                    }
                });
    }

    private OnLikeCallback mOnLikeCallback;

    public void setOnceOnLikeCallback(OnLikeCallback callback) {
        mOnLikeCallback = callback;
    }

    /**
     * The popup is built with the activity passed in and reused only for calls from that same
     * activity; it is released again once hidden.
     */
    public void showLoading(Activity activity) {
        if (mLoadingView == null || mLoadingView.getContext() != activity) {
            mLoadingView = new XPopup.Builder(activity).asLoading("", R.layout.szjx_common_loading_view);
        }
        mLoadingView.show();
    }

    public void hideLoading() {
        if (mLoadingView == null) {
            return;
        }
        // A popup that was built but never shown is only dropped, not dismissed.
        if (mLoadingView.isShow()) {
            mLoadingView.dismiss();
        }
        mLoadingView = null;
    }

    /**
     * Receives the integer the server returned for the like request, or 0 when the response held
     * no value.
     */
    public interface OnLikeCallback {
        void onLikeCallback(int liked);
    }
}
