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
                val fragment = target as ConsentFragment
                fragment.binding!!.layout.searchView.setQuery(fragment.viewModel().query, true)
            }
            1 -> {
                val fragment = target as VendorFragment
                fragment.requireBinding().layout.vendorSearchView.setQuery(fragment.viewModel().query, true)
            }
            2 -> (target as ComponentActivity).invalidateMenu()
            7 -> {
                val fragment = target as OpeningAnimationFragment
                fragment.binding.animationLayout.setBackgroundColor(Color.TRANSPARENT)
                if (fragment.activity != null) {
                    val activity = fragment.activity as MainActivity
                    val fragment2 = activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)
                    if (fragment2 != null) {
                        com.google.firebase.inappmessaging.FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
                        val loadAnimation =
                            AnimationUtils.loadAnimation(activity.applicationContext, R.anim.zoom_out_animation)
                        loadAnimation.setAnimationListener(AnimationEndListener(ShowFragmentCallback(activity)))
                        fragment2.view!!.startAnimation(loadAnimation)
                    }
                }
            }
            8 -> {
                val fragment = target as SplashFragment
                fragment.binding.headerView.visibility = View.VISIBLE
                fragment.binding.footerView.visibility = View.VISIBLE
            }
        }
    }
}
