/*
 * Empty subclass of JPush's JCommonService; it inherits all of its behaviour.
 */
package com.prirara.mechanical.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

    public PushService() {
    }
}
