/*
 * Builds quote suggestions from bundled assets on the IO dispatcher, keeping parsed data in
 * object-level caches that last for the process. The daily path reads a CSV of idea ranks once and
 * picks a random rank ceiling. It then pairs up to ten shuffled ideas with a quote in the current
 * quote language, taken from each idea's JSON file. The per-intention path parses every JSON file
 * under texts into one cache on first use, then filters it by language and intention. Both paths
 * put quotes whose polite form is T or V ahead of the rest.
 */
package com.test.quotegenerator.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.test.quotegenerator.QuoteGeneratorApplication
import com.test.quotegenerator.io.model.DailySuggestionItem
import com.test.quotegenerator.io.model.texts.Quote
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

object DailySuggestionsManager {

    /**
     * Filled from the CSV on the first loadDailySuggestions call and reused afterwards; nothing
     * here resets it.
     */
    private var dailyIdeaRanks: List<DailyIdeaRank>? = null
    /**
     * Holds the quotes of every texts file and is built once by loadQuotes, so a file that failed
     * to read stays left out.
     */
    private var quoteCache: ArrayList<Quote>? = null

    suspend fun loadDailySuggestions(): List<DailySuggestionItem> = withContext(Dispatchers.IO){
        val resultList = ArrayList<DailySuggestionItem>()
        val context = QuoteGeneratorApplication.getInstance()

        if (dailyIdeaRanks == null) {
            dailyIdeaRanks = context.assets.open("daily_ideas.csv").bufferedReader().useLines { lines ->
                lines.filter { it.isNotBlank() }
                    .map {
                        // The rank is stored in the sixth column
                        val columns = it.split(',')
                        // Columns 3 and 4 are skipped, and a line needs at least six fields with a
                        // whole number in the sixth.
                        DailyIdeaRank(columns[0], columns[1], columns[2], columns[5].toInt())
                    }
                    .toList()
            }
        }

        // Each ceiling has a one in three chance; for example, nextInt returning 1 keeps only
        // ranks 0 to 29.
        val limit = when (Random.nextInt(3)) {
            0 -> 15
            1 -> 30
            else -> 80
        }

        val dailyRanks = dailyIdeaRanks!!
            .filter { it.rankForTuppleInIntention < limit }
            .shuffled()

        val listType = object : TypeToken<ArrayList<Quote?>?>() {}.type
        val languageQuotes = LocaleManager.getLanguageQuotes(context)

        for(rank in dailyRanks) {
            val texts = Gson().fromJson<Any>(AssetsManager.getStringFromAssetFile(context, "texts/${rank.prototypeId}.json"), listType) as List<Quote>
            // Sorting a Boolean descending puts true first, and the sort is stable, so a T or V
            // quote takes the first slot while file order holds within each group.
            val matchingQuotes = texts.filter { it.culture.equals(languageQuotes!!, ignoreCase = true) }
                .sortedByDescending { it.politeForm.equals("T") || it.politeForm.equals("V") }

            if (matchingQuotes.isNotEmpty()) {
                val quote: Quote = matchingQuotes.first()
                resultList.add(DailySuggestionItem(rank.imageName, quote))
                // Ideas with no quote in the language don't count toward the ten, so fewer items
                // come back when too few match.
                if (resultList.size == 10) break
            }
        }

        return@withContext resultList
    }

    suspend fun loadQuotes(intentionId: String): List<Quote> = withContext(Dispatchers.IO){
        val context = QuoteGeneratorApplication.getInstance()
        val assetManager = context.assets
        val quotes: MutableList<Quote> = ArrayList()

        try {
            val textFiles = assetManager.list("texts/")
            val listType = object : TypeToken<ArrayList<Quote?>?>() {}.type
            val languageQuotes = LocaleManager.getLanguageQuotes(context)

            if (textFiles != null) {
                if (quoteCache == null) {
                    quoteCache = ArrayList()
                    for (filename in textFiles) {
                        try {
                            val fileInputStream = assetManager.open("texts/$filename")
                            val fileQuotes = Gson()
                                .fromJson<Any>(AssetsManager.convertStreamToString(fileInputStream), listType) as List<Quote>
                            fileInputStream.close()
                            quoteCache?.addAll(fileQuotes)
                        } catch (e: IOException) {
                            // Do nothing
                        }
                    }
                }

                // Filtering builds a new list, so the caller's list is separate from the cache.
                quoteCache?.filter { it.culture.equals(languageQuotes!!, ignoreCase = true) && it.intentionId == intentionId }
                    ?.sortedByDescending { it.politeForm.equals("T") || it.politeForm.equals("V")}
                    ?.let { quotes.addAll(it) }
            }
        } catch (e: IOException) {
            // Do nothing
        }
        return@withContext quotes
    }

    data class DailyIdeaRank(
        val intentionId: String,
        val prototypeId: String,
        val imageName: String,
        val rankForTuppleInIntention: Int
    )

}
