// Stand-in for JPush (push notifications): the service the push SDK keeps alive. There is no
// push connection here, so it does nothing and binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Push SDK service base class.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
