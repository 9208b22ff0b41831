/*
 * Connects MainActivity's lifecycle to the Lorrovia feedback SDK. Feedback forms and active
 * campaigns are loaded from FeedbackRepository on an IO thread, and a received form is attached as
 * a fragment in the activity's frame container, then removed or dismissed later. storeCampaign
 * parks a campaign id in the activity-scoped FlagViewModel, and submitPendingFeedback consumes it
 * when onCampaignsReceived or onCampaignSubmitted sees a matching id. On stop an ignoreCampaign
 * flag is recorded; on destroy the form is dismissed and the static subscriptions are cleared. The
 * context must be a MainActivity, because several methods cast it.
 */
package com.norsazo.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import app.common.shared.lib.support.helpers.FragmentTransactionHelper;
import app.listeners2.StateObserver;

import com.norsazo.ar.views.fragments.FeedbackHandler;
import com.norsazo.databinding.MainActivityBaseBinding;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.FeedbackRepository;
import com.norsazo.viewmodels.FlagViewModel;
import com.norsazo.views.activities.MainActivity;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lorrovia.sdk.ubform.Lorrovia;
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts;
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LorroviaUtils implements LifecycleObserver, com.lorrovia.sdk.ubform.e, com.lorrovia.sdk.ubform.y {

    /**
     * Static, so subscriptions from every instance share one container, and destroy on any
     * instance clears them all.
     */
    public static final CompositeDisposable disposables = new CompositeDisposable();

    public Context context;
    public com.lorrovia.sdk.ubform.sdk.form.d_2 form;
    /**
     * Read by stop and destroy; dismissForm resets it to false.
     */
    public boolean formVisible = false;
    public SharedPreferenceManager preferences;
    public FlagViewModel viewModel;
    public ConfigFlags settings;
    public Lorrovia lorrovia;

    public LorroviaUtils(Context context, Lifecycle lifecycle) {
        this.context = context;

        settings = new ConfigFlags(this.context);

        // Scoped to the activity, so the parked campaign id is shared with anything else that
        // obtains FlagViewModel from the same activity.
        viewModel = (new ViewModelProvider((MainActivity) context)).get(FlagViewModel.class);

        // Separate preference file that holds the cancelCampaigns and feedbackFirstLaunch integers
        // read below.
        preferences = new SharedPreferenceManager(context, "lorroviaUtils", 0);

        // addObserver can replay earlier lifecycle events immediately, so it runs only after every
        // field it relies on has been assigned.
        lifecycle.addObserver(this);
    }

    public Context getContext() { return context; }

    public ConfigFlags getSettings() { return settings; }

    public SharedPreferenceManager getPreferences() { return preferences; }

    public Lorrovia getLorrovia() { return lorrovia; }

    public void setLorrovia(Lorrovia lorrovia) { this.lorrovia = lorrovia; }

    public void setForm(com.lorrovia.sdk.ubform.sdk.form.d_2 form) { this.form = form; }

    @Override
    public final void f(com.lorrovia.sdk.ubform.sdk.form.g formData) {
        // Must be assigned before showFeedbackForm, which reads form to build the fragment
        // transaction.
        this.form = formData;
        this.showFeedbackForm();
        MainActivity activity = (MainActivity) context;
        if (activity.networkChecker.isFeedbackEnabled()) {
            activity.binding.feedbackButton.setVisibility(View.GONE);
        }
    }


    @Override
    public final void d() {
        // On failure, a toast is shown and the activity's cart button visibility is refreshed.
        new CustomToastDialog(context, "Form load fail").show();
        MainActivity activity = (MainActivity) context;
        activity.updateCartButtonVisibility();
    }


    @Override
    public final void g() {

    }


    /* ----------------------------------------- LifeCycle Methods ----------------------------------------- */

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // closingListener is a field initialiser, so it already exists when ON_CREATE reaches this
        // method.
        Lorrovia.a_5.getClosingData().observe((MainActivity) context, closingListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        // Acts only while a form is showing; otherwise the stored ignoreCampaign value is left as
        // it was.
        if (this.settings.isFeedbackEnabled() && this.formVisible) {
            // cancelCampaigns comes from this class's preferences, while submitCampaign comes from
            // the settings preferences. ignoreCampaign becomes true only when cancelCampaigns is 0
            // and submitCampaign is unset or false; for example, cancelCampaigns 1 stores false.
            if ((preferences.getInt("cancelCampaigns", 0) == 0) && (!settings.preferences.getBoolean("submitCampaign", false)))
                settings.preferences.setBoolean("ignoreCampaign", true);
            else
                settings.preferences.setBoolean("ignoreCampaign", false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // A visible form is dismissed through the SDK before the subscriptions are dropped.
        if (this.settings.isFeedbackEnabled()) {
            if (this.formVisible) {
                this.dismissForm();
                this.formVisible = true;
            }

        }
        // Disposes every pending repository subscription from loadFeedbackForms and
        // submitPendingFeedback; the container remains usable for later additions.
        disposables.clear();
    }


    /* ----------------------------------------- ClosingListener ----------------------------------------- */

    public final StateObserver closingListener =
            new StateObserver(this, 5);


    /* ----------------------------------------- Form and Campaign Methods ----------------------------------------- */

    public final void loadFeedbackForms(String extraData) {
        // The theme is built even when feedback is disabled, but it is only used by the handler
        // below.
        UbFonts ubFonts = new UbFonts(R.font.opensanssemibold, true, 16);
        LorroviaTheme customTheme = new LorroviaTheme(ubFonts, null);
        if (settings.isFeedbackEnabled()) {
            // Repository work runs on the IO scheduler, and emissions are delivered on the main
            // thread where the handler runs.
            io.reactivex.Observable cb = FeedbackRepository.getInstance(context).getAllFeedbackFormList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            FeedbackHandler handler = new FeedbackHandler(this, extraData, customTheme);
            // doOnNext hands each emission to the handler. Because subscribe has no error
            // consumer, an upstream error goes to RxJava's global error handler.
            Disposable disposable = cb.doOnNext(handler).subscribe();
            // Kept in the static container so that destroy can dispose it.
            disposables.add(disposable);
        }
    }

    public final void storeCampaign(String campaignId) {
        MainActivity activity = (MainActivity) this.context;
        // activity is a cast of context, so it is null only when context is null.
        if (this.settings.isFeedbackEnabled() && activity != null) {
            // The id stays parked until submitPendingFeedback consumes it and resets it.
            viewModel.value = campaignId;
            viewModel.enabled = true;
        }
    }

    public final void onCampaignsReceived(ArrayList<String> campaigns) {
        MainActivity activity = (MainActivity) this.context;
        // An empty list skips the loop. The first entry that matches the parked id ignoring case
        // triggers one submission and ends the search.
        if (this.settings.isFeedbackEnabled() && activity != null && campaigns.size() > 0) {
            for (int i = 0; i < campaigns.size(); ++i) {
                String campaign = campaigns.get(i);
                // Null entries are skipped rather than compared.
                if (campaign != null && campaign.equalsIgnoreCase(viewModel.value)) {
                    this.submitPendingFeedback();
                    return;
                }
            }
        }
    }

    public final void onCampaignSubmitted(String campaignId) {
        MainActivity activity = (MainActivity) this.context;
        if (this.settings.isFeedbackEnabled() && activity != null) {
            // An empty id never triggers a submission, whatever value is parked.
            if (!campaignId.isEmpty() && campaignId.equalsIgnoreCase(viewModel.value)) {
                this.submitPendingFeedback();
            }
        }
    }

    public final void submitPendingFeedback() {
        MainActivity activity = (MainActivity) this.context;
        if (this.settings.isFeedbackEnabled() && activity != null) {
            // Nothing happens unless storeCampaign ran earlier and left a non-empty id.
            if (viewModel.enabled && viewModel.value.length() > 0) {
                // A cancelCampaigns value of 2 skips the fetch, but the parked id is still cleared
                // below.
                if (preferences.getInt("cancelCampaigns", 0) != 2) {
                    // Defaults to -1 when unset, so the fetch requires feedbackFirstLaunch to be
                    // stored as exactly 1.
                    int feedbackOn = preferences.getInt("feedbackFirstLaunch", -1);
                    boolean result = false;

                    if (feedbackOn == 1) {
                        // With OneTrust disabled, or if the SDK call throws, result stays false
                        // and no campaign fetch happens.
                        if (settings.isOneTrustEnabled()) {
                            try {
                                OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(activity);
                                // Only a status of exactly 1 for this group counts as consent.
                                result = (otPublishersHeadlessSDK.getConsentStatusForGroupId("C0003") == 1);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        if (result) {
                            // Copied before the reset below so that the asynchronous consumer
                            // still receives the id.
                            String campaignId = viewModel.value;
                            if (this.settings.isFeedbackEnabled()) {
                                io.reactivex.Observable cb = FeedbackRepository.getInstance(context).getAllActiveCampaignList()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                                ResultConsumer2 consumer = new ResultConsumer2(0, this, campaignId);
                                Disposable disposable = cb.doOnNext(consumer).subscribe();
                                disposables.add(disposable);
                            }
                        }
                    }
                }

                // Runs whenever the enabled check passed, so a parked id is consumed once whether
                // or not a fetch was started.
                viewModel.enabled = false;
                viewModel.value = "";
            }
        }
    }

    public final void showFeedbackForm() {
        FragmentManager fm = ((MainActivity) context).getSupportFragmentManager();
        FragmentTransaction trans = FragmentTransactionHelper.beginTransaction(fm, fm);
        MainActivity activity = (MainActivity) context;
        // Setting the content view here guarantees that frameContainer exists before its id is
        // read.
        if (activity.binding == null) {
            activity.binding = (MainActivityBaseBinding) androidx.databinding.DataBindingUtil.setContentView(activity, R.layout.activity_main);
        }
        int containerId = activity.binding.frameContainer.getId();
        trans.add(containerId, form.p(), "lorroVia");
        // commit is asynchronous, so the fragment attaches on a later main-thread pass, not during
        // this call.
        trans.commit();
    }

    public final boolean removeForm() {
        // Returns false without touching the fragment manager when no form or no fragment is held.
        if ((form != null) && (form.p() != null)) {
            FragmentManager fm = ((MainActivity) context).getSupportFragmentManager();
            FragmentTransaction trans = FragmentTransactionHelper.beginTransaction(fm, fm);
            trans.remove(form.p());
            trans.commit();
            // Dropping the reference makes a second call return false.
            form = null;
            return true;
        }
        return false;
    }

    public final void dismissForm() {
        // The null checks and the catch turn a missing SDK, a missing context or a throwing
        // dismiss into a no-op instead of a crash.
        if (lorrovia != null) {
            if (context != null) {
                try {
                    lorrovia.dismiss(context);
                } catch (Exception exception) {
                    exception.getMessage();
                }
            }
        }
        // Reset even when no dismissal happened, so stop stops writing ignoreCampaign from then
        // on.
        formVisible = false;
    }
}
