package com.et.reader.primehome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.ETApp;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.views.HomeListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Up to what a non-subscriber sees: the start's subscription check says "not subscribed",
 * so getHomeFragment keeps the default home (no PrimeHomeFragment) and its "Home" tab is the plain
 * home list, not the subscriber home section.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriberHomeTest {

    @Test
    public void nonSubscriberGetsTheDefaultHome() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            assertFalse(PrimeHelper.getInstance().isUserSubscribed());
            assertFalse(ETApp.getSubscriberHomepageEligible());
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(TabbedFragment.class, shown.getClass());
            assertEquals(HomeListView.class, ((TabbedFragment) shown).getSectionPager().getPagerAdapter().getPageViews().get(0).getClass());
            assertTrue(AppRunner.visibleTexts(home).contains("Markets close higher as banks gain"));
        }
    }
}
