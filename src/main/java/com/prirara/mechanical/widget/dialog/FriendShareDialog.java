/*
 * Shares a friends-circle moment and, once a share succeeds, reports that share to the server.
 * newInstance fills the inherited share fields from one FriendMomentBean. onInit hooks a listener
 * onto the inherited share controller. onDestroy cancels the report if it is still running.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.util.FriendUtils;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.ShareController;

import java.util.Objects;

import io.reactivex.disposables.Disposable;

/**
 * <p>
 * 机友圈的分享
 * </p>
 */
public class FriendShareDialog extends ShareDialog {
    /**
     * Id of the shared moment, sent with the share report; newInstance must set it before a share
     * can succeed.
     */
    private Long mMomentId;

    private Disposable mDisposable;

    /**
     * data and its member must be non-null, because the title reads the member's nickname. The
     * moment id goes into both the share report and the page link template.
     */
    public static FriendShareDialog newInstance(FriendMomentBean data) {
        FriendShareDialog dialog = new FriendShareDialog();
        dialog.mMomentId = data.getId();
        dialog.mTitle = "【机友圈】" + data.getMember().getNickname() + "：" + data.getContent();
        dialog.mText = MyApplication.getInstance().getString(R.string.share_text_friend);
        dialog.mUrl = MyTools.getUrlByParamsNew(ApiConfig.getH5() + "/szjx/friendsCircle?id=%s", data.getId());
        dialog.mImgUrl = FriendUtils.getImgUrlByPictures(data.getPictures());

        return dialog;
    }

    @Override
    protected void onInit(View view, Window window, Bundle savedInstanceState) {
        super.onInit(view, window, savedInstanceState);

        mShareController.addOnShareListener(new ShareController.SimpleOnShareListener() {

            @Override
            public void onSuccess() {
                // 上传 成功分享
                mDisposable = RetrofitHttpUtil.getInstance().getService()
                        .momentShare(mMomentId)
                        .compose(RxScheduler.Flo_io_main())
                        .subscribeWith(new NetSubscriber<String>() {

                            @Override
                            protected void onFailure(HttpException ex) {
                            }

                            @Override
                            protected void onSuccess(String data) {
                            }
                        });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposes the held report request only if one was started and has not finished yet.
        if (Objects.nonNull(mDisposable) && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        super.onDestroy();
    }
}
