package com.norsazo.network;

import retrofit2.Retrofit;

// Retrofit instance and the profile service built on it (see NetworkClient).
public final class ProfileApiClient {
    public static Retrofit retrofit;
    public static ProfileApi service;
}
