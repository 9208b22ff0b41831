/*
 * Reports whether location is enabled by looking up a system service under a decoded name. If the
 * lookup returns null or an object that is not a LocationManager, the safe cast yields null and
 * the elvis returns an ErrorResult tagged NULL_OR_BLANK.
 */
package app.probe

import android.app.Application
import android.location.LocationManager
import atd.setting.SettingCheck
import atd.collect.DataCollector
import atd.collect.DataCollector.ErrorResult
import atd.collect.DataCollector.Value.BooleanResultFactory
import atd.util.StringDecoder

class LocationServicesCheck(private val application: Application) : SettingCheck(application)
{
    override fun collect(): DataCollector
    {
        return (application.getSystemService(StringDecoder.decode(-922569952726071)) as? LocationManager)
            ?.let()
            {
                manager -> BooleanResultFactory(manager.isLocationEnabled)
            }
            ?: ErrorResult(ErrorResult.Reason.NULL_OR_BLANK)
    }

    companion object
    {
        @JvmField
        val settingKey = StringDecoder.decode(-922608607431735)
    }
}
