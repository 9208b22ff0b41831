/*
 * Gathers the hardware addresses of devices paired with the Bluetooth adapter into a list result,
 * after confirming the connect permission through BluetoothBase. A missing permission, a missing
 * adapter or no usable address each produce an error result rather than an empty list.
 */
package atd.bluetooth

import android.app.Application
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.Results.ListResults
import atd.strings.StringDecoder

class BondedAddressState(
    application: Application
) : BluetoothBase(application) {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912116002327607L)
    }

    override fun collect(): DataCollector {
        // Checked before touching bonded devices, since on API 31 and later reading them without
        // this permission raises a SecurityException.
        if (!hasConnectPermission()) return ErrorResult(DataCollector.ErrorResult.Reason.MISSING_PERMISSION)

        val addresses = mutableListOf<String>()
        val pairedDevices = getAdapter()?.bondedDevices
        
        if (pairedDevices != null) {
            for (pairedDevice in pairedDevices) {
                // Null devices and null addresses are skipped individually, so one bad entry does
                // not void the whole list.
                if (pairedDevice != null) {
                    val devAddr = pairedDevice.address
                    if (devAddr != null) {
                        addresses.add(devAddr)
                    }
                }
            }
        }

        // No adapter, no bonds, or no non-null addresses all end here as NULL_OR_BLANK.
        return if (addresses.isNotEmpty()) {
            ListResults.box(ListResults.create(addresses))
        } else {
            ErrorResult(DataCollector.ErrorResult.Reason.NULL_OR_BLANK)
        }
    }
}
