package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.fragments.TabbedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Job 5: the bottom tabs are the served footer feed; tapping "Latest" (tn Listing) opens its list
 * with the served headlines, tapping "Home" brings the home tabs back, and "Stocks" lists the served
 * gainers.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomTabsTest {

    @Test
    public void tabsSwitchBetweenTheServedSections() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            ViewGroup nav = home.findViewById(R.id.bottom_navigation);
            tap(nav, "Latest");
            runner.settle(Duration.ofSeconds(3));
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(NewsListFragment.class, shown.getClass());
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Gold prices ease as the dollar firms"));
            assertFalse(texts.toString(), texts.contains("Markets close higher as banks gain"));

            tap(nav, "Home");
            runner.settle(Duration.ofSeconds(3));
            shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(TabbedFragment.class, shown.getClass());
            assertTrue(AppRunner.visibleTexts(home).contains("Markets close higher as banks gain"));

            // the Stocks tab lists the served gainers
            tap(nav, "Stocks");
            List<String> gainers = List.of("Quillon Systems", "1874.65", "Kestrel Motors");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).containsAll(gainers));
            texts = AppRunner.onScreenTexts(home);
            assertTrue(texts.toString(), texts.containsAll(gainers));
        }
    }

    private static void tap(View view, String title) {
        if (!tapIn(view, title)) throw new AssertionError("no tab " + title);
    }

    private static boolean tapIn(View view, String title) {
        if (view.getId() == R.id.bottom_navigation_container) {
            TextView t = view.findViewById(R.id.bottom_navigation_item_title);
            if (t != null && title.contentEquals(t.getText())) {
                view.performClick();
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) if (tapIn(g.getChildAt(i), title)) return true;
        }
        return false;
    }
}
