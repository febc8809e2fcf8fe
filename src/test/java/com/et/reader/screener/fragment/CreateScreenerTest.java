/*
 * Drives the app from its home screen to the stock screener overview by deep link. It scrolls the
 * overview until the create-screener row is on screen, taps that row's button, and checks that the
 * filter builder activity opens with its field names. The scroll helper is the second half of the
 * settle condition, so each poll checks for the button text first and scrolls only when the text
 * is absent.
 */
package com.et.reader.screener.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.screener.ScreenerManageFilterScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The overview lists the served create-screener row, whose button opens the filter builder to create a screener. */
@RunWith(RobolectricTestRunner.class)
public class CreateScreenerTest {

    @Test
    public void createScreenerRowOpensTheFilterBuilder() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://markets/stock-screener", Duration.ofSeconds(8));
            View overview = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
            // the row follows the served collections: the reader scrolls the list down to it
            shown = runner.settleUntil(Duration.ofSeconds(15), a -> AppRunner.onScreenTexts(a).contains("Create now") || scrollDown(overview));
            List<String> texts = AppRunner.onScreenTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Create your own screener", "Create now")));
            AppRunner.tap(shown, "Create now");
            Activity builder = runner.settleUntil(Duration.ofSeconds(15), a -> AppRunner.visibleTexts(a).contains("PE Ratio"));
            assertTrue(String.valueOf(builder), builder instanceof ScreenerManageFilterScreen);
            texts = AppRunner.visibleTexts(builder);
            assertTrue(texts.toString(), texts.containsAll(List.of("Create Screener", "Current Price", "PE Ratio")));
        }
    }

    /**
     * Walks the view tree depth first and scrolls each shown RecyclerView down by 100 pixels,
     * skipping hidden ones. It always returns false, so after an || in a settle condition it never
     * ends the wait itself and only moves the list between polls.
     */
    private static boolean scrollDown(View view) {
        if (view instanceof RecyclerView && view.isShown()) view.scrollBy(0, 100);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }
}
