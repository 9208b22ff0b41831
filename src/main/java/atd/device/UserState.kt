/*
 * Reports Build.USER. ResultFactory.create processes the value and box wraps it as the collector
 * result, with no error branch.
 */
package atd.device

import android.os.Build
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Results.ResultFactory
import atd.strings.StringDecoder

class UserState : Collector() {

    companion object {
        @JvmField
        val label = StringDecoder.decode(-913060895132727L)
    }

    override fun collect(): DataCollector {
        return ResultFactory.box(getUser())
    }

    /**
     * Returns the processed string on its own, without the wrapper from collect.
     */
    fun getUser(): String = ResultFactory.create(Build.USER)
}
