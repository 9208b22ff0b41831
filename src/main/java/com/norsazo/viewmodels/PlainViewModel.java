/*
 * View model with no state or behaviour beyond the application its superclass keeps.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class PlainViewModel extends AndroidViewModel {

    public PlainViewModel(Application application) {
        super(application);
    }

}
