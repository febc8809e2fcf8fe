package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 61: the stock reports plus link opens the screen with the served report tabs. */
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
        }
    }
}
