/*
 * Supplies a colour list and a starting trends collection from configuration preferences and local
 * repositories. When a preferred collection is set and found, the colour uids of its
 * sub-collections select the colours, and an optional preferred colour goes first; otherwise the
 * colour wall is used. Most queries are awaited with blockingGet, so the calling thread blocks
 * even though they subscribe on the io scheduler.
 */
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

import io.reactivex.Observable;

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

    public final Observable<List<Color>> getVisualizationColours() {
        Observable<List<Color>> colours = null;
        // Trimming makes a whitespace-only setting count as unset.
        String initialCollectionUid = preferences.prefs.getString("visualizationInitialCollection", "").trim();
        TrendsCollection collection = (TrendsCollection) trendsCollectionRepository.getTrendsCollection(initialCollectionUid).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        // The collection route needs both a non-blank uid and a found collection; a blank uid or a
        // null collection falls back to the colour wall.
        if (!TextUtils.isEmpty(initialCollectionUid) && collection != null) {
            ArrayList<String> suids = new ArrayList<>();
            List<TrendsSubCollection> subCollections = (List<TrendsSubCollection>) trendsCollectionRepository.getSubCollectionsMaybe(collection.getTrendCollectionId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
            for (TrendsSubCollection sc : subCollections) {
                // Sub-collections that are null or have no colours add no uids.
                if (sc != null && sc.getColours() != null) {
                    suids.addAll(sc.getColourUids());
                }
            }
            List<Color> colorList = (List<Color>) colorRepository.getColorsByIdMayBeAsIs(suids).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
            String initialColourUid = preferences.prefs.getString("visualizationInitialColour", "").trim();
            // Example: uids [a, b, c] with preferred colour b give the fetched list with b then
            // inserted at index 0. A preferred uid outside the collection is ignored.
            if (!TextUtils.isEmpty(initialColourUid) && suids.contains(initialColourUid)) {
                Color initialColour = (Color) colorRepository.getColor(initialColourUid.trim()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
                colorList.add(0, initialColour);
            }
            // This branch emits on the subscriber's thread, while the colour wall branch delivers
            // on the main thread.
            colours = Observable.just(colorList);
        } else {
            Observable colourWall = colorRepository.getColourWall(0);
            colours = colourWall.map(new ProductsToColorFunctions(1)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
        return colours;
    }

    /**
     * Reads the same preference and blocks until the collection lookup finishes.
     */
    public final TrendsCollection getInitialCollection() {
        String recommendation = preferences.prefs.getString("visualizationInitialCollection", "").trim();
        TrendsCollection initialCollection = (TrendsCollection) trendsCollectionRepository.getTrendsCollection(recommendation).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        return initialCollection;
    }



}
