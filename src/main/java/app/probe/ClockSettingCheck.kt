/*
 * Reads one setting through readSetting and wraps the outcome: a null reading becomes an
 * ErrorResult tagged NULL_OR_BLANK, and any returned string becomes a TextValue.
 */
package app.probe

import android.app.Application
import atd.setting.SettingCheck
import atd.collect.DataCollector
import atd.collect.DataCollector.ErrorResult
import atd.collect.DataCollector.Value.TextValue
import atd.util.StringDecoder

class ClockSettingCheck(application: Application) : SettingCheck(application)
{
    override fun collect(): DataCollector
    {
        return readSetting(StringDecoder.decode(-920924980251703)).let()
        {
            if (it == null)
            {
                ErrorResult(ErrorResult.Reason.NULL_OR_BLANK)
            }
            else
            {
                TextValue(it)
            }
        }
    }

    companion object
    {
        // Decoded once when the companion initializes, from another number than the one collect
        // decodes; @JvmField turns it into a static Java field.
        @JvmField
        val settingKey: String = StringDecoder.decode(-920989404761143)
    }
}
