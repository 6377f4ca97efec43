/*
 * Loads the near-location list for the view. getNearLocations requests dictionary category 13 from
 * PublishDataRepository and shows the loading indicator when the subscription starts. It hides the
 * indicator before passing either the list or the HttpException to the matching view callback. The
 * subscription is bound with bindAutoDispose and registered through addDisposable.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.fragment.contract.NearByLocationContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class NearByLocationPresenter extends BasePresenter<NearByLocationContract.View> implements NearByLocationContract.Presenter {
    /**
     * Package-private and created per presenter; unlike the list presenters, this one reads
     * dictionaries from PublishDataRepository.
     */
    PublishDataRepository repository = new PublishDataRepository();

    public NearByLocationPresenter(NearByLocationContract.View baseView) {
        super(baseView);
    }

    @Override
    public void getNearLocations() {
        addDisposable(repository.getDictionarys(13)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.hideLoading();
                        mView.getNearLocations(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getNearLocationsFailure(ex);
                    }
                }));
    }
}
