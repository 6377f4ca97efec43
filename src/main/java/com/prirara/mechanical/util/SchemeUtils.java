/*
 * Routes a deep-link Uri to a detail screen. parseUri is the entry point: a Uri with a behavior
 * query parameter goes to onOpenDetail, and any other Uri goes to toGytDetail. Both read numeric
 * id and type query parameters and pick an activity by type. onOpenDetail covers many types, and
 * for most it first calls checkNotLogin, which stores the id under a per-type key, registers the
 * type with PreLoginController and opens the login screen instead of the detail. toGytDetail
 * handles only types 6 and 7 and passes the id as extra_id.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.renravex.machanical.libcommon.util.LogUtil;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;

import com.prirara.mechanical.activity.detail.BuyDetailActivity;
import com.prirara.mechanical.activity.detail.CarFindGoodsDetailActivity;
import com.prirara.mechanical.activity.detail.ConsumablePartsDetailActivity;
import com.prirara.mechanical.activity.detail.GoodsFindCarDetailActivity;
import com.prirara.mechanical.activity.detail.HuntJobDetailActivity;
import com.prirara.mechanical.activity.detail.MaintenanceDetailActivity;
import com.prirara.mechanical.activity.detail.NeedRentDetailActivity;
import com.prirara.mechanical.activity.detail.ProjectInfoDetailActivity;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.activity.detail.SecondHandDetailActivity;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.activity.detail.TrainingCertificationDetailActivity;
import com.prirara.mechanical.activity.friend.FriendDetailActivity;
import com.prirara.mechanical.activity.friend.UserDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.shop.ui.GoodsDetailActivity;
import com.prirara.mechanical.job.findjob.ui.FindJobDetailActivity;
import com.prirara.mechanical.job.recruitment.ui.RecruitmentDetailActivity;
import com.prirara.mechanical.util.business.PreLoginController;

/**
 * scheme跳转方案
 */
public class SchemeUtils {

