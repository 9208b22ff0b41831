package app.listeners2

import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import androidx.core.widget.ContentLoadingProgressBar
import com.norsazo.nl.flexa.R
import com.norsazo.utils.AnimationEndListener
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.activities.ShowFragmentCallback
import com.norsazo.views.fragments.OpeningAnimationFragment
import com.norsazo.views.fragments.SplashFragment
import java.util.Arrays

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
            3 -> (target as androidx.appcompat.widget.a1).b(false)
            4 -> {
                // Schedules the progress bar to appear after its 500 ms delay, cancelling a pending hide
                val progressBar = target as ContentLoadingProgressBar
                progressBar.a = -1L
                progressBar.d = false
                progressBar.removeCallbacks(progressBar.e)
                progressBar.b = false
                if (!progressBar.c) {
                    progressBar.postDelayed(progressBar.f, 500L)
                    progressBar.c = true
                }
            }
            5 -> (target as androidx.emoji2.text.l.b_2).c()
            6 -> {
                // Marks the tracker as uninitialized and forces the table triggers to be synced again
                val queue = target as androidx.room.q
                synchronized(queue) {
                    queue.f = false
                    val tableTracker = queue.h
                    synchronized(tableTracker) {
                        Arrays.fill(tableTracker.b, false)
                        tableTracker.d = true
                    }
                }
            }
            7 -> {
                val fragment = target as OpeningAnimationFragment
                fragment.binding.animationLayout.setBackgroundColor(Color.TRANSPARENT)
                if (fragment.activity != null) {
                    val activity = fragment.activity as MainActivity
                    val fragment2 = activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)
                    if (fragment2 != null) {
                        com.google.firebase.FirebaseApp.getInstance().get(com.google.firebase.inappmessaging.m::class.java).a()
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
            else -> (target as com.facebook.internal.o.a_2).a()
        }
    }
}
