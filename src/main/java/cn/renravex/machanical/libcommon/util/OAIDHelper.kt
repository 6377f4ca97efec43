/*
 * Fetches three device identifiers through MdidSdkHelper and hands them to the caller on the main
 * thread. Either getDeviceIds call stores its receiver and starts the SDK with this object as the
 * listener. The SDK then calls OnSupport, which reads the ids from the IdSupplier and routes them
 * through onCallback. A null supplier still produces a callback, with all three ids empty.
 */
package cn.renravex.machanical.libcommon.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class OAIDHelper : IIdentifierListener {

    private var callback: ((oaid: String, vaid: String, aaid: String) -> Unit)? = null

    private var appIdsUpdater: AppIdsUpdater? = null
    private var isSdkLogOn = false

    private var isCertInit = false

    init {
        // SDK logging follows the app's debug flag.
        isSdkLogOn = AppUtil.isDebug()
    }

    fun getDeviceIds(ctx: Context, callback: (oaid: String, vaid: String, aaid: String) -> Unit) {
        this.callback = callback
        // Passing null clears any earlier updater, so onCallback falls through to this lambda.
        getDeviceIds(ctx, null)
    }

    fun getDeviceIds(ctx: Context, appIdsUpdater: AppIdsUpdater?) {
        this.appIdsUpdater = appIdsUpdater
        MdidSdkHelper.InitSdk(ctx, isSdkLogOn, this)
    }

    override fun OnSupport(success: Boolean, supplier: IdSupplier?) {
        if (supplier == null) {
            LogUtil.w(TAG, "onSupport: supplier is null.")
            onSupportFailed()
            return
        }
        // With neither receiver set, the ids are dropped and nothing is posted.
        if (appIdsUpdater == null && callback == null) {
            LogUtil.w(TAG, "onSupport: callbackListener is null.")
            return
        }

        val isSupport = supplier.isSupported
        // Missing ids become empty strings, so receivers always get non-null values.
        var OAID = supplier.oaid ?: ""
        var VAID = supplier.vaid ?: ""
        var AAID = supplier.aaid ?: ""
        LogUtil.d(TAG, "isSupport: $isSupport, OAID: $OAID, VAID: $VAID, AAID: $AAID")
        onCallback(OAID, VAID, AAID)
    }

    private fun onCallback(oaid: String, vaid: String, aaid: String) {
        // Posting to the main looper delivers results on the UI thread, whatever thread the SDK
        // calls back on. An updater, when set, takes priority over the lambda, and only one of
        // them is called.
        Handler(Looper.getMainLooper()).post {
            if (appIdsUpdater != null) {
                appIdsUpdater!!.onIdsValid(oaid, vaid, aaid)
            } else {
                callback?.invoke(oaid, vaid, aaid)
            }
        }
    }

    private fun onSupportFailed() {
        onCallback("", "", "")
    }

    interface AppIdsUpdater {
        /**
         * 获取设备id
         */
        fun onIdsValid(oaid: String, vaid: String, aaid: String)
    }

    private fun loadPemFromAssetFile(context: Context): String {
        val builder = StringBuilder()
        val `in`: InputStream?
        try {
            `in` = context.assets.open("com.prirara.mechanical.cert.pem")
            val bufferedReader = BufferedReader(InputStreamReader(`in`))
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                builder.append(line).append('\n')
            }
        } catch (e: IOException) {
            LogUtil.e(TAG, "loadPemFromAssetFile failed")
            return ""
        }
        return builder.toString()
    }

    companion object {
        private const val TAG = "OAIDHelper2"
    }
}
