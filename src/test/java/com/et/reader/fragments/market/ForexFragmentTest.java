package com.et.reader.fragments.market;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import androidx.recyclerview.widget.RecyclerView;


import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The drawer's Forex item opens the forex page with the served rates, global currencies, news and converter. */
@RunWith(RobolectricTestRunner.class)
public class ForexFragmentTest {

    @Test
    public void forexItemShowsTheServedRatesNewsAndConversion() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            openDrawerItem(runner, home, "Forex");
            List<String> rates = List.of("USD/INR", "87.0450", "EUR/INR");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).containsAll(rates));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).containsAll(rates));

            // scrolls the rates down to the global currencies' header: its continent, day and currency choices
            View currencies = home.findViewById(R.id.forex_currency_parent);
            List<String> header = List.of("Global Currencies", "ASIA", "Day", "USD", "China");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).containsAll(header) || scrollDown(currencies));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).containsAll(header));
            AppRunner.tap(home, "ASIA");
            runner.settle(Duration.ofSeconds(1));
            AppRunner.find(home, "OCEANIA");
            AppRunner.tap(home, "Cancel");
            // and on to the list's end, the disclaimer
            String disclaimer = "Market data is delayed and is shown for information only.";
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).contains(disclaimer) || scrollDown(currencies));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).contains(disclaimer));

            AppRunner.tap(home, "News");
            String story = "Rupee ends flat against the dollar ahead of central bank minutes";
            runner.settleUntil(Duration.ofSeconds(30), a -> showsAfterFrame(home, story));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).contains(story));

            // the converter: types 250 dollars and taps Convert; the served ask rate is 87.1250 rupees
            AppRunner.tap(home, "Converter");
            runner.settleUntil(Duration.ofSeconds(30), a -> showsAfterFrame(home, "87.1250"));
            EditText amount = (EditText) AppRunner.find(home, "Amount");
            amount.setText("250");
            // scrolls the converter up to its Convert button, as a reader would
            View page = amount;
            while (!page.canScrollVertically(1)) page = (View) page.getParent();
            page.scrollBy(0, 400);
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(home, "Convert");
            page.scrollBy(0, -400);
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).contains("21781.2500"));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).contains("21781.2500"));
        }
    }

    @Test
    public void converterTellsOfAnAmountTooLargeToConvert() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            openDrawerItem(runner, home, "Forex");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).contains("USD/INR"));
            AppRunner.tap(home, "Converter");
            runner.settleUntil(Duration.ofSeconds(30), a -> showsAfterFrame(home, "87.1250"));
            // ten billion dollars: digits only, but more than the converter's whole-number amount holds
            EditText amount = (EditText) AppRunner.find(home, "Amount");
            amount.setText("10000000000");
            View page = amount;
            while (!page.canScrollVertically(1)) page = (View) page.getParent();
            page.scrollBy(0, 400);
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(home, "Convert");
            runner.settleUntil(Duration.ofSeconds(10), a -> AppRunner.visibleTexts(a).contains("Please enter a numeric value"));
            assertTrue(AppRunner.visibleTexts(home).toString(), AppRunner.visibleTexts(home).contains("Please enter a numeric value"));
        }
    }

    /** Scrolls the lists in the view down a little, as a swipe would; tells false, so a wait goes on. */
    static boolean scrollDown(View view) {
        if (view instanceof RecyclerView) view.scrollBy(0, 100);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        return false;
    }

    /** Draws a frame, as the screen does while the pager slides to a tab, and tells whether the text is on the screen. */
    static boolean showsAfterFrame(Activity home, String text) {
        home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        return AppRunner.onScreenTexts(home).contains(text);
    }

    /** Taps the hamburger, lets the drawer slide open, scrolls it to the row with the text given and taps it and lets the drawer shut. */
    static void openDrawerItem(AppRunner runner, Activity home, String text) throws Exception {
        AppRunner.tap(home, "navigation_drawer");
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        ExpandableListView list = home.findViewById(R.id.navigationList);
        // scrolls the drawer on by a screen, as a swipe would, until the row shows
        for (int page = 0; page < 5 && !AppRunner.onScreenTexts(home).contains(text); page++) {
            list.setSelection(list.getLastVisiblePosition());
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        AppRunner.tap(home, text);
        // lets the drawer slide shut
        for (int f = 0; f < 10; f++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }
}
