/*
 * Loads the full list of wall types from its repository, fetched on every call, with the work
 * subscribed on the io scheduler and results delivered on the Android main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.WallTypeRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class WallTypeViewModel extends AndroidViewModel {

    public WallTypeViewModel(Application application) {
        super(application);
    }

    public final io.reactivex.Observable loadWallTypes() {
        return WallTypeRepository.getInstance(getApplication())
                .getAllWallTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
