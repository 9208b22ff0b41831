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
    public final PublishSubject<Integer> progressSubject = PublishSubject.create();

    public final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    public final PublishSubject<Throwable> errors = errorSubject;
    public final PublishSubject<Throwable> createCartSubject = errorSubject;
    public final PublishSubject<Throwable> addItemsSubject = errorSubject;
    public final PublishSubject<Throwable> addItemsStatusSubject = errorSubject;
    public final SingleSubject<ShoppingCart> cartSubject = SingleSubject.create();
    public final SingleSubject<ShoppingCart> createCartSingle = cartSubject;
    public final SingleSubject<ShoppingCart> addItemsSingle = cartSubject;

    public final PublishSubject<MyIdeaName> ideaNameSubject = PublishSubject.create();
    public final PublishSubject<MyIdeaName> ideaSubject = ideaNameSubject;
    public final PublishSubject<MyIdeaName> bus = ideaNameSubject;

    public final PublishSubject<Store> storeClickSubject = PublishSubject.create();
    public final PublishSubject<Store> selectedStore = PublishSubject.create();
    public final PublishSubject<Store> subject = selectedStore;
    public final PublishSubject<List<Store>> storeList = PublishSubject.create();
    public final PublishSubject<String> storeFinderEvents = PublishSubject.create();
    public final PublishSubject<String> eventSubject = storeFinderEvents;
    public final PublishSubject<String> viewSwitchSubject = PublishSubject.create();
    public final PublishSubject<Boolean> searchQueryChanged = PublishSubject.create();
    public final PublishSubject<LatLongModel> locationSubject = PublishSubject.create();
    public final PublishSubject<LatLongModel> latLongSubject = locationSubject;
    public final PublishSubject<LatLongModel> storeItemSubject = PublishSubject.create();
    public final PublishSubject<List<String>> filterCodesSubject = PublishSubject.create();
    public final PublishSubject<List<String>> storeIdFilter = filterCodesSubject;

    public static synchronized ColourPickerBus getInstance() {
        if (instance == null)
            instance = new ColourPickerBus();
        return instance;
    }

    public PublishSubject<Bundle> getColourSubject() {
        return colourPickerSubject;
    }

    public PublishSubject<Integer> getProgressSubject() {
        return progressSubject;
    }
}
