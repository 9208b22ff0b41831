/*
 * When the search view closes, clears the view model's query and refreshes the list. Returning
 * false keeps the view's default close handling.
 */
package app.listeners2

import androidx.appcompat.widget.SearchView

class SearchCloseListener(
    val fragment: VendorFragment
) : SearchView.OnCloseListener {

    override fun onClose(): Boolean {
        val fragment = this.fragment
        val vm = fragment.viewModel()
        vm.query = ""
        vm.refresh()
        return false
    }
}
