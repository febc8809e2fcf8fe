package com.et.reader.manager;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.WatchVideoTest;
import com.et.reader.videoShowRevamp.view.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The video link (etandroidapp://video/<msid>) opens the revamped video screen for
 * that msid, which lists the served videos around it and hands the opened video's stream to the player.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLinkTest {

    @Test
    public void videoLinkOpensTheServedVideo() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://video/108502001", Duration.ofSeconds(5));
            Activity video = runner.settleUntil(Duration.ofSeconds(20),
                    a -> a instanceof VideoDetailActivity && AppRunner.visibleTexts(a).contains("Inside the new metro depot"));
            WatchVideoTest.assertServedListPlays(runner, video);
        }
    }
}
