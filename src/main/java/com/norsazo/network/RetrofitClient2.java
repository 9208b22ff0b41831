package com.norsazo.network;

import retrofit2.Retrofit;

// Retrofit instance and the golden-questions service built on it (see NetworkClient).
public final class RetrofitClient2 {
    public static Retrofit retrofit;
    public static ApiService apiService;
}
