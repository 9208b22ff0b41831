package app.handlers;

import app.bus.ColourPickerBus;
import app.connection.ConnectionDropListener;
import com.norsazo.entity.stores.Store;

// Store-list lambda of the store search screen: publishes the picked store to the store map.
public final class StoreActionHandler implements ConnectionDropListener {
    public final Object target;
    public final int kind;

    public StoreActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onStoreSelected(Store store) {
        // Only kind 10 publishes the store. Every other kind drops it.
        switch (kind) {
            case 10:
                ColourPickerBus.getInstance().selectedStore.onNext(store);
                return;
            default:
                return;
        }
    }
}
