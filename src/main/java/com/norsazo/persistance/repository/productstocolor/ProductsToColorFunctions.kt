/*
 * Converts values inside reactive chains, with kind choosing one of five conversions of a list or
 * array input. Kind 0 groups families by key. Kind 1 reorders colours by index modulo three. Kind
 * 2 collects the distinct colours across all families. Kind 3 copies an array of analytics events
 * into a list. Any other kind emits the list's items as an Observable, the shape a flatMap step
 * expects.
 */
package com.norsazo.persistance.repository.productstocolor

import com.norsazo.analytics.AnalyticsManager
import com.norsazo.entity.colors.Color
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import io.reactivex.functions.Function
import io.reactivex.Observable
import java.util.HashSet

/**
 * Small callbacks for the products-to-colour repositories and bundled SDKs,
 * selected by [kind].
 */
class ProductsToColorFunctions(val kind: Int) :
    Function<Any?, Any?> {

    // ---------- Function ----------
    override fun apply(o: Any): Any? = when (kind) {
        0 -> ProductsToColorFamilyRepository.groupByFamilyKey(o as List<ProductsToColorFamily>)

        1 -> {
            // A null list yields an empty list here instead of failing.
            val sourceColorFamilyList = o as List<*>?
            // reorders the colours column by column: every third one first, then the next two strides
            val possibleReplacementColours =
                if (sourceColorFamilyList == null) ArrayList<Color>() else {
                    val result = ArrayList<Color>()
                    val thirds = ArrayList<Color>()
                    val twoThirds = ArrayList<Color>()
                    for (i in sourceColorFamilyList.indices) {
                        val c = sourceColorFamilyList[i] as Color
                        // Example: for seven colours at indices 0 to 6, result gets 0, 3, 6,
                        // thirds gets 1, 4 and twoThirds gets 2, 5, so the output order is 0, 3,
                        // 6, 1, 4, 2, 5.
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
            // The HashSet drops colours shared by several families, so the returned order follows
            // hashing rather than the input order.
            val set = HashSet<Any?>()
            for (colourFamily in sourceProductCode) {
                (colourFamily as ProductsToColorFamily).getColours()?.let { set.addAll(it) }
            }
            ArrayList(set)
        }

        3 -> {
            val events = o as Array<*>
            val list = ArrayList<AnalyticsManager.AnalyticsEvent>()
            for (event in events) list.add(event as AnalyticsManager.AnalyticsEvent)
            list
        }

        else -> {
            val list = o as List<*>?
            if (list == null) throw NullPointerException("source is null")
            Observable.fromIterable<Any?>(list)
        }
    }

}
