/*
 * Applies a selection map to whichever vendor list the view model currently uses, filtered or
 * full, then refreshes.
 */
package app.listeners2

import app.models.VendorListData
import app.consent.support.LiveDataUtils as FlagUtils
import java.util.HashMap

class VendorSelectionHandler(
    val fragment: VendorFragment
) {
    fun applySelection(selectedMap: HashMap<String, Any>) {
        val fragment = this.fragment
        val vm = fragment.viewModel()
        val target = if (vm.isFiltered()) vm.filteredVendors else vm.allVendors
        target.setSelection(selectedMap)
        vm.refresh()
        val data = FlagUtils.extract(fragment.viewModel().vendorListData) as VendorListData
        // The save button receives true only when the map has at least one entry. It also receives
        // the view model's current vendorListData.
        fragment.updateSaveButton(selectedMap.isNotEmpty(), data)
    }
}
