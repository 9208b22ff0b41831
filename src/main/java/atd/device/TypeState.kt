/*
 * Reports Build.TYPE. The value goes through ResultFactory.create and is boxed as the result; no
 * error path exists.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class TypeState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-913017945459767L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getType())
    }

    /**
     * Exposes the processed value that collect wraps, for direct use.
     */
    fun getType(): String = ResultFactory.create(Build.TYPE)
}
