// SDK-internal code that R8 merged into com.norsazo.persistance.repository.productstocolor.ProductsToColorFunctions
// (an app callback dispatcher): Google datatransport SynchronizationGuard lock-timeout mapper (SQLiteEventStore),
// a Crashlytics report file-payload JSON parser, the Facebook FeatureManager callback that starts the on-device
// ModelManager, the Lorrovia (Usabilla) feedback SDK's Volley image-load error listener and the Firebase Cloud
// Messaging broadcast-processor continuation (returns ServiceStarter.SUCCESS = -1). The SDKs run this themselves;
// it is kept here, out of the build, because the served SDKs don't make these types public (the Lorrovia SDK is
// not served).

// imports used only by the moved code
import android.util.Base64
import android.util.JsonReader
import com.android.volley.Response
import com.android.volley.VolleyError
import com.facebook.internal.l
import com.facebook.o
import com.google.android.datatransport.runtime.scheduling.persistence.n
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.model.g
import com.google.firebase.crashlytics.internal.model.serialization.a_2
import com.lorrovia.sdk.ubform.Logger

// implements entries of ProductsToColorFunctions (Facebook FeatureManager.Callback, datatransport SQLiteEventStore.Function, Crashlytics JsonReader ObjectParser, play-services-tasks Continuation, Volley Response.ErrorListener)
    l.a_2,
    n.a_2<Any?, Any?>,
    a_2.a_3<Any?>,
    Continuation<Any?, Any?>,
    Response.ErrorListener {

// apply(o), case 6 (datatransport SynchronizationGuard lock timeout)
        6 -> throw SynchronizationException("Timed out while trying to acquire the lock.",
                                            o as Throwable)

// method c(reader) (Crashlytics report file payload JSON parser)
    // ---------- crash report file payload ----------
    override fun c(
        reader: JsonReader
    ): Any {
        reader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        while (reader.hasNext()) {
            val name: String = reader.nextName()
            if ("filename" == name) {
                val nextString = reader.nextString()
                if (nextString == null) throw NullPointerException("Null filename")
                filename = nextString
            } else if ("contents" == name) {
                contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                if (contents == null) throw NullPointerException("Null contents")
            } else reader.skipValue()
        }
        reader.endObject()
        var missing: String = if (filename == null) " filename" else ""
        if (contents == null) missing = "$missing contents"
        if (!missing.isEmpty())
            throw IllegalStateException("Missing required properties:" + missing)
        return g(filename, contents)
    }

// method e(enabled) (Facebook FeatureManager callback: ModelManager.enable)
    // ---------- feature switch ----------
    override fun e(enabled: Boolean) {
        if (enabled) {
            if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.ml.c_2::class.java)) {
                try {
                    val task = com.facebook.appevents.b_2(2)
                    try {
                        o.c().execute(task)
                    } catch (e: Exception) {
                        // ignored
                    }
                } catch (e: Throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.ml.c_2::class.java, e)
                }
            }
        }
    }

// method onErrorResponse(error) (Lorrovia feedback SDK image-load error listener)
    override fun onErrorResponse(error: VolleyError) {
        Logger.logError(kotlin.jvm.internal.i_2.k(error.localizedMessage, "error loading image "))
    }

// method then(task) (Firebase Cloud Messaging FcmBroadcastProcessor continuation)
    // ---------- task continuation ----------
    override fun then(task: Task<Any?>): Any? {
        return -1
    }
