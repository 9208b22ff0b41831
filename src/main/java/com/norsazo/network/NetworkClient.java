/*
 * Exposes one shared Retrofit instance and SpaceApi as mutable static fields.
 */
package com.norsazo.network;

import retrofit2.Retrofit;

public final class NetworkClient {
    public static Retrofit retrofit;
    public static SpaceApi spaceApi;
}
