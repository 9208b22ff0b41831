package com.norsazo.network;

import com.norsazo.model.hatchmodel.HatchResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

// Retrofit interface of the Hatch "iceleads" retailer API (https://gethatch.com/): online retailers selling a product.
public interface HatchApiService {

    @GET("iceleads_rest/merch/{affHatchId}/{region}")
    io.reactivex.Observable<HatchResponse> fetchHatchResponse(
            @Path("affHatchId") String affHatchId,
            @Path("region") String region,
            @Query("gtin") String gtin,
            @Query("locale") String locale);
}
