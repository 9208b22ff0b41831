/*
 * Holds the TrendsCollectionRepository singleton for the application, so fragment code can query
 * trend collections through the public field. It has no other state or behavior.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.TrendsCollectionRepository;

public final class TrendCollectionViewModel extends AndroidViewModel {
    public TrendsCollectionRepository trendsCollectionRepository;

    public TrendCollectionViewModel(Application application) {
        super(application);
        trendsCollectionRepository = TrendsCollectionRepository.getInstance(application);
    }
}
