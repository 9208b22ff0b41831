/*
 * Logs whether Glide loaded the logo at the URL held by the LogoSettings. The URL is read from
 * those settings each time a load succeeds or fails, not when the listener is built.
 */
package app.listeners2

import android.graphics.drawable.Drawable
import app.uiconfig.LogoSettings
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

/***
 * LogoLoadListener
 * 
 * Glide request listener for logo loading events
 * Logs success/failure of logo loading for preference center
 */
class LogoLoadListener(
    val source: LogoSettings
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?, 
        model: Any?, 
        target: Target<Drawable>?, 
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        OTLogger.a(3, "PreferenceCenter", 
            "Logo shown for Preference Center for url ${source.getLogoUrl()}")
        // Returning false leaves Glide to set the loaded drawable on the target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?, 
        model: Any?, 
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        OTLogger.a(3, "PreferenceCenter", 
            "Logo shown for Preference Center failed for url ${source.getLogoUrl()}")
        // Returning false lets Glide carry on with its normal failure handling for the request.
        return false
    }
}
