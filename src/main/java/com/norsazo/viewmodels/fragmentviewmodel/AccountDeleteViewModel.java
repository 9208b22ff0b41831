package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.AccountDeleteRepository;

public final class AccountDeleteViewModel extends AndroidViewModel {

    public AccountDeleteRepository accountDeleteRepository;

    public AccountDeleteViewModel(Application application) {
        super(application);

        this.accountDeleteRepository = AccountDeleteRepository.getInstance(application);
    }

}
