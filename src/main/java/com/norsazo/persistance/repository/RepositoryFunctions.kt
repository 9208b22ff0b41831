package com.norsazo.persistance.repository

import com.norsazo.model.InspirationModelWithColourList
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Small callbacks for the repositories and bundled SDKs, selected by [kind].
 */
class RepositoryFunctions(val kind: Int) :
    BiFunction<Any?, Any?, Any?>,
    Function<Any?, Any?>,
    Predicate<Any?> {

    // ---------- zipped inspirations / cursor rows ----------
    override fun apply(input: Any?): Any? = when (kind) {
        1 -> {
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
    override fun test(input: Any?): Boolean = !(input as Boolean)

    override fun apply(firstObject: Any?, secondObject: Any?): Any? =
        MyIdeaNameRepository.mergeProductLists(firstObject as List<*>, secondObject as List<*>)
}
