package com.adyen.checkout.blik;

import android.app.Activity;
import android.view.View;

import app.bus.ColourPickerBus;
import com.norsazo.entity.stores.Store;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AnimationEndListener;
import com.norsazo.viewmodels.fragmentviewmodel.SearchResultMapper;
import com.norsazo.views.fragments.OpeningAnimationFragment;
import com.norsazo.views.fragments.stores.StoreCardInfoFragment;
import com.norsazo.views.fragments.stores.StoreMapFragment;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

// The app's merged lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class e implements io.reactivex.functions.Function, io.reactivex.functions.BiFunction,
        AnimationEndListener.EndCallback, GoogleMap.OnMarkerClickListener, StoresCallback {
    public final Object target;
    public final int kind;

    public e(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object articles, Object videos) {
        // kind 3: home items: the items in sequence followed by the videos
        ArrayList items = new ArrayList((List) articles);
        items.addAll((List) videos);
        return items;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 4: searched products to search results
        SearchResultMapper mapper = new SearchResultMapper(0);
        ArrayList results = new ArrayList();
        for (Object product : (List) obj) {
            results.add(mapper.apply(product));
        }
        return results;
    }

    @Override
    public final void onAnimationFinished() {
        // kind 5: the finger has tapped the phone, zoom into it
        OpeningAnimationFragment fragment = (OpeningAnimationFragment) this.target;
        fragment.handImage.startAnimation(fragment.zoomAnimation);
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // kind 6: select the store of the tapped marker and show its card
        StoreMapFragment fragment = (StoreMapFragment) this.target;
        fragment.selectMarker(marker);
        String storeId = (String) marker.getTag();
        for (Store store : fragment.stores) {
            if (store.getStoreId().equals(storeId)) {
                ((Activity) fragment.context2).findViewById(R.id.info_component).setVisibility(View.VISIBLE);
                ((PublishSubject) ColourPickerBus.getInstance().storeClickSubject).onNext(store);
                break;
            }
        }
        return true;
    }

    @Override
    public final void onStoresLoaded(List list) {
        // kind 7: first load of the store cards
        ((StoreCardInfoFragment) this.target).storeList2 = list;
    }
}
