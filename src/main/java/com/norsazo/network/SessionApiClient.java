package com.norsazo.network;

import retrofit2.Retrofit;

// Retrofit instance and the session service built on it (see NetworkClient).
public final class SessionApiClient {
    public static Retrofit retrofit;
    public static SessionApi service;
}
