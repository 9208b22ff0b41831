/*
 * Lazily creates one repository that sends account-deletion requests through an
 * AccountDeleteService held statically on RetrofitClient. The constructor reuses that service if
 * it is already set. Otherwise it reuses or rebuilds the shared Retrofit instance, depending on
 * whether its base URL matches the one from AppConfig, then creates the service and caches it.
 * deleteAccountApiCall passes the caller's token and user id plus the fixed channel value, and
 * returns a Single that runs on the IO scheduler and reports on the Android main thread.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import app.config.AppConfig;
import com.norsazo.network.AccountDeleteService;
import com.norsazo.network.RetrofitClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.Response;

public class AccountDeleteRepository {

    private static AccountDeleteRepository repository;
    public AccountDeleteService accountDeleteRetrofitService;
    public String channel;

    private AccountDeleteRepository(Context application) {
        // Once RetrofitClient.accountDeleteService is set, the whole build below is skipped and
        // the cached service is used as it is.
        if (RetrofitClient.accountDeleteService == null) {
            // the Retrofit instance is shared with the newsletter service: built again for another base URL
            String baseUrl = new AppConfig(application).getAccountDeleteApiBaseUrl();
            // Rebuilding replaces RetrofitClient.retrofit for every caller, while services already
            // created from the previous instance keep their old base URL.
            if (RetrofitClient.retrofit == null || !RetrofitClient.retrofit.baseUrl().toString().equals(baseUrl)) {
                // the logging interceptor is configured but never attached to the client
                new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // Connect, read and write each allow up to 60 seconds before the call fails with a
                // timeout.
                clientBuilder.connectTimeout(60, unit);
                clientBuilder.readTimeout(60, unit);
                clientBuilder.writeTimeout(60, unit);
                OkHttpClient client = clientBuilder.build();
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
                retrofitBuilder.addConverterFactory(converterFactory);
                // The RxJava2 adapter is what lets deleteAccount return the Single that
                // deleteAccountApiCall chains schedulers onto.
                retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
                retrofitBuilder.client(client);
                retrofitBuilder.baseUrl(baseUrl);
                RetrofitClient.retrofit = retrofitBuilder.build();
            }
            RetrofitClient.accountDeleteService = RetrofitClient.retrofit.create(AccountDeleteService.class);
        }
        accountDeleteRetrofitService = RetrofitClient.accountDeleteService;

        channel = "flourishapp";
    }

    /**
     * Only the first call constructs the instance, so only that call's Context is used for
     * AppConfig; later Context arguments are ignored.
     */
    public static AccountDeleteRepository getInstance(Context application) {
        if(repository == null) {
            repository = new AccountDeleteRepository(application);
        }
        return  repository;
    }

    /**
     * No request is sent until the returned Single is subscribed; the body type is Void, so
     * callers judge the outcome from the Response status.
     */
    public io.reactivex.Single<Response<Void>> deleteAccountApiCall(String accessToken, String userId) {
        io.reactivex.Single subscribed = accountDeleteRetrofitService.deleteAccount(accessToken, getChannel(),userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        return subscribed.observeOn(mainThread);
    }

    public String getChannel() {
        return channel;
    }
}
