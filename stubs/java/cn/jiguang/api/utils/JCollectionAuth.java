// Stand-in for JCore (the JPush base SDK): the data-collection consent switch. Nothing is
// collected here, so the switch has nothing to turn on or off.
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Whether the push SDK may collect device data.
 */
public final class JCollectionAuth {

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        // No data collection exists in this stand-in.
    }
}
