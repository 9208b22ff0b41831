package com.norsazo.persistance.repository.productstocolor

import android.util.Base64
import android.util.JsonReader
import com.norsazo.analytics.AnalyticsManager
import com.norsazo.entity.colors.Color
import com.norsazo.entity.productstocolor.ProductsToColorFamily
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
import io.reactivex.functions.Function
import io.reactivex.Observable
import java.util.HashSet

/**
 * Small callbacks for the products-to-colour repositories and bundled SDKs,
 * selected by [kind].
 */
class ProductsToColorFunctions(val kind: Int) :
    Function<Any?, Any?>,
    l.a_2,
    n.a_2<Any?, Any?>,
    a_2.a_3<Any?>,
    Continuation<Any?, Any?>,
    Response.ErrorListener {

    // ---------- Function ----------
    override fun apply(o: Any?): Any? = when (kind) {
        0 -> ProductsToColorFamilyRepository.groupByFamilyKey(o as List<*>)

        1 -> {
            val sourceColorFamilyList = o as List<*>?
            // reorders the colours column by column: every third one first, then the next two strides
            val possibleReplacementColours =
                if (sourceColorFamilyList == null) ArrayList<Color>() else {
                    val result = ArrayList<Color>()
                    val thirds = ArrayList<Color>()
                    val twoThirds = ArrayList<Color>()
                    for (i in sourceColorFamilyList.indices) {
                        val c = sourceColorFamilyList[i] as Color
                        when (i % 3) {
                            0 -> result.add(c)
                            1 -> thirds.add(c)
                            2 -> twoThirds.add(c)
                        }
                    }
                    result.addAll(thirds)
                    result.addAll(twoThirds)
                    result
                }
            possibleReplacementColours
        }

        2 -> {
            val sourceProductCode = o as List<*>
            val set = HashSet<Any?>()
            for (colourFamily in sourceProductCode) {
                set.addAll((colourFamily as ProductsToColorFamily).getColours())
            }
            ArrayList(set)
        }

        3 -> {
            val events = o as Array<*>
            val list = ArrayList<AnalyticsManager.AnalyticsEvent>()
            for (event in events) list.add(event as AnalyticsManager.AnalyticsEvent)
            list
        }

        6 -> throw SynchronizationException("Timed out while trying to acquire the lock.",
                                            o as Throwable)

        else -> {
            val list = o as List<*>?
            if (list == null) throw NullPointerException("source is null")
            Observable.fromIterable<Any?>(list)
        }
    }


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

    override fun onErrorResponse(error: VolleyError) {
        Logger.logError(kotlin.jvm.internal.i_2.k(error.localizedMessage, "error loading image "))
    }

    // ---------- task continuation ----------
    override fun then(task: Task<Any?>): Any? {
        return -1
    }

}
