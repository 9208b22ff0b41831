/*
 * Reports Build.DISPLAY, the build display string. It is processed by ResultFactory.create and
 * then boxed, with no error path.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class DisplayState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912459599711287L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getDisplay())
    }

    /**
     * Returns the same processed value that collect wraps.
     */
    fun getDisplay(): String = ResultFactory.create(Build.DISPLAY)
}
