package com.et.reader.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ExpandableListView;


import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The hamburger opens the drawer with the served LHS sections; a section with children
 * expands, and a child opens its parent's tabs on the child's served list.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

    @Test
    public void drawerListsTheServedSectionsAndOpensOne() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "navigation_drawer");
            drawFrames(runner, home);
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Opinion", "Industry")));
            assertFalse(texts.toString(), texts.contains("Auto"));

            ExpandableListView list = home.findViewById(R.id.navigationList);
            scrollTo(runner, home, list, "Industry");
            AppRunner.tap(home, "Industry");
            drawFrames(runner, home);
            assertTrue(AppRunner.visibleTexts(home).containsAll(List.of("Auto", "Banking")));

            scrollTo(runner, home, list, "Auto");
            AppRunner.tap(home, "Auto");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Two-wheeler makers bet on rural demand"));
            texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Carmaker opens a second plant in the west"));
            assertTrue(texts.toString(), texts.contains("Two-wheeler makers bet on rural demand"));
        }
    }

    /** Scrolls the drawer's list, as a reader's finger would, until the words show. */
    private static void scrollTo(AppRunner runner, Activity home, ExpandableListView list, String words) throws Exception {
        for (int i = 0; i < 20 && !AppRunner.onScreenTexts(home).contains(words); i++) {
            list.scrollListBy(60);
            drawFrames(runner, home);
        }
    }

    /** Draws the screen for a second, as the display would, so the drawer's slide runs. */
    private static void drawFrames(AppRunner runner, Activity activity) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }
}
