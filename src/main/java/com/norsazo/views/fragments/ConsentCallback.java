/*
 * Receives the result of starting the consent SDK and, on either outcome, lets the splash fragment
 * continue into main-activity setup. A successful start also records in the private preferences
 * that the SDK has been initialised.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import com.norsazo.persistance.SharedPreferenceManager;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public final class ConsentCallback implements OTCallback {

    public final SplashFragment splashFragment;

    public ConsentCallback(SplashFragment splashFragment) {
        this.splashFragment = splashFragment;
    }

    @Override
    public final void onFailure(OTResponse response) {
        int noFlag = SplashFragment.NO_FLAG;
        splashFragment.setupMainActivity();
    }

    @Override
    public final void onSuccess(OTResponse response) {
        // The callback can arrive after the fragment has lost its activity, so the flag is written
        // only while an activity is still attached.
        if(splashFragment.getActivity() != null) {
            SharedPreferenceManager preferences =  new SharedPreferenceManager(splashFragment.getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
            preferences.setBoolean("onetrustSDKInitialized", true);
        }
        int noFlag = SplashFragment.NO_FLAG;
        splashFragment.setupMainActivity();
    }
}
