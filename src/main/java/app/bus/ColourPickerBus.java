/*
 * Keeps one lazily created, process-wide instance whose subjects carry events between screens:
 * publishers call onNext and subscribers observe the same subject. A PublishSubject delivers only
 * items emitted after a subscription, so a screen that subscribes late misses earlier events.
 */
package app.bus;

import android.os.Bundle;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;

// App-wide event bus: the subjects screens publish to and subscribe on (colour picker, progress, cart, ideas, store finder).
public final class ColourPickerBus {
    private static ColourPickerBus instance;

    public final PublishSubject<Bundle> colourPickerSubject = PublishSubject.create();
    /**
     * Private, so callers reach it only through getProgressSubject.
     */
    private final PublishSubject<Integer> progressSubject = PublishSubject.create();

    public final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    /**
     * A SingleSubject takes at most one cart or error and replays that result to later
     * subscribers, so it cannot carry a second cart.
     */
    public final SingleSubject<ShoppingCart> cartSubject = SingleSubject.create();

    public final PublishSubject<MyIdeaName> ideaSubject = PublishSubject.create();

    public final PublishSubject<Store> storeClickSubject = PublishSubject.create();
    public final PublishSubject<Store> selectedStore = PublishSubject.create();
    public final PublishSubject<List<Store>> storeList = PublishSubject.create();
    public final PublishSubject<String> storeFinderEvents = PublishSubject.create();
    public final PublishSubject<String> viewSwitchSubject = PublishSubject.create();
    public final PublishSubject<Boolean> searchQueryChanged = PublishSubject.create();
    public final PublishSubject<LatLongModel> locationSubject = PublishSubject.create();
    public final PublishSubject<LatLongModel> storeItemSubject = PublishSubject.create();
    public final PublishSubject<List<String>> filterCodesSubject = PublishSubject.create();

    /**
     * Synchronized so that two threads calling at once cannot each create a bus and split
     * subscribers between two instances.
     */
    public static synchronized ColourPickerBus getInstance() {
        if (instance == null)
            instance = new ColourPickerBus();
        return instance;
    }

    public PublishSubject<Integer> getProgressSubject() {
        return progressSubject;
    }
}
