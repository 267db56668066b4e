/*
 * Retrofit reads of app configuration: GIF id lists by path or trending, plus config, ad
 * placements and promotions for an application name sent as app.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.GifIdsResponse;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.io.model.RemoteConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigService {
    /**
     * Retrofit URL-encodes the path into the query string.
     */
    @GET("gifs")
    Call<GifIdsResponse> getGiffsByPath(@Query("path") String path);

    @GET("gifs/trending")
    Call<GifIdsResponse> getTrendingGifIds();

    @GET("config")
    Call<RemoteConfig> getRemoteConfig(@Query("app") String applicationName);

    @GET("adverts")
    Call<AdvertPlacements> getAdPlacements(@Query("app") String applicationName);

    @GET("promotions")
    Call<Promotions> getAppPromotions(@Query("app") String applicationName);
}
