package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The stock reports plus link opens the screen with the served report tabs, and the first
 * tab's served rows start right under the tabs; a locked report opens the served blocker.
 */
@RunWith(RobolectricTestRunner.class)
public class StockReportsPlusTest {

    @Test
    public void stockReportsPlusLinkShowsTheServedTabs() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://stockreportsplus", Duration.ofSeconds(8));
            Fragment screen = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(screen), screen instanceof StockReportPlusFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Stock Reports"));
            assertTrue(texts.toString(), texts.contains("Stock Forecast"));
            List<String> rows = List.of("Top Score Upgrades", "Harbor Metals");
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).containsAll(rows));
            assertTrue(AppRunner.onScreenTexts(shown).toString(), AppRunner.onScreenTexts(shown).containsAll(rows));
            // the rows' pager starts under the tabs' 1dp divider and ends on the screen
            View tabs = screen.requireView().findViewById(R.id.tabs), pager = screen.requireView().findViewById(R.id.data_container);
            assertTrue(tabs.getBottom() + " " + pager.getTop(), pager.getTop() - tabs.getBottom() <= 2 * tabs.getResources().getDisplayMetrics().density);
            Rect seen = new Rect();
            assertTrue(seen + " " + pager.getHeight(), pager.getGlobalVisibleRect(seen) && seen.height() == pager.getHeight());
            // a reader who has not paid taps a locked report: the served blocker, whose CTA asks the free-trial reader to sign in
            AppRunner.tap(shown, "Harbor Metals");
            AppRunner.find(runner.settle(Duration.ofSeconds(2)), "Unlock Stock Reports Plus");
            AppRunner.tap(shown, "Subscribe to unlock");
            assertEquals(LoginActivity.class, runner.settle(Duration.ofSeconds(5)).getClass());
        }
    }
}
