/*
 * Retrofit call for the daily suggestions of one recipient kind and device.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.DailySuggestion;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SuggestionsService {
    /**
     * The trailing slash lets the suggestions path resolve beneath this base.
     */
    String BASE_URL = "http://suggest.backend.example/";

    @GET("suggestions")
    Call<List<DailySuggestion>> getDailySuggestions(@Query("recipientId") String recipientId, @Query("deviceId") String deviceId);
}
