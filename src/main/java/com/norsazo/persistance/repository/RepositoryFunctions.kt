/*
 * Adapts one class to four RxJava callback interfaces, and kind affects only the one-argument
 * apply. That apply copies an array into a list of InspirationModelWithColourList when kind is 1,
 * and returns null for any other kind. The predicate negates a Boolean, the two-argument apply
 * merges two product lists through MyIdeaNameRepository, and the three-argument apply builds a
 * SearchModel. Those last three ignore kind.
 */
package com.norsazo.persistance.repository

import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.entity.myidea.MyIdeaProductDetails
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Predicate

/**
 * Small callbacks for the repositories and bundled SDKs, selected by [kind].
 */
class RepositoryFunctions(val kind: Int) :
    BiFunction<Any?, Any?, Any?>,
    Function<Any?, Any?>,
    Function3<Any, Any, Any, Any>,
    Predicate<Any?> {

    // ---------- zipped inspirations / cursor rows ----------
    override fun apply(input: Any): Any? = when (kind) {
        1 -> {
            // Each element is cast as it is copied, so an element of the wrong type throws
            // ClassCastException partway through.
            val array = input as Array<*>
            val result = mutableListOf<InspirationModelWithColourList>()
            for (item in array) result.add(item as InspirationModelWithColourList)
            result
        }

        else -> {
            null
        }
    }


    // ---------- RxJava glue ----------
    override fun test(input: Any): Boolean = !(input as Boolean)

    /**
     * Works the same for every kind.
     */
    override fun apply(firstObject: Any, secondObject: Any): Any =
        MyIdeaNameRepository.mergeProductLists(firstObject as List<MyIdeaProductDetails>, secondObject as List<MyIdeaProductDetails>)

    // kind 2: the search's products, colours and tester colours as one SearchModel
    override fun apply(products: Any, colours: Any, testerColours: Any): Any =
        com.norsazo.model.SearchModel(products as ArrayList<com.norsazo.model.SearchResult>, colours as ArrayList<com.norsazo.model.SearchResult>, testerColours as ArrayList<com.norsazo.model.SearchResult>)
}
