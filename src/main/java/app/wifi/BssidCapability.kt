/*
 * Returns the BSSID of the current Wi-Fi connection as a string result. The ACCESS_WIFI_STATE
 * permission is checked first, so a denied permission surfaces as its own error reason.
 */
package app.wifi

import android.app.Application
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataCollector.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataCollector.Success.ResultFactory
import atd.util.StringDecoder

/** A [WifiCapability] that gets the BSSID. */
class BssidCapability(application: Application) : WifiCapability(application) {

    override fun collect(): DataCollector {
        if (!hasAccessWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        val wifiManager = getWifiManager()
        // The safe-call chain folds a missing manager, missing connection info and a null BSSID
        // into one null, and all three are reported as null-or-blank.
        val bssid = wifiManager?.connectionInfo?.bssid
        return if (bssid == null) {
            ErrorResult(NULL_OR_BLANK)
        } else {
            ResultFactory.success(ResultFactory.value(bssid))
        }
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-931194247056439L)
    }
}
