package com.et.reader.screener.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 55: a screener of the overview opens and runs: its served name, count and first companies show. */
@RunWith(RobolectricTestRunner.class)
public class RunScreenerTest {

    @Test
    public void tappingAScreenerListsItsServedCompanies() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://markets/stock-screener", Duration.ofSeconds(8));
            View row = find(shown.getWindow().getDecorView(), "Low PE High Growth");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Harbor Metals"));
            Fragment screen = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(screen), screen instanceof ScreenerParticularsFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("3 Stocks"));
            assertTrue(texts.toString(), texts.contains("Harbor Metals"));
            assertTrue(texts.toString(), texts.contains("412.50"));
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
