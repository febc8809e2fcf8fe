/*
 * Both tests start the app to its home screen through AppRunner, open a section deep link, and
 * inspect the activity it leaves showing. Each checks that the fragment in content_frame is a
 * TabbedFragment whose selected tab reads "Banking". The first also looks for a served headline
 * among the visible texts. The second adds query parameters, one of them with no value. Each
 * runner is closed by try-with-resources when its test ends.
 */
package com.et.reader.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.TabbedFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * An app link that no fixed route takes goes to the left-menu section whose served deep
 * link it names: etandroidapp://industry/banking opens the Industry tabs on Banking's served list.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void sectionLinkOpensTheServedSection() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            // Home is reached first, within 120 seconds, so the link is handled by an app that is
            // already up.
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://industry/banking", Duration.ofSeconds(10));
            // The cast assumes the link left ETActivity on top; any other activity throws
            // ClassCastException and fails the test.
            Fragment main = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(TabbedFragment.class, main.getClass());
            TabLayout tabs = main.getView().findViewById(R.id.tabs);
            // The tab is read at the selected position, so a TabbedFragment opened on any other
            // tab fails here.
            assertEquals("Banking", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
            List<String> texts = AppRunner.visibleTexts(shown);
            // The full text list is the failure message, so a miss shows what the screen held.
            assertTrue(texts.toString(), texts.contains("Lenders raise deposit rates for senior savers"));
        }
    }

    /** A campaign key with no value ("utm_source" alone) is skipped: the section still opens. */
    @Test
    public void sectionLinkWithValuelessCampaignKeyOpensTheSection() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // "utm_source" has no "=" and so no value, while "utm_medium=push" has one.
            Activity shown = runner.open("etandroidapp://industry/banking?utm_source&utm_medium=push", Duration.ofSeconds(10));
            Fragment main = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(TabbedFragment.class, main.getClass());
            TabLayout tabs = main.getView().findViewById(R.id.tabs);
            assertEquals("Banking", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        }
    }
}
