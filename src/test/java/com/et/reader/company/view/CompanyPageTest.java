/*
 * Opens a company page by deeplink after home starts and checks its header against the served
 * quote and tab labels. It then taps the News tab and checks the served news rows and that the
 * pager moved to its second page. The tall screen qualifier lets those rows be laid out without
 * scrolling.
 */
package com.et.reader.company.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** A company link opens the company page with the served quote, its tabs, and the News tab's served items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp") // a screen tall enough for the News tab's served rows
public class CompanyPageTest {

    @Test
    public void companyLinkShowsQuoteAndTabs() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://company/13554/equity", Duration.ofSeconds(5));
            List<String> header = List.of("Harbor Steel Industries Ltd.", "1,542.35", "18.40 (1.21%)", "Overview", "Peers", "About");
            // settleUntil returns the activity showing when the texts arrive; the assert after it
            // repeats the check so that a timeout fails with the visible texts as its message.
            Activity page = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).containsAll(header));
            assertTrue(AppRunner.visibleTexts(page).toString(), AppRunner.visibleTexts(page).containsAll(header));

            AppRunner.tap(page, "News");
            List<String> news = List.of("News & Analysis", "Harbor Steel posts 14% rise in quarterly profit", "Record date for interim dividend", "Hold");
            page = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).containsAll(news));
            // Page index 1 is the News tab, so a tap that left the pager on the first page fails
            // here even when the texts match.
            assertEquals(1, ((ViewPager) page.findViewById(R.id.viewPager)).getCurrentItem());
            assertTrue(AppRunner.visibleTexts(page).toString(), AppRunner.visibleTexts(page).containsAll(news));
        }
    }
}
