package app.runnables

import android.view.MotionEvent
import com.facebook.t
import com.google.android.gms.tasks.k
import com.google.firebase.concurrent.i_2
import com.google.firebase.messaging.p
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
            2 -> {
                val _this = ta as t.a_2

                (_this as t.b_2).a()
            }
            3 -> {
                val _this = ta as Runnable
                val task = pay as i_2.b_2

                try {
                    _this.run()
                    (task as i_2.a).`this$0`.v(null)
                } catch (e: Exception) {
                    (task as i_2.a).`this$0`.w(e)
                }
            }
            4->{
                val _this = ta as p
                @Suppress("UNCHECKED_CAST")
                val completion = pay as k<Any?>

                try {
                    completion.b(_this.d())
                } catch (e: Exception) {
                    completion.a(e)
                }
            }
            else -> {
                val _this = ta as ArSessionFragment
                val event = pay as MotionEvent

                ArSessionFragment.onTouchZoom(_this, event)
            }
        }
    }
}
