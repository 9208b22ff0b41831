/*
 * Reports Build.BOOTLOADER. The value goes through ResultFactory.create and is then boxed as the
 * result; no error result is ever produced.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class BootloaderState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912304980888631L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getBootloader())
    }

    /**
     * Returns the processed string without boxing, for callers that want the plain value.
     */
    fun getBootloader(): String = ResultFactory.create(Build.BOOTLOADER)
}
