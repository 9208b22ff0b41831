/*
 * Follows the same flow as the address collector but reads each paired device's alias, with an
 * API-level gate before the permission check. The result is either a list of aliases or an error
 * result that names why none were collected.
 */
package atd.bluetooth

import android.app.Application
import android.os.Build
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.Results.ListResults
import atd.strings.StringDecoder

class BondedAliasState(
    application: Application
) : BluetoothBase(application) {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912008628145207L)
    }

    override fun collect(): DataCollector {
        // BluetoothDevice.getAlias exists only from API 30 (R), so older releases report
        // unsupported instead of calling it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return ErrorResult(DataCollector.ErrorResult.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        // Runs after the version gate, so an old device reports unsupported even when the
        // permission is also missing.
        if (!hasConnectPermission()) {
            return ErrorResult(DataCollector.ErrorResult.Reason.MISSING_PERMISSION)
        }

        val aliases = mutableListOf<String>()
        val pairedDevices = getAdapter()?.bondedDevices

        if (pairedDevices != null) {
            for (pairedDevice in pairedDevices) {
                if (pairedDevice != null) {
                    // getAlias may return null; such entries are skipped and the rest are still
                    // collected.
                    val devAlias = pairedDevice.alias
                    if (devAlias != null) {
                        aliases.add(devAlias)
                    }
                }
            }
        }

        // An empty alias list is reported as NULL_OR_BLANK and never as an empty list result.
        return if (aliases.isNotEmpty()) {
            ListResults.box(ListResults.create(aliases))
        } else {
            ErrorResult(DataCollector.ErrorResult.Reason.NULL_OR_BLANK)
        }
    }
}
