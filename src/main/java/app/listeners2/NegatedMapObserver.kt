package app.listeners2

import androidx.lifecycle.Observer
import app.viewmodels.VendorListViewModel

/**
 * NegatedMapObserver
 * 
 * Observer that processes map data when the view model state is false
 */
class NegatedMapObserver(
    val binding: VendorListViewModel,
    val fragment: VendorListFragment
) : Observer<Any> {
    /**
     * This is the counterpart of ConditionalMapObserver: consents are applied only while general
     * vendors are not selected.
     */
    override fun onChanged(data: Any) {
        val mapData = data as Map<*, *>
        if (!binding.isGeneralVendorsSelected()) {
            fragment.applyVendorConsents(mapData)
        }
    }
}
