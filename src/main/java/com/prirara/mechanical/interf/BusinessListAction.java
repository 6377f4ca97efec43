/*
 * Actions a business list screen offers: refresh, accept intent parameters, and optionally take a
 * search key.
 */
package com.prirara.mechanical.interf;

import android.content.Intent;

public interface BusinessListAction {
    void onRefreshAction();

    void setParamsIntent(Intent intent);

    default void setSearchKey(String key){
    }
}
