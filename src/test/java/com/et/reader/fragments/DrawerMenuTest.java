package com.et.reader.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Job 4: the hamburger opens the drawer with the served LHS sections; a section with children
 * expands, and a child opens its parent's tabs on the child's served list.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

    @Test
    public void drawerListsTheServedSectionsAndOpensOne() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Toolbar toolbar = home.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            drawFrames(runner, home);
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Opinion", "Industry")));
            assertFalse(texts.toString(), texts.contains("Auto"));

            ExpandableListView list = home.findViewById(R.id.navigationList);
            tap(list, "Industry");
            drawFrames(runner, home);
            assertTrue(AppRunner.visibleTexts(home).containsAll(List.of("Auto", "Banking")));

            tap(list, "Auto");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Two-wheeler makers bet on rural demand"));
            texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Carmaker opens a second plant in the west"));
            assertTrue(texts.toString(), texts.contains("Two-wheeler makers bet on rural demand"));
        }
    }

    private static void tap(ExpandableListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView tv = row.findViewById(R.id.leftmenu);
            if (tv == null) tv = row.findViewById(R.id.submenu);
            if (tv != null && text.contentEquals(tv.getText())) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError(text + " is not in the drawer");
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
