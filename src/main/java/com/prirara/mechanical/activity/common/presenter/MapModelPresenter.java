/*
 * Loads map-mode listings for one business category at a time and pushes the result to a
 * MapModelContract view. getData turns an integer business code into a call to one private loader.
 * Each loader calls a DataRelatedRepository method, applies RxScheduler.Flo_io_main(), converts
 * the stream with the view's bindAutoDispose, and registers it through addDisposable. On
 * completion the loader hides loading and calls setDatasSuccess or setDatasFailure. getDictionary,
 * getQueryDTO and phoneCall use the same chain with their own callbacks, and every request shares
 * relatedRepository and the mView passed to the constructor.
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
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.bean.sell.BuyDataRes;
import com.prirara.mechanical.bean.sell.SecondHandRes;
import com.prirara.mechanical.bean.sell.SellDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * 地图模式——按业务类型加载数据
 */
public class MapModelPresenter extends BasePresenter<MapModelContract.View> implements MapModelContract.Presenter {

    /**
     * Single repository used by every request this presenter starts; it is created together with
     * the presenter, so each presenter instance has its own repository object.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();

    /**
     * Hands the view to BasePresenter, which exposes it as mView; every callback in this class
     * reports to that view.
     */
    public MapModelPresenter(MapModelContract.View view) {
        super(view);
    }


    /**
     * Shows the loading indicator only when isFrist is true, then dispatches on shouldBusiness.
     * Each loader hides loading on both success and failure whatever isFrist was, so a refresh
     * with isFrist false still ends in hideLoading. Example: shouldBusiness 3 with isFrist true
     * calls showLoading, falls into the case 1/3 group and calls getRentSellList. On success that
     * loader hides loading and passes a RentSellDataRes to setDatasSuccess.
     */
    @Override
    public void getData(int shouldBusiness, ApiParams apiParams, boolean isFrist) {
        if (isFrist){
            mView.showLoading();
        }
        // Codes 1, 3 and -10001 all reach getRentSellList, 2 reaches getNeedRentList, and 4
        // through 13 each have their own loader.
        switch (shouldBusiness){
            case 13:   //项目
                getProjectInfo(apiParams, isFrist);
                break;
            case 12:   //培训课程
                getTrainingList(apiParams, isFrist);
                break;
            case 11:   //易耗件配件
                getConsumablePartsList(apiParams, isFrist);
                break;
            case 10:   //维保
                getMaintenanceList(apiParams, isFrist);
                break;
            case 9:   //车找货
                getFindGoodsList(apiParams, isFrist);
                break;
            case 8:   //货找车
                getFindCarList(apiParams, isFrist);
                break;
            case 7:   //求职找活
                getHuntJobList(apiParams, isFrist);
                break;
            case 6:   //招聘简历
                getRecruitmentList(apiParams, isFrist);
                break;

            case 5:   //二手机械
                getSecondList(apiParams, isFrist);
                break;
            case 4:   //采购机械
                getBuyList(apiParams, isFrist);
                break;

            // Shares the rent/sell request with codes 1 and 3; the loader receives only apiParams
            // and isFrist, so the request differs from theirs only through apiParams.
            case -10001:   //租赁/出售
                getRentSellList(apiParams, isFrist);
                break;
            case 1:   //出租/出售机械
            case 3:
                getRentSellList(apiParams, isFrist);
                break;
            case 2:   //求租
                getNeedRentList(apiParams, isFrist);
                break;
            // Unrecognised codes start no request, so loading is hidden here; otherwise a first
            // load with an unknown code would leave up the indicator shown by showLoading above.
            default:
                mView.hideLoading();
                break;
        }
    }

