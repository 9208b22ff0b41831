package app.listeners2

import android.graphics.drawable.Drawable
import app.uiconfig.LogoSettings
import com.bumptech.glide.load.a_2
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.d_2
import com.bumptech.glide.request.target.g
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

/***
 * LogoLoadListener
 * 
 * Glide request listener for logo loading events
 * Logs success/failure of logo loading for preference center
 */
class LogoLoadListener(
    val source: LogoSettings
) : d_2<Drawable> {
    override fun a(
        resource: Drawable?, 
        model: Any?, 
        target: g<Drawable>?, 
        dataSource: a_2?
    ) {
        OTLogger.a(3, "PreferenceCenter", 
            "Logo shown for Preference Center for url ${source.getLogoUrl()}")
    }

    override fun b(
        e: GlideException?, 
        model: Any?, 
        target: g<Drawable>?
    ) {
        OTLogger.a(3, "PreferenceCenter", 
            "Logo shown for Preference Center failed for url ${source.getLogoUrl()}")
    }
}
