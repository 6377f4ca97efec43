/*
 * Implements UserBusinessDataSource by turning each call into one request on the service object
 * taken from RetrofitHttpUtil.getInstance().getService(), or in memberSellListRelease from the
 * inherited getService(). Each method returns the Flowable without subscribing to it, so the
 * caller decides threading and when the request runs. Requests are signed in one of two ways.
 * Calls with plain ids put string values into a LinkedHashMap and pass it to MyTools.doGetEncrypt.
 * List and form calls take a caller-filled ApiParams and hand over both the object and the string
 * it produces. The class declares no fields of its own and fetches the service again on every
 * call.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.company.bean.BuyCardItem;
import com.prirara.mechanical.activity.company.bean.NeedRentCardItem;
import com.prirara.mechanical.activity.company.bean.RentCardItem;
import com.prirara.mechanical.activity.company.bean.SecCardDto;
import com.prirara.mechanical.activity.company.bean.SellCardItem;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreItem;
import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.activity.user.bean.AutoRefreshData;
import com.prirara.mechanical.bean.AgreementWrapperBean;
import com.prirara.mechanical.bean.BillDetailBean;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.bean.EquipmentPageInfoBean;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.RefreshDetailBean;
import com.prirara.mechanical.bean.RefreshOpenCloseBean;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.bean.UserDetailTagBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.WalletDetailPageInfoBean;
import com.prirara.mechanical.bean.WithdrawPageInfoBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.bean.sell.BuyDataBean;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.util.MyTools;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 用户业务数据仓库，对获取数据方式的具体实现
 */
public class UserBusinessRepository extends AbsDataRepository implements UserBusinessDataSource {

    /**
     * Builds a one-entry map whose only key is "memberId" and signs it, then passes the same
     * memberId as the request argument next to that signature. String.valueOf(Long) goes through
     * valueOf(Object), so a null memberId is signed as the text "null" rather than throwing here.
     */
    @Override
    public Flowable<NetResponse<List<BusinessTypeBean>>> userFavoriteTypes(Long memberId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("memberId", String.valueOf(memberId));
        String encrypt = MyTools.doGetEncrypt(params);

        return RetrofitHttpUtil.getInstance().getService().userFavoriteTypes(memberId, encrypt);
    }

    /**
     * Follows the same one-key signing as userFavoriteTypes, but for browse history. The value put
     * under "memberId" and the value sent as the argument have to stay the same, or the signature
     * no longer describes the request.
     */
    @Override
    public Flowable<NetResponse<List<BusinessTypeBean>>> userBrowseHistoryTypes(Long memberId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("memberId", String.valueOf(memberId));
        String encrypt = MyTools.doGetEncrypt(params);

        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryTypes(memberId, encrypt);
    }

    /**
     * Follows the same signing pattern again, for the types the member has published. Only the
     * service method differs from the two calls above.
     */
    @Override
    public Flowable<NetResponse<List<BusinessTypeBean>>> userPublishTypes(Long memberId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("memberId", String.valueOf(memberId));
        String encrypt = MyTools.doGetEncrypt(params);

        return RetrofitHttpUtil.getInstance().getService().userPublishTypes(memberId, encrypt);
    }

    @Override
    public Flowable<NetResponse<String>> deleteBrowseHistory(Long id, Long memberId, int businessTypeId) {
        // LinkedHashMap iterates in insertion order, so doGetEncrypt sees id, then memberId, then
        // businessTypeId. Reordering these put calls changes what is signed. businessTypeId is a
        // primitive int and always yields digits, for example 3 becomes "3".
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", String.valueOf(id));
        params.put("memberId", String.valueOf(memberId));
        params.put("businessTypeId", String.valueOf(businessTypeId));
        String encrypt = MyTools.doGetEncrypt(params);

        return RetrofitHttpUtil.getInstance().getService().deleteBrowseHistory(id, memberId,businessTypeId,encrypt);
    }

