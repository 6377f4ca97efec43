// Stand-in for the MSA device-id (OAID) SDK: no device-id service exists here, so the listener
// hears that ids are not supported and gets no ids.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Device-id SDK entry point.
 */
public final class MdidSdkHelper {

    /** Result of InitSdk on a device without the id service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = -1;

    private MdidSdkHelper() {
    }

    /**
     * Reports "not supported" with no ids to the listener and returns the matching code.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, new IdSupplier() {
                @Override
                public boolean isSupported() {
                    return false;
                }

                @Override
                public String getOAID() {
                    return null;
                }

                @Override
                public String getVAID() {
                    return null;
                }

                @Override
                public String getAAID() {
                    return null;
                }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
