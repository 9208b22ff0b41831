/*
 * View model holding a public mutable flag, false by default, and a string, empty by default, with
 * no logic.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class FlagViewModel extends AndroidViewModel {

    public boolean enabled = false;

    public String value = "";

    public FlagViewModel(Application application) {
        super(application);
    }

}
