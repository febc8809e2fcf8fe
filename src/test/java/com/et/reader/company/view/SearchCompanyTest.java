/*
 * Takes a reader from a company page's Peers tab to the company search and checks the served
 * results for a typed query. The test scrolls the tab strip until Peers is on screen and draws
 * frames so the pager's slide can finish. It then scrolls the peers list to the add-company tile,
 * finds the search fragment among the activity's fragments, types a query, and polls that
 * fragment's own view tree through texts until both served names show.
 */
package com.et.reader.company.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Peers tab's search tile opens the company search, which lists the served companies for a typed query. */
@RunWith(RobolectricTestRunner.class)
public class SearchCompanyTest {

    @Test
    public void peersSearchListsTheServedCompanies() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://company/13554/equity", Duration.ofSeconds(5));
            Activity page = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Peers"));
            TabLayout tabs = page.findViewById(R.id.tabLayout);
            // The loop stops after ten nudges of 120 pixels each, at most 1,200 pixels, whether or
            // not the tab has come into view.
            for (int i = 0; i < 10 && !AppRunner.onScreenTexts(page).contains("Peers"); i++) { // a reader swipes the tabs along
                tabs.scrollBy(120, 0);
                page = runner.settle(Duration.ofMillis(200));
            }
            AppRunner.tap(page, "Peers");
            // the screen draws its frames while the pager slides to the tab
            Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
            // Each poll draws the window into the offscreen bitmap before it reads the on-screen
            // texts, so every check comes after one more drawn frame.
            page = runner.settleUntil(Duration.ofSeconds(20), a -> {
                a.getWindow().getDecorView().draw(canvas);
                return AppRunner.onScreenTexts(a).contains("RIDGEMET");
            });
            // The climb goes from the found text up through its parents to the first RecyclerView,
            // the list to scroll; each parent is cast to View, so the row must sit inside a
            // RecyclerView.
            View list = AppRunner.find(page, "RIDGEMET");
            while (!(list instanceof RecyclerView)) list = (View) list.getParent();
            for (int i = 0; i < 10 && !AppRunner.onScreenTexts(page).contains("Add a company"); i++) {
                list.scrollBy(0, 100);
                page = runner.settle(Duration.ofMillis(200));
            }
            AppRunner.tap(page, "Add a company");
            runner.settle(Duration.ofSeconds(1));

            SearchCompanyFragment search = null;
            // If more than one SearchCompanyFragment is attached, the last one in the list is
            // kept.
            for (androidx.fragment.app.Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchCompanyFragment) search = (SearchCompanyFragment) f;
            }
            assertTrue(String.valueOf(search), search != null);
            ((EditText) search.requireView().findViewById(R.id.et_search)).setText("summit");
            View root = search.requireView();
            List<String> served = List.of("Summit Steel Corporation Ltd.", "Summit Castings Ltd.");
            // Texts are read from the fragment's root view rather than the whole activity, so only
            // the search screen's own rows count.
            runner.settleUntil(Duration.ofSeconds(20), a -> texts(root).containsAll(served));
            assertTrue(texts(root).toString(), texts(root).containsAll(served));
        }
    }

    /**
     * Collects, depth first, the text of every visible, non-empty TextView under view; a view that
     * is not VISIBLE drops its whole subtree, and an INVISIBLE or GONE root gives an empty list.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
