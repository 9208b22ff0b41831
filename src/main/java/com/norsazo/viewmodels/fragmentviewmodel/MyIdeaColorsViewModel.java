/*
 * Exposes the shared MyIdeaColorsRepository to fragments; the idea name and colour repositories
 * are also fetched at construction but are not stored.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;

public final class MyIdeaColorsViewModel extends AndroidViewModel {

    public MyIdeaColorsRepository myIdeaColorsRepository;

    public MyIdeaColorsViewModel(Application application) {
        super(application);

        // Get a reference to the repository
        MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
        // The result is discarded, as with the idea name repository above.
        ColorRepository.getInstance(application);
    }
}
