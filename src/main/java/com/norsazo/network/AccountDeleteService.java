/*
 * Deletes a user's account, with the session id and channel sent as headers.
 */
package com.norsazo.network;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Path;

// Retrofit interface of the account-deletion service (AccountDeleteRepository).
public interface AccountDeleteService {

    /**
     * With Response<Void>, an HTTP error status arrives as a Response rather than an error, so the
     * caller has to check the code.
     */
    @DELETE("users/{userId}")
    io.reactivex.Single<Response<Void>> deleteAccount(
            @Header("session-id") String accessToken,
            @Header("channel") String channel,
            @Path("userId") String userId);
}
