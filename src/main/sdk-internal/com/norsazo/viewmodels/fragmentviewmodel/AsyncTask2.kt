// SDK-internal code that R8 merged into com.norsazo.viewmodels.fragmentviewmodel.AsyncTask2 (an app
// dispatcher): a Firebase In-App Messaging internal runnable, the android-youtube-player library's
// playback-quality-change dispatch to its listeners, and the feedback SDK's (Lorrovia) page view scroll
// runnable. The libraries run this themselves; it is kept here, out of the build, because they are not
// served and their types aren't public.

// run(), case 3 (FIAM internal runnable)
            3 -> {
                target as com.google.firebase.inappmessaging.internal.k.b_2
                throw NullPointerException()
            }

// run(), case 4 (android-youtube-player onPlaybackQualityChange dispatch)
            4 -> {
                val player = target as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.i_2
                val playbackQuality = argument as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.a_2
                val iterator = player.a.listeners.iterator()
                while (iterator.hasNext()) {
                    iterator.next().g(player.a.instance, playbackQuality)
                }
            }

// run(), else case (feedback SDK page view scrollTo runnable)
            else -> {
                val page = target as com.lorrovia.sdk.ubform.sdk.page.view.d_2
                val view = argument as View
                page.`getScrollView$ubform_sdkRelease`().smoothScrollTo(0, view.top)
            }
