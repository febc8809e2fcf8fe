package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import in.slike.player.v3.SlikePlayer2;
import in.slike.player.v3.player.CorePlayer;
import in.slike.player.v3core.configs.MediaConfig;

/**
 * The live TV link (etandroidapp://livetv) opens the drawer's Live TV section (tn LiveTv),
 * whose served stream id the video screen hands to the player as a live stream; the player loads the
 * id's served media info and builds its media item with the stream's URL.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    @Test
    public void liveTvLinkPlaysTheDrawersLiveStream() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://livetv", Duration.ofSeconds(5));
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> a instanceof VideoViewActivity);
            assertTrue(String.valueOf(shown), shown instanceof VideoViewActivity);
            assertTrue(((VideoViewActivity) shown).isLiveTv);
            assertFalse(AppRunner.visibleTexts(shown).toString(), AppRunner.visibleTexts(shown).contains("Create screener"));
            MediaConfig media = SlikePlayer2.get().getMediaConfig();
            assertEquals("1x0livetv", media.getId());
            assertTrue(media.live);
            String url = "https://media-analytics.example/live/1x0livetv/master.m3u8";
            runner.settleUntil(Duration.ofSeconds(20), a -> url.equals(playerUri()));
            assertEquals(url, playerUri());
        }
    }

    /** The URL of the media item that the video player was given, or null before it has one. */
    public static String playerUri() {
        Object player = SlikePlayer2.get().getPlayer();
        ExoPlayer exo = player instanceof CorePlayer ? ((CorePlayer) player).getPlayer() : null;
        MediaItem item = exo == null ? null : exo.getCurrentMediaItem();
        return item == null || item.localConfiguration == null ? null : item.localConfiguration.uri.toString();
    }
}
