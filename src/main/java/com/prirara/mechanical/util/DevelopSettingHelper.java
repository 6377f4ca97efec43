/*
 * Keeps DevelopSettingBean rows in greenDAO and reads the value of the row keyed "detail".
 */
package com.prirara.mechanical.util;

import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.dao.DevelopSettingBeanDao;

import java.util.List;

public class DevelopSettingHelper {
    /**
     * Set when the class loads, so the DaoSession must already exist by then.
     */
    private static final DevelopSettingBeanDao DAO = DbUtils.getDaoSession().getDevelopSettingBeanDao();

    public static void save(List<DevelopSettingBean> data) {
        // One background transaction replaces all rows, so a read made just after may still see
        // the old ones.
        DbUtils.getDaoSession().startAsyncSession().runInTx(() -> {
            DAO.deleteAll();
            DAO.saveInTx(data);
        });
    }

    public static String getBusinessDetailWaterMarkParams() {
        DevelopSettingBean bean = DAO.queryBuilder()
                .where(DevelopSettingBeanDao.Properties.Key.eq("detail"))
                .unique();
        if (bean == null)
            return "";
        return bean.getValue();
    }
}
