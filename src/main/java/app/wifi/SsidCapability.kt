package app.wifi

import android.app.Application
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataCollector.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataCollector.Success.ResultFactory
import atd.util.StringDecoder

/**
 * A [WifiCapability] that gets the SSID.
 *
 * Possible ERRORs are the following:
 * - ErrorResult.Reason.MISSING_PERMISSION; the ACCESS_WIFI_STATE permission is not granted.
 * - ErrorResult.Reason.NULL_OR_BLANK; no WifiManager, connection info or SSID is available.
 */
class SsidCapability(application: Application) : WifiCapability(application) {
    override fun collect(): DataCollector {
        if (!hasAccessWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }

        val wifiManager = getWifiManager()
        // Only null is mapped to NULL_OR_BLANK. Any non-null SSID is reported exactly as the
        // platform returns it, with no trimming or unquoting.
        val ssid = wifiManager?.connectionInfo?.ssid
        return if (ssid == null) {
            ErrorResult(NULL_OR_BLANK)
        } else {
            ResultFactory.success(ResultFactory.value(ssid))
        }
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-932199269403703L)
    }
}
