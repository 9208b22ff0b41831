/*
 * Reads the hardware serial through Build.getSerial and compares it with a decoded string
 * constant. The comparison picks between a boxed serial and an error result. A SecurityException
 * from the read is also mapped to an error result rather than thrown.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class SerialState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912867621604407L)
    }

    override fun collect(): DataCollector {
        return try {
            // Throws SecurityException when the app lacks the access the platform requires for the
            // serial; that case is caught below.
            val serial = Build.getSerial()
            // A serial equal to the decoded constant is reported as MISSING_PERMISSION; any other
            // value is boxed as the result.
            if (serial != StringDecoder.decode(-912803197094967L)) {
                ResultFactory.box(ResultFactory.create(serial))
            } else {
                ErrorResult(DataCollector.ErrorResult.Reason.MISSING_PERMISSION)
            }
        } catch (e: SecurityException) {
            // Only SecurityException is caught here, so collect returns an error result instead of
            // propagating it.
            ErrorResult(DataCollector.ErrorResult.Reason.NULL_OR_BLANK)
        }
    }
}
