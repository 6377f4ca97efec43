/*
 * Stores a paid flag for each member as JSON in the "payment" preferences file, keyed by the
 * member id's string form. Saving, reading and removing must use the same id.
 */
package com.prirara.mechanical.util;

import com.google.gson.Gson;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.IsPayBean;

/**
 * @description ：绑定微信号是否支付
 */
public class PayUtils {
    public static final String KEY = "payment";
    /**
     * memberId must be non-null because its toString is used as the key.
     */
    public static void saveIsPay(final Long memberId) {

        IsPayBean bean = new IsPayBean();
        bean.setPay(true);
        bean.setMemberId(memberId);

        SPUtil.getEdit(MyApplication.getInstance(), KEY)
                .putString(memberId.toString(), new Gson().toJson(bean)).apply();
    }

    /**
     * 获取当前微信账号是否支付
     */
    public static boolean getIsPay(final Long memberId) {
        String payStr = SPUtil.getSp(MyApplication.getInstance(), KEY)
                .getString(memberId.toString(), null);

        // A missing entry gives a null string, which Gson turns into a null bean and so false.
        IsPayBean bean = new Gson().fromJson(payStr, IsPayBean.class);

        if (bean == null || !bean.isPay()) {
            return false;
        } else {
            return true;
        }
    }

    public static void removeIsPay(final Long memberId) {
        SPUtil.getEdit(MyApplication.getInstance(), KEY)
                .remove(memberId.toString()).apply();
    }
}
