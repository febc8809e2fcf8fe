/*
 * Two tag strings are counted through the SegmentDBHelper singleton, then getTopTags is read
 * through its callback, with a latch making the test wait for it.
 */
package com.et.reader.library.db.helper;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Read articles' tags are counted so that the two most read ones can personalise feeds. */
@RunWith(RobolectricTestRunner.class)
public class SegmentDBHelperTest {

    @Test
    public void theMostReadTagComesFirstAndAtMostTwoAreGiven() throws Exception {
        SegmentDBHelper helper = SegmentDBHelper.getInstance(RuntimeEnvironment.getApplication());
        // Each comma-separated tag counts once, so after both calls ipo has 2 and budget has 1,
        // and ipo must lead.
        helper.updateTagCount("budget,ipo");
        helper.updateTagCount("ipo");
        List<String> top = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        helper.getTopTags(tags -> {
            top.addAll(tags);
            done.countDown();
        });
        // await's result is ignored; if the callback does not come within 10 seconds, the size
        // check fails on the empty list.
        done.await(10, TimeUnit.SECONDS);
        assertEquals(2, top.size());
        assertEquals("ipo", top.get(0));
    }
}
