package com.norsazo.views.fragments

import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.norsazo.nl.flexa.R
import com.facebook.appevents.codeless.g

class FragmentTaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val tutorialAnimFragment = first as OpeningAnimationFragment
                val tapOnAnimation = second as Animation
                tutorialAnimFragment.binding.handImage.setImageDrawable(ContextCompat.getDrawable(tutorialAnimFragment.context!!, R.drawable.hand_finger_new))
                tutorialAnimFragment.binding.handImage.startAnimation(tapOnAnimation)
            }
            1 -> {
                val tree = first as String
                val indexer = second as g
                // Skipped while the crash shield has disabled the indexer
                if (!com.facebook.internal.instrument.crashshield.a_2.b(g::class.java)) {
                    try {
                        val bytes = tree.toByteArray(Charsets.UTF_8)
                        val digest = com.facebook.internal.f0.t("MD5", bytes)
                        val accessToken = com.facebook.a_2.c_2.b()
                        // Only send the tree when it differs from the last one sent
                        if (digest == null || digest != indexer.d) {
                            indexer.b(g.a_2.a(tree, accessToken, com.facebook.o.b()), digest)
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(g::class.java, e)
                    }
                }
            }
            else -> {
                val providerSet = first as com.google.firebase.components.p<Any?>
                val provider = second as com.google.firebase.inject.b_2<Any?>
                synchronized(providerSet) {
                    // Queue the provider until the set is built, then add its value directly
                    if (providerSet.b == null) {
                        providerSet.a.add(provider)
                    } else {
                        providerSet.b.add(provider.get())
                    }
                }
            }
        }
    }

}
