/*
 * Contract for a friend-moments feed. The presenter loads the feed by city, sends likes, marks
 * messages read, and loads a top advert and the latest-like info. The view gets results through
 * success and failure pairs.
 */
package com.prirara.mechanical.fragment.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.FriendLatestInfoBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface MainFriendContract {

    interface Presenter extends IPresenter {

        /**
         * The view callbacks for this request carry an isRefresh flag, so refresh and paging
         * results arrive at the same two methods.
         */
        void getHomeData(boolean more, Integer currentIndex, String cityCode);

        void onLike(Long id, Long likeId);

        void getFriendTopAd(String cityCode);

        void getLatestLike(String cityCode);

        /**
         * No view callback reports this call.
         */
        void msgRead(long momentId, int position);
    }

    interface View extends IView {

        void onGetHomeDataSuccess(FriendMomentPageInfoBean data, boolean isRefresh);

        void onGetHomeDataFailure(HttpException e, boolean isRefresh);

        void onLikeSuccess(FriendLikeRetBean data);

        void onLikeFailure(HttpException e);

        void getFriendTopAdSuccess(List<AdvertBean> data);

        void getFriendTopAdFailure(HttpException e);

        void getLatestLikeSuccess(FriendLatestInfoBean data);

        void getLatestLikeFailure(HttpException e);
    }
}
