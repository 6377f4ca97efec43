/*
 * Runs the item actions shared by a member's business list screens: unlike, phone call, deleting a
 * browse-history entry, and refreshing, taking down, putting up, deleting or major-pushing a
 * published item. Each action asks a repository for a stream, composes it with RxScheduler, binds
 * it to the view through bindAutoDispose and subscribes a NetSubscriber whose callbacks report
 * back to the view. Most actions show the loading indicator in onStart and hide it in both
 * onSuccess and onFailure. Subclasses supply getData and read the mode and pager held here.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

/**
 * Subclasses add getData, choosing the repository query for their own item type from mMode, and
 * inherit every item action below.
 */
public abstract class UserBaseListPresenter extends BasePresenter<UserBaseListContract.View>
        implements UserBaseListContract.Presenter {
    /**
     * List mode given by the screen; subclasses switch on it, with 1 for favourites, 2 for browse
     * history and 3 for publications, while 4 is mapped per subclass and any other value sends no
     * list request.
     */
    protected int mMode;
    protected int mBusinessType;

    /**
     * One pager per presenter, read and updated by every getData call, so refresh and load-more
     * requests share the same paging state.
     */
    protected PagerManager mPager;
    /**
     * List queries and the publish actions go through this repository; unlike and phone call go
     * through mRelatedRepository.
     */
    protected UserBusinessRepository mRepository;
    protected DataRelatedRepository mRelatedRepository;

    /**
     * Stores mode and business type as given and builds its own repositories and pager, so
     * presenters created this way hold separate paging state.
     */
    public UserBaseListPresenter(UserBaseListContract.View view, int mode, int businessType) {
        super(view);
        this.mMode = mode;
        this.mBusinessType = businessType;

        this.mRepository = new UserBusinessRepository();
        this.mRelatedRepository = new DataRelatedRepository();
        this.mPager = new PagerManager();
    }

    /**
     * 取消收藏
     *
     * @param businessTypeId 业务类型:{@see BusinessTypeConstants}
     * @param id
     * @param memberId
     */
    @Override
    public void unLike(int businessTypeId, long id, int memberId) {
        // The subscriber returned by subscribeWith goes to addDisposable so the base presenter
        // holds it. The indicator opened in onStart is closed on both success and failure before
        // the view callback runs.
        addDisposable(mRelatedRepository.unLike(businessTypeId, id, memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.unLikeSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.unLikeFailure(ex);
                    }
                }));
    }

    /**
     * 打电话
     *
     * @param businessTypeId
     * @param id
     * @param memberId
     */
    @Override
    public void phoneCall(int businessTypeId, int id, int memberId) {
        addDisposable(mRelatedRepository.getPhoneCall(businessTypeId, id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onFailure(HttpException ex) {
                    }

                    @Override
                    protected void onSuccess(String data) {
                    }
                }));
    }

    /**
     * 删除浏览记录
     *
     * @param id
     * @param memberId
     */
    @Override
    public void deleteBrowseHistory(Long id, Long memberId, int businessTypeId) {
        // The arguments reach the repository in the order this method receives them. Success and
        // failure each hide the loading indicator before calling the matching view method.
        addDisposable(mRepository.deleteBrowseHistory(id, memberId, businessTypeId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.deleteBrowseHistorySuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.deleteBrowseHistoryFailure(ex);
                    }
                }));
    }

    /**
     * 刷新发布
     *
     * @param businessId
     * @param memberId
     */
    @Override
    public void refreshPublish(Long businessId, Long memberId, int businessType) {
        // The UserBusinessRefreshBean from the repository is handed to the view unchanged. The
        // take-down, put-up and delete actions report success with no payload.
        addDisposable(mRepository.userBusinessRefresh(businessId, businessType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<UserBusinessRefreshBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(UserBusinessRefreshBean data) {
                        mView.hideLoading();
                        mView.refreshPublishSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.refreshPublishFailure(ex);
                    }
                }));
    }

    /**
     * 下架发布
     *
     * @param businessId
     * @param memberId
     */
    @Override
    public void outAwayPublish(Long businessId, Long memberId, int businessType) {
        // The repository takes memberId before businessId, the reverse of this method's parameter
        // order. This onStart also shows the indicator before calling super.onStart, while the
        // other actions call super first.
        addDisposable(mRepository.userBusinessOutAway(memberId, businessId, businessType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.outAwayPublishSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.outAwayPublishFailure(ex);
                    }
                }));
    }

    /**
     * 上架发布
     *
     * @param businessId
     * @param memberId
     */
    @Override
    public void putAwayPublish(Long businessId, Long memberId, int businessType) {
        // Same member-first argument order as outAwayPublish. Success ends in
        // putAwayPublishSuccess with no payload.
        addDisposable(mRepository.userBusinessPutAway(memberId, businessId, businessType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.putAwayPublishSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.putAwayPublishFailure(ex);
                    }
                }));
    }

    /**
     * 删除发布
     *
     * @param businessId
     * @param memberId
     */
    @Override
    public void deletePublish(Long businessId, Long memberId, int businessType) {
        // Also passes memberId, then businessId, then businessType. Both outcomes hide the
        // indicator before the matching view callback.
        addDisposable(mRepository.userBusinessDelete(memberId, businessId, businessType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.deletePublishSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.deletePublishFailure(ex);
                    }
                }));
    }

    @Override
    public void majorPush(long businessId, long businessType) {
        // Sends the major-push request for the given item and type. It hides the loading
        // indicator, then reports through majorPushSuccess or majorPushFailure.
        mRepository.majorPush(businessId, businessType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.majorPushSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.majorPushFailure(ex);
                    }
                });
    }
}
