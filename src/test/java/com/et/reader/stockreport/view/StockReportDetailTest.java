package com.et.reader.stockreport.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Job 62: a stock report widget's View All opens the report list with the served companies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp") // a screen tall enough for all the served rows
public class StockReportDetailTest {

    @Test
    public void viewAllShowsTheServedReportList() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://stockreportsplus", Duration.ofSeconds(3));
            Activity shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Top Score Upgrades"));
            shown.findViewById(R.id.view_all_container).performClick();

            List<String> served = List.of("Harbor Metals", "Northwind Textiles", "Bluepeak Power");
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> detail(a) != null && AppRunner.visibleTexts(a).containsAll(served));
            assertTrue(String.valueOf(detail(shown)), detail(shown) instanceof StockReportDetailFragment);
            assertTrue(AppRunner.visibleTexts(shown).toString(), AppRunner.visibleTexts(shown).containsAll(served));
        }
    }

    private static Fragment detail(Activity activity) {
        Fragment shown = ((ETActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return shown instanceof StockReportDetailFragment ? shown : null;
    }
}
