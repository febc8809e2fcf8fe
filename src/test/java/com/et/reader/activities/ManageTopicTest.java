/*
 * Starts the app to its home screen and opens the topic manager. It checks that two topic names
 * are listed and that "101" is not yet among the topics PersonalizationManager keeps on the
 * device. A tap on the "Startups" row must then add "101" to that set.
 */
package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.manager.PersonalizationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The topic manager lists the served topics, and switching one on follows it (stored on the device). */
@RunWith(RobolectricTestRunner.class)
public class ManageTopicTest {

    @Test
    public void switchingATopicOnFollowsIt() throws Exception {
        // The runner is opened in try-with-resources, so it is closed when the test ends, whether
        // it passes or fails.
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity topics = runner.open(ManageTopicActivity.class.getName(), Duration.ofSeconds(20));
            assertEquals(ManageTopicActivity.class, topics.getClass());
            List<String> texts = AppRunner.visibleTexts(topics);
            assertTrue(texts.toString(), texts.contains("Startups") && texts.contains("Electric Vehicles"));
            // This is checked before the tap so that the later assertion proves the tap added
            // "101"; if it were already stored, the final check would pass without the switch
            // doing anything.
            assertFalse(PersonalizationManager.getInstance().getTopicsOnDevice().contains("101"));
            // the "Startups" row, whose tap flips its switch
            AppRunner.tap(topics, "Startups");
            // The stored topics are read only after two seconds of settling, which gives the work
            // behind the tap time to run first.
            runner.settle(Duration.ofSeconds(2));
            // The failure message is the stored set itself, so a failing run shows what was kept
            // instead.
            assertTrue(PersonalizationManager.getInstance().getTopicsOnDevice().toString(),
                    PersonalizationManager.getInstance().getTopicsOnDevice().contains("101"));
        }
    }
}
