/*
 * Reports the baseband radio firmware version as a string result, or returns an error result when
 * the platform gives none.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class RadioVersionState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912781722258487L)
    }

    override fun collect(): DataCollector {
        // getRadioVersion returns null when the version is not known, and this null is the only
        // case that yields NULL_OR_BLANK.
        val radio = Build.getRadioVersion()
        return if (radio != null) ResultFactory.box(ResultFactory.create(radio)) else ErrorResult(DataCollector.ErrorResult.Reason.NULL_OR_BLANK)
    }
}
