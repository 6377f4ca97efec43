/*
 * Looks up dictionary entries through two separate sources. findDictJob queries the shared
 * JobCommonRepository instance, and findDict queries a CommonDataRepository owned by this
 * presenter. Both pass the id array straight through and forward either the Dict list or the
 * HttpException to their own pair of view callbacks. Neither shows a loading indicator. Their
 * subscriptions are tied to the view only through bindAutoDispose and are not passed to
 * addDisposable.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.contract.MainContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View>
        implements MainContract.Presenter {

    /**
     * Obtained through getInstance, so it is shared, not created per presenter like
     * mCommonRepository.
     */
    private final JobCommonRepository mRepository = JobCommonRepository.getInstance();

    private final CommonDataRepository mCommonRepository = new CommonDataRepository();

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void findDictJob(long... dictId) {
        // Because this is varargs, callers may list ids individually: findDictJob(3, 5) arrives
        // here as the array {3, 5}, and a call with no ids passes an empty array.
        mRepository.findDict(dictId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<Dict>>() {
                    @Override
                    protected void onSuccess(List<Dict> data) {
                        mView.findDictJobSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findDictJobFailure(ex);
                    }
                });
    }

    @Override
    public void findDict(long[] dictId) {
        // Takes a plain long[], so callers must build the array themselves, unlike findDictJob.
        mCommonRepository.getDicts(dictId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<Dict>>() {
                    @Override
                    protected void onSuccess(List<Dict> data) {
                        mView.findDictSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findDictFailure(ex);
                    }
                });
    }
}
