// SDK-internal code that R8 merged into com.norsazo.persistance.repository.RepositoryFunctions (an app
// callback dispatcher): Google datatransport SQLiteEventStore cursor-to-events loader, firebase-common
// device form-factor version extractor (LibraryVersionComponent), Facebook FeatureManager callbacks
// (cloudbridge settings fetch, codeless events on/off) and a Crashlytics report JSON parser. The SDKs run this
// themselves; it is kept here, out of the build, because the served SDKs don't make these types public.

// imports used only by the moved code
import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import com.facebook.o
import com.facebook.v
import com.facebook.w
import com.google.firebase.crashlytics.internal.model.serialization.a_2
import com.google.firebase.platforminfo.f_2
import org.json.JSONException

// implements entries of RepositoryFunctions (Facebook FeatureManager.Callback, datatransport SQLiteEventStore.Function, firebase-common LibraryVersionComponent.VersionExtractor, Crashlytics JsonReader ObjectParser)
    com.facebook.internal.l.a_2,
    com.google.android.datatransport.runtime.scheduling.persistence.n.a_2<Any?, Any?>,
    f_2.a_2<Context>,
    a_2.a_3<Any?>,

// apply(input), else branch body (datatransport SQLiteEventStore event loader); "null" left in its place
            val cursor = input as Cursor
            val events = ArrayList<Any?>()
            while (cursor.moveToNext()) {
                val builder = com.google.android.datatransport.runtime.t.a()
                builder.b(cursor.getString(1))
                builder.c(
                    com.google.android.datatransport.runtime.util.a_2.b(
                        cursor.getInt(
                            2
                        )
                    )
                )
                val asString = cursor.getString(3)
                builder.b = asString?.let { Base64.decode(it, Base64.DEFAULT) }
                events.add(builder.a())
            }
            events

// method d(context) (firebase-common device form-factor extractor)
    // ---------- device type from system features ----------
    override fun d(
        context: Context
    ): String = when {
        context.getPackageManager()
            .hasSystemFeature("android.hardware.type.television") -> "tv"

        context.getPackageManager()
            .hasSystemFeature("android.hardware.type.watch") -> "watch"

        context.getPackageManager()
            .hasSystemFeature("android.hardware.type.automotive") -> "auto"

        context.getPackageManager()
            .hasSystemFeature("android.hardware.type.embedded") -> "embedded"

        else -> ""
    }

// method e(enabled) (Facebook FeatureManager callbacks: cloudbridge settings, codeless events)
    // ---------- feature switches ----------
    override fun e(enabled: Boolean) {
        when (kind) {
            3 -> if (enabled) {
                val loggingBehavior = w.APP_EVENTS
                try {
                    val callback = com.facebook.appevents.cloudbridge.c_2()
                    val request = com.facebook.p(
                        null, kotlin.jvm.internal.i_2.k("/cloudbridge_settings", o.b()),
                        null, v.GET,
                        callback
                    )
                    if (com.facebook.appevents.cloudbridge.d_2.b == null) {
                        throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                    }
                    o.i(loggingBehavior)
                    request.d()
                } catch (e: JSONException) {
                    if (com.facebook.appevents.cloudbridge.d_2.b == null) {
                        throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                    }
                    a.a.a.a.b.e.h_2.E(e)
                    o.i(loggingBehavior)
                }
            }

            else -> if (enabled) {
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.c_2::class.java)) {
                    try {
                        com.facebook.appevents.codeless.c_2.f.set(true)
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.codeless.c_2::class.java, e)
                    }
                }
            } else {
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.c_2::class.java)) {
                    try {
                        com.facebook.appevents.codeless.c_2.f.set(false)
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.codeless.c_2::class.java, e)
                    }
                }
            }
        }
    }

// method c(reader) (Crashlytics report JSON parser)
    override fun c(
        reader: JsonReader
    ): Any? {
        return a_2.b(reader)
    }
