/*
 * Serves as an RxJava function in which kind 0 groups product-to-colour families by key and every
 * other kind yields null. It also serves as an animation-end callback that shows the opening
 * fragment's second logo description and attaches the captured Animation to it. The callback
 * ignores kind and expects owner to be an OpeningAnimationFragment and argument an Animation.
 */
package com.norsazo.persistance.repository.productstocolor

import android.view.View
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

    override fun apply(o: Any): Any? = when (kind) {
        0 -> ProductsToColorFamilyRepository.groupByFamilyKey(o as List<com.norsazo.entity.productstocolor.ProductsToColorFamily>)

        else -> {
            null
        }
    }

    override fun onAnimationFinished() {
        val openingAnimationFragment = owner as OpeningAnimationFragment
        val objectMapper = argument as Animation
        openingAnimationFragment.binding.openingPageLogoSecondDesc.setVisibility(View.VISIBLE)
        openingAnimationFragment.binding.openingPageLogoSecondDesc.setAnimation(objectMapper)
    }

}
