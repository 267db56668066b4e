/*
 * Retrofit call posting one message; the reply comes back as a raw body.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.messaging.SendMessage;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessagingService {
    /**
     * Ends with a slash, so the relative path messages resolves beneath it.
     */
    String BASE_URL = "https://api.backend.example/messaging/";

    @POST("messages")
    Call<ResponseBody> sendMessage(@Body SendMessage message);
}
