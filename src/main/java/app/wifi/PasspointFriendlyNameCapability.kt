package app.wifi

import android.app.Application
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.ErrorResult.Reason.MISSING_PERMISSION
import atd.collector.DataCollector.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataCollector.Success.ResultFactory
import atd.util.StringDecoder

/**
 * A [WifiCapability] that gets the Passpoint provider's Friendly Name of the current
 * connection.
 */
class PasspointFriendlyNameCapability(application: Application) : WifiCapability(application) {

    /**
     * As with the FQDN collector, any null along the chain becomes NULL_OR_BLANK after the
     * permission check. This includes a connection without a Passpoint provider.
     */
    override fun collect(): DataCollector {
        if (!hasAccessWifiStatePermission()) {
            return ErrorResult(MISSING_PERMISSION)
        }
        val name = getWifiManager()?.connectionInfo?.passpointProviderFriendlyName
        return if (name == null) { // name could be null, so we use ErrorResult.
            ErrorResult(NULL_OR_BLANK)
        } else {
            ResultFactory.success(ResultFactory.value(name))
        }
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-932126254959671L)
    }
}
