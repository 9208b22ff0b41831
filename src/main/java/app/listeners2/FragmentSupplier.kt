/*
 * Function object whose invoke returns the Fragment given at construction.
 */
package app.listeners2

import androidx.fragment.app.Fragment

class FragmentSupplier(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
