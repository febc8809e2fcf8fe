/*
 * One test logs in, opens a company page by deeplink, and waits for the toolbar's watchlist menu
 * item to be visible. It then toggles that item twice through the overflow menu. After each tap it
 * waits on WatchlistHelper.INSTANCE, so the checks follow the helper's state rather than the menu.
 * The two private helpers look up the toolbar menu afresh on every call.
 */
package com.et.reader.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A logged-in reader adds a company to the watchlist from its page's toolbar, then removes it. */
@RunWith(RobolectricTestRunner.class)
public class AddRemoveStockTest {

    @Test
    public void toolbarButtonAddsThenRemovesTheCompany() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            LoginSteps.logIn(runner, home);
            runner.open("etandroidapp://company/13554/equity", Duration.ofSeconds(5));
            // The item must both exist and be visible before the test goes on; the activity this
            // returns is the one the taps go to.
            Activity page = runner.settleUntil(Duration.ofSeconds(30), a -> watchlistItem(a) != null && watchlistItem(a).isVisible());
            // The company starts off the list, so the first tap is known to add it.
            assertFalse(WatchlistHelper.INSTANCE.contains("13554", "equity"));
            AppRunner.tap(page, "More options");
            AppRunner.tap(page, "Add to watchlist");
            runner.settleUntil(Duration.ofSeconds(10), a -> WatchlistHelper.INSTANCE.contains("13554", "equity"));
            assertTrue(WatchlistHelper.INSTANCE.contains("13554", "equity"));
            AppRunner.tap(page, "More options");
            // The same label is tapped a second time, and the wait expects removal, so the item
            // acts as a toggle.
            AppRunner.tap(page, "Add to watchlist");
            runner.settleUntil(Duration.ofSeconds(10), a -> !WatchlistHelper.INSTANCE.contains("13554", "equity"));
            assertFalse(WatchlistHelper.INSTANCE.contains("13554", "equity"));
        }
    }

    private static Menu menu(Activity page) {
        return ((Toolbar) page.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * Gives null while the menu lacks the item, which the wait condition checks before calling
     * isVisible.
     */
    private static MenuItem watchlistItem(Activity page) {
        return menu(page).findItem(R.id.action_add_to_watchlist);
    }
}
