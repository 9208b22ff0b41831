package com.norsazo.network;

import retrofit2.Retrofit;

// Shared Retrofit instance and the newsletter and account-deletion services built on it (see NetworkClient).
public final class RetrofitClient {
    public static Retrofit retrofit;
    public static NewsletterApi apiService;
    public static AccountDeleteService accountDeleteService;
}
