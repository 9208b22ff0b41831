/*
 * Reads the local Bluetooth adapter's hardware address. It needs either the connect permission or
 * the local-MAC permission, and it returns the address as a string result or an error.
 */
package atd.bluetooth

import android.app.Application
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class MacAddressState(
    application: Application
) : BluetoothBase(application) {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-911922728799287L)
    }

    override fun collect(): DataCollector {
        // Either permission is enough; the error comes back only when both are denied.
        if (!hasConnectPermission() && !hasMacPermission()) {
            return ErrorResult(DataCollector.ErrorResult.Reason.MISSING_PERMISSION)
        }

        val mac = getAdapter()?.address
        // Null covers both a missing adapter and a null address.
        if (mac != null) {
            return ResultFactory.box(ResultFactory.create(mac))
        }

        return ErrorResult(DataCollector.ErrorResult.Reason.NULL_OR_BLANK)
    }
}
