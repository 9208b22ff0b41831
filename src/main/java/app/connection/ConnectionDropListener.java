package app.connection;

import com.norsazo.entity.stores.Store;

// Listener of the store search list: told which store the user picked.
public interface ConnectionDropListener {
    void onStoreSelected(Store store);
}
