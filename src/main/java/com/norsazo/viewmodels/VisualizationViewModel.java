package com.norsazo.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFunctions;
import com.norsazo.utils.ConfigPreferences;

import io.reactivex.internal.operators.observable.x;
import io.reactivex.m;

import java.util.ArrayList;
import java.util.List;

public final class VisualizationViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;
    public TrendsCollectionRepository trendsCollectionRepository;
    public ConfigPreferences preferences;

    public VisualizationViewModel(Application application) {
        super(application);
        this.colorRepository = ColorRepository.getInstance(application);
        this.trendsCollectionRepository = TrendsCollectionRepository.getInstance(application);
        this.preferences = new ConfigPreferences(application);
    }

    public final m<List<Color>> getVisualizationColours() {
        m<List<Color>> colours = null;
        String initialCollectionUid = preferences.prefs.getString("visualizationInitialCollection", "").trim();
        TrendsCollection collection = (TrendsCollection) trendsCollectionRepository.getTrendsCollection(initialCollectionUid).j(io.reactivex.schedulers.a_2.c).b();
        if (!TextUtils.isEmpty(initialCollectionUid) && collection != null) {
            ArrayList<String> suids = new ArrayList<>();
            List<TrendsSubCollection> subCollections = (List<TrendsSubCollection>) trendsCollectionRepository.getSubCollectionsMaybe(collection.getTrendCollectionId()).j(io.reactivex.schedulers.a_2.c).b();
            for (TrendsSubCollection sc : subCollections) {
                if (sc != null && sc.getColours() != null) {
                    suids.addAll(sc.getColourUids());
                }
            }
            List<Color> colorList = (List<Color>) colorRepository.getColorsByIdMayBeAsIs(suids).j(io.reactivex.schedulers.a_2.c).b();
            String initialColourUid = preferences.prefs.getString("visualizationInitialColour", "").trim();
            if (!TextUtils.isEmpty(initialColourUid) && suids.contains(initialColourUid)) {
                Color initialColour = (Color) colorRepository.getColor(initialColourUid.trim()).j(io.reactivex.schedulers.a_2.c).b();
                colorList.add(0, initialColour);
            }
            colours = m.d(colorList);
        } else {
            m colourWall = colorRepository.getColourWall(0);
            colours = new x<>(colourWall, new ProductsToColorFunctions(1)).j(io.reactivex.schedulers.a_2.c).f(io.reactivex.android.schedulers.a_2.a());
        }
        return colours;
    }

    public final TrendsCollection getInitialCollection() {
        String recommendation = preferences.prefs.getString("visualizationInitialCollection", "").trim();
        TrendsCollection initialCollection = (TrendsCollection) trendsCollectionRepository.getTrendsCollection(recommendation).j(io.reactivex.schedulers.a_2.c).b();
        return initialCollection;
    }



}
