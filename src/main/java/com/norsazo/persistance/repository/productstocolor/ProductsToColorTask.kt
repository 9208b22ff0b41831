package com.norsazo.persistance.repository.productstocolor

import android.view.animation.Animation
import com.norsazo.utils.AnimationEndListener
import com.norsazo.views.fragments.OpeningAnimationFragment
import io.reactivex.functions.Function

/**
 * Callbacks that carry two captured values, selected by [kind].
 */
class ProductsToColorTask(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : Function<Any?, Any?>,
    AnimationEndListener.EndCallback {

    override fun apply(o: Any?): Any? = when (kind) {
        0 -> ProductsToColorFamilyRepository.mapFamilyList(owner as ProductsToColorFamilyRepository,
                                                           argument as String,
                                                           o as List<*>)

        else -> {
            null
        }
    }

    override fun onAnimationFinished() {
        val openingAnimationFragment = owner as OpeningAnimationFragment
        val objectMapper = argument as Animation
        openingAnimationFragment.binding.animatedView.setVisibility(0)
        openingAnimationFragment.binding.animatedView.setAnimation(objectMapper)
    }

}
