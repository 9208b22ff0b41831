/*
 * Reports Build.PRODUCT. It is passed through ResultFactory.create and then boxed, with no error
 * branch.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class ProductState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912760247422007L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getProduct())
    }

    /**
     * Returns the processed string without the wrapper that collect adds.
     */
    fun getProduct(): String = ResultFactory.create(Build.PRODUCT)
}
