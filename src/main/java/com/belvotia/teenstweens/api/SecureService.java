/*
 * Retrofit calls for the version service, each taking the Authorization header value per call
 * instead of from shared state.
 */
package com.belvotia.teenstweens.api;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface SecureService {
    @GET("authorization/1.0/api/apps/academic/{appId}/version/0")
    Observable<NewestAppVersionResponse> newestVersion(@Header("Authorization") String authorization,
            @Path("appId") String appId);

    /**
     * Sends params as application/x-www-form-urlencoded fields, one pair per map entry.
     */
    @POST("token")
    @FormUrlEncoded
    Observable<VersionTokenResponse> versionToken(@Header("Authorization") String authorization,
            @FieldMap HashMap<String, String> params);
}
