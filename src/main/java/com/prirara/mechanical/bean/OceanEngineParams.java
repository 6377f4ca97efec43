package com.prirara.mechanical.bean;

import android.content.Context;
import android.provider.Settings;

/**
 * Server data: ocean engine params.
 */
public class OceanEngineParams {
    private String oaid;
    private String androidId;

    public String getOaid() {
        return oaid;
    }

    public String getAndroidId() {
        return androidId;
    }

    /** The device ids the login request sends as its checkDTO. */
    public static OceanEngineParams newInstance(Context context, String oaid) {
        OceanEngineParams params = new OceanEngineParams();
        params.oaid = oaid;
        params.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return params;
    }

}
