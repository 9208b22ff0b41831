/*
 * Runnable whose kind 0 sets the opening animation fragment's hand image to a finger drawable and
 * starts the given tap animation on it; any other kind does nothing.
 */
package com.norsazo.views.fragments

import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.norsazo.nl.flexa.R

class FragmentTaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val tutorialAnimFragment = first as OpeningAnimationFragment
                val tapOnAnimation = second as Animation
                // context!! throws if the fragment is detached when this runs.
                tutorialAnimFragment.handImage.setImageDrawable(ContextCompat.getDrawable(tutorialAnimFragment.context!!, R.drawable.hand_finger_new))
                tutorialAnimFragment.handImage.startAnimation(tapOnAnimation)
            }
        }
    }

}
