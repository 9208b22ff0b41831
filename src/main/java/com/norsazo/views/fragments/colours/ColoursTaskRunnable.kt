/*
 * Runnable whose kind 0 moves a colours fragment's ViewPager to the page its "launch_page"
 * argument names, lets a saved tab position win, and runs the tutorial check when page 0 ends up
 * showing.
 */
package com.norsazo.views.fragments.colours

import androidx.viewpager.widget.ViewPager

class ColoursTaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val coloursFragment = first as ColourHomeFragment
                val viewPager = second as ViewPager
                if (coloursFragment.arguments!!.containsKey("launch_page")) {

                    val launchPageRequested = coloursFragment.arguments!!.getString("launch_page", "")
                    val pageKeys = coloursFragment.pagerAdapter.titles
                    // A title missing from the list gives -1 from indexOf, while a null titles
                    // list gives 0.
                    var launchPageIndexRequested = pageKeys?.indexOf(launchPageRequested) ?: 0

                    // A saved position above 0 overrides the request, e.g. saved 2 selects page 2
                    // whatever launch_page names.
                    if (coloursFragment.savedTabPosition > 0) {
                        launchPageIndexRequested = coloursFragment.savedTabPosition
                    }

                    viewPager.currentItem = launchPageIndexRequested

                    // Reads currentItem back rather than the computed index, so the check follows
                    // the page the pager actually shows.
                    if (viewPager.currentItem == 0) {
                        coloursFragment.onTutorialFlagChecked(launchPageRequested)
                    }
                }
            }
        }
    }

}
