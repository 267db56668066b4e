/*
 * Retrofit GET of the location lookup's json; only the country is mapped.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.Location;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CountryService {
    @GET("json")
    Call<Location> getLocationInformation();
}