    /**
     * From here on, list calls take an ApiParams the caller has already filled and send it
     * together with its own signature. getEncrypt() runs when this method is called, so params
     * should be complete before the call and left unchanged afterwards.
     */
    @Override
    public Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> userFavoriteRents(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userFavoriteRents(memberId, params, params.getEncrypt());
    }

    /**
     * Differs from userFavoriteRents only in the service endpoint called. The ApiParams signing
     * rule described above applies unchanged.
     */
    @Override
    public Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> userBrowseHistoryRents(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryRents(memberId, params, params.getEncrypt());
    }

    /**
     * Returns the member's published rent listings in the same UserListPageInfoBean<RentDataBean>
     * page wrapper as the favorite and history calls.
     */
    @Override
    public Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> userPublishRents(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishRents(memberId, params, params.getEncrypt());
    }


    /**
     * Android端拿出租列表
     *
     * @param params 参数
     */
    public Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> memberRentListRelease(ApiParams params) {
        // Takes no memberId argument, so anything that selects a member has to travel inside
        // params. It therefore also falls under the signature that getEncrypt() computes.
        return RetrofitHttpUtil.getInstance().getService().memberRentListRelease(params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<PageInfoBean<RentCardItem>>> memberRentList(Long memberId, ApiParams params) {
        // Returns a PageInfoBean<RentCardItem>, not the UserListPageInfoBean<RentDataBean> used by
        // the three rent lists above. Callers cannot share paging code between them without
        // adapting.
        return RetrofitHttpUtil.getInstance().getService().memberRentList(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> userFavoriteNeedRents(Long memberId, ApiParams params) {
        // Starts the need-rent group: favorite, history and publish calls, all paged as
        // UserListPageInfoBean<NeedRentDataBean>.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteNeedRents(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> userBrowseHistoryNeedRents(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryNeedRents(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> userPublishNeedRents(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishNeedRents(memberId, params, params.getEncrypt());
    }

    /**
     * Android端拿求租列表
     *
     * @param params 参数
     */
    public Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> memberNeedRentListRelease(ApiParams params) {
        // Works like memberRentListRelease: the only arguments are params and its signature, with
        // no separate member id.
        return RetrofitHttpUtil.getInstance().getService().memberNeedRentListRelease(params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<PageInfoBean<NeedRentCardItem>>> memberNeedRentList(Long memberId, ApiParams params) {
        // Pairs with memberRentList. It returns PageInfoBean<NeedRentCardItem>, a different
        // element type from the user lists above.
        return RetrofitHttpUtil.getInstance().getService().memberNeedRentList(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> userFavoriteSell(Long memberId, ApiParams params) {
        // Starts the sell group. All three user lists here share the SellDataBean element type.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteSell(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> userBrowseHistorySell(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistorySell(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> userPublishSell(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishSell(memberId, params, params.getEncrypt());
    }

    /**
     * Android端拿出售列表
     *
     * @param params 参数
     */
    public Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> memberSellListRelease(ApiParams params) {
        // Unlike its neighbours, this goes through getService() inherited from AbsDataRepository
        // and signs with params.encrypt() instead of getEncrypt().
        return getService().memberSellListRelease(params, params.encrypt());
    }

    @Override
    public Flowable<NetResponse<PageInfoBean<SellCardItem>>> memberSellList(long memberId, ApiParams params) {
        // memberId is a primitive long here. A null Long handed in by a caller fails on unboxing
        // before this method body runs.
        return RetrofitHttpUtil.getInstance().getService().memberSellList(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> userFavoriteBuy(Long memberId, ApiParams params) {
        // Starts the buy group, paged as UserListPageInfoBean<BuyDataBean>.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteBuy(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> userBrowseHistoryBuy(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryBuy(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> userPublishBuy(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishBuy(memberId, params, params.getEncrypt());
    }

    /**
     * Android端拿求购列表
     *
     * @param params 参数
     */
    public Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> memberBuyListRelease(ApiParams params) {
        // Takes only params, like the other *ListRelease methods in this class.
        return RetrofitHttpUtil.getInstance().getService().memberBuyListRelease(params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<PageInfoBean<BuyCardItem>>> memberBuyList(Long memberId, ApiParams params) {
        // Returns PageInfoBean<BuyCardItem>, matching the card-style lists for rent, need-rent and
        // sell.
        return RetrofitHttpUtil.getInstance().getService().memberBuyList(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<SecCardDto>> userFavoriteSecondHand(Long memberId, ApiParams params) {
        // Favorite and history second-hand calls return a SecCardDto rather than a page bean, so
        // their result shape differs from the other favorite lists.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteSecondHand(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<SecCardDto>> userBrowseHistorySecondHand(Long memberId, ApiParams params) {
        // Returns the same SecCardDto shape as userFavoriteSecondHand, so both can be handled by
        // the same code.
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistorySecondHand(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<SecondHandDataBean>>> userPublishSecondHand(Long memberId, ApiParams params) {
        // Unlike the favorite and history second-hand calls, the published list comes back as
        // UserListPageInfoBean<SecondHandDataBean>.
        return RetrofitHttpUtil.getInstance().getService().userPublishSecondHand(memberId, params, params.getEncrypt());
    }

    /**
     * Android端拿二手列表
     *
     * @param params 参数
     */
    @Override
    public Flowable<NetResponse<SecCardDto>> memberSecList(Long memberId,ApiParams params) {
        // Returns SecCardDto, the same shape as the favorite and history second-hand calls, and
        // takes memberId as well as params.
        return RetrofitHttpUtil.getInstance().getService().memberSecList(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<RecruitmentDataBean>>> userFavoriteRecruitment(Long memberId, ApiParams params) {
        // Starts the recruitment group. All three calls share the ApiParams signing pattern.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteRecruitment(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<RecruitmentDataBean>>> userBrowseHistoryRecruitment(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryRecruitment(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<RecruitmentDataBean>>> userPublishRecruitment(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishRecruitment(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<HuntJobDataBean>>> userFavoriteHuntJob(Long memberId, ApiParams params) {
        // Starts the job-hunting group, paged as UserListPageInfoBean<HuntJobDataBean>.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteHuntJob(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<HuntJobDataBean>>> userBrowseHistoryHuntJob(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryHuntJob(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<HuntJobDataBean>>> userPublishHuntJob(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishHuntJob(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<GoodsFindCarBean>>> userFavoriteGoodsFindCar(Long memberId, ApiParams params) {
        // Starts the goods-find-car group, which uses the GoodsFindCarBean element type.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteGoodsFindCar(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<GoodsFindCarBean>>> userBrowseHistoryGoodsFindCar(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryGoodsFindCar(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<GoodsFindCarBean>>> userPublishGoodsFindCar(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishGoodsFindCar(memberId, params, params.getEncrypt());
    }


    @Override
    public Flowable<NetResponse<UserListPageInfoBean<CarFindGoodsBean>>> userFavoriteCarFindGoods(Long memberId, ApiParams params) {
        // Starts the car-find-goods group, the counterpart of the group above, using
        // CarFindGoodsBean.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteCarFindGoods(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<CarFindGoodsBean>>> userBrowseHistoryCarFindGoods(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryCarFindGoods(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<CarFindGoodsBean>>> userPublishCarFindGoods(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishCarFindGoods(memberId, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<TransportItem>>> userPublishTransport(Long memberId, ApiParams params) {
        // The transport calls sign with params.encrypt() rather than params.getEncrypt(). A
        // maintainer changing the signing should check both methods on ApiParams.
        return RetrofitHttpUtil.getInstance().getService().userPublishTransport(memberId, params, params.encrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<TransportItem>>> userFavouriteTransport(Long memberId, ApiParams params) {
        // The spelling userFavouriteTransport is what both this interface method and the service
        // method are called. Renaming one side alone breaks the call.
        return RetrofitHttpUtil.getInstance().getService().userFavouriteTransport(memberId, params, params.encrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<TransportItem>>> userBrowseHistoryTransport(Long memberId, ApiParams params) {
        // Signs with params.encrypt(), like the other two transport calls.
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryTransport(memberId, params, params.encrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<MaintenanceItem>>> userFavoriteMaintenance(Long memberId, ApiParams params) {
        // Delegates to the service's userFavoriteMaintenanceNew endpoint, not a method of the same
        // name.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteMaintenanceNew(memberId, params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<MaintenanceItem>>> userBrowseHistoryMaintenance(Long memberId, ApiParams params) {
        // Likewise maps to userBrowseHistoryMaintenanceNew on the service.
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryMaintenanceNew(memberId, params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<MaintenanceItem>>> userPublishMaintenance(long memberId, ApiParams params) {
        // Takes memberId as a primitive long, unlike the Long used by its maintenance siblings,
        // and calls userPublishMaintenanceNew.
        return RetrofitHttpUtil.getInstance().getService().userPublishMaintenanceNew(memberId,params,
            params.getEncrypt());
    }

    public Flowable<NetResponse<UserListPageInfoBean<RepairStoreItem>>> userFavoriteRepairStore(long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userFavoriteRepairStore(memberId,params,params.getEncrypt());
    }

    /**
     * Mirrors userFavoriteRepairStore for browse history, with the same primitive long memberId.
     */
    public Flowable<NetResponse<UserListPageInfoBean<RepairStoreItem>>> userBrowseHistoryRepairStore(long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryRepairStore(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<ConsumableDataBean>>> userFavoriteConsumable(Long memberId,ApiParams params) {
        // Starts the consumable group, paged as UserListPageInfoBean<ConsumableDataBean>.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteConsumable(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<ConsumableDataBean>>> userBrowseHistoryConsumable(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryConsumable(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<ConsumableDataBean>>> userPublishConsumable(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishConsumable(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<TrainingDataBean>>> userFavoriteTraining(Long memberId, ApiParams params) {
        // Starts the training group, paged as UserListPageInfoBean<TrainingDataBean>.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteTraining(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<TrainingDataBean>>> userBrowseHistoryTraining(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryTraining(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<TrainingDataBean>>> userPublishTraining(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishTraining(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<ProjectInfoItem>>> userFavoriteProjectInfo(Long memberId, ApiParams params) {
        // Starts the project-info group, paged as UserListPageInfoBean<ProjectInfoItem>.
        return RetrofitHttpUtil.getInstance().getService().userFavoriteProjectInfo(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<ProjectInfoItem>>> userBrowseHistoryProjectInfo(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userBrowseHistoryProjectInfo(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserListPageInfoBean<ProjectInfoItem>>> userPublishProjectInfo(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().userPublishProjectInfo(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserBusinessRefreshBean>> userBusinessRefresh(Long id, int businessTypeId) {
        // The ApiParams here exists only to produce the signature. The request itself receives id
        // and businessTypeId as separate arguments. id.toString() throws NullPointerException on a
        // null id. For id 15 and type 2, the signed values are "15" and "2".
        ApiParams apiParams = new ApiParams().ofGet()
                .fluentPut("id",id.toString())
                .fluentPut("businessTypeId", String.valueOf(businessTypeId));
        return RetrofitHttpUtil.getInstance().getService().userBusinessRefresh(id,businessTypeId,apiParams.encrypt());
    }

    @Override
    public Flowable<NetResponse<String>> userBusinessOutAway(Long memberId,Long id, int businessTypeId) {
        // Takes a listing down. It signs memberId, id and businessTypeId in that insertion order
        // and sends the same three values beside the signature.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("memberId", String.valueOf(memberId));
        params.put("id", String.valueOf(id));
        params.put("businessTypeId", String.valueOf(businessTypeId));
        String encrypt = MyTools.doGetEncrypt(params);

        return RetrofitHttpUtil.getInstance().getService().userBusinessOutAway(memberId,id,businessTypeId,encrypt);
    }

    @Override
    public Flowable<NetResponse<String>> userBusinessPutAway(Long memberId,Long id, int businessTypeId) {
        // Uses the same three keys in the same order as userBusinessOutAway. The two differ only
        // in the service endpoint, which puts the listing back up.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("memberId", String.valueOf(memberId));
        params.put("id", String.valueOf(id));
        params.put("businessTypeId", String.valueOf(businessTypeId));
        String encrypt = MyTools.doGetEncrypt(params);

        return RetrofitHttpUtil.getInstance().getService().userBusinessPutAway(memberId,id,businessTypeId,encrypt);
    }

    @Override
    public Flowable<NetResponse<String>> userBusinessDelete(Long memberId,Long id, int businessTypeId) {
        // Uses toString() instead of String.valueOf. A null memberId or id therefore throws
        // NullPointerException here, while the out-away and put-away calls would sign "null".
        Map<String, String> params = new LinkedHashMap<>();
        params.put("memberId", memberId.toString());
        params.put("id", id.toString());
        params.put("businessTypeId", String.valueOf(businessTypeId));
        String encrypt = MyTools.doGetEncrypt(params);
        return RetrofitHttpUtil.getInstance().getService().userBusinessDelete(memberId,id,businessTypeId,encrypt);
    }

    @Override
    public Flowable<NetResponse<AgreementWrapperBean>> getPrivacyAgreement() {
        // Takes no arguments and passes nothing to the service, so no signature is built for this
        // request.
        return RetrofitHttpUtil.getInstance().getService().getPrivacyAgreement();
    }

    @Override
    public Flowable<NetResponse<WalletDetailPageInfoBean>> walletList(ApiParams params) {
        // The wallet and withdraw calls take only a filled ApiParams. Any member or paging values
        // must already be inside it.
        return RetrofitHttpUtil.getInstance().getService().walletList(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> addWithdraw(ApiParams params) {
        // Sends the withdraw request built by the caller, together with the signature getEncrypt()
        // computes over it.
        return RetrofitHttpUtil.getInstance().getService().addWithdraw(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<WithdrawPageInfoBean>> withdrawRecord(ApiParams params) {
        // Fetches the withdraw history as one WithdrawPageInfoBean, signed from the caller's
        // params.
        return RetrofitHttpUtil.getInstance().getService().withdrawRecord(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<BillDetailBean>> billDetail(Long id, Long memberId) {
        // Signs id and then memberId. The signature is passed inline, so the map is used only to
        // build it.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", String.valueOf(id));
        params.put("memberId", String.valueOf(memberId));
        return RetrofitHttpUtil.getInstance().getService().billDetail(id,memberId,MyTools.doGetEncrypt(params));
    }

    @Override
    public Flowable<NetResponse<Double>> getBalance(Long memberId) {
        // Sends memberId alone, with no signature argument, and the response body is a Double.
        return RetrofitHttpUtil.getInstance().getService().getBalance(memberId);
    }

    @Override
    public Flowable<NetResponse<EquipmentPageInfoBean>> deviceList(Long memberId, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().deviceList(memberId,params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> deleteDevice(Long deviceId) {
        // The device id is signed under the key "memberDeviceId", not "deviceId". The value sent
        // as the request argument is the same deviceId. A null deviceId throws
        // NullPointerException on toString().
        Map<String, String> params = new LinkedHashMap<>();
        params.put("memberDeviceId", deviceId.toString());
        return RetrofitHttpUtil.getInstance().getService().deleteDevice(deviceId,MyTools.doGetEncrypt(params));
    }

    @Override
    public Flowable<NetResponse<String>> updateDevice(ApiParams params) {
        // Update and add device both send a caller-built ApiParams with its signature.
        return RetrofitHttpUtil.getInstance().getService().updateDevice(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> addDevice(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().addDevice(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateRealNameAuthInfo(ApiParams params) {
        return null;
    }

    @Override
    public Flowable<NetResponse<String>> personalRealNameAuth(ApiParams params) {
        // Personal and company verification each send a caller-built ApiParams to their own
        // endpoint.
        return RetrofitHttpUtil.getInstance().getService().personalRealNameAuth(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> companyRealNameAuth(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().companyRealNameAuth(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> getPersonalRealNameAuthInfo(ApiParams params) {
        return null;
    }

    @Override
    public Flowable<NetResponse<String>> getCompanyRealNameAuthInfo(Long id) {
        return null;
    }

    @Override
    public Flowable<NetResponse<String>> addMaintenanceService(ApiParams params) {
        // Sends the caller's ApiParams and its signature to addMaintenanceService.
        return RetrofitHttpUtil.getInstance().getService().addMaintenanceService(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<List<UserDetailTagBean>>> getBusinessPublishNum(Long memberId) {
        Map<String, String> params = new LinkedHashMap<>();
        // A null memberId throws NullPointerException here through toString(). The result is a
        // list of UserDetailTagBean.
        params.put("memberId", memberId.toString());
        return RetrofitHttpUtil.getInstance().getService().getBusinessPublishNum(memberId,MyTools.doGetEncrypt(params));
    }

    @Override
    public Flowable<NetResponse<UserInfoBean>> updateProfileInfo(ApiParams params) {
        // Returns a UserInfoBean rather than a plain String, so the caller receives the updated
        // profile in the response.
        return RetrofitHttpUtil.getInstance().getService().updateProfileInfo(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> saveRefreshSetting(ApiParams params) {
        // Saving, toggling and deleting refresh settings all take a caller-built ApiParams.
        return RetrofitHttpUtil.getInstance().getService().saveRefreshSetting(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<RefreshDetailBean>> getRefreshSetting(long memberId) {
        // Takes a primitive long memberId and sends it with no signature argument.
        return RetrofitHttpUtil.getInstance().getService().getRefreshSetting(memberId);
    }

    @Override
    public Flowable<NetResponse<RefreshOpenCloseBean>> openOrCloseRefresh(ApiParams params) {
        // Returns a RefreshOpenCloseBean, unlike the String results of the save and delete calls.
        return RetrofitHttpUtil.getInstance().getService().openOrCloseRefresh(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> deleteRefreshSetting(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().deleteRefreshSetting(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> majorPush(long businessId, long businessType) {
        // Puts the long values straight into ApiParams without ofGet(), unlike userBusinessRefresh
        // and listByRefresh. The whole object is then sent together with its signature.
        ApiParams apiParams = new ApiParams().fluentPut("businessId",businessId).fluentPut("businessTypeId",businessType);
        return RetrofitHttpUtil.getInstance().getService().majorPush(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<AutoRefreshData>> listByRefresh(int businessTypeId) {
        // The single-key ApiParams only feeds getEncrypt(). The request carries businessTypeId as
        // its own argument, so the signed key and the sent value must match.
        ApiParams params = new ApiParams().ofGet().fluentPut("businessTypeId", businessTypeId);
        String encrypt = params.getEncrypt();

        return RetrofitHttpUtil.getInstance().getService().listByRefresh(businessTypeId,encrypt);
    }

    @Override
    public Flowable<NetResponse<String>> refreshNow(ApiParams params) {

        // Passes the caller's ApiParams and its signature to refreshNow unchanged.
        return RetrofitHttpUtil.getInstance().getService().refreshNow(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> timedRefresh(ApiParams params) {

        // Passes the caller's ApiParams and its signature to timedRefresh, in the same way as
        // refreshNow.
        return RetrofitHttpUtil.getInstance().getService().timedRefresh(params,params.getEncrypt());
    }


}
