/*
 * Handles requests that WeChat delivers to the app through the parent handler activity. A "get
 * message" request brings the app's own launch screen forward. A "show message" request that
 * carries an app-extend object is routed by its extInfo: empty text opens MainActivity, and other
 * text is read as JSON into WxLaunchExt, whose numeric type picks a detail screen that receives
 * the record id as an extra. In both routed cases this activity finishes itself afterwards.
 */
package com.prirara.mechanical.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.detail.BuyDetailActivity;
import com.prirara.mechanical.activity.detail.ConsumablePartsDetailActivity;
import com.prirara.mechanical.activity.detail.NeedRentDetailActivity;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.activity.maintenance.ui.MaintenanceDetailFindActivity;
import com.prirara.mechanical.activity.maintenance.ui.MaintenanceDetailProvideActivity;
import com.prirara.mechanical.activity.maintenance.ui.RepairStoreDetailActivity;
import com.prirara.mechanical.activity.project.ui.ProjectInfoDetailActivity;
import com.prirara.mechanical.activity.secondarymarket.ui.SecDetailActivity;
import com.prirara.mechanical.activity.transport.ui.TransportDetailActivity;
import com.prirara.mechanical.job.findjob.ui.FindJobDetailActivity;
import com.prirara.mechanical.job.recruitment.ui.RecruitmentDetailActivity;
import com.prirara.mechanical.wxapi.bean.WxLaunchExt;

/**
 * 调起微信从微信跳转
 */
public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg == null) {
            return;
        }
        Intent launchIntent = getPackageManager().
                getLaunchIntentForPackage(getPackageName());
        startActivity(launchIntent);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg == null) {
            return;
        }
        // Only app-extend media is handled here; for any other media type nothing is started and
        // the activity stays open.
        if (msg.mediaObject instanceof WXAppExtendObject) {
            WXAppExtendObject extendObj = (WXAppExtendObject) msg.mediaObject;
            String extInfo = extendObj.extInfo;
            if (TextUtils.isEmpty(extInfo)) {
                // TextUtils.isEmpty is true for both null and "", so a missing extInfo also falls
                // back to the main screen.
                startActivity(new Intent(this, MainActivity.class));
            } else {
                parseExt(extInfo);
            }
            // Runs after either branch, so a parse failure or an unmatched type still closes this
            // screen with nothing new shown.
            finish();
        }
    }

    /**
     * Maps the JSON's type to a detail activity and starts it with the id. Types 1–4 and 11 put
     * the id under "id", and every other case uses "extra_id", so a new case must use the key its
     * target activity reads. Example: {"type":5,...} opens SecDetailActivity with the id under
     * "extra_id".
     */
    private void parseExt(String msgExt) {
        Gson gson = new Gson();
        WxLaunchExt init;
        try {
            init = gson.fromJson(msgExt, WxLaunchExt.class);
        } catch (JsonParseException e) {
            return;
        }

        // Gson returns null for input such as the literal null, and a JSON object without a type
        // leaves getType() null; this check keeps the int unboxing below from throwing.
        if (init == null || init.getType() == null) {
            return;
        }

        int type = init.getType();
        // A type with no matching case, such as 8, starts nothing.
        switch (type) {
            case 1: {
                Intent intent = new Intent(this, RentDetailActivity.class);
                intent.putExtra("id", init.getId());
                startActivity(intent);
                break;
            }

            case 2: {
                Intent intent = new Intent(this, NeedRentDetailActivity.class);
                intent.putExtra("id", init.getId());
                startActivity(intent);
                break;
            }

            case 3: {
                Intent intent = new Intent(this, SellDetailActivity.class);
                intent.putExtra("id", init.getId());
                startActivity(intent);
                break;
            }

            case 4: {
                Intent intent = new Intent(this, BuyDetailActivity.class);
                intent.putExtra("id", init.getId());
                startActivity(intent);
                break;
            }

            //二手件
            case 5: {
                Intent intent = new Intent(this, SecDetailActivity.class);
                intent.putExtra("extra_id", init.getId());
                startActivity(intent);
                break;
            }

            //招聘
            case 6: {
                Intent intent = new Intent(this, RecruitmentDetailActivity.class);
                intent.putExtra("extra_id", init.getId());
                startActivity(intent);
                break;
            }

            //找工作
            case 7: {
                Intent intent = new Intent(this, FindJobDetailActivity.class);
                intent.putExtra("extra_id", init.getId());
                startActivity(intent);
                break;
            }

            case 11: { //易损备件
                Intent intent = new Intent(this, ConsumablePartsDetailActivity.class);
                intent.putExtra("id", init.getId());
                startActivity(intent);
                break;
            }

            case 13: {
                Intent intent = new Intent(this, ProjectInfoDetailActivity.class);
                intent.putExtra("extra_id", init.getId());
                startActivity(intent);
                break;
            }

            case 31: {
                Intent intent = new Intent(this, TransportDetailActivity.class);
                intent.putExtra("extra_id", init.getId());
                startActivity(intent);
                break;
            }

            //维修商
            case 32: {
                // Type 32 needs a second field: classify 1 opens the find screen and classify 2
                // the provide screen, while a null or any other classify opens nothing.
                Integer classify = init.getClassify();
                if (classify != null) {
                    if (classify == 1) {
                        Intent intent = new Intent(this, MaintenanceDetailFindActivity.class);
                        intent.putExtra("extra_id", init.getId());
                        startActivity(intent);
                    } else if (classify ==2) {
                        Intent intent = new Intent(this, MaintenanceDetailProvideActivity.class);
                        intent.putExtra("extra_id", init.getId());
                        startActivity(intent);
                    }
                }
                break;
            }

            case 39: {
                Intent intent = new Intent(this, RepairStoreDetailActivity.class);
                intent.putExtra("extra_id", init.getId());
                startActivity(intent);
                break;
            }
        }
    }

}
