/*
 * Retrofit calls to the bot backend, each a POST with a body serialized by Gson.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.model.requests.Condition;
import com.test.quotegenerator.io.model.requests.FragmentRequest;
import com.test.quotegenerator.io.model.requests.UserInfo;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BotService {
    /**
     * The reply is the same Condition shape with Result filled in.
     */
    @POST("bot/conditions")
    Call<Condition> evaluateCondition(@Body Condition condition);

    @POST("bot/fragments")
    Call<BotSequence> getFragment(@Body FragmentRequest fragmentRequest);

    /**
     * The reply body is returned raw, not parsed.
     */
    @POST("bot/history/clear")
    Call<ResponseBody> clearBotHistory(@Body UserInfo userInfo);
}
