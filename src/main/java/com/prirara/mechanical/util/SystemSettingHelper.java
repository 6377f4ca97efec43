/*
 * Keeps the server's system settings as a stored row and reads the customer service phone number
 * from it. save replaces every stored row inside an asynchronous transaction. The getters read
 * back the first row and fall back to a built-in number when no row is stored or its line is
 * empty.
 */
package com.prirara.mechanical.util;

import android.text.TextUtils;

import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.dao.SystemSettingBeanDao;

import java.util.List;

public class SystemSettingHelper {
    private static final SystemSettingBeanDao DAO = DbUtils.getDaoSession()
            .getSystemSettingBeanDao();

    public static void save(SystemSettingBean bean) {
        // Runs asynchronously, so a read right after save may still see the old row. Deleting
        // before saving leaves only the new row.
        DbUtils.getDaoSession().startAsyncSession().runInTx(() -> {
            DAO.deleteAll();
            DAO.save(bean);
        });
    }

    public static String getServiceTel() {
        SystemSettingBean bean = get();
        if (bean == null) {
            return "400-555-000";
        }
        String serviceTel = bean.getServiceLine();
        if (!TextUtils.isEmpty(serviceTel)) {
            return serviceTel;
        }
        return "400-555-000";
    }

    public static String getServiceTelFormat() {
        String serviceTel = getServiceTel().replace(" ", "");
        // Only a 10-character string is reformatted, e.g. 1234567890 becomes 123-456-7890. Other
        // lengths, including the dashed default, pass through unchanged.
        if (serviceTel.length() == 10) {
            serviceTel = serviceTel.substring(0, 3) + "-" + serviceTel.substring(3, 6) + "-" + serviceTel.substring(6, 10);
        }
        return serviceTel;
    }

    private static SystemSettingBean get() {
        List<SystemSettingBean> list = DAO.loadAll();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
