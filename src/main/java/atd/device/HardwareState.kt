/*
 * Reports Build.HARDWARE. The value goes through ResultFactory.create and is then boxed; this
 * collector has no error branch.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class HardwareState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912592743697463L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getHardware())
    }

    /**
     * Exposes the processed string that collect boxes, for direct use.
     */
    fun getHardware(): String = ResultFactory.create(Build.HARDWARE)
}
