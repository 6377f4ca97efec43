/*
 * Loads the list data behind a map screen for one of thirteen business categories, and also
 * fetches dictionary entries and reports phone calls. getData maps an integer category code onto
 * one private loader. Each loader asks DataRelatedRepository for its own response type, applies
 * RxScheduler.Flo_io_main, binds the stream to the view's lifecycle and registers it with
 * addDisposable. All loaders report the same way: showLoading when the subscriber starts, then
 * hideLoading followed by setDatasSuccess with the typed response or setDatasFailure with the
 * HttpException. One repository instance, created with the presenter, serves every request.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsDataRes;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarDataRes;
import com.prirara.mechanical.bean.consumable.ConsumableDataRes;
import com.prirara.mechanical.bean.job.HuntJobDataRes;
import com.prirara.mechanical.bean.job.RecruitmentDataRes;
import com.prirara.mechanical.bean.job.TrainingDataRes;
import com.prirara.mechanical.bean.maintenance.MaintenanceDataRes;
import com.prirara.mechanical.bean.project.ProjectDataRes;
import com.prirara.mechanical.bean.rent.NeedRentDataRes;
import com.prirara.mechanical.bean.rent.RentDataRes;
import com.prirara.mechanical.bean.sell.BuyDataRes;
import com.prirara.mechanical.bean.sell.SecondHandRes;
import com.prirara.mechanical.bean.sell.SellDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * Although deprecated, it still implements MapModelContract.PresenterHasDic, so its view must
 * supply the dictionary callbacks as well as the data callbacks.
 */
