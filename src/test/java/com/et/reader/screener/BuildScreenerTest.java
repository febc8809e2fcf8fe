package com.et.reader.screener;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 56: a screener's filters open in the filter builder; saving it asks a logged-out reader to sign in. */
@RunWith(RobolectricTestRunner.class)
public class BuildScreenerTest {

    @Test
    public void filterBuilderShowsTheScreenerFieldsAndSaveAsksToLogIn() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://markets/stock-screener", Duration.ofSeconds(8));
            tap(shown, "Low PE High Growth");
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Harbor Metals"));
            shown.findViewById(R.id.iv_query_filter).performClick();
            Activity builder = runner.settleUntil(Duration.ofSeconds(15), a -> AppRunner.visibleTexts(a).contains("PE Ratio"));
            assertTrue(String.valueOf(builder), builder instanceof ScreenerManageFilterScreen);
            List<String> texts = AppRunner.visibleTexts(builder);
            assertTrue(texts.toString(), texts.containsAll(List.of("Manage Filter", "Current Price", "PE Ratio")));
            ((ScreenerManageFilterScreen) builder).getOnBackPressedDispatcher().onBackPressed();
            shown = runner.settle(Duration.ofSeconds(2));
            shown.findViewById(R.id.tv_save_screener).performClick();
            shown = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof LoginActivity);
            assertTrue(String.valueOf(shown), shown instanceof LoginActivity);
        }
    }

    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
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
