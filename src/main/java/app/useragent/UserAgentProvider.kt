/*
 * Supplies the device's default WebView user agent string as a collected value and returns it
 * through the success result factory, with no error branch.
 */
package app.useragent

import android.app.Application
import android.webkit.WebSettings
import atd.collector.Collector
import atd.collector.DataCollector
import atd.collector.DataCollector.Success.ResultFactory
import atd.util.StringDecoder

class UserAgentProvider(application: Application) : Collector() {
    private val application: Application = application
    /**
     * The user agent is queried on every call, and nothing is cached.
     */
    override fun collect(): DataCollector {
        return ResultFactory.success(ResultFactory.value(WebSettings.getDefaultUserAgent(application)))
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-931121232612407L)
    }
}
