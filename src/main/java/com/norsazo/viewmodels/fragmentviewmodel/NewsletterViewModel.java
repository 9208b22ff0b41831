/*
 * Validates the newsletter form on the bottom sheet and submits the sign-up. The constructor
 * reuses a process-wide NewsletterApi held in RetrofitClient. It builds a new Retrofit instance
 * only when none exists or when the existing one has a different base URL. submitNewsletter shows
 * every failing check on the sheet at once and sends the request only when all checks pass. The
 * response goes to a NewsletterSubscribeObserver, which is kept in the composite.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.view.View;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.lifecycle.AndroidViewModel;

import app.bundles.BundleFactory;
import app.config.AppConfig;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.model.NewsLetterData;
import com.norsazo.model.NewsLetterMarketingPreferencesData;
import com.norsazo.network.NewsletterApi;
import com.norsazo.network.RetrofitClient;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;
import com.norsazo.views.fragments.newsLetter.ViewModelOwnerListener;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

public final class NewsletterViewModel extends AndroidViewModel {

    /**
     * Holds each submit observer so they can be disposed together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public NewsletterApi apiService;

    public NewsletterViewModel(Application application) {
        super(application);
        // Lazily builds the shared Retrofit instance and the newsletter service.
        if (RetrofitClient.apiService == null) {
            // the Retrofit instance is shared with the account-deletion service: built again for another base URL
            String baseUrl = new AppConfig(application).getNewsletterApiBaseUrl();
            // Compares the stored instance's base URL with the newsletter URL: an instance built
            // for another URL is replaced, and a matching one is reused.
            if (RetrofitClient.retrofit == null || !RetrofitClient.retrofit.baseUrl().toString().equals(baseUrl)) {
                new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
                okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // The 60-second connect, read and write timeouts apply to every call made through
                // this client.
                clientBuilder.connectTimeout(60, unit);
                clientBuilder.readTimeout(60, unit);
                clientBuilder.writeTimeout(60, unit);
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient(clientBuilder);
                retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
                retrofitBuilder.addConverterFactory(converterFactory);
                // The RxJava2 call adapter lets NewsletterApi methods return a Single, which
                // submitNewsletter then subscribes to.
                retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
                retrofitBuilder.client(client);
                retrofitBuilder.baseUrl(baseUrl);
                RetrofitClient.retrofit = retrofitBuilder.build();
            }
            // This runs only while apiService is null. Once set, the service stays tied to the
            // Retrofit instance it was created from, even if RetrofitClient.retrofit is replaced
            // later.
            RetrofitClient.apiService = RetrofitClient.retrofit.create(NewsletterApi.class);
        }
        this.apiService = RetrofitClient.apiService;
    }

    
    /**
     * Checks terms, consent and email independently instead of stopping at the first failure, so
     * several messages can show at once. For example, unticked terms plus an empty email reveal
     * both detailText and hintText with the required message.
     */
    public final void submitNewsletter(String email, boolean acceptTerms, boolean dataConsent, ViewModelOwnerListener listener) {
        boolean isValid = true;

        if (!acceptTerms) {
            listener.owner.binding.container.setVisibility(View.GONE);
            listener.owner.binding.detailText.setVisibility(View.VISIBLE);
            isValid = false;
        }

        if (!dataConsent) {
            listener.owner.binding.container.setVisibility(View.GONE);
            listener.owner.binding.subtitleText.setVisibility(View.VISIBLE);
            isValid = false;
        }

        // TextUtils.isEmpty covers both null and zero length; the email pattern is tried only on
        // non-empty input.
        if (TextUtils.isEmpty(email)) {
            listener.owner.binding.container.setVisibility(View.GONE);
            NewsLetterBottomSheet bottomSheet = listener.owner;
            bottomSheet.binding.hintText.setText(androidx.appcompat.c_2.p(bottomSheet.getContext(), "newsletter_required_msg"));
            listener.owner.binding.hintText.setVisibility(View.VISIBLE);
            isValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            listener.owner.binding.container.setVisibility(View.GONE);
            NewsLetterBottomSheet bottomSheet = listener.owner;
            bottomSheet.binding.hintText.setText(androidx.appcompat.c_2.p(bottomSheet.getContext(), "newsletter_Invalid_email"));
            listener.owner.binding.hintText.setVisibility(View.VISIBLE);
            isValid = false;
        }

        if (isValid) {
            Bundle eventData = BundleFactory.createBundle("newsletter_from", listener.owner.newsletterFrom);
            AnalyticsHelper.getInstance().logEvent(eventData, "newsletter_subscription_submitted");
            String lang = AppUtils.getSupportedLanguage();
            NewsLetterMarketingPreferencesData nlMarketingPreferencesData = new NewsLetterMarketingPreferencesData();
            // Both preference flags are sent as true, because reaching this branch means both
            // boxes were ticked.
            nlMarketingPreferencesData.setOptIntoMarketing(true);
            nlMarketingPreferencesData.setDataProcessingConsent(true);
            NewsLetterData newsLetterData = new NewsLetterData();
            newsLetterData.email = email;
            newsLetterData.language = lang;
            newsLetterData.marketingPreferences = nlMarketingPreferencesData;
            newsLetterData.siteCode = "YOUR_SITE_CODE";
            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
            // serializeNulls writes null fields as JSON nulls in the body instead of dropping
            // them.
            gsonBuilder.serializeNulls();
            String jsonString = gsonBuilder.create().toJson(newsLetterData, new NewsLetterBottomSheetViewModelClosure().getType());
            // The serialized string is parsed back into a JsonObject, the form that
            // subscribeNewsletter takes as its body.
            com.google.gson.JsonObject jsonObject = ((com.google.gson.JsonElement) new Gson().fromJson(jsonString, com.google.gson.JsonElement.class)).getAsJsonObject();
            io.reactivex.Single request = this.apiService.subscribeNewsletter(jsonObject, "YOUR_CLIENT_ID", "YOUR_SITE_CODE", lang)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Single serverResponse = request.observeOn(mainThread);
            NewsletterSubscribeObserver observer = new NewsletterSubscribeObserver(listener);
            // subscribe with an observer returns nothing, so the observer itself is what gets
            // added to disposables.
            serverResponse.subscribe(observer);
            this.disposables.add(observer);
        }
    }

    public interface NewsletterListener {
    }
}
