package com.et.reader.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Job 58: the Stocks tab's index filter opens the equity filter on the served index groups; picking
 * an exchange row closes it and stores the pick as the default filter.
 */
@RunWith(RobolectricTestRunner.class)
public class EquityFilterTest {

    @Test
    public void filterShowsTheServedGroupsAndStoresThePick() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            View tab = find(home.findViewById(R.id.bottom_navigation), "Stocks");
            while (tab.getId() != R.id.bottom_navigation_container) tab = (View) tab.getParent();
            tab.performClick();
            runner.settle(Duration.ofSeconds(3));
            home.findViewById(R.id.filter_icon).performClick();
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("0 - 2"));
            assertEquals(HomeEquityFilterActivity.class, shown.getClass());
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Key Indices", "Sectoral Indices", "All Stocks", "0 - 3")));
            View row = find(shown.getWindow().getDecorView(), "0 - 2");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            runner.settle(Duration.ofSeconds(2));
            assertTrue(shown.isFinishing());
            assertEquals("BSE", Utils.getUserSettingsPreferences(shown, "default_filter_id"));
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
