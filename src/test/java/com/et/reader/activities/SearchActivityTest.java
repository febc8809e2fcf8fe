/*
 * Builds the intent that the system's search dispatch sends, with ACTION_SEARCH and the query
 * "kestrel", and starts SearchActivity from home. It then waits until one served hit appears.
 * Finally it checks that both company hits and the news hit are listed.
 */
package com.et.reader.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;

import com.et.reader.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * A query delivered as the system's search dispatch does (ACTION_SEARCH with
 * SearchManager.QUERY) is searched at the root feed's "searchf" and the served hits are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchIntentListsTheServedHits() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // The explicit component targets SearchActivity directly, and it carries the same
            // action and query extra that the search dispatch would.
            Intent search = new Intent(home, SearchActivity.class)
                    .setAction(Intent.ACTION_SEARCH)
                    .putExtra(SearchManager.QUERY, "kestrel");
            home.startActivity(search);
            // The wait is on one hit only; the other hits are checked afterwards on the same
            // screen.
            Activity shown = runner.settleUntil(Duration.ofSeconds(30),
                    a -> AppRunner.visibleTexts(a).contains("Kestrel Steel Ltd."));
            List<String> texts = AppRunner.visibleTexts(shown);
            // The activity type is asserted after the wait because the predicate accepts any
            // activity that shows the text.
            assertTrue(String.valueOf(shown), shown instanceof SearchActivity);
            assertTrue(texts.toString(), texts.contains("Kestrel Motors Ltd."));
            assertTrue(texts.toString(), texts.contains("Kestrel Steel Ltd."));
            assertTrue(texts.toString(), texts.contains("Kestrel Motors sales rise 8% in March"));
        }
    }
}
