package com.et.reader.proTrades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.adapters.TradeRecoAdapter;
import com.et.markets.traderecos.models.TrListData;
import com.et.markets.traderecos.views.TradeRecoScreen;
import com.et.reader.AppRunner;
import com.et.reader.ETApp;
import com.et.reader.OwnFeeds;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * Trade recos' host listener: home's top-trades widget (this test's home feed) lists the served top
 * trades; a tapped trade opens the trade recos screen with the app's event handler as the SDK's
 * listener. A locked idea's unlock prompt shows the blocker with the served master-message texts,
 * and its button's subscribe event reaches the app, which starts the free trial: a signed-out
 * reader is asked to sign in. The trade recos config (its URLs) reaches the SDK when Remote Config's
 * fetch completes at the splash, at once here and so before the first start's check feed: the test
 * starts the app a second time, as a returning reader does. Pages of ideas that come back to back
 * all reach the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp") // a screen tall enough for the served ideas
public class TradeRecoScreenTest {

    @Test
    public void topTradeOpensTheScreenAndItsEventsReachTheApp() throws Exception {
        try (OwnFeeds feeds = new OwnFeeds("TradeRecoScreenTest"); AppRunner runner = new AppRunner()) {
            Activity first = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open(SplashActivity.class.getName(), Duration.ofSeconds(5));
            Activity home = runner.settleUntil(Duration.ofSeconds(60), a -> a instanceof ETActivity && a != first
                    && a.findViewById(R.id.top_tr_home_listview) != null
                    && ((RecyclerView) a.findViewById(R.id.top_tr_home_listview)).getChildCount() > 0);
            RecyclerView trades = home.findViewById(R.id.top_tr_home_listview);
            assertEquals(2, trades.getAdapter().getItemCount());
            assertTrue(AppRunner.visibleTexts(home).contains("4.4%"));

            AppRunner.tap(home, "4.4%");
            Activity screen = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Ravi Analyst"));
            assertEquals(TradeRecoScreen.class, screen.getClass());
            assertTrue(AppRunner.visibleTexts(screen).contains("Meera Analyst"));

            AppRunner.tap(screen, "Unlock Company");
            runner.settle(Duration.ofSeconds(1));
            DialogFragment blocker = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                    .findFragmentByTag("trade_recos_blocker_bottomsheet");
            assertEquals("Unlock every trade idea", ((TextView) blocker.requireView().findViewById(R.id.tr_blocker_header)).getText().toString());
            assertEquals("5 days of Ledger Prime, free", ((TextView) blocker.requireView().findViewById(R.id.tr_blocker_offer)).getText().toString());
            AppRunner.tap(screen, "Start your free trial");
            Activity login = runner.settleUntil(Duration.ofSeconds(20), a -> a instanceof LoginActivity);
            assertEquals(LoginActivity.class, login.getClass());
            assertEquals("alpha_trades", ETApp.getFreeTrialSource());

            // Two pages that come back to back both reach the list, though the first one's diff
            // is still running when the second comes.
            TradeRecoAdapter ideas = ideas(screen.getWindow().getDecorView());
            int shownIdeas = ideas.getItemCount();
            List<TrListData> page = ideas.getListDiffer().getCurrentList().subList(0, 1);
            ideas.updateList(page, false);
            ideas.updateList(page, false);
            runner.settle(Duration.ofSeconds(1));
            assertEquals(shownIdeas + 2, ideas.getItemCount());
        }
    }

    private static TradeRecoAdapter ideas(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof TradeRecoAdapter) {
            return (TradeRecoAdapter) ((RecyclerView) view).getAdapter();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TradeRecoAdapter found = ideas(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
