/*
 * Gives fragments the shared ColorRepository instance through a public field set once at
 * construction.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.ColorRepository;

public final class ColorViewModel extends AndroidViewModel {

    // Repository
    public ColorRepository colorRepository;

    public ColorViewModel(Application application) {
        super(application);

        // Get a reference to the repository
        colorRepository = ColorRepository.getInstance(application);
    }

}
