/*
 * Reads one setting through readSetting. A null reading becomes an ErrorResult tagged
 * NULL_OR_BLANK, while any other string is passed to w.m and that result is wrapped as a
 * ParsedValue instead of a TextValue.
 */
package app.probe

import android.app.Application
import atd.setting.SettingCheck
import atd.collect.DataCollector
import atd.collect.DataCollector.ErrorResult
import atd.collect.DataCollector.Value.ParsedValue
import atd.util.StringDecoder
import io.grpc.w

class HardwareSettingCheck(application: Application) : SettingCheck(application)
{
    override fun collect(): DataCollector
    {
        return readSetting(StringDecoder.decode(-921745319005239)).let()
        {
            if (it == null)
            {
                ErrorResult(ErrorResult.Reason.NULL_OR_BLANK)
            }
            else
            {
                ParsedValue(w.m(it))
            }
        }
    }

    companion object
    {
        // Decoded once at companion initialization, separately from the name collect reads;
        // @JvmField exposes it as a static Java field.
        @JvmField
        val settingKey: String = StringDecoder.decode(-921839808285751)
    }
}
