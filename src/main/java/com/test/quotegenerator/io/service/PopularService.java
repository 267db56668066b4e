/*
 * Retrofit reads of popular content. Image groups are fetched by intention, optionally with an app
 * area, by text prototype, or by theme path with a limit. Text groups are fetched by intention or
 * by image. Every reply is a list of groups.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.texts.PopularTexts;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PopularService {
    /**
     * Overload without area; Retrofit also leaves out any query parameter whose value is null.
     */
    @GET("popular/images")
    Call<List<PopularImages>> getPopularImages(@Query("intentionId") String intentionId);

    @GET("popular/images")
    Call<List<PopularImages>> getPopularImages(@Query("area") String appAreaId, @Query("intentionId") String intentionId);

    @GET("popular/images/text")
    Call<List<PopularImages>> getPopularImagesForText(@Query("prototypeId") String prototypeId);

    /**
     * limit is a primitive int, so it is always sent, even as 0.
     */
    @GET("popular/images/theme")
    Call<List<PopularImages>> getPopularImagesForTheme(@Query("area") String appAreaId, @Query("path") String imagePath, @Query("limit") int limit);

    @GET("popular/texts")
    Call<List<PopularTexts>> getPopularTexts(@Query("area") String appAreaId, @Query("intentionId") String intentionId);

    @GET("popular/texts/image")
    Call<List<PopularTexts>> getPopularTextsForImage(@Query("area") String appAreaId, @Query("imageId") String imageId);
}