    /**
     * The repository Flowable is scheduled with RxScheduler.Flo_io_main(), converted with the
     * view's bindAutoDispose and subscribed with a NetSubscriber, and the result is registered
     * through addDisposable. The loaders below repeat this chain and differ only in the repository
     * call and the payload type.
     */
    private void getProjectInfo(ApiParams apiParams, boolean isFrist) {
        addDisposable(relatedRepository.getProjectInfoMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ProjectDataRes>(){
                    // Hides loading before handing the ProjectDataRes to the view, so the view
                    // receives data after its indicator has been dismissed.
                    @Override
                    protected void onSuccess(ProjectDataRes data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    // Failures arrive as an HttpException and follow the same hide-then-report
                    // order through setDatasFailure.
                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    //获取培训课程数据
    private void getTrainingList(ApiParams apiParams, boolean isFrist) {
        // Same chain with getTrainingMapData; the view receives a TrainingDataRes through
        // setDatasSuccess.
        addDisposable(relatedRepository.getTrainingMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<TrainingDataRes>(){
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


    //获取易耗件配件数据
    private void getConsumablePartsList(ApiParams apiParams, boolean isFrist) {
        // Same chain with getConsumableMapData; success delivers a ConsumableDataRes.
        addDisposable(relatedRepository.getConsumableMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ConsumableDataRes>(){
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

    //获取维保信息
    private void getMaintenanceList(ApiParams apiParams, boolean isFrist) {
        // Same chain with getMaintenanceMapData; success delivers a MaintenanceDataRes.
        addDisposable(relatedRepository.getMaintenanceMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MaintenanceDataRes>(){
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

    //获取车找货信息
    private void getFindGoodsList(ApiParams apiParams, boolean isFrist) {
        // Requests getCarFindGoodsMapData, used for business code 9, and delivers a
        // CarFindGoodsDataRes.
        addDisposable(relatedRepository.getCarFindGoodsMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<CarFindGoodsDataRes>(){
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

    //获取货找车信息
    private void getFindCarList(ApiParams apiParams, boolean isFrist) {
        // Requests getGoodsFindCarMapData, used for business code 8, and delivers a
        // GoodsFindCarDataRes.
        addDisposable(relatedRepository.getGoodsFindCarMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<GoodsFindCarDataRes>(){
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

    //获取求职找活信息
    private void getHuntJobList(ApiParams apiParams, boolean isFrist) {
        // Requests getHuntJobMapData for code 7; the HuntJobDataRes goes to the same
        // setDatasSuccess as every other category.
        addDisposable(relatedRepository.getHuntJobMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<HuntJobDataRes>(){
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
    //获取招聘简历信息
    private void getRecruitmentList(ApiParams apiParams, boolean isFrist) {
        // Requests getRecruitmentMapData for code 6 and delivers a RecruitmentDataRes.
        addDisposable(relatedRepository.getRecruitmentMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RecruitmentDataRes>(){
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


    //获取二手机械信息
    private void getSecondList(ApiParams apiParams, boolean isFrist) {
        // Requests getSecondMapData for code 5; the payload type is SecondHandRes.
        addDisposable(relatedRepository.getSecondMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SecondHandRes>(){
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

    //采购机械
    private void getBuyList(ApiParams apiParams, boolean isFrist) {
        // Requests getBuyMapData for code 4 and delivers a BuyDataRes.
        addDisposable(relatedRepository.getBuyMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<BuyDataRes>(){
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
    //获取销售机械
    private void getSellList(ApiParams apiParams) {
        // Unlike the other loaders it takes no isFrist flag; it delivers a SellDataRes through the
        // same setDatasSuccess and setDatasFailure callbacks.
        addDisposable(relatedRepository.getSellMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SellDataRes>(){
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
    //获取求租机械数据
    private void getNeedRentList(ApiParams apiParams, boolean isFrist) {
        // Requests getNeedRentMapData for code 2 and delivers a NeedRentDataRes.
        addDisposable(relatedRepository.getNeedRentMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<NeedRentDataRes>(){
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
    //获取出租机械
    private void getRentList(ApiParams apiParams) {
        // Takes no isFrist flag; it requests getRentMapData and delivers a RentDataRes through the
        // shared callbacks.
        addDisposable(relatedRepository.getRentMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RentDataRes>(){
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

    //获取租赁/出售机械数据
    private void getRentSellList(ApiParams apiParams, boolean isFrist) {
        // Serves codes 1, 3 and -10001 alike, so all three receive a RentSellDataRes from
        // getRentSellMapData.
        addDisposable(relatedRepository.getRentSellMapData(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RentSellDataRes>(){
                    @Override
                    protected void onSuccess(RentSellDataRes data) {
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
     * Sends getPhoneCall for the given business type id and record id on the same scheduled,
     * auto-disposed chain. It neither shows nor hides loading, and the String result is not passed
     * on to the view.
     */
    @Override
    public void phoneCall(int businessTypeId, long id) {
        addDisposable(relatedRepository.getPhoneCall(businessTypeId, id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>(){
                    @Override
                    protected void onSuccess(String s) {

                    }

                    @Override
                    protected void onFailure(HttpException ex) {

                    }
                }));
    }

    /**
     * Loads the dictionary list for one type. It passes type back in both getDictionarySuccess and
     * getDictionaryFailure, so a view that asks for several types can tell which response arrived.
     * It hides loading on both outcomes although it never calls showLoading itself.
     */
    @Override
    public void getDictionary(int type) {
        addDisposable(relatedRepository.getDictionarys(type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.hideLoading();
                        mView.getDictionarySuccess(type, data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getDictionaryFailure(type, ex);
                    }
                })
        );
    }

    /**
     * Fetches filter information through getRentMapFilterInfo, typed as RentSellDataRes like the
     * rent/sell list. Results go to getQueryDTOSuccess or getQueryDTOFailure, so filter data never
     * reaches setDatasSuccess and is kept apart from list data.
     */
    @Override
    public void getQueryDTO(ApiParams params) {
        addDisposable(relatedRepository.getRentMapFilterInfo(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RentSellDataRes>() {
                    @Override
                    protected void onSuccess(RentSellDataRes data) {
                        mView.hideLoading();
                        mView.getQueryDTOSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getQueryDTOFailure(ex);
                    }
                })
        );
    }
}