    /**
     * Returns false only for a null context or Uri, or when toGytDetail rejects the Uri. A Uri
     * carrying behavior counts as handled even if nothing is opened.
     */
    public static boolean parseUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        String behavior = uri.getQueryParameter("behavior");
        if (behavior != null) {
            // Any behavior value makes the Uri handled here, but only "1" opens a detail. For
            // example, behavior=2 returns true, starts nothing and never tries toGytDetail.
            if (behavior.equals("1")) {
                onOpenDetail(context, uri);
            }
            return true;
        }
        // Without behavior, the result comes from toGytDetail, which is false when id or type is
        // missing or not a number.
        return toGytDetail(context, uri);
    }

    /**
     * 打开对应的详细页
     */
    private static void onOpenDetail(Context ctx, Uri uri) {
        // Zero defaults make a missing or unparsable parameter fail the id > 0 && type > 0 check
        // below, so nothing opens.
        long id = 0;
        int type = 0;

        String idStr = uri.getQueryParameter("id");
        String typeStr = uri.getQueryParameter("type");
        // Both parses share one try, so a bad id skips parsing type. For example, id=abc&type=1
        // leaves type at 0 and opens nothing.
        try {
            if (idStr != null) {
                id = Long.parseLong(idStr);
            }
            if (typeStr != null) {
                type = Integer.parseInt(typeStr);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        Intent intent = null;
        // Zero and negative values are rejected here. Types without a case, such as 15, fall to
        // default and leave intent null.
        if (id > 0 && type > 0) {
            switch (type) {
                case 1:
                    // When the user is not logged in, checkNotLogin has already stored the id and
                    // started login, so the method returns without opening the detail; the other
                    // guarded cases work the same way.
                    if (checkNotLogin(ctx, type, "rent_detail_pre_login", id)) return;
                    intent = new Intent(ctx, RentDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 2:
                    if (checkNotLogin(ctx, type, "need_rent_detail_pre_login", id)) return;
                    intent = new Intent(ctx, NeedRentDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 3:
                    if (checkNotLogin(ctx, type, "sell_detail_pre_login", id)) return;
                    intent = new Intent(ctx, SellDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 4:
                    if (checkNotLogin(ctx, type, "buy_detail_pre_login", id)) return;
                    intent = new Intent(ctx, BuyDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 5:
                    if (checkNotLogin(ctx, type, "second_hand_detail_pre_login", id)) return;
                    intent = new Intent(ctx, SecondHandDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 6:
                    if (checkNotLogin(ctx, type, "recruitment_detail_pre_login", id)) return;
                    intent = new Intent(ctx, RecruitmentDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 7:
                    if (checkNotLogin(ctx, type, "hunt_job_detail_pre_login", id)) return;
                    intent = new Intent(ctx, HuntJobDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 8:
                    if (checkNotLogin(ctx, type, "goods_find_car_detail_pre_login", id)) return;
                    intent = new Intent(ctx, GoodsFindCarDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 9:
                    if (checkNotLogin(ctx, type, "car_find_goods_detail_pre_login", id)) return;
                    intent = new Intent(ctx, CarFindGoodsDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 10:
                    if (checkNotLogin(ctx, type, "maintenance_detail_pre_login", id)) return;
                    intent = new Intent(ctx, MaintenanceDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 11:
                    if (checkNotLogin(ctx, type, "consumable_detail_pre_login", id)) return;
                    intent = new Intent(ctx, ConsumablePartsDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 12:
                    // Type 12 opens its detail without a login check, as do types 14 and 17.
                    intent = new Intent(ctx, TrainingCertificationDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 13:
                    if (checkNotLogin(ctx, type, "project_info_detail_pre_login", id)) return;
                    intent = new Intent(ctx, ProjectInfoDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                case 14:
                    //朋友圈
                    intent = new Intent(ctx, FriendDetailActivity.class);
                    // The moment screen reads the id under ARGS_MOMENT_ID rather than id.
                    intent.putExtra("ARGS_MOMENT_ID", id);
                    break;
                case 16:
                    if (checkNotLogin(ctx, type, "user_detail_pre_login", id)) return;
                    intent = new Intent(ctx, UserDetailActivity.class);
                    // The user screen takes the id as memberId.
                    intent.putExtra("memberId", id);
                    break;
                case 17:
                    intent = new Intent(ctx, GoodsDetailActivity.class);
                    intent.putExtra("id", id);
                    break;
                default:
                    break;
            }

            // Only a matched type builds an intent, so an unknown type is ignored without any
            // message.
            if (intent != null) {
                ctx.startActivity(intent);
            }
        }
    }


    /**
     * Opens the recruitment detail for type 6 or the job-seeking detail for type 7, passing the id
     * as extra_id. It returns false only when id or type is absent or unparsable, and true
     * otherwise even when the type matches neither branch; for example, id=12&type=3 returns true
     * and opens nothing.
     */
    private static boolean toGytDetail(Context context, Uri uri) {
        // -1 marks a missing value. A parse failure in id also leaves type at -1, because both
        // parses share one try.
        long id = -1;
        int type = -1;
        String idStr = uri.getQueryParameter("id");
        String typeStr = uri.getQueryParameter("type");
        try {
            if (idStr != null) {
                id = Long.parseLong(idStr);
            }
            if (typeStr != null) {
                type = Integer.parseInt(typeStr);
            }
        } catch (NumberFormatException e) {
            LogUtil.d("SchemeUtils#parseUri：type NumberFormatException");
        }
        // Only the -1 sentinel is rejected, so other values such as 0 still reach the type
        // branches.
        if (id == -1 || type == -1) {
            return false;
        }
        if (type == 6) {
            Intent intent = new Intent(context, RecruitmentDetailActivity.class);
            intent.putExtra("extra_id", id);
            context.startActivity(intent);
        } else if (type == 7) {
            Intent intent = new Intent(context, FindJobDetailActivity.class);
            intent.putExtra("extra_id", id);
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * Returns true when the user is not logged in, after saving id under key in ResultExtra,
     * registering type with PreLoginController and starting LoginEntryActivity. Callers must
     * return on true so the detail is not also opened. When logged in it returns false with no
     * side effects.
     */
    private static boolean checkNotLogin(Context ctx, int type, String key, long id) {
        if (UserManager.isNotLogin()) {
            ResultExtra.put(key, id);
            PreLoginController.register(type);
            LoginEntryActivity.start(ctx);
            return true;
        }
        return false;
    }
}
