package com.norsazo.views.fragments.colours;

import android.util.Pair;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.entity.colors.Color;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

// Turns a purchased cart line (its product's colour-family colour uids paired with the colours matching its colour name) into the analytics item: product id, plus the colour uid when one of the matches belongs to the product, and the quantity.
public final class ColourQuantityMapper implements Function<Object, ObservableSource<AnalyticsManager.AnalyticsEvent>> {
    public final String productId;
    public final int quantity;

    public ColourQuantityMapper(String productId, Integer quantity) {
        this.productId = productId;
        this.quantity = quantity == null ? 0 : quantity;
    }

    @Override
    public ObservableSource<AnalyticsManager.AnalyticsEvent> apply(Object zipped) {
        Pair<List<String>, List<Color>> familiesAndColours = (Pair<List<String>, List<Color>>) zipped;
        String colourUid = "";
        List<String> productColourUids = familiesAndColours.first;
        for (Color colour : familiesAndColours.second) {
            if (productColourUids != null && productColourUids.contains(colour.getUid())) {
                colourUid = colour.getUid();
                break;
            }
        }
        String itemId = AnalyticsManager.buildItemId(productId, colourUid, !colourUid.isEmpty());
        return Observable.just(new AnalyticsManager.AnalyticsEvent(itemId, quantity));
    }
}
