package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.colors.Color;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

// Narrows the colours found by a LIKE search on a cart line's colour name to those named exactly (name or colour id) like it.
public final class SearchedColourMapper implements Function<List<Color>, ObservableSource<List<Color>>> {
    public final String colourName;

    public SearchedColourMapper(String colourName) {
        this.colourName = colourName;
    }

    @Override
    public ObservableSource<List<Color>> apply(List<Color> colours) {
        List<Color> matches = new ArrayList<>();
        if (colourName != null) {
            for (Color colour : colours) {
                if (colourName.equalsIgnoreCase(colour.getPrimaryLabel()) || colourName.equalsIgnoreCase(colour.getColorId())) {
                    matches.add(colour);
                }
            }
        }
        return Observable.just(matches);
    }
}
