package com.norsazo.network;

import retrofit2.Retrofit;

// Retrofit instance for the Hatch service (see NetworkClient).
public final class HatchRetrofitClient {
    public static Retrofit retrofit;
}
