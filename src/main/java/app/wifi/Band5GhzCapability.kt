/*
 * Reports whether the device's Wi-Fi hardware supports the 5 GHz band as a boolean result, or a
 * null-or-blank error when no WifiManager was obtained.
 */
package app.wifi

import android.app.Application
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataCollector.Success.BooleanFactory
import atd.util.StringDecoder

/** A [WifiCapability] that checks if 5GHz band is supported. */
class Band5GhzCapability(application: Application) : WifiCapability(application) {
    override fun collect(): DataCollector {
        val wifiManager = getWifiManager()
        // Unlike most capabilities in this package, no ACCESS_WIFI_STATE check runs before the
        // manager is used.
        return if (wifiManager == null) {
            ErrorResult(NULL_OR_BLANK)
        } else {
            BooleanFactory.success(
                BooleanFactory.value(wifiManager.`is5GHzBandSupported`())
            )
        }
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-931267261500471L)
    }
}
