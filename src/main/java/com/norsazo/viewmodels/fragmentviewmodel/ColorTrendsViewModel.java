/*
 * Holds repository singletons for trends collections, colours and idea colours, and exposes the
 * sub-collections of one trends collection as a stream whose results arrive on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ColorTrendsViewModel extends AndroidViewModel {

    public final TrendsCollectionRepository trendsCollectionRepository;
    public ColorRepository colorRepository;
    public MyIdeaColorsRepository myIdeaColorsRepository;

    public ColorTrendsViewModel(Application application) {
        super(application);

        // Get a reference to the repository
        trendsCollectionRepository = TrendsCollectionRepository.getInstance(application);
        colorRepository = ColorRepository.getInstance(application);
        // The returned instance is discarded, so no field of this view model refers to the idea
        // name repository.
        MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
    }

    public final io.reactivex.Observable loadSubCollections(int trendsCollectionId) {
        // Repository work is subscribed on the io scheduler and results are observed on the
        // Android main thread; that work starts only when a caller subscribes.
        return trendsCollectionRepository.getSubCollections(trendsCollectionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
