package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.views.VerticalViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

/**
 * The morning brief (quick reads screen) ends in the archive page once swiped (root feed
 * "arcu"); a date there opens DailyBriefFragment on that day's brief, whose items show.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyBriefFragmentTest {

    @Test
    public void archiveDateShowsThatDaysBrief() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://news.example/dailybrief/mb", Duration.ofSeconds(2));
            Activity shown = runner.settleUntil(Duration.ofSeconds(20),
                    a -> AppRunner.visibleTexts(a).contains("Asian shares open firm ahead of inflation data"));
            // the first-run guide over the brief: Next, Next, Okay
            for (String step : List.of("Next", "Next", "Okay")) {
                AppRunner.tap(shown, step);
                runner.settle(Duration.ofSeconds(1));
            }
            VerticalViewPager pager = (VerticalViewPager) find(shown.getWindow().getDecorView(),
                    v -> v instanceof VerticalViewPager && ((VerticalViewPager) v).getAdapter() != null);
            // swipe to the last story, which adds the archive page after it, then on to that page
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            drawFrames(runner, shown);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            drawFrames(runner, shown);
            shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("14\nMAR\n2025"));
            AppRunner.tap(shown, "14\nMAR\n2025");
            shown = runner.settleUntil(Duration.ofSeconds(20),
                    a -> AppRunner.visibleTexts(a).contains("Rupee ends steady as oil prices ease"));
            Fragment page = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(DailyBriefFragment.class, page.getClass());
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Rupee ends steady as oil prices ease"));
        }
    }

    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Draws the screen for three seconds, as the display would, so the pager's slide runs. */
    private static void drawFrames(AppRunner runner, Activity activity) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }
}
