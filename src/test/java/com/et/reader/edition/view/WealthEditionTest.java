/*
 * Opens the wealth deeplink after home starts and draws frames so the tab slide to the wealth
 * edition can finish. It checks the latest edition's heading and served title on screen, taps its
 * cover, and then searches the whole fragment tree for an added WealthEdBlockerFragment.
 */
package com.et.reader.edition.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The wealth link opens the served wealth editions; a non-subscriber who taps the latest edition gets the wealth edition blocker. */
@RunWith(RobolectricTestRunner.class)
public class WealthEditionTest {

    @Test
    public void wealthLinkShowsTheEditionsAndTheBlocker() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity wealth = runner.open("etandroidapp://app/wealth", Duration.ofSeconds(30));
            // the display draws the tabs' slide to the wealth edition's page
            Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
            // Ten passes each draw the window into a 320 by 470 offscreen bitmap and settle for
            // 100 ms, giving about a second in which the slide can finish.
            for (int i = 0; i < 10; i++) {
                wealth.getWindow().getDecorView().draw(canvas);
                runner.settle(Duration.ofMillis(100));
            }
            List<String> texts = AppRunner.onScreenTexts(wealth);
            assertTrue(texts.toString(), texts.contains("Latest Edition"));
            assertTrue(texts.toString(), texts.contains("Wealth Edition, Mar 10 - 16, 2025"));
            // the latest edition's cover, below its title
            AppRunner.tap(wealth, "Open edition");
            runner.settle(Duration.ofSeconds(5));
            assertNotNull(blocker(((FragmentActivity) wealth).getSupportFragmentManager().getFragments()));
        }
    }

    /**
     * Searches depth first through each fragment and then its child fragments, and returns the
     * first WealthEdBlockerFragment that is added, so a listed but removed one is skipped; returns
     * null when none is found.
     */
    private static Fragment blocker(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof WealthEdBlockerFragment && f.isAdded()) return f;
            Fragment inner = blocker(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }
}
