/*
 * Yields the same unsupported-or-deprecated error on every call, without touching any platform
 * API.
 */
package app.wifi

import atd.collector.Collector
import atd.collector.DataCollector.ErrorResult
import atd.util.StringDecoder

/** A [Collector] that returns [ErrorResult] UnsupportedOrDeprecated.  */
class UnsupportedCapability : Collector() {

    /**
     * The return type is narrowed to ErrorResult, so callers holding this type need no cast.
     */
    override fun collect(): ErrorResult {
        return ErrorResult(ErrorResult.Reason.UNSUPPORTED_OR_DEPRECATED)
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-932220744240183L)
    }
}
