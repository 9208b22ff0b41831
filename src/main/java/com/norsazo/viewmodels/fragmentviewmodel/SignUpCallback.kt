/*
 * Finishes email sign-up once the new account's login has run. Error and rejection both take the
 * listener's success path, and start and finish do nothing. On success it runs a user action for
 * the new user id on the io scheduler, saves the user id and email, logs the sign-up event and
 * hands the stored user list to ResultConsumer2 on the main thread. Finally, a ticked subscribe
 * checkbox logs marketing consent and opens the golden questions dialog; otherwise the activity's
 * login success dialog is shown.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.content.Context
import android.os.Bundle

import com.norsazo.analytics.AnalyticsHelper
import com.norsazo.model.profile.LoginResponseData
import com.norsazo.model.profile.ProfileRegistrationData
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.LoginManager
import com.norsazo.utils.ResultConsumer2
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment
import com.norsazo.views.fragments.login.SignUpTermsCallback

class SignUpCallback(
    val owner: SessionCallbackAdapter,
    val profile: ProfileRegistrationData
) : LoginManager.LoginCallback {

    /**
     * A login error still reports sign-up success to the listener, the same as onRejected below.
     */
    override fun onError() {
        (owner.listener as SignUpTermsCallback).onSignUpSuccess()
    }

    override fun onRejected() {
        (owner.listener as SignUpTermsCallback).onSignUpSuccess()
    }

    override fun onFinish() {}
    override fun onStart() {}

    override fun onSuccess(accessTokens: List<LoginResponseData>) {

        val callback = owner.listener as SignUpTermsCallback
        val viewModel = callback.consentFragment.viewModel

        // Runs the user action for the registered account on the io scheduler
        val userAction = androidx.fragment.app.strictmode.a_2(viewModel, profile.userId)
        // The Completable is subscribed without handlers, so the preference writes below do not
        // wait for the action to finish.
        val completable: io.reactivex.Completable = io.reactivex.Completable.fromRunnable(userAction)
        val ioScheduler = io.reactivex.schedulers.Schedulers.io()
        completable.subscribeOn(ioScheduler).subscribe()

        val context = callback.consentFragment.requireContext()
        val sharedPreferenceManager = SharedPreferenceManager(
            context,
            "norsazo_preferences",
            Context.MODE_PRIVATE
        )

        // These are the same norsazo_preferences keys the purchase flow reads user_email_id from.
        sharedPreferenceManager.setString("user_id", profile.userId)
        sharedPreferenceManager.setString("user_email_id", profile.email)

        kotlin.jvm.internal.w.c(
            LoginManager.getInstance(callback.consentFragment.requireContext()),
            sharedPreferenceManager.getString("user_email_id", "")
        )

        val email_signup_count = Bundle()
        email_signup_count.putInt(
            "email_signup_count",
            1
        )
        AnalyticsHelper.getInstance().logEvent(email_signup_count, "signup_successful_from_email")

        // The user list is read on io and delivered on the main thread to ResultConsumer2, which
        // gets the callback and profile.
        val userList = callback.consentFragment.viewModel.userListRepository.getUserList()
            .subscribeOn(ioScheduler)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val resultConsumer = ResultConsumer2(2, callback, profile)
        val disposable: io.reactivex.disposables.Disposable =
            userList.doOnNext(resultConsumer).subscribe({ }, { it.printStackTrace() })
        // The subscription is added to the consent fragment's disposables rather than kept here.
        callback.consentFragment.disposables.add(disposable)

        callback.consentFragment.setSignInEnabled(true)

        // The checkbox is read when login succeeds, not when sign-up starts.
        if (callback.consentFragment.binding.subscribeCheckBox.isChecked) {

            //sending Golden Questions data to open popup on Signup.
            val marketing_consent_count = Bundle()
            marketing_consent_count.putInt(
                "marketing_consent_count",
                1
            )
            AnalyticsHelper.getInstance().logEvent(
                marketing_consent_count,
                "marketing_email_consent_accepted"
            )
            // The dialog gets the email, the user id and new_registration_flow set to true as its
            // arguments.
            val bundle: Bundle = Bundle()
            bundle.putString(
                "newsletter_from",
                "newsletter_signup"
            )
            bundle.putString("emailAddress", profile.email)
            bundle.putString("userId", profile.userId)
            bundle.putBoolean("new_registration_flow", true)
            callback.consentFragment.context
            val goldenQuestionDialogFragment: GoldenQuestionsDialogFragment =
                GoldenQuestionsDialogFragment()
            goldenQuestionDialogFragment.setArguments(bundle)
            goldenQuestionDialogFragment.show(
                callback.consentFragment.parentFragmentManager,
                "NewsLetterGoldenQuestions"
            )
        } else {
            // The login success dialog is skipped when the fragment has no activity, and the cast
            // requires it to be a MainActivity.
            if (callback.consentFragment.activity != null) {
                (callback.consentFragment.activity as MainActivity).showLoginSuccessDialog(
                    profile.email
                )
            }
        }

    }

}
