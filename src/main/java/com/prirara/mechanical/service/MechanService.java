/*
 * A JPush JCommonService subclass whose only override, startService, passes the call straight to
 * the superclass.
 */
package com.prirara.mechanical.service;

import android.content.ComponentName;
import android.content.Intent;

import cn.jpush.android.service.JCommonService;

public class MechanService extends JCommonService {
    @Override
    public ComponentName startService(Intent service) {
        return super.startService(service);
    }
}
