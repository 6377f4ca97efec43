/*
 * Gives the wheel picker its region data. A null or empty list is answered at once, on the calling
 * thread, with an empty result. Otherwise the list is turned into JSON with Gson, parsed on a
 * background thread and handed back on the main thread.
 */
package com.prirara.mechanical.widget.citypicker

import android.os.Handler
import android.os.Looper
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver
import com.google.gson.Gson
import com.prirara.mechanical.job.common.bean.Region
import java.util.concurrent.Executors

class CityPickerDataLoader(
    private val data: List<Region>?
) : AddressLoader {
    override fun loadJson(receiver: AddressReceiver, parser: AddressParser) {
        if (data.isNullOrEmpty()) {
            receiver.onAddressReceived(emptyList())
        } else {
            // Each call gets its own single-thread executor. Calling shutdown right after execute
            // still lets the queued parse finish, and then the thread ends.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                val address = parser.parseData(Gson().toJson(data))
                Handler(Looper.getMainLooper()).post {
                    receiver.onAddressReceived(address)
                }
            }
            executor.shutdown()
        }
    }
}
