/*
 * Reports the build timestamp, Build.TIME, a millisecond epoch value. It is passed through
 * TimeResults.create and then boxed as the collector result.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.strings.StringDecoder

class BuildTimeState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912974995786807L)
    }

    override fun collect(): DataCollector {
        return DataCollector.Results.TimeResults.box(getTime())
    }

    /**
     * Returns the value from create unboxed, for callers that need the number itself rather than a
     * result.
     */
    fun getTime(): Long {
        val rawTime = Build.TIME
        return DataCollector.Results.TimeResults.create(rawTime)
    }
}
