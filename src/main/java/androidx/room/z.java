package androidx.room;

import com.norsazo.views.fragments.stores.StoreFinderEventObserver;
import com.norsazo.views.fragments.stores.StoreMapFragment;
import com.norsazo.views.fragments.stores.helpers.StoreSnapHelper;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;
import com.norsazo.viewmodels.fragmentviewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

// The app's merged lambdas (R8 placed them in this package); a selects the lambda, b is its captured owner.
public final class z implements io.reactivex.functions.Function, io.reactivex.functions.BiFunction,
        StoresCallback, StoreSnapHelper.SnapListener {
    public final int a;
    public final Object b;

    public z(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 6: searched colours to search results
        return SearchViewModel.mapAllToArrayList((SearchViewModel) this.b, (List) obj);
    }

    @Override
    public final Object apply(Object trends, Object videos) {
        // kind 5: home items without news articles: the trend collections followed by the videos
        ArrayList items = new ArrayList((List) trends);
        items.addAll((List) videos);
        return items;
    }

    @Override
    public final void onStoresLoaded(List list) {
        // kind 7: stores around the map centre after "search this location"
        StoreMapFragment fragment = ((StoreFinderEventObserver) this.b).fragment;
        fragment.stores = list;
        fragment.googleMap.clear();
        fragment.showStoreMarkers();
    }
}
