/*
 * Opens the drawer from home, taps "Opinion" and checks that the content frame holds a
 * NewsListFragment. The fragment must show two served opinion stories and must not show a third
 * headline. The drawer slide is drawn for about a second before the tap, so the "Opinion" row can
 * be reached.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The drawer's "Opinion" section (no children) opens a section list of its served stories. */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    @Test
    public void opinionSectionListsItsServedStories() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "navigation_drawer");
            // the display draws the drawer's slide
            Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
            // Ten draws of the decor view, with 100 ms of settling after each, make up one second
            // of display frames.
            for (int i = 0; i < 10; i++) {
                home.getWindow().getDecorView().draw(canvas);
                runner.settle(Duration.ofMillis(100));
            }
            AppRunner.tap(home, "Opinion");
            // The wait lasts up to 30 seconds, until one of the section's stories is visible, so
            // the assertions below run on a loaded list.
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Cities need buses before flyovers"));
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // The exact class is compared, so a subclass of NewsListFragment would fail.
            assertEquals(NewsListFragment.class, shown.getClass());
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Why the rate pause makes sense for now"));
            assertTrue(texts.toString(), texts.contains("Cities need buses before flyovers"));
            // This headline must be absent, so the test fails if a different feed's list is the
            // one on screen.
            assertFalse(texts.toString(), texts.contains("Markets close higher as banks gain"));
        }
    }
}
