/*
 * One test starts home and inspects its ad slots. The top container must have no children, the
 * bottom one must not be VISIBLE, and the dumped view tree must name no ad view class.
 */
package com.et.reader.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The served ad feed turns every ad off, so home shows no header, footer or in-list ad. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void adsOffInTheFeedShowNoAds() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            ViewGroup top = home.findViewById(R.id.llParentAdTop);
            assertEquals(0, top.getChildCount());
            View footer = home.findViewById(R.id.llParentAdBottom);
            // INVISIBLE and GONE both pass; only VISIBLE fails.
            assertNotEquals(View.VISIBLE, footer.getVisibility());
            String tree = AppRunner.viewTree(home);
            // The check runs on the text of AppRunner's tree dump, so any view whose class name
            // holds AdView or sits in an .ads. package fails it.
            assertFalse(tree, tree.contains("AdView") || tree.contains(".ads."));
        }
    }
}
