/*
 * Reports Build.TAGS. The value is processed by ResultFactory.create and then boxed as the result;
 * this collector never produces an error result.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class TagsState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912953520950327L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getTags())
    }

    /**
     * Returns the processed string directly, for callers that don't want the boxed form.
     */
    fun getTags(): String = ResultFactory.create(Build.TAGS)
}
