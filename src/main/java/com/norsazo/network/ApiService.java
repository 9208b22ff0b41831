/*
 * Sends questionnaire answers as raw JSON objects and gets GoldenQuestionsData back, either
 * anonymously for the newsletter or for a signed-in user.
 */
package com.norsazo.network;

import com.google.gson.JsonObject;
import com.norsazo.model.GoldenQuestionsData;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

// Retrofit interface of the questionnaire ("golden questions") service used by GoldenQuestionsViewModel.
public interface ApiService {

    /**
     * No session header is sent here, so this call works without a login.
     */
    @POST("newsletter/goldenquestions")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    io.reactivex.Single<GoldenQuestionsData> subscribeNewsletter(@Body JsonObject request);

    /**
     * The token is sent as the "session-id" header, which ties the answers to the signed-in user.
     */
    @POST("users/goldenquestions")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    io.reactivex.Single<GoldenQuestionsData> submitRegistration(
            @Body JsonObject request,
            @Header("session-id") String token);
}
