/*
 * Declares the Retrofit endpoints for listing, creating, updating and deleting spaces and for
 * adding or removing assets within a space. Every method carries a static x-api-key and
 * Content-Type header plus four per-call headers, channel, session-id, domainCode and
 * Accept-Language, which callers must supply each time. All calls return an RxJava Single that
 * emits one converted response or an error.
 */
package com.norsazo.network;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpaceApi {

    /**
     * deltaResponse is a primitive boolean, so it is always sent as true or false wherever it
     * appears.
     */
    @GET("spaces")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json", "Accept: application/json"})
    io.reactivex.Single<SpaceResponse> getSpaces(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Query("deltaResponse") boolean deltaResponse);

    /**
     * The only call returning an AssetResponse; the new asset data travels in the AddAssetsModel
     * body.
     */
    @POST("spaces/{spacesId}/assets")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json"})
    io.reactivex.Single<AssetResponse> createAssets(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Path("spacesId") String spacesId,
            @Query("deltaResponse") boolean deltaResponse,
            @Body AddAssetsModel assetsModel);

    /**
     * Deleting an asset sends no deltaResponse flag and no Accept header, yet still returns a
     * SpaceResponse.
     */
    @DELETE("spaces/{spacesId}/assets/{assetId}")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json"})
    io.reactivex.Single<SpaceResponse> deleteAsset(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Path("spacesId") String spacesId,
            @Path("assetId") String assetId);

    /**
     * Updates an existing space from a CreateSpaceModel body, the same model createSpace posts.
     */
    @PUT("spaces/{spacesId}")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json",
            "Accept: application/json"})
    io.reactivex.Single<SpaceResponse> updateSpace(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Path("spacesId") String spacesId,
            @Query("deltaResponse") boolean deltaResponse,
            @Body CreateSpaceModel spaceModel);

    /**
     * Posts to the collection path with no spacesId, so the new space is described only by the
     * body.
     */
    @POST("spaces")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json",
            "Accept: application/json"})
    io.reactivex.Single<SpaceResponse> createSpace(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Query("deltaResponse") boolean deltaResponse,
            @Body CreateSpaceModel spaceModel);

    /**
     * Unlike deleteAsset, this delete carries a deltaResponse query parameter.
     */
    @DELETE("spaces/{spacesId}")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json"})
    io.reactivex.Single<SpaceResponse> deleteSpace(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Path("spacesId") String spacesId,
            @Query("deltaResponse") boolean deltaResponse);

}
