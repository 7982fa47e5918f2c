/*
 * Retrofit endpoint declarations, each returning an RxJava Observable of the parsed reply: login
 * plus the secure/apptt calls for the user profile, own results, score submission, four ranking
 * lists and a nickname change. Login, score and nickname take a free-form map sent as the request
 * body, while the ranking calls turn a map into query parameters. The string constants are
 * compile-time names shared with callers.
 */
package com.belvotia.teenstweens.api;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface NetService {
    String USER = "user";
    String PASSWORD = "password";
    String NAME = "name";
    String SCHOOL = "school";
    String GROUP = "group";
    String TERM = "term";
    String WEEK = "weekOfYear";

    @POST("sessions/login")
    Observable<LoginResponse> doLogin(@Body Map<String, Object> loginBody);

    @GET("secure/apptt/user")
    Observable<UserDataResponse> getUserData();

    @GET("secure/apptt/score/myresults")
    Observable<List<MyResults>> getMyResults();

    @POST("secure/apptt/score")
    Observable<ScoreResponse> doScore(@Body Map<String, Object> payload);

    /**
     * Each map entry becomes one query parameter, so a map holding weekOfYear=12 adds
     * ?weekOfYear=12; the four ranking calls differ only in their path.
     */
    @GET("secure/apptt/score/ranktermschool")
    Observable<List<RankingResponse>> getTermSchoolScore(@QueryMap Map<String, Integer> params);

    @GET("secure/apptt/score/rankweekschool")
    Observable<List<RankingResponse>> getWeekSchoolScore(@QueryMap Map<String, Integer> params);

    @GET("secure/apptt/score/ranktermgroup")
    Observable<List<RankingResponse>> getTermGroupScore(@QueryMap Map<String, Integer> params);

    @GET("secure/apptt/score/rankweekgroup")
    Observable<List<RankingResponse>> getWeekGroupScore(@QueryMap Map<String, Integer> params);

    @PUT("secure/user/nick")
    Observable<BaseErrorResponse> saveNickname(@Body Map<String, Object> params);
}
