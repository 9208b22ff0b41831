/*
 * An AndroidViewModel that holds only the Application it is given and adds no state or methods.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class EmptyViewModel extends AndroidViewModel
{
    public EmptyViewModel(Application application)
    {
        super(application);
    }
}
