/*
 * Loads paged training data for a training list view and reports a phone call, each as a single
 * repository request whose outcome arrives through NetSubscriber callbacks. Both subscriptions are
 * registered with addDisposable and bound to the view through bindAutoDispose, so results only
 * ever go to the view passed to the constructor.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.job.TrainingPageInfoBean;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class HomeTrainingPresenter extends BasePresenter<HomeListContract.TrainingView> implements HomeListContract.Presenter {

    /**
     * Created once per presenter instance and shared by both requests.
     */
    HomeRepository repository=new HomeRepository();
    public HomeTrainingPresenter(HomeListContract.TrainingView mView) {
        super(mView);
    }

    @Override
    public void getData(ApiParams params) {

        // No loading state is touched here: on success the whole page bean goes to the view, and
        // on failure the HttpException is handed over as is.
        addDisposable(repository.getBaseTrainings(params)
                .compose(RxScheduler.<TrainingPageInfoBean>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<TrainingPageInfoBean>() {
                    @Override
                    protected void onSuccess(TrainingPageInfoBean data) {
                        mView.setTrainingDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.setTrainingDatasFailure(ex);

                    }
                }));
    }

    @Override
    public void phoneCall(int type, long id) {

        // Neither outcome is forwarded to the view, so callers get no confirmation of the result.
        addDisposable(repository.getPhoneCall(type, id) .compose(RxScheduler.<String>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {

                    @Override
                    protected void onSuccess(String data) {
                    }

                    @Override
                    protected void onFailure(HttpException ex) {

                    }
                }));
    }
}
