/*
 * Returns the viewModelStore of the owner that b_2.a yields for lazy, calling b_2.a again on each
 * invoke.
 */
package app.listeners2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = androidx.datastore.preferences.b_2.a(lazy).viewModelStore
}
