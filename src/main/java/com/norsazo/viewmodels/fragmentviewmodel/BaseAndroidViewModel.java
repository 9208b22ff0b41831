/*
 * An AndroidViewModel with no state or behaviour of its own beyond holding the Application.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class BaseAndroidViewModel extends AndroidViewModel {

    public BaseAndroidViewModel(Application application) {
        super(application);
    }
}
