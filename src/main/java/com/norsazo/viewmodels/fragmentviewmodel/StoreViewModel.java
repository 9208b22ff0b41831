/*
 * Gives store screens the shared StoreRepository instance through a final field set at
 * construction.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.stores.StoreRepository;

public final class StoreViewModel extends AndroidViewModel {

    public final StoreRepository storeRepository;

    public StoreViewModel(Application application) {
        super(application);

        // Get a reference to the repository
        storeRepository = StoreRepository.getInstance(application);
    }

}
