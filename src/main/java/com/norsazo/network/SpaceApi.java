package com.norsazo.network;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpaceApi {

    @retrofit2.http.f_2("spaces")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json", "Accept: application/json"})
    io.reactivex.s<SpaceResponse> getSpaces(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Query("deltaResponse") boolean deltaResponse);

    @retrofit2.http.o("spaces/{spacesId}/assets")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json"})
    io.reactivex.s<AssetResponse> createAssets(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Path("spacesId") String spacesId,
            @Query("deltaResponse") boolean deltaResponse,
            @Body AddAssetsModel assetsModel);

    @retrofit2.http.b_2("spaces/{spacesId}/assets/{assetId}")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json"})
    io.reactivex.s<SpaceResponse> deleteAsset(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Path("spacesId") String spacesId,
            @Path("assetId") String assetId);

    @retrofit2.http.p("spaces/{spacesId}")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json",
            "Accept: application/json"})
    io.reactivex.s<SpaceResponse> updateSpace(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Path("spacesId") String spacesId,
            @Query("deltaResponse") boolean deltaResponse,
            @Body CreateSpaceModel spaceModel);

    @retrofit2.http.o("spaces")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json",
            "Accept: application/json"})
    io.reactivex.s<SpaceResponse> createSpace(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Query("deltaResponse") boolean deltaResponse,
            @Body CreateSpaceModel spaceModel);

    @retrofit2.http.b_2("spaces/{spacesId}")
    @Headers({"x-api-key:API_KEY_PLACEHOLDER", "Content-Type: application/json"})
    io.reactivex.s<SpaceResponse> deleteSpace(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String acceptLanguage,
            @Path("spacesId") String spacesId,
            @Query("deltaResponse") boolean deltaResponse);

}
