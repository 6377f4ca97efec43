/*
 * Drives a friend-moments screen: it loads paged moments for a city, likes a moment, fetches the
 * latest like information, loads a top advert and marks reply or like messages as read. Each
 * action builds ApiParams, calls FriendRepository or CommonDataRepository, and subscribes with a
 * NetSubscriber registered through addDisposable and bound to the view through bindAutoDispose.
 * Paging state lives in a single PagerManager that getHomeData both reads when building the
 * request and updates on success, so successive home-data calls share that state for the
 * presenter's whole life.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.FriendLatestInfoBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.FriendRepository;
import com.prirara.mechanical.fragment.contract.MainFriendContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import java.util.List;

public class MainFriendPresenter extends BasePresenter<MainFriendContract.View> implements MainFriendContract.Presenter {

    private FriendRepository mRepository;

    private CommonDataRepository mCommonDataRepository;

    /**
     * Owned by this presenter; only getHomeData reads and updates it.
     */
    private PagerManager mPager;

    public MainFriendPresenter(MainFriendContract.View view) {
        super(view);
        mRepository = new FriendRepository();
        mCommonDataRepository = new CommonDataRepository();
        mPager = new PagerManager();
    }

    @Override
    public void getHomeData(final boolean refresh,Integer cityId,String cityName) {
        // pageNum comes from mPager.getPage depending on refresh, pageSize from the same pager,
        // and cityId and cityName are passed as given.
        ApiParams params = new ApiParams()
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize())
                .fluentPut("cityId", cityId)
                .fluentPut("cityName", cityName);

        addDisposable(mRepository.getMainData(params)
                .compose(RxScheduler.<FriendMomentPageInfoBean>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<FriendMomentPageInfoBean>() {
                    @Override
                    protected void onSuccess(FriendMomentPageInfoBean data) {
                        // The pager is updated before the view is called, and only on success, so
                        // a failed request leaves its state unchanged and the next call is built
                        // from the same state. refresh is passed back unchanged so the view can
                        // tell which kind of request this result answers.
                        mPager.onSuccess(data.getPages());
                        mView.onGetHomeDataSuccess(data, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.onGetHomeDataFailure(ex, refresh);
                    }
                }));
    }

    @Override
    public void onLike(Long likeId, Long memberId) {
        ApiParams params = new ApiParams()
                .fluentPut("likeId", likeId)
                .fluentPut("memberId", memberId);

        addDisposable(mRepository.momentLike(params)
                .compose(RxScheduler.<FriendLikeRetBean>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<FriendLikeRetBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(FriendLikeRetBean data) {
                        mView.hideLoading();
                        mView.onLikeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.onLikeFailure(ex);
                    }
                }));
    }

    @Override
    public void getLatestLike(String mtoken) {
        ApiParams params = new ApiParams()
                .fluentPut("mtoken", mtoken);

        // No loading state is shown for this request; the view only receives the result or the
        // error.
        addDisposable(mRepository.latestLike(params)
                .compose(RxScheduler.<FriendLatestInfoBean>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<FriendLatestInfoBean>() {
                    @Override
                    protected void onSuccess(FriendLatestInfoBean data) {
                        mView.getLatestLikeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getLatestLikeFailure(ex);
                    }
                }));
    }

    @Override
    public void getFriendTopAd(String cityName) {
        // Position 7 and device type 2 are fixed values sent with every request; only cityName
        // varies between calls.
        ApiParams params = new ApiParams()
                .fluentPut("advertPositionId", 7)
                .fluentPut("cityName", cityName)
                .fluentPut("deviceType", 2);

        addDisposable(mCommonDataRepository.getAdvertById(params)
                .compose(RxScheduler.<List<AdvertBean>>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<AdvertBean>>() {
                    @Override
                    protected void onSuccess(List<AdvertBean> data) {
                        mView.getFriendTopAdSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getFriendTopAdFailure(ex);
                    }
                }));
    }

    @Override
    public void msgRead(long infoId, int infoType) {
        // 1: reply message, 2: like message
        switch (infoType) {
            case 1:
                onReplyRead(infoId);
                break;
            case 2:
                onLikeRead(infoId);
                break;
        }
    }

    private void onLikeRead(Long likeId) {
        // Each read marker sends a single request and forwards neither outcome to the view, so the
        // view cannot tell whether marking as read succeeded.
        addDisposable(mRepository.likeRead(likeId)
                .compose(RxScheduler.<String>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {}

                    @Override
                    protected void onFailure(HttpException ex) {}
                }));
    }

    private void onReplyRead(Long replyId) {
        addDisposable(mRepository.replyRead(replyId)
                .compose(RxScheduler.<String>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {}

                    @Override
                    protected void onFailure(HttpException ex) {}
                }));
    }
}
