/*
 * Loads a paged list of likes for a given target and like type. getLikes asks PagerManager for the
 * page number, sends the request through FriendRepository.momentLikePage, records the returned
 * page count on success and passes the refresh flag back to the view on both outcomes. Unlike
 * FriendDetailPresenter.getLikes, likeType is supplied by the caller and later pages can be
 * requested.
 */
package com.prirara.mechanical.activity.friend.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.friend.contract.LikesContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.data.FriendRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class LikesPresenter
        extends BasePresenter<LikesContract.View>
        implements LikesContract.Presenter {

    private FriendRepository mRepository = new FriendRepository();
    private PagerManager mPager = new PagerManager();

    public LikesPresenter(LikesContract.View view) {
        super(view);
    }

    @Override
    public void getLikes(boolean refresh, Long likeId, Integer likeType) {
        ApiParams params = new ApiParams()
                .fluentPut("likeId", likeId)
                .fluentPut("likeType", likeType)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        addDisposable(mRepository.momentLikePage(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<FriendLikeBean>() {
                    @Override
                    protected void onSuccess(FriendLikeBean data) {
                        // The pager learns the total page count before the view appends or
                        // replaces rows, so the view's next load-more request sees the updated
                        // count.
                        mPager.onSuccess(data.getPages());
                        mView.onGetLikesSuccess(refresh, data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.onGetLikesFailure(refresh, e);
                    }
                }));
    }

}
