/*
 * Builds a new shopping cart Retrofit client on each call, on a fresh OkHttpClient.
 */
package com.norsazo.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Builds the e-commerce (shopping cart) API client for a base URL.
public final class ApiClientFactory {

    /**
     * Retrofit rejects a baseUrl whose path does not end in "/". The Gson converter and the
     * RxJava2 adapter are what let ShoppingCartApi return model types and Rx types.
     */
    public static ShoppingCartApi create(String baseUrl) {
        // Connecting, reading and writing may each take up to 60 seconds before the call fails.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(ShoppingCartApi.class);
    }
}
