/*
 * Drives a questionnaire screen. The constructor restores the saved questionnaire from preferences
 * and builds or reuses a shared Retrofit ApiService. submitForm then marks categories that have no
 * checked option. Only when every category is answered does it collect the checked option ids,
 * serialize the questionnaire to JSON, and post it either as a newsletter signup (no userId) or as
 * a registration (with userId). The answer goes to the callback through an observer kept in
 * compositeDisposable. questionnaireData is shared, mutable state: submitForm writes error flags,
 * ids and selected values into it before sending.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import app.config.AppConfig;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.GoldenQuestionsCategoryData;
import com.norsazo.model.GoldenQuestionsCategoryItemData;
import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.network.ApiService;
import com.norsazo.network.RetrofitClient2;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.LoginManager;
import com.norsazo.views.fragments.GoldenQuestionsSubmitCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GoldenQuestionsViewModel extends AndroidViewModel
{
    public final ApiService apiService;
    public String userId;
    public String emailId;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public GoldenQuestionsData questionnaireData;

    public GoldenQuestionsViewModel(Application application)
    {
        super(application);
        /* GET THE QUESTIONNAIRE DATA FROM PREFERENCE */
        String data = androidx.appcompat.c_2.p(application.getApplicationContext(), "golden_questionnaire_complete");
        // The saved string is parsed with the generic Type captured by
        // GoldenQuestionsViewModelClosure. submitForm dereferences questionnaireData and its
        // formData, so the saved value must parse to an object.
        Gson gson = new Gson();
        Type type = new GoldenQuestionsViewModelClosure().getType();
        questionnaireData = (GoldenQuestionsData) gson.fromJson(data, type);

        // Lazily build the shared Retrofit client and API service
        if (RetrofitClient2.apiService == null)
        {
            // Retrofit and the ApiService sit in static fields of RetrofitClient2, so they are
            // built once and reused by later view models. Each field is checked separately, so an
            // existing Retrofit is reused when only apiService is missing.
            if (RetrofitClient2.retrofit == null)
            {
                new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // Connect, read and write timeouts are each 60 seconds.
                clientBuilder.connectTimeout(60, unit);
                clientBuilder.readTimeout(60, unit);
                clientBuilder.writeTimeout(60, unit);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                GsonConverterFactory converterFactory = GsonConverterFactory.create();
                retrofitBuilder.addConverterFactory(converterFactory);
                // The RxJava2 call adapter lets ApiService methods return Single, which submitForm
                // subscribes to.
                retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
                retrofitBuilder.client(client);
                // The base URL comes from AppConfig built for this application.
                retrofitBuilder.baseUrl(new AppConfig(application).getGoldenQuestionsApiBaseUrl());
                RetrofitClient2.retrofit = retrofitBuilder.build();
            }
            RetrofitClient2.apiService = RetrofitClient2.retrofit.create(ApiService.class);
        }
        apiService = RetrofitClient2.apiService;
    }

    /**
     * Validates that every category has at least one checked option, then sends the answers. If
     * any category is unanswered, it instead refreshes the list so the error flags show.
     */
    public final void submitForm(final Context context, GoldenQuestionsSubmitCallback callback)
    {
        // count tallies answered categories. Each category's showErrorMessage is set to the
        // opposite of "answered", so the adapter can flag the missing ones.
        int count = 0;
        for (GoldenQuestionsCategoryData data : questionnaireData.formData)
        {

            boolean any = false;
            for (GoldenQuestionsCategoryItemData optionData : data.options)
            {
                if (optionData.isChecked)
                {
                    any = true;
                    break;
                }
            }
            if (any)
            {
                count++;
            }
            data.showErrorMessage = !any;
        }

        // With 5 categories of which 4 are answered, count is 4, so nothing is sent. The else
        // branch hides the progress layout and refreshes the adapter.
        if (count == questionnaireData.formData.size())
        {
            // An empty userId means a newsletter signup keyed by emailId; otherwise it is a
            // registration keyed by userId. The same test below picks the endpoint and the field
            // to drop.
            if (AppUtils.isNullOrEmpty(userId))
            {
                questionnaireData.emailId = emailId;
                questionnaireData.formName = "newsletter-subscribe-form";
            }
            else
            {
                questionnaireData.userId = userId;
                questionnaireData.formName = "registration-questionnaire-painters";
            }
            for (GoldenQuestionsCategoryData data : questionnaireData.formData)
            {
                // values is rebuilt on every submit, so repeated calls don't pile up ids. It holds
                // the checked option ids in option order.
                data.values = new ArrayList<>();
                for (GoldenQuestionsCategoryItemData optionData : data.options)
                {
                    if (optionData.isChecked)
                    {
                        data.values.add(optionData.id);
                    }
                }
            }
            try
            {
                // serializeNulls keeps null fields such as userId or emailId as keys in the JSON,
                // so both keys exist before the unused one is removed below.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                Gson gson = gsonBuilder.create();

                Type listType = new GoldenQuestionsViewModelClosure2().getType();

                String jsonString = gson.toJson(questionnaireData, listType);

                // The JSON string is parsed back into a JsonObject so that one field can be
                // removed before sending.
                JsonObject jsonObject = ((JsonElement) new Gson().fromJson(jsonString, JsonElement.class)).getAsJsonObject();
                io.reactivex.observers.DisposableSingleObserver<GoldenQuestionsData> observer;
                if (AppUtils.isNullOrEmpty(userId))
                {
                    //userEmail
                    jsonObject.remove("userId");
                    // The request runs on the io scheduler, and its result is delivered on the
                    // main thread to an observer that reports to callback.
                    Single subscribed = apiService.subscribeNewsletter(jsonObject)
                            .subscribeOn(Schedulers.io());
                    Single single = subscribed.observeOn(
                            AndroidSchedulers.mainThread());
                    observer = new GoldenQuestionsObserver(callback);
                    single.subscribe(observer);
                }
                else
                {
                    jsonObject.remove("emailId");
                    //userId
                    String token = LoginManager.getInstance(context).getRefreshToken();

                    Single subscribed = apiService.submitRegistration(jsonObject, token)
                            .subscribeOn(Schedulers.io());
                    Single single = subscribed.observeOn(
                            AndroidSchedulers.mainThread());
                    observer = new GoldenQuestionsCallbackObserver(callback);
                    single.subscribe(observer);
                }
                // Keeping the observer in compositeDisposable lets this subscription be disposed
                // together with the others it holds.
                compositeDisposable.add(observer);
            }
            catch (Exception ex)
            {
                // Any exception while serializing or starting the request goes to showSubmitError
                // instead of escaping to the caller.
                callback.showSubmitError();
            }
        }
        else
        {
            callback.fragment.binding.progressLayout.setVisibility(View.GONE);
            callback.adapter.notifyDataSetChanged();
        }
    }

    public interface GoldenQuestionsCallback
    {
        void showSubmitError();

        void onSubmitSuccess();
    }
}
