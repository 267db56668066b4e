/*
 * Retrofit interface whose two GET calls return unexecuted Calls for JSON configuration, resolved
 * against BASE_URL; callers must execute or enqueue them.
 */
package com.test.quotegenerator.io.service

import com.test.quotegenerator.chatbot.model.ClientFiltering
import com.test.quotegenerator.chatbot.model.FilterEvent
import retrofit2.Call
import retrofit2.http.GET

interface ConfigCVDService {

    @GET("data/events/filterevents.json")
    fun getFilterEventsConfig(): Call<ClientFiltering>

    @GET("data/events/blacklist.json")
    fun getBlackList(): Call<List<FilterEvent>>

    companion object {
        // Retrofit requires a base URL ending in a slash.
        const val BASE_URL = "http://settings.example/"
    }
}
