package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
 * The bottom tabs are the served footer feed; tapping "Latest" (tn Listing) opens its list
 * with the served headlines, tapping "Home" brings the home tabs back, and "Stocks" lists the served
 * gainers.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomTabsTest {

    @Test
    public void tabsSwitchBetweenTheServedSections() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // the Stocks tab lists the served gainers
            AppRunner.tap(home, "Stocks");
            List<String> gainers = List.of("Quillon Systems", "1874.65", "Kestrel Motors");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).containsAll(gainers));
            List<String> texts = AppRunner.onScreenTexts(home);
            assertTrue(texts.toString(), texts.containsAll(gainers));

            // from there the bottom bar's Latest (home's own tab strip, which reads Latest too, is gone)
            AppRunner.tap(home, "Latest");
            runner.settle(Duration.ofSeconds(3));
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(NewsListFragment.class, shown.getClass());
            texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Gold prices ease as the dollar firms"));
            assertFalse(texts.toString(), texts.contains("Markets close higher as banks gain"));

            AppRunner.tap(home, "Home");
            runner.settle(Duration.ofSeconds(3));
            shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(TabbedFragment.class, shown.getClass());
            assertTrue(AppRunner.visibleTexts(home).contains("Markets close higher as banks gain"));
        }
    }
}
