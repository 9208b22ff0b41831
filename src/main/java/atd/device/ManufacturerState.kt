/*
 * Reports Build.MANUFACTURER. The value is processed through ResultFactory.create and boxed as the
 * result; no error result is produced.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class ManufacturerState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912704412847159L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getManufacturer())
    }

    /**
     * Gives callers the same processed string directly, bypassing the boxed result.
     */
    fun getManufacturer(): String = ResultFactory.create(Build.MANUFACTURER)
}
