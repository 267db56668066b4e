package com.test.quotegenerator.utils

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Daily ideas and intention texts read from the bundled assets, in the device language.
 */
@RunWith(RobolectricTestRunner::class)
class DailySuggestionsManagerTest {

    @Test
    fun dailySuggestionsPairEachRankedImageWithItsTextInTheLanguage() = runBlocking {
        val items = DailySuggestionsManager.loadDailySuggestions()

        // ranks 3, 5 and 10 pass every cut-off, rank 60 only the largest one
        val images = items.associate { it.quote.prototypeId to it.imageName }
        assertTrue(images.keys.containsAll(listOf("P1", "P2", "P4")))
        assertTrue(listOf("P1", "P2", "P3", "P4").containsAll(images.keys))
        assertEquals("daily/sun.png", images["P4"])
        assertTrue(items.all { it.quote.culture == "en-EN" })
    }

    @Test
    fun loadQuotesGivesTheIntentionTextsInTheLanguage() = runBlocking {
        val quotes = DailySuggestionsManager.loadQuotes("2E2986")

        assertEquals(listOf("T1", "T2", "T3"), quotes.map { it.textId }.sorted())
    }
}
