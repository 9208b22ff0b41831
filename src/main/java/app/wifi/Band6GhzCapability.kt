/*
 * Reports 6 GHz band support as a decoded string rather than a boolean. It first rules out API
 * levels below 30 and then a missing WifiManager, and the two early returns give distinct error
 * reasons.
 */
package app.wifi

import android.app.Application
import android.os.Build
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataCollector.ErrorResult.Reason.UNSUPPORTED_OR_DEPRECATED
import atd.collector.DataCollector.Success.ResultFactory
import atd.util.StringDecoder

/** A [WifiCapability] that checks if 6GHz band is supported. */
class Band6GhzCapability(application: Application) : WifiCapability(application) {

    override fun collect(): DataCollector {
        // WifiManager.is6GHzBandSupported was added in API level 30, so older devices get an
        // unsupported result before the manager is touched.
        if (Build.VERSION.SDK_INT < 30) {
            return ErrorResult(UNSUPPORTED_OR_DEPRECATED)
        }
        val wifiManager = getWifiManager()
        if (wifiManager == null) {
            return ErrorResult(NULL_OR_BLANK)
        } else {
            val `is6GhzSupported` = wifiManager.`is6GHzBandSupported`()
            // The support flag only picks which of two encoded labels becomes the result value.
            return ResultFactory.success(
                ResultFactory.value(
                    StringDecoder.decode(if (`is6GhzSupported`) -931340275944503L else -931348865879095L)
                )
            )
        }
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-931357455813687L)
    }
}
