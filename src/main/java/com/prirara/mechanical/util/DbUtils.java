/*
 * Hands out the shared DaoSession that MyApplication holds.
 */
package com.prirara.mechanical.util;

import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.dao.DaoSession;

public class DbUtils {
    public static DaoSession getDaoSession() {
        return MyApplication.getDaoSession();
    }
}
