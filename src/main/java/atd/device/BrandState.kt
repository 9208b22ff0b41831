/*
 * Reports Build.BRAND. The value is processed by ResultFactory.create and boxed by
 * ResultFactory.box; this collector has no error branch.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class BrandState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912352225528887L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getBrand())
    }

    /**
     * Exposes the same processed value that collect boxes, without the wrapper.
     */
    fun getBrand(): String = ResultFactory.create(Build.BRAND)
}
