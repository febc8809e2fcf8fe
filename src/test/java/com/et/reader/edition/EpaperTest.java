/*
 * Opens the ePaper deeplink after home starts and checks the returned activity. Its content frame
 * must hold EditionContainerFragment, the served edition and print tabs and a served story title
 * must show, and the subscription blocker container must be visible.
 */
package com.et.reader.edition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The ePaper link opens the edition tabs from the served edition feed, the served print edition, and the print view's subscription gate. */
@RunWith(RobolectricTestRunner.class)
public class EpaperTest {

    @Test
    public void epaperLinkShowsTheEditionAndItsGate() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // The checks below read the returned activity at once, with no further settle, so the
            // served feeds must arrive within open's 30 second wait.
            Activity epaper = runner.open("etandroidapp://app/epaper", Duration.ofSeconds(30));
            assertTrue(((FragmentActivity) epaper).getSupportFragmentManager()
                    .findFragmentById(R.id.content_frame) instanceof EditionContainerFragment);
            List<String> texts = AppRunner.visibleTexts(epaper);
            assertTrue(texts.toString(), texts.contains("Print View") && texts.contains("Print Edition"));
            assertTrue(texts.toString(), texts.contains("Banks lead a broad market rally"));
            // A visible blocker container is the gate that a reader without a subscription sees
            // over the print view.
            assertEquals(View.VISIBLE, epaper.findViewById(R.id.blockerContainer).getVisibility());
        }
    }
}
