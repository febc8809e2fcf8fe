package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;


import com.et.reader.AppRunner;
import com.et.reader.videoShowRevamp.view.PlayerRecyclerView;
import com.et.reader.videoShowRevamp.view.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import in.slike.player.v3.SlikePlayer2;

/**
 * A video row of the multimedia Videos tab (drawer Multimedia > Videos) opens the revamped
 * video screen (Remote Config enable_revamp_video_show), which lists the root feed's video feed
 * around the opened video and hands the first row's embedded id to the player; the player builds
 * its media item with the URL of the id's served stream.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {

    @Test
    public void videoRowPlaysTheServedVideo() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "navigation_drawer");
            drawFrames(runner, home);
            AppRunner.tap(home, "Multimedia");
            drawFrames(runner, home);
            AppRunner.tap(home, "Videos");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Inside the new metro depot"));
            drawFrames(runner, home);

            AppRunner.tap(home, "Inside the new metro depot");
            Activity video = runner.settleUntil(Duration.ofSeconds(20),
                    a -> a instanceof VideoDetailActivity && AppRunner.visibleTexts(a).contains("Inside the new metro depot"));
            assertServedListPlays(runner, video);
        }
    }

    /**
     * The revamped screen lists the served videos around 108502001 and plays the first: its player
     * is given that video's served stream; the toolbar, the "Videos" title, the video's title and
     * its player are on the screen, and the next served video comes on it when the list is scrolled.
     */
    public static void assertServedListPlays(AppRunner runner, Activity video) throws Exception {
        assertTrue(String.valueOf(video), video instanceof VideoDetailActivity);
        String url = "https://media-analytics.example/vod/1x502001vd/360p.mp4";
        runner.settleUntil(Duration.ofSeconds(20), a -> url.equals(LiveTvTest.playerUri()));
        assertEquals("1x502001vd", SlikePlayer2.get().getMediaConfig().getId());
        assertEquals(url, LiveTvTest.playerUri());
        List<String> shown = AppRunner.onScreenTexts(video);
        assertTrue(String.valueOf(shown), shown.containsAll(Arrays.asList("Videos", "Inside the new metro depot")));
        PlayerRecyclerView list = video.findViewById(R.id.recyclerViewVideos);
        assertWhollyOnScreen(video.findViewById(R.id.toolBar));
        assertWhollyOnScreen(list.playerView);
        list.scrollToPosition(1);
        runner.settleUntil(Duration.ofSeconds(10), a -> AppRunner.onScreenTexts(a).contains("How a solar farm is built"));
        assertTrue(AppRunner.onScreenTexts(video).contains("How a solar farm is built"));
    }

    /** The view is shown in the window at its whole size. */
    private static void assertWhollyOnScreen(View view) {
        Rect rect = new Rect();
        assertTrue(String.valueOf(view), view != null && view.getGlobalVisibleRect(rect) && rect.height() > 0
                && rect.width() == view.getWidth() && rect.height() == view.getHeight());
    }



    /** Draws the screen for a second, as the display would, so the drawer's slide runs. */
    private static void drawFrames(AppRunner runner, Activity activity) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }
}
