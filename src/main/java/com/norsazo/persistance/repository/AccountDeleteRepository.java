package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.network.AccountDeleteService;
import com.norsazo.network.RetrofitClient;

import io.reactivex.internal.operators.single.k;

import java.util.concurrent.TimeUnit;

import okhttp3.v;

import retrofit2.a0;
import retrofit2.z;

public class AccountDeleteRepository {

    private static AccountDeleteRepository repository;
    public AccountDeleteService accountDeleteRetrofitService;
    public String channel;

    private AccountDeleteRepository(Context application) {
        if (RetrofitClient.accountDeleteService == null) {
            if (RetrofitClient.retrofit == null) {
                // the logging interceptor is configured but never attached to the client
                new okhttp3.logging.a_2().a_5 = 4;
                v.b_2 clientBuilder = new v.b_2();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.a(unit);
                clientBuilder.t = okhttp3.internal.c_2.c(unit);
                clientBuilder.u = okhttp3.internal.c_2.c(unit);
                v client = new v(clientBuilder);
                a0.b_2 retrofitBuilder = new a0.b_2();
                retrofit2.converter.gson.a_2 converterFactory = retrofit2.converter.gson.a_2.c();
                retrofitBuilder.d.add(converterFactory);
                retrofitBuilder.a(new retrofit2.adapter.rxjava2.g());
                retrofitBuilder.b = client;
                retrofitBuilder.b("https://api.colour-platform.example/api/");
                RetrofitClient.retrofit = retrofitBuilder.c();
            }
            RetrofitClient.accountDeleteService = RetrofitClient.retrofit.b(AccountDeleteService.class);
        }
        accountDeleteRetrofitService = RetrofitClient.accountDeleteService;

        channel = "flourishapp";
    }

    public static AccountDeleteRepository getInstance(Context application) {
        if(repository == null) {
            repository = new AccountDeleteRepository(application);
        }
        return  repository;
    }

    public io.reactivex.s<z<Void>> deleteAccountApiCall(String accessToken, String userId) {
        io.reactivex.internal.operators.single.n subscribed = accountDeleteRetrofitService.deleteAccount(accessToken, getChannel(),userId)
                .g(io.reactivex.schedulers.a_2.c);
        io.reactivex.android.schedulers.b_2 mainThread = io.reactivex.android.schedulers.a_2.a();
        return new k<>(subscribed, mainThread);
    }

    public String getChannel() {
        return channel;
    }
}
