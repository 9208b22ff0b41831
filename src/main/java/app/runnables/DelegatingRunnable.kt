/*
 * Runs one of three actions chosen by kind. Kind 0 passes a possibly null response to an
 * OTCallback's onSuccess, and every kind other than 0 and 1 forwards a motion event, together with
 * the fragment, to ArSessionFragment.onTouchZoom.
 */
package app.runnables

import android.view.MotionEvent
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.torsalor.akzo_ar.ArSessionFragment
import java.util.Collections

class DelegatingRunnable(val kind : Int, val ta : Any?, val pay : Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val _this = ta as OTCallback
                val response = pay as OTResponse?

                _this.onSuccess(response)
            }
            1 -> {
                Collections.emptyList<Any>()
                // always ends in a NullPointerException
                throw NullPointerException()
            }
            else -> {
                val _this = ta as ArSessionFragment
                val event = pay as MotionEvent

                ArSessionFragment.onTouchZoom(_this, event)
            }
        }
    }
}
