/*
 * Application-scoped view model that gives screens access to the color repository.
 */
package com.norsazo.nixcolorscanner.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;

import java.util.ArrayList;

public final class ColorViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public ColorViewModel(Application application) {

        super(application);
        new ArrayList<>();
        // The repository is obtained with the Application rather than an activity, so the view
        // model can outlive configuration changes without holding a destroyed screen.
        colorRepository = ColorRepository.getInstance(application);
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(application, "norsazo_configurations", Context.MODE_PRIVATE);
    }
}
