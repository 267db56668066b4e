package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.texts.Quote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CoreApiService {
    @GET("texts")
    Call<List<Quote>> getQuotes(@Query("area") String appAreaId, @Query("intentionId") String intentionId);

    /**
     * The texts of a prototype in every culture.
     */
    @GET("texts/realizations")
    Call<List<Quote>> getQuotesFromRealizations(@Query("area") String appAreaId, @Query("prototypeId") String prototypeId);

    /**
     * The texts of a prototype in the request's language.
     */
    @GET("texts/prototype")
    Call<List<Quote>> getTextByPrototypeId(@Query("area") String appAreaId, @Query("prototypeId") String prototypeId);
}
