// SDK-internal code that R8 merged into app.runnables.MultiTaskRunnable (an app dispatcher): AndroidX
// lifecycle DispatchQueue dispatch runnable, AndroidX ProfileInstallerInitializer delayed-install runnable,
// Facebook SDK AppEventQueue.add and cloudbridge (AppEventsConversionsAPITransformer) retry runnable. The
// libraries run this themselves; it is kept here, out of the build, because they don't make these
// types/members public.

// imports used only by the moved code
import android.content.Context
import android.os.Looper
import androidx.profileinstaller.ProfileInstallerInitializer
import com.facebook.appevents.cloudbridge.f_2
import com.facebook.appevents.i_2
import com.facebook.appevents.k
import com.facebook.appevents.m
import com.facebook.appevents.p
import java.util.Random
import java.util.concurrent.TimeUnit

// run(), case 1 (androidx.lifecycle DispatchQueue.dispatchAndEnqueue runnable)
            1 -> {
                val _this = ta as androidx.lifecycle.f_2
                val command = pay as Runnable

                check(_this.d.offer(command)) { "cannot enqueue any more runnables" }
                _this.a()
            }

// run(), case 2 (androidx ProfileInstallerInitializer delayed install)
            2 -> {
                val context = pay as Context

                val handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                val delay = Random().nextInt(Math.max((1000 - 0), 1))
                // five seconds plus a random part of up to one second
                handler.postDelayed(
                    androidx.activity.f_2(context, 1),
                    5000 + delay.toLong()
                )
            }

// run(), case 4 (Facebook AppEventQueue.add)
            4 -> {
                val accessTokenAppId = ta as com.facebook.appevents.a_2
                val appEvent  = pay as com.facebook.appevents.d_2

                if (!com.facebook.internal.instrument.crashshield.a_2.b(i_2::class.java)) {
                    try {
                        val appIDEventsStateMap = i_2.c
                        synchronized(appIDEventsStateMap) {
                            appIDEventsStateMap.k(accessTokenAppId)?.a(appEvent)
                        }
                        if (m.a_2.c() != k.b_2.EXPLICIT_ONLY &&
                            i_2.c.i() > i_2.b) {
                            i_2.d(p.EVENT_THRESHOLD)
                        } else if (i_2.e_3 == null) {
                            i_2.e_3 = i_2.d.schedule(i_2.f, 15, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(i_2::class.java, e)
                    }
                }
            }

// run(), else case (Facebook cloudbridge retry-events runnable)
            else -> {
                val eventID = ta as Int
                @Suppress("UNCHECKED_CAST")
                val msgList = pay as List<String>
                if (!f_2.a_5.contains(eventID)) {

                    if (f_2.b.contains(eventID)) {
                        if (f_2.e >= 5) {
                            f_2.b().clear()
                            f_2.e = 0
                        } else {
                            val urlsList = f_2.b()
                            urlsList.addAll(0, msgList)
                            f_2.e++
                        }
                    }
                }
            }
