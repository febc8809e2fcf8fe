package com.et.reader.proTrades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.ETApp;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * The alpha trades link opens the trade ideas on the served tabs, locked for an unpaid reader.
 * The tab's unlock prompt shows the blocker with the served master-message texts, whose
 * button starts the free trial: a signed-out reader is asked to sign in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp") // a screen tall enough for all the served rows
public class AlphaTradesTest {

    @Test
    public void alphaTradesLinkShowsTheLanding() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://pro_trades", Duration.ofSeconds(2));
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Ravi Analyst"));
            Fragment screen = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(screen), screen instanceof TRBottomTabFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Intraday", "Swing", "Positional", "410.00", "Meera Analyst")));
            // an unpaid reader gets the ideas locked: the company stays hidden behind the unlock prompt
            assertTrue(texts.toString(), texts.contains("Unlock Company"));
            assertFalse(texts.toString(), texts.contains("Harbor Metals"));

            AppRunner.tap(shown, "Unlock Company");
            runner.settle(Duration.ofSeconds(1));
            DialogFragment blocker = (DialogFragment) ((ETActivity) shown).getSupportFragmentManager()
                    .findFragmentByTag("trade_recos_blocker_bottomsheet");
            assertEquals("Unlock every trade idea", ((TextView) blocker.requireView().findViewById(R.id.tr_blocker_header)).getText().toString());
            assertEquals("Entry, target and stop loss from registered analysts",
                    ((TextView) blocker.requireView().findViewById(R.id.tr_blocker_sub_header)).getText().toString());
            AppRunner.tap(shown, "Start your free trial");
            Activity login = runner.settleUntil(Duration.ofSeconds(20), a -> a instanceof LoginActivity);
            assertEquals(LoginActivity.class, login.getClass());
            assertEquals("alpha_trades", ETApp.getFreeTrialSource());
        }
    }
}
