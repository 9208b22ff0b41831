/*
 * Reports Build.ID. ResultFactory.create processes the value and ResultFactory.box wraps it as the
 * result; there is no error path.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class IdState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912627103435831L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getId())
    }

    /**
     * Returns the processed value on its own, without boxing.
     */
    fun getId(): String = ResultFactory.create(Build.ID)
}
