/*
 * Reads one setting only on API 30 (VERSION_CODES.R) or later, mapping a null reading to an
 * ErrorResult tagged NULL_OR_BLANK and any other string to a TextValue.
 */
package app.probe

import android.app.Application
import android.os.Build
import atd.setting.SettingCheck
import atd.collect.DataCollector
import atd.collect.DataCollector.ErrorResult
import atd.collect.DataCollector.Value.TextValue
import atd.util.StringDecoder

class RuntimeSettingCheck(application: Application) : SettingCheck(application)
{
    override fun collect(): DataCollector
    {
        // Below R nothing is read. On API 29 the else branch returns UNSUPPORTED_OR_DEPRECATED,
        // while on API 30 or later readSetting is called.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            readSetting(StringDecoder.decode(-922827650763831)).let()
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
        else
        {
            ErrorResult(ErrorResult.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
    }

    companion object
    {
        // Decoded once at companion initialization; @JvmField exposes it as a static Java field.
        @JvmField
        val settingKey: String = StringDecoder.decode(-922896370240567)
    }
}
