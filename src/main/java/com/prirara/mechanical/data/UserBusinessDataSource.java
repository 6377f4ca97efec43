/*
 * Declares the user-centre data operations as Flowable calls yielding NetResponse envelopes. They
 * cover real-name authentication, the user's published, favourited and browsed listings per
 * business category, and business-type lists. They also cover listing refresh settings, shelving
 * and deletion, balance and withdrawals, devices, profile updates and the privacy agreement. Most
 * listing queries pair an id with an ApiParams carrying the remaining query values, and most
 * return UserListPageInfoBean pages. How each request is built and signed is left to the
 * implementation.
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

import io.reactivex.Flowable;

import java.util.List;

/**
 * From buy to project, each category declares three queries in the order publish, favourite and
 * browse history. Most take a boxed Long id plus an ApiParams; the exceptions are noted where they
 * occur.
 */
public interface UserBusinessDataSource {


    // 个人认证获取信息
    Flowable<NetResponse<String>> getPersonalRealNameAuthInfo(ApiParams apiParams);

    // 个人认证信息提交
    Flowable<NetResponse<String>> personalRealNameAuth(ApiParams apiParams);

    // 企业认证获取信息
    Flowable<NetResponse<String>> getCompanyRealNameAuthInfo(Long id);

    // 企业认证信息提交
    Flowable<NetResponse<String>> companyRealNameAuth(ApiParams apiParams);

    // 真实认证信息修改
    Flowable<NetResponse<String>> updateRealNameAuthInfo(ApiParams apiParams);

    //                      个人中心-业务管理
    //----------------------------------------------------------------------------------------------------------------------------

