/*
 * Edits single fields of the current user's profile, with one network call per edit. Each method
 * builds an ApiParams holding only the changed key and calls updateProfileInfo on the io-to-main
 * scheduler, bound to the view's lifecycle. Loading is shown when the subscription starts and
 * hidden on both success and failure, before the matching view callback runs. The avatar edit
 * takes two calls: the image is uploaded first, and then _editAvatar sends the first returned URL
 * as the avatar field. Because of this, the loading shown at upload start stays up until the
 * second call finishes.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.user.contract.UserProfileContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class UserProfilePresenter extends BasePresenter<UserProfileContract.View> implements UserProfileContract.Presenter {

    /**
     * One repository instance per presenter, shared by every edit method below.
     */
    private UserBusinessRepository mRepository = new UserBusinessRepository();

    public UserProfilePresenter(UserProfileContract.View view) {
        super(view);
    }

    /**
     * A null avatar returns at once, with no loading shown and no view callback. Otherwise the
     * body built by getImageBody is uploaded, and the profile update only starts from the upload's
     * success callback.
     */
    @Override
    public void editAvatar(LocalMedia avatar) {
        if (avatar == null) return;

        // 先上传头像
        mRepository.uploadImage(getImageBody(avatar))
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<String>>() {

                    // Loading is shown here and is not hidden on upload success; the callbacks in
                    // _editAvatar hide it when the profile update ends.
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(List<String> data) {
                        // Only the first URL in the returned list is used. A null or empty list is
                        // sent to this subscriber's own onFailure as an HttpException with code
                        // -1, so the view gets editAvatarFailure with loading hidden, just as for
                        // a network error.
                        if (data != null && data.size() > 0) {
                            // 上传头像成后功调用修改用户信息接口
                            ApiParams params = new ApiParams()
                                    .fluentPut("avatar", data.get(0));
                            _editAvatar(params);
                        } else {
                            onFailure(new HttpException(null, -1, "图片上传失败"));
                        }
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.editAvatarFailure(ex);
                    }
                });
    }


    /**
     * This is the second step of the avatar edit. It has no onStart override because loading is
     * already showing from the upload, and both of its outcomes report through the avatar
     * callbacks.
     */
    private void _editAvatar(ApiParams params) {
        mRepository.updateProfileInfo(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserInfoBean>() {

                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mView.hideLoading();
                        mView.editAvatarSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.editAvatarFailure(ex);
                    }
                });
    }


    /**
     * The gender int is sent as given; nothing here checks its range.
     */
    @Override
    public void editGender(int gender) {
        ApiParams params = new ApiParams()
                .fluentPut("gender", gender);
        mRepository.updateProfileInfo(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserInfoBean>() {

                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mView.hideLoading();
                        mView.editGenderSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.editGenderFailure(ex);
                    }
                });
    }

    /**
     * The nickname goes out unchanged, and nothing here checks for null or empty.
     */
    @Override
    public void editNickname(String nickname) {
        ApiParams params = new ApiParams().fluentPut("nickname", nickname);
        mRepository.updateProfileInfo(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserInfoBean>() {

                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mView.hideLoading();
                        mView.editNicknameSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.editNicknameFailure(ex);
                    }
                });
    }

    @Override
    public void editDesc(String desc) {
        // Follows the same pattern as the other edits, under the key description.
        ApiParams params = new ApiParams().fluentPut("description", desc);
        mRepository.updateProfileInfo(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserInfoBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mView.hideLoading();
                        mView.editDescSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.editDescFailure(ex);
                    }
                });
    }

    @Override
    public void editRegion(Long regionId) {
        ApiParams params = new ApiParams();
        // If regionId is null, cityId is left out and updateProfileInfo is still called, with
        // empty params. The view then gets editRegionSuccess or editRegionFailure as usual.
        if (regionId != null) {
            params.fluentPut("cityId", regionId);
        }
        mRepository.updateProfileInfo(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserInfoBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mView.hideLoading();
                        mView.editRegionSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.editRegionFailure(ex);
                    }
                });
    }


}
