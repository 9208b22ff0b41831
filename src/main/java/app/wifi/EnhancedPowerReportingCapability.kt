/*
 * Reports whether the Wi-Fi hardware supports enhanced power reporting as a boolean result. A
 * denied ACCESS_WIFI_STATE permission and an absent WifiManager each end the call early with a
 * different error reason.
 */
package app.wifi

import android.app.Application
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataCollector.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataCollector.Success.BooleanFactory
import atd.util.StringDecoder

/** A [WifiCapability] that checks if enhanced power reporting is supported. */
class EnhancedPowerReportingCapability(application: Application) : WifiCapability(application) {

    override fun collect(): DataCollector {
        // The permission check runs before the manager is read, so missing permission takes
        // priority over a null manager.
        if (!hasAccessWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }
        val wifiManager = getWifiManager()
        return if (wifiManager == null) {
            ErrorResult(NULL_OR_BLANK)
        } else {
            BooleanFactory.success(
                BooleanFactory.value(wifiManager.isEnhancedPowerReportingSupported)
            )
        }
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-931615153851447L)
    }
}