    //--- 求购
    Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> userPublishBuy(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> userFavoriteBuy(Long id, ApiParams apiParams);
    /**
     * Browse history for buy uses the same paged type as publish and favourites.
     */
    Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> userBrowseHistoryBuy(Long id, ApiParams apiParams);

    //--- 出售
    Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> userPublishSell(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> userFavoriteSell(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> userBrowseHistorySell(Long id, ApiParams apiParams);

    //--- 出租
    Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> userPublishRents(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> userFavoriteRents(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> userBrowseHistoryRents(Long id, ApiParams apiParams);

    //--- 求租
    Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> userPublishNeedRents(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> userFavoriteNeedRents(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> userBrowseHistoryNeedRents(Long id, ApiParams apiParams);

    //--- 二手
    Flowable<NetResponse<UserListPageInfoBean<SecondHandDataBean>>> userPublishSecondHand(Long id, ApiParams apiParams);
    /**
     * Unlike the paged results of the other categories, second-hand favourites come back as a
     * SecCardDto, the type memberSecList also returns.
     */
    Flowable<NetResponse<SecCardDto>> userFavoriteSecondHand(Long id, ApiParams apiParams);

    /**
     * Second-hand browse history also yields SecCardDto, so callers must handle this pair apart
     * from the paged userPublishSecondHand.
     */
    Flowable<NetResponse<SecCardDto>> userBrowseHistorySecondHand(Long id, ApiParams apiParams);

    //--- 运输
    Flowable<NetResponse<UserListPageInfoBean<TransportItem>>> userPublishTransport(Long id, ApiParams apiParams);

    /**
     * This name is spelled Favourite, with a u, unlike the Favorite methods of the other
     * categories.
     */
    Flowable<NetResponse<UserListPageInfoBean<TransportItem>>> userFavouriteTransport(Long id, ApiParams apiParams);

    Flowable<NetResponse<UserListPageInfoBean<TransportItem>>> userBrowseHistoryTransport(Long id, ApiParams apiParams);

    //--- 维修保养
    Flowable<NetResponse<UserListPageInfoBean<MaintenanceItem>>> userPublishMaintenance(long memberId, ApiParams params);

    /**
     * Maintenance publish takes a primitive long memberId, which cannot be null. This favourite
     * query and the browse-history one take a boxed Long, which can.
     */
    Flowable<NetResponse<UserListPageInfoBean<MaintenanceItem>>> userFavoriteMaintenance(Long id, ApiParams apiParams);

    Flowable<NetResponse<UserListPageInfoBean<MaintenanceItem>>> userBrowseHistoryMaintenance(Long id, ApiParams apiParams);

    //--- 耗材配件
    Flowable<NetResponse<UserListPageInfoBean<ConsumableDataBean>>> userPublishConsumable(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<ConsumableDataBean>>> userFavoriteConsumable(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<ConsumableDataBean>>> userBrowseHistoryConsumable(Long id, ApiParams apiParams);

    //--- 招聘
    Flowable<NetResponse<UserListPageInfoBean<RecruitmentDataBean>>> userPublishRecruitment(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<RecruitmentDataBean>>> userFavoriteRecruitment(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<RecruitmentDataBean>>> userBrowseHistoryRecruitment(Long id, ApiParams apiParams);

    //--- 求职
    Flowable<NetResponse<UserListPageInfoBean<HuntJobDataBean>>> userPublishHuntJob(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<HuntJobDataBean>>> userFavoriteHuntJob(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<HuntJobDataBean>>> userBrowseHistoryHuntJob(Long id, ApiParams apiParams);

    //--- 培训
    Flowable<NetResponse<UserListPageInfoBean<TrainingDataBean>>> userPublishTraining(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<TrainingDataBean>>> userFavoriteTraining(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<TrainingDataBean>>> userBrowseHistoryTraining(Long id, ApiParams apiParams);

    //--- 找车
    Flowable<NetResponse<UserListPageInfoBean<GoodsFindCarBean>>> userPublishGoodsFindCar(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<GoodsFindCarBean>>> userFavoriteGoodsFindCar(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<GoodsFindCarBean>>> userBrowseHistoryGoodsFindCar(Long id, ApiParams apiParams);

    //--- 找货
    Flowable<NetResponse<UserListPageInfoBean<CarFindGoodsBean>>> userPublishCarFindGoods(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<CarFindGoodsBean>>> userFavoriteCarFindGoods(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<CarFindGoodsBean>>> userBrowseHistoryCarFindGoods(Long id, ApiParams apiParams);

    //--- 项目
    Flowable<NetResponse<UserListPageInfoBean<ProjectInfoItem>>> userPublishProjectInfo(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<ProjectInfoItem>>> userFavoriteProjectInfo(Long id, ApiParams apiParams);
    Flowable<NetResponse<UserListPageInfoBean<ProjectInfoItem>>> userBrowseHistoryProjectInfo(Long id, ApiParams apiParams);

    //-----------------------------------------------------------------------------------------------------------------
    //                      个人中心-业务类型
    Flowable<NetResponse<List<BusinessTypeBean>>> userPublishTypes(Long memberId);
    /**
     * Like userPublishTypes, this takes only the member id and returns a plain List of
     * BusinessTypeBean rather than a paged wrapper.
     */
    Flowable<NetResponse<List<BusinessTypeBean>>> userFavoriteTypes(Long memberId);
    Flowable<NetResponse<List<BusinessTypeBean>>> userBrowseHistoryTypes(Long memberId);

    //-----------------------------------------------------------------------------------------------------------------
    //                      个人中心-业务管理-刷新

    //-----刷新列表
    Flowable<NetResponse<AutoRefreshData>> listByRefresh(int type);


    //-----刷新设置
    Flowable<NetResponse<RefreshDetailBean>> getRefreshSetting(long id);
    /**
     * Deleting and saving a refresh setting both take ApiParams, while getRefreshSetting reads one
     * by a primitive long id alone.
     */
    Flowable<NetResponse<String>> deleteRefreshSetting(ApiParams apiParams);
    Flowable<NetResponse<String>> saveRefreshSetting(ApiParams apiParams);

    //-----刷新/推广按钮
    //----立即刷新
    Flowable<NetResponse<String>> refreshNow(ApiParams apiParams);
    //---定时刷新
    Flowable<NetResponse<String>> timedRefresh(ApiParams apiParams);
    //---开启/关闭刷新
    Flowable<NetResponse<RefreshOpenCloseBean>> openOrCloseRefresh(ApiParams apiParams);

    //-----上/下架
    //---上架&推广
    Flowable<NetResponse<String>> majorPush(long businessId,long businessType);
    //---上架
    Flowable<NetResponse<String>> userBusinessPutAway(Long type, Long memberId, int id);
    //---下架
    Flowable<NetResponse<String>> userBusinessOutAway(Long type, Long memberId, int id);
    //---删除
    Flowable<NetResponse<String>> userBusinessDelete(Long type, Long memberId, int id);
    /**
     * The put-away, out-away and delete calls take a type, a member id and an int item id. This
     * takes only the member id and an int type, and returns a UserBusinessRefreshBean.
     */
    Flowable<NetResponse<UserBusinessRefreshBean>> userBusinessRefresh(Long memberId, int type);

    //-----------------------------------------------------------------------------------------------------------------

    //机信通账户数据
    //余额
    Flowable<NetResponse<Double>> getBalance(Long memberId);
    //提现明细
    Flowable<NetResponse<WithdrawPageInfoBean>> withdrawRecord(ApiParams apiParams);
    //提现
    Flowable<NetResponse<String>> addWithdraw(ApiParams apiParams);
    //钱包详细记录
    Flowable<NetResponse<WalletDetailPageInfoBean>> walletList(ApiParams apiParams);

    /**
     * Takes only the member id and answers with a list of UserDetailTagBean.
     */
    Flowable<NetResponse<List<UserDetailTagBean>>> getBusinessPublishNum(Long memberId);
    /**
     * The member list queries pair a type with ApiParams and return PageInfoBean pages. This one
     * takes the type as a primitive long, while the buy, rent and need-rent variants take a boxed
     * Long.
     */
    Flowable<NetResponse<PageInfoBean<SellCardItem>>> memberSellList(long type, ApiParams params);
    Flowable<NetResponse<PageInfoBean<BuyCardItem>>> memberBuyList(Long type, ApiParams params);
    Flowable<NetResponse<PageInfoBean<RentCardItem>>> memberRentList(Long type, ApiParams params);
    Flowable<NetResponse<PageInfoBean<NeedRentCardItem>>> memberNeedRentList(Long type, ApiParams params);

    /**
     * The second-hand member list returns SecCardDto instead of a PageInfoBean, matching
     * userFavoriteSecondHand and userBrowseHistorySecondHand.
     */
    Flowable<NetResponse<SecCardDto>> memberSecList(Long type, ApiParams params);

    /**
     * Devices are listed by an id plus ApiParams into an EquipmentPageInfoBean. Deleting needs
     * only the id, while adding and updating send everything through ApiParams.
     */
    Flowable<NetResponse<EquipmentPageInfoBean>> deviceList(Long id, ApiParams apiParams);
    Flowable<NetResponse<String>> deleteDevice(Long id);
    Flowable<NetResponse<String>> addDevice(ApiParams apiParams);
    Flowable<NetResponse<String>> updateDevice(ApiParams apiParams);
    /**
     * Answers with a UserInfoBean rather than the String that most write operations here return.
     */
    Flowable<NetResponse<UserInfoBean>> updateProfileInfo(ApiParams apiParams);
    /**
     * Same argument shape as the put-away, out-away and delete calls: a boxed Long type, a boxed
     * Long memberId and a primitive int id.
     */
    Flowable<NetResponse<String>> deleteBrowseHistory(Long type, Long memberId, int id);
    Flowable<NetResponse<String>> addMaintenanceService(ApiParams params);
    /**
     * Both the id and the order number are boxed Long values.
     */
    Flowable<NetResponse<BillDetailBean>> billDetail(Long id, Long orderNo);

    /**
     * The only method in this interface that takes no parameters.
     */
    Flowable<NetResponse<AgreementWrapperBean>> getPrivacyAgreement();

}
