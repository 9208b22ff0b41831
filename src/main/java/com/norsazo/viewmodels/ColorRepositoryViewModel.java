/*
 * View model whose only state is the ColorRepository instance that ColorRepository.getInstance
 * returns for the application.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.ColorRepository;

public final class ColorRepositoryViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public ColorRepositoryViewModel(Application application) {
        super(application);
        this.colorRepository = ColorRepository.getInstance(application);

    }


}
