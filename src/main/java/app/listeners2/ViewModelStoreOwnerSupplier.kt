/*
 * Returns the wrapped FragmentSupplier's fragment cast to ViewModelStoreOwner, for ViewModel
 * lookups tied to that fragment.
 */
package app.listeners2

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(
    val supplier: FragmentSupplier
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier.invoke() as ViewModelStoreOwner
}
