/*
 * Supplies CreationExtras from the owner that b_2.a returns for lazy: that owner's default
 * creation extras if it implements HasDefaultViewModelProviderFactory, otherwise
 * CreationExtras.Empty.
 */
package app.listeners2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = androidx.datastore.preferences.b_2.a(lazy)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
