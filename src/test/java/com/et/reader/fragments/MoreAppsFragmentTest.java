/*
 * Checks that opening "More Apps" from the home screen's drawer shows the served app list, driving
 * the app through AppRunner under Robolectric. The test reaches home, then hands off to
 * openDrawerAndTap, which opens the drawer, scrolls its list to the matching group, taps it by
 * text and lets the drawer close. Both methods draw the decor view into an offscreen bitmap
 * between short settles, so animations and loading advance before the visible texts are read.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ExpandableListView;
import android.widget.TextView;


import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The drawer's "More Apps" lists the served apps. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsFragmentTest {

    @Test
    public void moreAppsListsTheServedApps() throws Exception {
        // The try-with-resources closes the runner even when an assertion fails.
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            openDrawerAndTap(runner, home, "More Apps");
            runner.settle(Duration.ofSeconds(3));
            // Ten draws, each followed by 100 ms of settling, give about one second of frames for
            // the fragment to lay out its rows.
            Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
            for (int i = 0; i < 10; i++) {
                home.getWindow().getDecorView().draw(canvas);
                runner.settle(Duration.ofMillis(100));
            }
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Markets Tracker"));
        }
    }

    /** Opens the drawer, scrolls its list to the item, taps it and draws the frames in which the drawer closes. */
    static void openDrawerAndTap(AppRunner runner, Activity home, String text) throws Exception {
        LoginSteps.openDrawer(runner, home);
        // The bitmap is only a drawing target; drawing into it does not measure or lay out the
        // views.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        ExpandableListView list = home.findViewById(R.id.navigationList);
        // Builds each group's view through the adapter with no recycled view and selects the group
        // whose leftmenu label equals text. A group without that label is skipped, the last match
        // wins, and with no match the list stays where it was.
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            TextView label = list.getExpandableListAdapter().getGroupView(g, false, null, list).findViewById(R.id.leftmenu);
            // contentEquals compares the label's CharSequence by content, so a styled label still
            // matches the plain string.
            if (label != null && text.contentEquals(label.getText())) list.setSelectedGroup(g);
        }
        for (int i = 0; i < 5; i++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        // The tap comes only after five frames, so the scroll from setSelectedGroup has been drawn
        // first.
        AppRunner.tap(home, text);
        for (int i = 0; i < 10; i++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }
}
