/*
 * Remembers which kind of detail page a user was trying to open before logging in, and opens it
 * once a login-success event arrives. A caller invokes register with a business type, which stores
 * the type in the shared singleton and subscribes that singleton to the default RxBus. The bus
 * later calls onLoginSuccess for event code 4001. That method reads the pending id from
 * ResultExtra under a key chosen by the stored type, starts the matching detail activity when the
 * id is positive, and then unregisters, so each registration serves at most one login.
 */
package com.prirara.mechanical.util.business;

import android.content.Context;
import android.content.Intent;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;

import com.prirara.mechanical.activity.detail.BuyDetailActivity;
import com.prirara.mechanical.activity.detail.CarFindGoodsDetailActivity;
import com.prirara.mechanical.activity.detail.ConsumablePartsDetailActivity;
import com.prirara.mechanical.activity.detail.GoodsFindCarDetailActivity;
import com.prirara.mechanical.activity.detail.HuntJobDetailActivity;
import com.prirara.mechanical.activity.detail.MaintenanceDetailActivity;
import com.prirara.mechanical.activity.detail.NeedRentDetailActivity;
import com.prirara.mechanical.activity.detail.ProjectInfoDetailActivity;
import com.prirara.mechanical.activity.detail.RecruitmentDetailActivity;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.activity.detail.SecondHandDetailActivity;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.activity.friend.UserDetailActivity;

public class PreLoginController {
  /**
   * Pending business type; -1 means nothing is pending and is restored by unregister. Only one
   * type is held, so a later register call replaces an earlier one.
   */
  private int mBusinessType = -1;

  private static PreLoginController mSingleton;

  private PreLoginController() {
  }

  /**
   * Lazily creates the shared instance, checking once without the lock and again inside it so that
   * concurrent first calls build only one object.
   */
  public static PreLoginController getInstance() {
    if (mSingleton == null) {
      synchronized (PreLoginController.class) {
        if (mSingleton == null) {
          mSingleton = new PreLoginController();
        }
      }
    }
    return mSingleton;
  }

  /**
   * Sets the type before subscribing so the field is ready when an event is delivered. Calling it
   * again while already subscribed only overwrites the type; the isRegistered check keeps the bus
   * from holding the controller twice.
   */
  public static void register(int businessType) {
    PreLoginController controller = PreLoginController.getInstance();
    controller.mBusinessType = businessType;

    if (!RxBus.getDefault().isRegistered(controller)) {
      RxBus.getDefault().register(controller);
    }
  }

  /**
   * Resets the pending type and drops the bus subscription; when the controller is not subscribed,
   * only the type is reset.
   */
  public static void unregister() {
    PreLoginController controller = PreLoginController.getInstance();
    controller.mBusinessType = -1;

    if (RxBus.getDefault().isRegistered(controller)) {
      RxBus.getDefault().unregister(controller);
    }
  }

