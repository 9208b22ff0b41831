/*
 * Declares the profile calls as RxJava Single or Completable results. Every call sends a
 * domainCode header, and every call except the password reset also sends appName. The bodies are
 * raw JsonObjects, so their keys are set by the callers. With RxJava2CallAdapterFactory, a non-2xx
 * status makes these Singles and the Completable fail with an HttpException.
 */
package com.norsazo.network;

import com.google.gson.JsonObject;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

// Retrofit interface of the profile/identity REST API used by LoginManager (login, sign-up, profile, password reset).
public interface ProfileApi {

    /**
     * The login answer is a JSON array, so it arrives as a list.
     */
    @POST("login")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    io.reactivex.Single<List<LoginResponseData>> login(
            @Body JsonObject request,
            @Header("appName") String appName,
            @Header("domainCode") String domainCode);

    @POST("users")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    io.reactivex.Single<ProfileRegistrationData> register(
            @Body JsonObject request,
            @Header("appName") String appName,
            @Header("domainCode") String domainCode);

    /**
     * This GET carries no body, so it sets only the Accept header.
     */
    @GET("users/{userId}")
    @Headers({"Accept: application/json"})
    io.reactivex.Single<ProfileRegistrationData> getProfile(
            @Header("appName") String appName,
            @Path("userId") String userId,
            @Header("domainCode") String domainCode);

    /**
     * Unlike the other calls, the update also needs the "refresh-token" header and the user id in
     * the path.
     */
    @PUT("users/{userId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    io.reactivex.Single<ProfileRegistrationData> updateProfile(
            @Body JsonObject request,
            @Path("userId") String userId,
            @Header("appName") String appName,
            @Header("refresh-token") String refreshToken,
            @Header("domainCode") String domainCode);

    /**
     * Completable: success carries no body, and a failure status comes out as an error.
     */
    @POST("users/password/reset")
    @Headers({"Content-Type: application/json"})
    io.reactivex.Completable forgotPassword(
            @Body JsonObject request,
            @Header("domainCode") String domainCode);
}
