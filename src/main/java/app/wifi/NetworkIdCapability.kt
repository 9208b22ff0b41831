/*
 * Returns the networkId of the current Wi-Fi connection as an integer result, after checking the
 * ACCESS_WIFI_STATE permission and that connection info can be read.
 */
package app.wifi

import android.app.Application
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataCollector.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataCollector.Success.IntFactory
import atd.util.StringDecoder

/**
 * A [WifiCapability] that gets the networkId of the network the device is currently connected
 * to.
 */
class NetworkIdCapability(application: Application) : WifiCapability(application) {

    override fun collect(): DataCollector {
        if (!hasAccessWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }
        val info = getWifiManager()?.connectionInfo
        return if (info == null) {
            ErrorResult(NULL_OR_BLANK)
        } else {
            // networkId itself is not checked, so any integer the connection info holds is passed
            // through as a success, including -1 when no network is connected.
            IntFactory.success(IntFactory.value(info.networkId))
        }
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-931980226071607L)
    }
}
