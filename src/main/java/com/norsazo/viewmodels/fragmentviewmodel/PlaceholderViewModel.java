/*
 * An AndroidViewModel with no state or behaviour of its own beyond the application it was created
 * with.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class PlaceholderViewModel extends AndroidViewModel {

    public PlaceholderViewModel(Application application) {
        super(application);
    }
}
