/*
 * Starts the app to home and opens a company deeplink, then waits until the company's name is
 * shown. It scrolls the tab strip, taps Financials, and waits until the figures appear inside the
 * FinancialsFragment. It asserts that the pager is on its fifth page and that the income
 * statement's labels and amounts are shown.
 */
package com.et.market.company.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.company.view.FinancialsFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The company page's Financials tab shows the company's served income statement (FinancialsRepository). */
@RunWith(RobolectricTestRunner.class)
public class CompanyFinancialsTest {

    @Test
    public void financialsTabShowsTheServedIncomeStatement() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // The URI contains ":", so open resolves it to the manifest activity handling
            // ACTION_VIEW and runs the looper for 5 s.
            runner.open("etandroidapp://company/13554/equity", Duration.ofSeconds(5));
            // Settles in 500 ms steps until the top screen's visible texts include the name, or 30
            // s pass.
            Activity page = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Harbor Steel Industries Ltd."));
            // the reader scrolls the tab strip to the Financials tab
            TabLayout tabs = page.findViewById(R.id.tabLayout);
            // tap finds only a view with a visible part, so the Financials tab must first be
            // scrolled into the strip's window.
            tabs.scrollTo(tabs.getTabAt(4).view.getLeft(), 0);
            // Lets the scroll be laid out before the tap looks for the tab.
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(page, "Financials");
            // The wait ends only once the figure is inside the FinancialsFragment's own view, not
            // anywhere on the screen.
            runner.settleUntil(Duration.ofSeconds(20), a -> financials(a) != null && texts(financials(a).getView()).contains("14,120.50"));
            // Index 4 is the same fifth position as getTabAt(4) above.
            assertEquals(4, ((ViewPager) page.findViewById(R.id.viewPager)).getCurrentItem());
            Fragment shown = financials(page);
            assertNotNull(shown);
            List<String> texts = texts(shown.getView());
            assertTrue(texts.toString(), texts.containsAll(List.of("Income (P&L)", "Total Income", "14,120.50", "Total Expenses", "12,380.20")));
        }
    }

    private static Fragment financials(Activity activity) {
        for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only one level is searched, each activity fragment's child manager; a
            // FinancialsFragment at activity level or nested deeper is not found, giving null.
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof FinancialsFragment) return child;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> into = new ArrayList<>();
        // A fragment whose view is not yet created gives an empty list instead of throwing.
        if (view != null) collect(view, into);
        return into;
    }

    private static void collect(View view, List<String> into) {
        // isShown needs the view and all its ancestors visible, so texts on hidden pages are left
        // out; text is not trimmed, so expected strings must match exactly.
        if (view instanceof TextView && view.isShown()) into.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
