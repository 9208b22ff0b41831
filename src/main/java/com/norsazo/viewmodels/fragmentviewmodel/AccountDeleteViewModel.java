package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.AccountDeleteRepository;

/**
 * View model for account deletion; the repository is the shared instance obtained from the
 * application.
 */
public final class AccountDeleteViewModel extends AndroidViewModel {

    public AccountDeleteRepository accountDeleteRepository;

    public AccountDeleteViewModel(Application application) {
        super(application);

        this.accountDeleteRepository = AccountDeleteRepository.getInstance(application);
    }

    // Deletes the account of userId on the server (the session id authorises it); the observer gets the response.
    public final void deleteAccount(String userId, String sessionId, io.reactivex.observers.DisposableSingleObserver observer) {
        // The repository takes the session id first and the user id second, the reverse of this
        // method's parameter order.
        accountDeleteRepository.deleteAccountApiCall(sessionId, userId).subscribe(observer);
    }

}
