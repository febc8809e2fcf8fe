package com.et.search.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 72: home's search icon opens the search screen, whose All tab lists the served most-searched stories. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest {

    @Test
    public void searchIconShowsTheMostSearched() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            home.findViewById(R.id.search_icon).performClick();
            List<String> served = List.of("Budget 2025: what changes for taxpayers", "How lenders price risk in a downturn");
            Activity shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).containsAll(served));
            assertTrue(String.valueOf(shown), shown instanceof SearchActivity);
            assertTrue(AppRunner.visibleTexts(shown).toString(), AppRunner.visibleTexts(shown).containsAll(served));
        }
    }
}
