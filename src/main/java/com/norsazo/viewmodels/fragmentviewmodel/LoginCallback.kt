/*
 * Handles the outcome of an email login for the sign-in screen. Start and finish toggle the
 * progress layout, while error and rejection re-enable the sign-in button and show a dialog. On
 * success it fetches the profile for each user-id token, saves the user id and email to
 * preferences, and hands the stored user list to a consumer on the main thread. The view is held
 * as a UserListCallback and cast back to the LoginViewModelCallback it was built from to reach its
 * fragment.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.content.Context
import android.os.Bundle
import android.view.View

import com.norsazo.analytics.AnalyticsHelper
import com.norsazo.model.profile.LoginResponseData
import com.norsazo.model.profile.ProfileRegistrationData
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.ErrorDialogUtils
import com.norsazo.utils.LoginManager
import com.norsazo.views.fragments.login.LoginViewModelCallback

class LoginCallback(
    val presenter: UserListViewModel2,
    view: LoginViewModelCallback
): LoginManager.LoginCallback {

    /**
     * The constructor only accepts a LoginViewModelCallback, so the casts back to that type in
     * each method hold.
     */
    val view: UserListViewModel2.UserListCallback = view

    /**
     * A failed login shows the generic error message; onRejected below shows the invalid email or
     * password text instead.
     */
    override fun onError() {
        (view as LoginViewModelCallback).fragment.run {
            setSignInButtonEnabled(true)
            binding.progressLayout.visibility = View.GONE
            ErrorDialogUtils.showTitleDialogFromText(
                requireContext(),
                genericErrorMsg,
                false
            )
        }
    }

    override fun onRejected() {

        (view as LoginViewModelCallback).run {
            fragment.run {
                setSignInButtonEnabled(true)
                binding.progressLayout.visibility = View.GONE
                val error_msg =
                    androidx.appcompat.c_2.p(fragment.context, "login_invalid_email_password")
                ErrorDialogUtils.showTitleDialogFromText(
                    requireContext(),
                    error_msg,
                    false
                )
            }
        }

    }

    override fun onFinish() {
        (view as LoginViewModelCallback).fragment.binding.progressLayout.visibility = View.GONE
    }

    override fun onStart() {
        (view as LoginViewModelCallback).fragment.binding.progressLayout.visibility = View.VISIBLE
    }

    /**
     * One profile fetch is started per token named user-id; with none, only the analytics event is
     * logged and the progress layout hidden.
     */
    override fun onSuccess(accessTokens: List<LoginResponseData>) {

        for (data in accessTokens) {

            // the profile is fetched by the user id the login answers beside the session tokens
            if (data.name == "user-id") {

                // The fetch's disposable joins the presenter's composite, which the success path
                // below clears.
                presenter.compositeDisposable.add(presenter.sessionManager.fetchProfile(
                    data.token,
                    object : LoginManager.ProfileUpdateCallback {

                        override fun onSuccess(profileData: ProfileRegistrationData) {

                            // clear disposes every subscription held in the presenter's composite,
                            // this fetch included.
                            presenter.compositeDisposable.clear()
                            val callback = view as LoginViewModelCallback

                            val sharedPreferenceManager =
                                SharedPreferenceManager(
                                    callback.fragment.requireContext(),
                                    "norsazo_preferences",
                                    Context.MODE_PRIVATE
                                )

                            sharedPreferenceManager.setString(
                                "user_id",
                                profileData.userId
                            )
                            sharedPreferenceManager.setString(
                                "user_email_id",
                                profileData.email
                            )

                            // w.c is given the login manager and the email that was just written
                            // to preferences.
                            kotlin.jvm.internal.w.c(
                                LoginManager.getInstance(callback.fragment.requireContext()),
                                sharedPreferenceManager.getString("user_email_id", "")
                            )

                            // The user list is read on the io scheduler and delivered to the
                            // consumer on the main thread.
                            val userList = callback.fragment.viewModel.userListRepository
                                .getUserList()
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            val userListConsumer =
                                com.adyen.checkout.dropin.ui.paymentmethods.d_2(3, callback, profileData)
                            val disposable: io.reactivex.disposables.Disposable =
                                userList.doOnNext(userListConsumer).subscribe({ }, { it.printStackTrace() })
                            // This subscription is kept in the fragment's disposables, so the
                            // presenter clears before and after it do not dispose it.
                            callback.fragment.disposables.add(disposable)

                            // This second clear disposes anything added to the presenter's
                            // composite since the first one.
                            presenter.compositeDisposable.clear()
                        }

                        override fun onFinish() {
                            (view as LoginViewModelCallback).fragment.binding.progressLayout.visibility = View.GONE
                        }

                        override fun onStart() {
                            (view as LoginViewModelCallback).fragment.binding.progressLayout.visibility = View.VISIBLE
                        }

                        // A failed profile fetch is handled the same way as a failed login: the
                        // button is re-enabled and the generic message shown.
                        override fun onError(exception: Throwable) {
                            (view as LoginViewModelCallback).fragment.run {
                                setSignInButtonEnabled(true)
                                binding.progressLayout.visibility = View.GONE
                                ErrorDialogUtils.showTitleDialogFromText(
                                    requireContext(),
                                    genericErrorMsg,
                                    false
                                )
                            }
                        }
                    }))
            }
        }

        (view as LoginViewModelCallback).run {
            // The sign-in event is logged right after the fetches are started, whether or not they
            // have finished.
            val email_sign_in_count = Bundle()
            email_sign_in_count.putInt("email_sign_in_count", 1)
            AnalyticsHelper.getInstance().logEvent(
                email_sign_in_count,
                "sign_in_successful_from_email"
            )
            fragment.binding.progressLayout.visibility = View.GONE

        }
    }
}
