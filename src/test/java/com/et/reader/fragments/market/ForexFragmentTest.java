package com.et.reader.fragments.market;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 37: the drawer's Forex item opens the forex page with the served rates, news and converter. */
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

            TabLayout tabs = home.findViewById(R.id.forex_frag_tab);
            tabs.getTabAt(2).select();
            String story = "Rupee ends flat against the dollar ahead of central bank minutes";
            runner.settleUntil(Duration.ofSeconds(30), a -> showsAfterFrame(home, story));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).contains(story));

            // the converter: types 250 dollars and taps Convert; the served ask rate is 87.1250 rupees
            tabs.getTabAt(1).select();
            runner.settleUntil(Duration.ofSeconds(30), a -> showsAfterFrame(home, "87.1250"));
            EditText amount = home.findViewById(R.id.edit_forex_converter_value);
            amount.setText("250");
            home.findViewById(R.id.forex_converter_convert_button).performClick();
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).contains("21781.2500"));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).contains("21781.2500"));
        }
    }

    /** Draws a frame, as the screen does while the pager slides to a tab, and tells whether the text is on the screen. */
    static boolean showsAfterFrame(Activity home, String text) {
        home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        return AppRunner.onScreenTexts(home).contains(text);
    }

    /** Taps the hamburger, lets the drawer slide open, taps the drawer row with the text given and lets the drawer shut. */
    static void openDrawerItem(AppRunner runner, Activity home, String text) throws Exception {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        ExpandableListView list = home.findViewById(R.id.navigationList);
        for (int page = 0; page < 5; page++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView tv = row.findViewById(R.id.leftmenu);
                if (tv != null && text.contentEquals(tv.getText())) {
                    int position = list.getFirstVisiblePosition() + i;
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    // lets the drawer slide shut
                    for (int f = 0; f < 10; f++) {
                        home.getWindow().getDecorView().draw(canvas);
                        runner.settle(Duration.ofMillis(100));
                    }
                    return;
                }
            }
            // scrolls the drawer on by a screen, as a swipe would
            list.setSelection(list.getLastVisiblePosition());
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        throw new AssertionError(text + " is not in the drawer");
    }
}
