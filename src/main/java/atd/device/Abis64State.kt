/*
 * Lists the 64-bit ABIs the device supports, returning an error result instead of an empty list
 * when the platform reports none, as on a 32-bit-only device.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.Results.ListResults
import atd.strings.StringDecoder

class Abis64State : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912910571277367L)
    }

    override fun collect(): DataCollector {
        // toList copies the array into a List for ListResults.create; a null array stays null and
        // takes the error branch.
        val list = Build.SUPPORTED_64_BIT_ABIS?.toList()
        return if (!list.isNullOrEmpty()) {
            ListResults.box(ListResults.create(list))
        } else {
            ErrorResult(DataCollector.ErrorResult.Reason.NULL_OR_BLANK)
        }
    }
}
