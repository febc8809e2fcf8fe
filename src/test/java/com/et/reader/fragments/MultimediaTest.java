package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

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
            AppRunner.tap(home, "navigation_drawer");
            drawFrames(runner, home);
            AppRunner.tap(home, "Multimedia");
            drawFrames(runner, home);

            AppRunner.tap(home, "Videos");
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

    /** Draws the screen for a second, as the display would, so the drawer's slide runs. */
    private static void drawFrames(AppRunner runner, Activity activity) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }
}
