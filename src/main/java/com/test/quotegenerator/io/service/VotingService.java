/*
 * Retrofit calls for votes: read one counter by key, or post the counters a vote increments.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.VotingCounter;
import com.test.quotegenerator.io.model.VotingCounters;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VotingService {
    @GET("votes")
    Call<VotingCounter> getVotes(@Query("key") String key);

    /**
     * The counter ids go in the body, and the device and Facebook ids go in the query.
     */
    @POST("votes")
    Call<ResponseBody> vote(@Body VotingCounters counters, @Query("deviceId") String deviceId, @Query("facebookId") String facebookId);
}
