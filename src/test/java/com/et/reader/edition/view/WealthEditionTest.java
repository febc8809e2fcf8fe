package com.et.reader.edition.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 66: the wealth link opens the served wealth editions; a non-subscriber who taps the latest edition gets the wealth edition blocker. */
@RunWith(RobolectricTestRunner.class)
public class WealthEditionTest {

    @Test
    public void wealthLinkShowsTheEditionsAndTheBlocker() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity wealth = runner.open("etandroidapp://app/wealth", Duration.ofSeconds(30));
            List<String> texts = AppRunner.visibleTexts(wealth);
            assertTrue(texts.toString(), texts.contains("Latest Edition"));
            assertTrue(texts.toString(), texts.contains("Wealth Edition, Mar 10 - 16, 2025"));
            // the latest edition's card follows its title row in the list
            View title = find(wealth.getWindow().getDecorView(), "Latest Edition");
            while (!(title.getParent() instanceof RecyclerView)) title = (View) title.getParent();
            RecyclerView list = (RecyclerView) title.getParent();
            list.getChildAt(list.indexOfChild(title) + 1).performClick();
            runner.settle(Duration.ofSeconds(5));
            assertNotNull(blocker(((FragmentActivity) wealth).getSupportFragmentManager().getFragments()));
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment blocker(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof WealthEdBlockerFragment && f.isAdded()) return f;
            Fragment inner = blocker(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }
}