  /**
   * Invoked through the bus for event code 4001. Each case reads a long from ResultExtra with its
   * own key, and ids of zero or below are ignored.
   */
  @Subscribe(code = 4001)
  public void onLoginSuccess() {
    // Types 1 to 11, 13 and 16 have a page; any other value, including -1, falls to default and
    // opens nothing. For example, type 4 reads the buy key, and if that yields 42 it starts
    // BuyDetailActivity with id 42.
    switch (mBusinessType) {
      case 1:
        long rentId = ResultExtra.get("rent_detail_pre_login");
        if (rentId > 0) {
          startRentDetail(AppUtil.getApp(), rentId);
        }
        break;
      case 2:
        long needRentId = ResultExtra.get("need_rent_detail_pre_login");
        if (needRentId > 0) {
          startNeedRentDetail(AppUtil.getApp(), needRentId);
        }
        break;
      case 3:
        long mechanicalSellId = ResultExtra.get("sell_detail_pre_login");
        if (mechanicalSellId > 0) {
          startSellDetail(AppUtil.getApp(), mechanicalSellId);
        }
        break;
      case 4:
        long buyId = ResultExtra.get("buy_detail_pre_login");
        if (buyId > 0) {
          startBuyDetail(AppUtil.getApp(), buyId);
        }
        break;
      case 5:
        long secondHandDetail = ResultExtra.get("second_hand_detail_pre_login");
        if (secondHandDetail > 0) {
          startSecondHandDetail(AppUtil.getApp(), secondHandDetail);
        }
        break;
      case 6:
        long recruitmentId = ResultExtra.get("recruitment_detail_pre_login");
        if (recruitmentId > 0) {
          startRecruitmentDetail(AppUtil.getApp(), recruitmentId);
        }
        break;
      case 7:
        long huntJobId = ResultExtra.get("hunt_job_detail_pre_login");
        if (huntJobId > 0) {
          startHuntJobDetail(AppUtil.getApp(), huntJobId);
        }
        break;
      case 8:
        long goodsFindCarId = ResultExtra.get("goods_find_car_detail_pre_login");
        if (goodsFindCarId > 0) {
          startGoodsFindCarDetail(AppUtil.getApp(), goodsFindCarId);
        }
        break;
      case 9:
        long carFindGoodsId = ResultExtra.get("car_find_goods_detail_pre_login");
        if (carFindGoodsId > 0) {
          startCarFindGoodsDetail(AppUtil.getApp(), carFindGoodsId);
        }
        break;
      case 10:
        long maintenanceId = ResultExtra.get("maintenance_detail_pre_login");
        if (maintenanceId > 0) {
          startMaintenanceDetail(AppUtil.getApp(), maintenanceId);
        }
        break;
      case 13:
        long projectInfoId = ResultExtra.get("project_info_detail_pre_login");
        if (projectInfoId > 0) {
          startProjectInfoDetail(AppUtil.getApp(), projectInfoId);
        }
        break;
      case 11:
        long consumableId = ResultExtra.get("consumable_detail_pre_login");
        if (consumableId > 0) {
          startConsumableDetail(AppUtil.getApp(), consumableId);
        }
        break;
      case 16:
        long userId = ResultExtra.get("user_detail_pre_login");
        if (userId > 0) {
          startUserDetail(AppUtil.getApp(), userId);
        }
        break;
      default:
        break;
    }
    // Runs for every type, including unmatched ones, so the controller stops listening and forgets
    // the type after the first login event.
    unregister();
  }

  /**
   * Each start helper builds an explicit intent for one detail activity and passes the id under
   * the extra key "id".
   */
  private static void startRentDetail(Context context, long id) {
    Intent intent = new Intent(context, RentDetailActivity.class);
    intent.putExtra("id", id);
    // FLAG_ACTIVITY_NEW_TASK lets the launch work even when the given context is not an Activity,
    // which Android otherwise rejects.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startNeedRentDetail(Context context, long id) {
    Intent intent = new Intent(context, NeedRentDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startSellDetail(Context context, long id) {
    Intent intent = new Intent(context, SellDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startBuyDetail(Context context, long id) {
    Intent intent = new Intent(context, BuyDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startSecondHandDetail(Context context, long id) {
    Intent intent = new Intent(context, SecondHandDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startRecruitmentDetail(Context context, long id) {
    Intent intent = new Intent(context, RecruitmentDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startHuntJobDetail(Context context, long id) {
    Intent intent = new Intent(context, HuntJobDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startMaintenanceDetail(Context context, long id) {
    Intent intent = new Intent(context, MaintenanceDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startProjectInfoDetail(Context context, long id) {
    Intent intent = new Intent(context, ProjectInfoDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startGoodsFindCarDetail(Context context, long id) {
    Intent intent = new Intent(context, GoodsFindCarDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startCarFindGoodsDetail(Context context, long id) {
    Intent intent = new Intent(context, CarFindGoodsDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startConsumableDetail(Context context, long id) {
    Intent intent = new Intent(context, ConsumablePartsDetailActivity.class);
    intent.putExtra("id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void startUserDetail(Context context, long userId) {
    Intent intent = new Intent(context, UserDetailActivity.class);
    // Unlike the other helpers, the user page receives its id under "memberId".
    intent.putExtra("memberId", userId);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
