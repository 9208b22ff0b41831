package com.norsazo.views.fragments.colours

import android.os.Process
import android.os.StrictMode
import androidx.viewpager.widget.ViewPager
import com.google.firebase.concurrent.`i_2$a`

class ColoursTaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val coloursFragment = first as ColourHomeFragment
                val viewPager = second as ViewPager
                if (coloursFragment.arguments!!.containsKey("launch_page")) {

                    val launchPageRequested = coloursFragment.arguments!!.getString("launch_page", "")
                    val pageKeys = coloursFragment.pagerAdapter.pageKeys
                    var launchPageIndexRequested = pageKeys?.indexOf(launchPageRequested) ?: 0

                    if (coloursFragment.savedTabPosition > 0) {
                        launchPageIndexRequested = coloursFragment.savedTabPosition
                    }

                    viewPager.currentItem = launchPageIndexRequested

                    if (viewPager.currentItem == 0) {
                        coloursFragment.onTutorialFlagChecked(launchPageRequested)
                    }
                }
            }
            1 -> {
                val applicationId = first as String
                val appEvent = second as com.facebook.appevents.d_2
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.ondeviceprocessing.a_2::class.java)) {
                    try {
                        val events = io.grpc.w.m(appEvent)
                        if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.ondeviceprocessing.c_2::class.java)) {
                            try {
                                com.facebook.appevents.ondeviceprocessing.c_2.a.b(
                                    com.facebook.appevents.ondeviceprocessing.c_2.a_2.CUSTOM_APP_EVENTS,
                                    applicationId, events)
                            } catch (e: Throwable) {
                                com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.ondeviceprocessing.c_2::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.ondeviceprocessing.a_2::class.java, e)
                    }
                }
            }
            2 -> {
                val callback = first as com.facebook.internal.r.b_2
                callback.onSuccess()
            }
            3 -> {
                val threadFactory = first as com.google.firebase.concurrent.a_2
                val runnable = second as Runnable
                Process.setThreadPriority(threadFactory.c)
                val threadPolicy = threadFactory.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            4 -> {
                val runnable = first as Runnable
                val callback = second as com.google.firebase.concurrent.i_2.b_2
                try {
                    runnable.run()
                } catch (exception: Exception) {
                    // Report the failure to the owning future before rethrowing
                    (callback as `i_2$a`).`this$0`.w(exception)
                    throw exception
                }
            }
            else -> {
                val youTubePlayer = first as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.i_2
                val videoId = second as String
                youTubePlayer.a.getListeners().forEach { it.d(youTubePlayer.a.getInstance(), videoId) }
            }
        }
    }

}
