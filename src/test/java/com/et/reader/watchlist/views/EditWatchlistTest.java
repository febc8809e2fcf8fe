/*
 * Logs a reader in, opens the watchlist by deep link, and waits for the toolbar's Edit action view
 * to be shown before tapping it. It then checks that the edit fragment lists the served stocks and
 * that ticking one enables the apply button. The editAction helper returns null while the toolbar
 * menu has no edit item, so the wait condition stays false until that item exists.
 */
package com.et.reader.watchlist.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** A logged-in reader opens the watchlist, taps Edit and sees the served stocks to select for removal. */
@RunWith(RobolectricTestRunner.class)
public class EditWatchlistTest {

    @Test
    public void editActionListsTheServedStocks() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            LoginSteps.logIn(runner, home);
            runner.open("etandroidapp://watchlist", Duration.ofSeconds(5));
            // editAction is called twice so that the null check guards the isShown call.
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> editAction(a) != null && editAction(a).isShown());
            AppRunner.tap(shown, "Edit");
            shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Harbor Steel Industries Ltd."));
            Fragment edit = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(edit), edit instanceof WatchlistEditFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Northwind Textiles Ltd.", "Bluewater Power Corp.", "18.40 (+1.21%)")));
            // ticking a stock for removal enables the apply button
            View apply = shown.findViewById(R.id.apply_btn);
            // Apply starts disabled while nothing is ticked; the same view reference is checked
            // again after the tap.
            assertFalse(apply.isEnabled());
            CompoundButton tick = (CompoundButton) AppRunner.find(shown, "Select stock");
            AppRunner.tap(shown, "Select stock");
            runner.settle(Duration.ofSeconds(1));
            assertTrue(tick.isChecked());
            assertTrue(apply.isEnabled());
        }
    }

    /**
     * Looks up the edit item in the toolbar menu and returns its action view. It expects the
     * activity to have a toolbar with that id.
     */
    private static View editAction(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.menu_action_edit) == null ? null : toolbar.getMenu().findItem(R.id.menu_action_edit).getActionView();
    }
}
