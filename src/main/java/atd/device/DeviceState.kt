/*
 * Reports Build.DEVICE. ResultFactory.create processes the value first and box wraps it second; no
 * error result is produced.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class DeviceState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912403765136439L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getDevice())
    }

    /**
     * Gives callers the processed string directly, without going through collect.
     */
    fun getDevice(): String = ResultFactory.create(Build.DEVICE)
}
