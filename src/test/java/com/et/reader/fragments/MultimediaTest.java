package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The drawer's "Multimedia" section (tn Multimedia_Home) has children; tapping "Videos"
 * opens the multimedia tabs on Videos, which lists its served top rows and, scrolled down, its
 * next pages: the recommended multimedia, then the section's own page.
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

            // scrolled to its end, the Videos list shows its top rows (the section's default URL), then
            // page 2: the served recommended multimedia (the check feed's recomended_url), then the
            // section's page 1, its only page; each once, and no "Load More" row
            drawFrames(runner, home);
            View view = AppRunner.find(home, "Inside the new metro depot");
            while (!(view instanceof RecyclerView)) view = (View) view.getParent();
            RecyclerView list = (RecyclerView) view;
            for (int page = 0; page < 12; page++) {
                list.scrollBy(0, list.getHeight());
                drawFrames(runner, home);
            }
            // laid out tall enough for all its rows
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 30000);
            texts = textsIn(list);
            for (String row : List.of("Inside the new metro depot", "Recommended Multimedia", "A morning on the container docks", "A night shift at the power grid")) {
                assertEquals(texts.toString(), 1, Collections.frequency(texts, row));
            }
            assertFalse(texts.toString(), texts.contains("Load More"));

            // Visual Stories opens with its own top rows
            AppRunner.tap(home, "VISUAL STORIES");
            runner.settleUntil(Duration.ofSeconds(30), a -> {
                a.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
                return AppRunner.onScreenTexts(a).contains("A day at the wholesale spice market");
            });
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).contains("A day at the wholesale spice market"));
        }
    }

    /** The texts of the visible text views in the view (not those of the other tab's list). */
    private static List<String> textsIn(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(String.valueOf(((TextView) view).getText()).trim());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(textsIn(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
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
