/*
 * Reports whether the device's Bluetooth adapter is switched on: a boolean result when an adapter
 * exists, and an error result when BluetoothBase found no adapter.
 */
package atd.bluetooth

import android.app.Application
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.Results.BooleanResults
import atd.strings.StringDecoder

class AdapterEnabledState(
    application: Application
) : BluetoothBase(application) {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912189016771639L)
    }

    override fun collect(): DataCollector {
        // The safe call yields null only when no adapter was found, and that is the one path to
        // the error branch.
        val enabled = getAdapter()?.isEnabled
        return if (enabled != null) {
            BooleanResults.box(BooleanResults.create(enabled))
        } else {
            ErrorResult(DataCollector.ErrorResult.Reason.NULL_OR_BLANK)
        }
    }
}
