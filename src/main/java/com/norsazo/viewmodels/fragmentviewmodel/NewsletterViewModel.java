package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.lifecycle.AndroidViewModel;

import app.common.base.core.analytics.events.BundleUtils;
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

    public final io.reactivex.disposables.b_2 disposables = new io.reactivex.disposables.b_2();
    public NewsletterApi apiService;

    public NewsletterViewModel(Application application) {
        super(application);
        // Lazily builds the shared Retrofit instance and the newsletter service.
        if (RetrofitClient.apiService == null) {
            if (RetrofitClient.retrofit == null) {
                new okhttp3.logging.a_2().a_5 = 4;
                okhttp3.v.b_2 clientBuilder = new okhttp3.v.b_2();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.a(unit);
                clientBuilder.t = okhttp3.internal.c_2.c(unit);
                clientBuilder.u = okhttp3.internal.c_2.c(unit);
                okhttp3.v client = new okhttp3.v(clientBuilder);
                retrofit2.a0.b_2 retrofitBuilder = new retrofit2.a0.b_2();
                retrofit2.converter.gson.a_2 converterFactory = retrofit2.converter.gson.a_2.c();
                retrofitBuilder.d.add(converterFactory);
                retrofitBuilder.a(new retrofit2.adapter.rxjava2.g());
                retrofitBuilder.b = client;
                retrofitBuilder.b("https://api.paint-services.example/api/");
                RetrofitClient.retrofit = retrofitBuilder.c();
            }
            RetrofitClient.apiService = RetrofitClient.retrofit.b(NewsletterApi.class);
        }
        this.apiService = RetrofitClient.apiService;
    }

    
    public final void submitNewsletter(String email, boolean acceptTerms, boolean dataConsent, ViewModelOwnerListener listener) {
        boolean isValid = true;

        if (!acceptTerms) {
            listener.bottomSheet.binding.progressLoader.setVisibility(8);
            listener.bottomSheet.binding.tickBoxError.setVisibility(0);
            isValid = false;
        }

        if (!dataConsent) {
            listener.bottomSheet.binding.progressLoader.setVisibility(8);
            listener.bottomSheet.binding.agreementTickBoxError.setVisibility(0);
            isValid = false;
        }

        if (TextUtils.isEmpty(email)) {
            listener.bottomSheet.binding.progressLoader.setVisibility(8);
            NewsLetterBottomSheet bottomSheet = listener.bottomSheet;
            bottomSheet.binding.emailErrorText.setText(androidx.appcompat.c_2.p(bottomSheet.getContext(), "newsletter_required_msg"));
            listener.bottomSheet.binding.emailErrorText.setVisibility(0);
            isValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            listener.bottomSheet.binding.progressLoader.setVisibility(8);
            NewsLetterBottomSheet bottomSheet = listener.bottomSheet;
            bottomSheet.binding.emailErrorText.setText(androidx.appcompat.c_2.p(bottomSheet.getContext(), "newsletter_Invalid_email"));
            listener.bottomSheet.binding.emailErrorText.setVisibility(0);
            isValid = false;
        }

        if (isValid) {
            Bundle eventData = BundleUtils.bundleOf("newsletter_from", listener.bottomSheet.newsletterFrom);
            AnalyticsHelper.getInstance().logEvent(eventData, "newsletter_subscription_submitted");
            String lang = AppUtils.getSupportedLanguage();
            NewsLetterMarketingPreferencesData nlMarketingPreferencesData = new NewsLetterMarketingPreferencesData();
            nlMarketingPreferencesData.setOptIntoMarketing(true);
            nlMarketingPreferencesData.setDataProcessingConsent(true);
            NewsLetterData newsLetterData = new NewsLetterData();
            newsLetterData.email = email;
            newsLetterData.language = lang;
            newsLetterData.marketingPreferences = nlMarketingPreferencesData;
            newsLetterData.siteCode = "YOUR_SITE_CODE";
            com.google.gson.d_2 gsonBuilder = new com.google.gson.d_2();
            gsonBuilder.b();
            String jsonString = gsonBuilder.a().i(newsLetterData, new NewsLetterBottomSheetViewModelClosure().getType());
            com.google.gson.j jsonObject = ((com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, jsonString)).i();
            io.reactivex.internal.operators.single.n request = this.apiService.subscribeNewsletter(jsonObject, "YOUR_CLIENT_ID", "YOUR_SITE_CODE", lang)
                    .g(io.reactivex.schedulers.a_2.c);
            io.reactivex.android.schedulers.b_2 mainThread = io.reactivex.android.schedulers.a_2.a();
            io.reactivex.s serverResponse = new io.reactivex.internal.operators.single.k<>(request, mainThread);
            NewsletterSubscribeObserver observer = new NewsletterSubscribeObserver(listener);
            serverResponse.c(observer);
            this.disposables.b(observer);
        }
    }

    public interface NewsletterListener {
    }
}
