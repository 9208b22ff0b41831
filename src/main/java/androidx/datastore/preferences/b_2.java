package androidx.datastore.preferences;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

// The viewModels() owner lookup (R8 placed it in this package): the lazily created ViewModelStoreOwner.
public final class b_2 {

    public static ViewModelStoreOwner a(Lazy lazy) {
        return (ViewModelStoreOwner) lazy.getValue();
    }
}
