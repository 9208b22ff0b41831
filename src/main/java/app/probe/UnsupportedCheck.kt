/*
 * Always reports UNSUPPORTED_OR_DEPRECATED; unlike the setting checks, it extends Collector
 * directly and takes no Application.
 */
package app.probe

import atd.collect.Collector
import atd.collect.DataCollector.ErrorResult
import atd.util.StringDecoder

class UnsupportedCheck : Collector()
{
    override fun collect() = ErrorResult(ErrorResult.Reason.UNSUPPORTED_OR_DEPRECATED)

    companion object
    {
        @JvmField
        val settingKey: String = StringDecoder.decode(-923081053834295)
    }
}
