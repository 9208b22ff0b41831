package com.norsazo.network;

import retrofit2.a0;

public final class NetworkClient {
    public static a0 retrofit;
    public static SpaceApi spaceApi;
}
