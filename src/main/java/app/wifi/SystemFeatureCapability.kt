/*
 * Checks through the PackageManager whether a system feature named by a decoded string is present
 * and returns a boolean result. Unlike its siblings, it never uses the inherited WifiManager or
 * permission check.
 */
package app.wifi

import android.app.Application
import atd.collector.DataCollector
import atd.collector.DataCollector.ErrorResult
import atd.collector.DataCollector.ErrorResult.Reason.NULL_OR_BLANK
import atd.collector.DataCollector.Success.BooleanFactory
import atd.util.StringDecoder

/** A [WifiCapability] that checks if a system feature is available. */
class SystemFeatureCapability(application: Application) : WifiCapability(application) {
    /**
     * The class keeps its own field because the parent class holds the application privately.
     */
    private val application: Application = application

    override fun collect(): DataCollector {
        val pm = application.packageManager
        val hasFeature: Boolean? = pm.hasSystemFeature(StringDecoder.decode(-931430470257719L))
        return if (hasFeature != null) {
            BooleanFactory.success(BooleanFactory.value(hasFeature))
        } else {
            ErrorResult(NULL_OR_BLANK)
        }
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-931542139407415L)
    }
}
