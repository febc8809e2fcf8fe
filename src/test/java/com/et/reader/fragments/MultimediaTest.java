package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Job 16: the drawer's "Multimedia" section (tn Multimedia_Home) has children; tapping "Videos"
 * opens the multimedia tabs on Videos, which lists its served feed.
 */
@RunWith(RobolectricTestRunner.class)
public class MultimediaTest {

    @Test
    public void videosOpenTheMultimediaTabs() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Toolbar toolbar = home.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            drawFrames(runner, home);
            ExpandableListView list = home.findViewById(R.id.navigationList);
            tap(list, "Multimedia");
            drawFrames(runner, home);

            tap(list, "Videos");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Inside the new metro depot"));
            Fragment shown = ((ETActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(MultimediaHomeFragment.class, shown.getClass());
            TabLayout tabs = shown.getView().findViewById(R.id.tabs);
            assertEquals("VIDEOS", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.containsAll(List.of("VIDEOS", "VISUAL STORIES")));
            assertTrue(texts.toString(), texts.contains("Inside the new metro depot"));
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
