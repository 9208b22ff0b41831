/*
 * Reports Build.FINGERPRINT, the full build identifier string. It is processed by
 * ResultFactory.create and boxed as the result, and never becomes an error result.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class FingerprintState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912532614155319L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getFingerprint())
    }

    /**
     * Callable directly for the processed string without the boxed wrapper.
     */
    fun getFingerprint(): String = ResultFactory.create(Build.FINGERPRINT)
}
