package com.et.reader.fragments.market;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The Sensex deeplink opens the index page with the served index values; the Nifty
 * deeplink opens Nifty's, with its served Future and Options contracts, their More Details and choices.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @Test
    public void sensexLinkShowsTheServedIndex() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://sensex", Duration.ofSeconds(20));
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Overview"));
            assertTrue(texts.toString(), texts.contains("74332.58"));
            assertTrue(texts.toString(), texts.contains("402.15"));
        }
    }

    @Test
    public void niftyLinkShowsNiftyWithItsFutureAndOptionsTabs() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://nifty", Duration.ofSeconds(20));
            List<String> texts = AppRunner.onScreenTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Nifty", "Overview", "Future", "Options", "22497.90", "100.70")));

            // the Future tab shows the near-month contract with its sparkline; its expiry choice lists the served expiries
            AppRunner.tap(shown, "Future");
            shows(runner, shown, "22561.35", "98.25", "27-Mar-2025");
            ImageView sparkline = ((View) AppRunner.find(shown, "22561.35").getParent()).findViewById(R.id.sparkline_today_trend);
            runner.settleUntil(Duration.ofSeconds(10), a -> sparkline.getDrawable() != null);
            assertTrue("the served sparkline is not shown", sparkline.getDrawable() != null);
            // its More Details list the served cost of carry under their heading
            List<String> seen = scrolledTo(runner, shown, "22561.35", "Cost of Carry %");
            assertTrue(seen.toString(), seen.containsAll(List.of("Cost of Carry %", "Last Price (22561.35)", "7.32", "Buy Price (22560.90)", "7.21", "Sell Price (22561.80)", "7.43")));
            pick(runner, shown, "27-Mar-2025", "24-Apr-2025");
            shows(runner, shown, "22672.10", "24-Apr-2025");

            // the Options tab shows the served call; its option type and strike choices pick the others
            AppRunner.tap(shown, "Options");
            shows(runner, shown, "182.40", "CALL", "22500.00", "27-Mar-2025");
            seen = scrolledTo(runner, shown, "182.40", "Put Call Ratio");
            assertTrue(seen.toString(), seen.containsAll(List.of("Put Call Ratio", "PCR Volume", "0.92", "PCR Open Interest", "1.08")));
            pick(runner, shown, "CALL", "PUT");
            shows(runner, shown, "171.85", "PUT", "22500.00");
            pick(runner, shown, "22500.00", "22600.00");
            shows(runner, shown, "226.30", "PUT", "22600.00");
        }
    }

    private static void shows(AppRunner runner, Activity shown, String... words) throws Exception {
        runner.settleUntil(Duration.ofSeconds(30), a -> CommodityFragmentTest.showsAfterFrame(shown, words[0])
                && AppRunner.onScreenTexts(shown).containsAll(List.of(words)));
        assertTrue(AppRunner.onScreenTexts(shown).toString(), AppRunner.onScreenTexts(shown).containsAll(List.of(words)));
    }

    /** The texts on the screen once the list that holds the anchor is scrolled, as a reader would, to the heading's row; then back at its top. */
    private static List<String> scrolledTo(AppRunner runner, Activity shown, String anchor, String heading) throws Exception {
        View view = AppRunner.find(shown, anchor);
        while (!(view instanceof RecyclerView)) view = (View) view.getParent();
        RecyclerView list = (RecyclerView) view;
        View row = textView(list, heading);
        for (int i = 0; i < 20 && row == null; i++) {
            list.scrollBy(0, 100);
            runner.settle(Duration.ofMillis(200));
            row = textView(list, heading);
        }
        assertTrue(heading + " is not in the list", row != null);
        int[] rowPlace = new int[2], listPlace = new int[2];
        row.getLocationInWindow(rowPlace);
        list.getLocationInWindow(listPlace);
        // the row a quarter down the list, below the sticky heading
        list.scrollBy(0, rowPlace[1] - listPlace[1] - list.getHeight() / 4);
        runner.settle(Duration.ofMillis(500));
        CommodityFragmentTest.showsAfterFrame(shown, heading);
        List<String> seen = AppRunner.onScreenTexts(shown);
        list.scrollToPosition(0);
        runner.settle(Duration.ofMillis(500));
        return seen;
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the choice that shows the current value (checked in its list), picks another and confirms it. */
    private static void pick(AppRunner runner, Activity shown, String current, String other) throws Exception {
        AppRunner.tap(shown, current);
        runner.settle(Duration.ofSeconds(1));
        View choice = AppRunner.find(shown, current);
        assertTrue(current + " is not a checked choice", choice instanceof Checkable && ((Checkable) choice).isChecked());
        AppRunner.tap(shown, other);
        runner.settle(Duration.ofMillis(500));
        AppRunner.tap(shown, "Ok");
        runner.settle(Duration.ofSeconds(1));
    }
}
