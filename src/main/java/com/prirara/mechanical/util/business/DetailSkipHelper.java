/*
 * Routes a numeric content type to the detail activity for that type and starts it with the item
 * id. skip is the single entry point. Each private starter builds an explicit Intent for one
 * activity class, stores the id as a long extra named "id" and calls startActivity on the given
 * context. Codes 1 to 11 and 13 are mapped, while 12 and any other value fall through the switch
 * and do nothing, with no error or log.
 */
package com.prirara.mechanical.util.business;

import android.content.Context;
import android.content.Intent;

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

public class DetailSkipHelper {


    /**
     * The caller passes the type code and item id together; an unknown typeId returns silently, so
     * callers get no signal that nothing opened.
     */
    public static void skip(Context context, int typeId, long id) {
        switch (typeId) {
            case 1:
                startRentDetail(context, id);
                break;
            case 2:
                startNeedRentDetail(context, id);
                break;
            case 3:
                startSellDetail(context, id);
                break;
            case 4:
                startBuyDetail(context, id);
                break;
            case 5:
                startSecondHandDetail(context, id);
                break;
            case 6:
                startRecruitmentDetail(context, id);
                break;
            case 7:
                startHuntJobDetail(context, id);
                break;
            case 8:
                startGoodsFindCarDetail(context, id);
                break;
            case 9:
                startCarFindGoodsDetail(context, id);
                break;
            case 10:
                startMaintenanceDetail(context, id);
                break;
            case 11:
                startConsumableDetail(context, id);
                break;
            case 13:
                startProjectInfoDetail(context, id);
                break;
        }
    }

    /**
     * 启动出租详情页
     */
    private static void startRentDetail(Context context, long id) {
        Intent intent = new Intent(context, RentDetailActivity.class);
        // Type 1 in skip. The extra is a long, so the receiving page must read it with
        // getLongExtra; an int read would not find it.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动求租详情页
     */
    private static void startNeedRentDetail(Context context, long id) {
        Intent intent = new Intent(context, NeedRentDetailActivity.class);
        // Type 2 in skip; same "id" key and long type as every other starter, so all detail pages
        // share one extra contract.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动出售详情页
     */
    private static void startSellDetail(Context context, long id) {
        Intent intent = new Intent(context, SellDetailActivity.class);
        // Type 3 in skip; the Intent names its class directly, so no intent filter is involved in
        // reaching this activity.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动求购详情页
     */
    private static void startBuyDetail(Context context, long id) {
        Intent intent = new Intent(context, BuyDetailActivity.class);
        // Type 4 in skip; each starter writes the "id" key on its own, so changing it here affects
        // only this page.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动二手设备详情页
     */
    private static void startSecondHandDetail(Context context, long id) {
        Intent intent = new Intent(context, SecondHandDetailActivity.class);
        // Type 5 in skip; the id is passed through unchanged, with no check for 0 or negative
        // values.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动招工详情页
     */
    private static void startRecruitmentDetail(Context context, long id) {
        Intent intent = new Intent(context, RecruitmentDetailActivity.class);
        // Type 6 in skip; same single long extra as the other starters.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * 启动求职猎岗详情页
     */
    private static void startHuntJobDetail(Context context, long id) {
        Intent intent = new Intent(context, HuntJobDetailActivity.class);
        // Type 7 in skip; no other extras are added, so the page gets only the id.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动维修保养详情页
     */
    private static void startMaintenanceDetail(Context context, long id) {
        Intent intent = new Intent(context, MaintenanceDetailActivity.class);
        // Type 10 in skip; declared before the type 8 and 9 starters, so the file order doesn't
        // follow the codes.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动项目详情页
     */
    private static void startProjectInfoDetail(Context context, long id) {
        Intent intent = new Intent(context, ProjectInfoDetailActivity.class);
        // Type 13 in skip, the highest mapped code.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动货找车
     */
    private static void startGoodsFindCarDetail(Context context, long id) {
        Intent intent = new Intent(context, GoodsFindCarDetailActivity.class);
        // Type 8 in skip; same "id" long extra as the others.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动车找货
     */
    private static void startCarFindGoodsDetail(Context context, long id) {
        Intent intent = new Intent(context, CarFindGoodsDetailActivity.class);
        // Type 9 in skip; same "id" long extra as the others.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动易耗件详情页
     */
    private static void startConsumableDetail(Context context, long id) {
        Intent intent = new Intent(context, ConsumablePartsDetailActivity.class);
        // Type 11 in skip, the last mapped code before the unmapped 12.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

}
