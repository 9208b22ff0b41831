/*
 * Declares one Retrofit call that posts a JSON subscription body with client id and site code
 * headers and a lang query, returning the reply as an Rx Single.
 */
package com.norsazo.network;

import com.google.gson.JsonObject;
import com.norsazo.model.NewsLetterResponseData;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

// Retrofit interface of the newsletter service: subscribes an e-mail address (NewsletterViewModel).
public interface NewsletterApi {

    /**
     * The Single wraps the full Response, so a non-2xx status arrives as a value the caller must
     * check, not as an error.
     */
    @POST("newsletter/subscriptions")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    io.reactivex.Single<Response<NewsLetterResponseData>> subscribeNewsletter(
            @Body JsonObject request,
            @Header("client_id") String clientId,
            @Header("siteCode") String siteCode,
            @Query("lang") String language);
}
