/*
 * Handles the single result of an account-deletion request for the DeleteAccountWarningFragment it
 * holds. A response with HTTP status 204 counts as success: it logs an analytics event, shows
 * DeleteAccountMessageFragment, deletes the user's stored image and clears the login session. Any
 * other status shows an error dialog, and a thrown error is only printed.
 */
package com.norsazo.views.fragments.login;

import android.content.Context;
import android.content.ContextWrapper;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.LoginManager;
import com.norsazo.views.activities.MainActivity;

import java.io.File;

import retrofit2.Response;

public final class DeleteAccountObserver extends io.reactivex.observers.DisposableSingleObserver {

    public final DeleteAccountWarningFragment fragment;

    public DeleteAccountObserver(DeleteAccountWarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        Response response = (Response) result;

        // The status is compared as text, so only exactly 204 succeeds; a 200, for example, takes
        // the error branch.
        if (String.valueOf(response.raw().code()).equals("204")) {
            AnalyticsHelper.getInstance().logEvent(null, "delete_account_success");

            // The message screen is shown before the cleanup, so it appears even if the file steps
            // fail.
            MainActivity activity = (MainActivity) fragment.getActivity();
            activity.showChildFragment(new DeleteAccountMessageFragment(), DeleteAccountMessageFragment.class.getName());
            String userId = fragment.userId;
            Context context = com.facebook.FacebookSdk.getApplicationContext();
            try {
                ContextWrapper cw = new ContextWrapper(context);
                // The image is <userId>.jpg in the app-private directory NorsaZo; for userId "42"
                // that is 42.jpg. Failures here are caught and printed, so the session is still
                // cleared afterwards.
                File directory = cw.getDir("NorsaZo", Context.MODE_PRIVATE);
                File myPath = new File(directory, userId + ".jpg");
                if (myPath.exists()) {
                    if (myPath.delete()) {
                        System.out.println("file Deleted :" + myPath.getName());
                    } else {
                        System.out.println("file not Deleted :" + myPath.getName());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LoginManager.getInstance(fragment.requireContext()).clearSession();
        } else {
            ErrorDialogUtils.showTitleDialogFromText(fragment.requireContext(),
                    fragment.getLocalized("golden_questionnaire_error_msg2"), true);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

}
