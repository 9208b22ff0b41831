// SDK-internal code that R8 merged into com.norsazo.views.fragments.colours.ColoursTaskRunnable (an app
// dispatcher): Facebook SDK internals (OnDeviceProcessingManager custom-app-events runnable, an internal
// callback runnable), firebase-common concurrent internals (CustomThreadFactory thread body, delegating
// scheduled-future runnable) and the android-youtube-player library's video-id dispatch to its listeners. The
// libraries run this themselves; it is kept here, out of the build, because their types aren't public (or the
// library isn't served).

// imports used only by the moved code
import android.os.Process
import android.os.StrictMode
import com.google.firebase.concurrent.`i_2$a`

// run(), case 1 (Facebook OnDeviceProcessingManager.sendCustomEventAsync)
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

// run(), case 2 (Facebook internal callback runnable, com.facebook.internal.r)
            2 -> {
                val callback = first as com.facebook.internal.r.b_2
                callback.onSuccess()
            }

// run(), case 3 (firebase-common concurrent CustomThreadFactory thread body)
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

// run(), case 4 (firebase-common concurrent delegating scheduled-future runnable)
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

// run(), else case (android-youtube-player video-id dispatch to listeners)
            else -> {
                val youTubePlayer = first as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.i_2
                val videoId = second as String
                youTubePlayer.a.getListeners().forEach { it.d(youTubePlayer.a.getInstance(), videoId) }
            }
