// SDK-internal code that R8 merged into app.runnables.DelegatingRunnable (an app dispatcher): a Facebook SDK
// GraphRequestBatch progress-callback runnable, the firebase-common concurrent executor's delegating
// scheduled-future runnable and Firebase Messaging ImageDownload.blockingDownload into a TaskCompletionSource.
// The SDKs run this themselves; it is kept here, out of the build, because they don't make these types public.

// imports used only by the moved code
import com.facebook.t
import com.google.android.gms.tasks.k
import com.google.firebase.concurrent.i_2
import com.google.firebase.messaging.p

// run(), case 2 (Facebook GraphRequestBatch callback)
            2 -> {
                val _this = ta as t.a_2

                (_this as t.b_2).a()
            }

// run(), case 3 (firebase-common concurrent DelegatingScheduledFuture runnable)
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

// run(), case 4 (Firebase Messaging ImageDownload)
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
