/*
 * Runs one of several UI actions on target, chosen by kind. Each branch casts target to the type
 * its kind needs, so a mismatched pair throws ClassCastException. A kind with no branch does
 * nothing.
 */
package app.listeners2

import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import com.norsazo.nl.flexa.R
import com.norsazo.utils.AnimationEndListener
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.activities.ShowFragmentCallback
import com.norsazo.views.fragments.OpeningAnimationFragment
import com.norsazo.views.fragments.SplashFragment

class ActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // OneTrust UI (SDK-internal), kept in src/main/sdk-internal/app/listeners2/ActionRunnable.kt
            }
            1 -> {
                // OneTrust UI (SDK-internal), kept in src/main/sdk-internal/app/listeners2/ActionRunnable.kt
            }
            2 -> (target as ComponentActivity).invalidateMenu()
            7 -> {
                val fragment = target as OpeningAnimationFragment
                fragment.binding.animationRootLayout.setBackgroundColor(Color.TRANSPARENT)
                // The fragment may already be detached when this runs. In that case only the
                // background change above takes effect.
                if (fragment.activity != null) {
                    val activity = fragment.activity as MainActivity
                    val fragment2 = activity.supportFragmentManager.findFragmentById(activity.binding.frameContainer.id)
                    // If the container holds no fragment, in-app messages stay suppressed and no
                    // zoom-out plays.
                    if (fragment2 != null) {
                        com.google.firebase.inappmessaging.FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
                        val loadAnimation =
                            AnimationUtils.loadAnimation(activity.applicationContext, R.anim.zoom_out_animation)
                        // The end of the zoom-out is handed to ShowFragmentCallback, which is
                        // built on the activity.
                        loadAnimation.setAnimationListener(AnimationEndListener(ShowFragmentCallback(activity)))
                        // The !! throws if the container fragment has no view yet.
                        fragment2.view!!.startAnimation(loadAnimation)
                    }
                }
            }
            8 -> {
                val fragment = target as SplashFragment
                // Kind 8 shows the splash text and the progress bar together.
                fragment.binding.textView.visibility = View.VISIBLE
                fragment.binding.progressBar.visibility = View.VISIBLE
            }
        }
    }
}
