/*
 * Reports Build.BOARD. The value first passes through ResultFactory.create, and that string is
 * then boxed as the collector result; there is no error path.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class BoardState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912236261411895L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getBoard())
    }

    /**
     * Callable on its own to get the same processed string that collect boxes.
     */
    fun getBoard(): String = ResultFactory.create(Build.BOARD)
}
