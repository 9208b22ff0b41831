package com.adyen.checkout.bacs;

import android.content.IntentSender;

import com.norsazo.adapters.ColorPaletteAdapter;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.stores.Store;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.InspirationColorsFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.views.fragments.stores.StoreItemLatLongObserver;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.List;

// The app's merged lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class h_2 implements ColorPaletteAdapter.PaletteClickListener, StoresCallback, OnFailureListener {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // kind 4: a colour of the inspiration palette was tapped, open its detail page
    public final void onColorClicked(Color color) {
        InspirationColorsFragment fragment = (InspirationColorsFragment) this.target;
        ((MainActivity) fragment.getActivity()).showColourDetail(new ColorDetailFragment(color));
    }

    @Override
    public final void onStoresLoaded(List<Store> list) {
        // kind 5: stores around the store picked in the search
        ((StoreItemLatLongObserver) this.target).fragment.storeList2 = list;
    }

    @Override
    public final void onFailure(Exception exception) {
        // kind 6: location settings are off: ask the user to switch them on (result code 999), else show the map without GPS
        StoreFinderFragment fragment = (StoreFinderFragment) this.target;
        if (exception instanceof ResolvableApiException) {
            try {
                fragment.startIntentSenderForResult(((ResolvableApiException) exception).getResolution().getIntentSender(),
                        999, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            fragment.showMapOrNetworkDialog(false);
        }
    }
}
