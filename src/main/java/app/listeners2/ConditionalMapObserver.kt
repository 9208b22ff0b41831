package app.listeners2

import androidx.lifecycle.Observer
import app.viewmodels.VendorListViewModel

/***
 * ConditionalMapObserver
 *
 * Observer that processes map data only when the view model state is true
 */
class ConditionalMapObserver(
    val binding: VendorListViewModel,
    val fragment: VendorListFragment
) : Observer<Any> {
    /**
     * General vendor consents are applied only while general vendors are selected.
     * NegatedMapObserver covers the opposite state.
     */
    override fun onChanged(data: Any) {
        val mapData = data as Map<*, *>
        if (binding.isGeneralVendorsSelected()) {
            fragment.applyVendorConsents(mapData)
        }
    }
}