@Deprecated
public class MapModelHasPresenter extends BasePresenter<MapModelContract.ViewHasDic>
        implements MapModelContract.PresenterHasDic {

    /**
     * Shared by all thirteen loaders, phoneCall and getDictionary; it has package visibility.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();

    /**
     * The view is handed to BasePresenter, and the loaders below reach it as mView.
     */
    public MapModelHasPresenter(MapModelContract.ViewHasDic view) {
        super(view);
    }

    /**
     * Dispatches on the category code. Each value from 1 to 13 selects exactly one loader, and
     * apiParams reaches that loader unchanged. For example, shouldBusiness 8 calls getFindCarList,
     * which requests getGoodsFindCarDatas and delivers a GoodsFindCarDataRes to setDatasSuccess.
     */
    @Override
    public void getData(int shouldBusiness, ApiParams apiParams) {
        switch (shouldBusiness) {
            case 1:
                //出租
                getRentList(apiParams);
                break;
            case 2:
                //求租
                getNeedRentList(apiParams);
                break;
            case 3:
                //销售
                getSellList(apiParams);
                break;
            case 4:
                //采购
                getBuyList(apiParams);
                break;
            case 5:
                //二手交易
                getSecondList(apiParams);
                break;
            case 6:
                //招聘
                getRecruitmentList(apiParams);
                break;
            case 7:
                //求职
                getHuntJobList(apiParams);
                break;
            case 8:
                //货找车
                getFindCarList(apiParams);
                break;
            case 9:
                //车找货
                getFindGoodsList(apiParams);
                break;
            case 10:
                //维修保养
                getMaintenanceList(apiParams);
                break;
            case 11:
                //易损件
                getConsumablePartsList(apiParams);
                break;
            case 12:
                //培训
                getTrainingList(apiParams);
                break;
            case 13:
                //工程信息
                getProjectInfo(apiParams);
                break;
            // Any other code, including 0, negatives or 14 and above, sends no request, so the
            // view gets neither a loading indicator nor a callback.
            default:
                break;
        }
    }

    /**
     * Category 13: requests getProjectInfoDatas and delivers a ProjectDataRes. Like every loader
     * below, it hides the indicator on both outcomes before handing over the result.
     */
    private void getProjectInfo(ApiParams apiParams) {
        // Each call starts an independent request. If getData runs again before this one
        // completes, both responses reach the same view callbacks, in whatever order they arrive.
        addDisposable(relatedRepository.getProjectInfoDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ProjectDataRes>() {

                    @Override
                    protected void onStart() {
                        // super.onStart runs first and showLoading second; every loader in this
                        // class keeps that order.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(ProjectDataRes data) {
                        mView.hideLoading();
                        // setDatasSuccess receives a different response class from each loader, so
                        // the type that arrives depends only on the category code given to
                        // getData.
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        // Failures from every category reach the same setDatasFailure, and the
                        // HttpException alone does not say which category was requested.
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 12: requests getTrainingDatas and delivers a TrainingDataRes through the shared
     * callbacks.
     */
    private void getTrainingList(ApiParams apiParams) {
        addDisposable(relatedRepository.getTrainingDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<TrainingDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(TrainingDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 11: requests getConsumableDatas and delivers a ConsumableDataRes.
     */
    private void getConsumablePartsList(ApiParams apiParams) {
        addDisposable(relatedRepository.getConsumableDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ConsumableDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(ConsumableDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 10: requests getMaintenanceDatas and delivers a MaintenanceDataRes.
     */
    private void getMaintenanceList(ApiParams apiParams) {
        addDisposable(relatedRepository.getMaintenanceDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MaintenanceDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(MaintenanceDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 9: getFindGoodsList pairs with getCarFindGoodsDatas and yields a
     * CarFindGoodsDataRes.
     */
    private void getFindGoodsList(ApiParams apiParams) {
        addDisposable(relatedRepository.getCarFindGoodsDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<CarFindGoodsDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(CarFindGoodsDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 8: getFindCarList pairs with getGoodsFindCarDatas, the mirror of case 9. Swapping
     * these two loaders in the switch would hand the view the other response class.
     */
    private void getFindCarList(ApiParams apiParams) {
        addDisposable(relatedRepository.getGoodsFindCarDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<GoodsFindCarDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(GoodsFindCarDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 7: requests getHuntJobDatas and delivers a HuntJobDataRes.
     */
    private void getHuntJobList(ApiParams apiParams) {
        addDisposable(relatedRepository.getHuntJobDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<HuntJobDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(HuntJobDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 6: requests getRecruitmentDatas and delivers a RecruitmentDataRes.
     */
    private void getRecruitmentList(ApiParams apiParams) {
        addDisposable(relatedRepository.getRecruitmentDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RecruitmentDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(RecruitmentDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);

                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 5: the response class is SecondHandRes, not a DataRes-named type, but it still goes
     * through the same setDatasSuccess.
     */
    private void getSecondList(ApiParams apiParams) {
        addDisposable(relatedRepository.getSecondDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SecondHandRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(SecondHandRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);

                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 4: requests getBuyDatas and delivers a BuyDataRes.
     */
    private void getBuyList(ApiParams apiParams) {
        addDisposable(relatedRepository.getBuyDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<BuyDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(BuyDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 3: requests getSellDatas and delivers a SellDataRes.
     */
    private void getSellList(ApiParams apiParams) {
        addDisposable(relatedRepository.getSellDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SellDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(SellDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 2: requests getNeedRentDatas and delivers a NeedRentDataRes.
     */
    private void getNeedRentList(ApiParams apiParams) {
        addDisposable(relatedRepository.getNeedRentDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<NeedRentDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(NeedRentDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Category 1: requests getRentDatas and delivers a RentDataRes.
     */
    private void getRentList(ApiParams apiParams) {
        addDisposable(relatedRepository.getRentDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RentDataRes>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(RentDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Sends the business type id and the record id, in that order, to getPhoneCall. The returned
     * String and any HttpException are not passed to the view, and no loading indicator is shown.
     */
    @Override
    public void phoneCall(int businessTypeId, int id) {
        // The subscription is still registered with addDisposable and bound to the view, so it
        // ends with them like the data requests.
        addDisposable(relatedRepository.getPhoneCall(businessTypeId, id)
                .compose(RxScheduler.Flo_io_main())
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

    /**
     * Fetches dictionary entries for the given type and forwards the DictionaryBean list or the
     * HttpException. There is no onStart override, so this request never calls showLoading, yet
     * both outcomes call hideLoading first.
     */
    @Override
    public void getDictionary(int type) {
        // type is passed to getDictionarys unchanged. This request does not go through getData, so
        // no category code applies.
        addDisposable(relatedRepository.getDictionarys(type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {

                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.hideLoading();
                        mView.getDictionarySuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getDictionaryFailure(ex);
                    }
                }));
    }
}
