package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 113: the drawer's "List Your Business" opens the listing page, whose gallery button picks a picture. */
@RunWith(RobolectricTestRunner.class)
public class ListYourBusinessFragmentTest {

    @Test
    public void listYourBusinessAsksForAPicture() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            MoreAppsFragmentTest.openDrawerAndTap(runner, home, "List Your Business");
            runner.settle(Duration.ofSeconds(3));
            Fragment page = ((ETActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(page), page instanceof ListYourBusinessFragment);
            assertTrue(AppRunner.visibleTexts(home).toString(), AppRunner.visibleTexts(home).contains("List Your Business"));

            page.requireView().findViewById(R.id.llGallery).performClick();
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_PICK, pick.getAction());
        }
    }
}
