package com.talrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;
import com.talrivo.view.PodcastPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import in.slike.player.v3.SlikePlayerService;
import in.slike.player.v3.player.CorePlayer;

/**
 * The podcast list's play button opens the mini-player, which hands the episode to the podcast
 * service, which hands it to the player's background service, whose player is given the episode's
 * served stream.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastPlayerTest {

    @Test
    public void playButtonShowsMiniPlayerAndStartsTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            FragmentActivity list = (FragmentActivity) runner.open("etandroidapp://app/podcast/detail/108505101", Duration.ofSeconds(30));
            AppRunner.find(list, "Morning Markets: banks lead the rally");
            // the system creates the service that the mini-player binds to
            PodcastService service = Robolectric.buildService(PodcastService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PodcastService.class), service.onBind(null));
            AppRunner.tap(list, "Play podcast");
            runner.settle(Duration.ofSeconds(5));
            assertTrue(list.getSupportFragmentManager().findFragmentByTag("PodcastActivity-PodcastPlayerFragment")
                    instanceof PodcastPlayerFragment);
            Intent started = null;
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                if (PodcastService.class.getName().equals(next.getComponent().getClassName())
                        && "com.et.podcast.action.PLAY_NOW".equals(next.getAction())) started = next;
            }
            assertNotNull("the podcast service was not asked to play", started);
            PodcastPlayable item = started.getParcelableExtra(PodcastService.ARGS.ITEM);
            assertEquals("Morning Markets: banks lead the rally", item.getHeadline());
            // the system delivers the request to the service, which starts the player's service
            service.onStartCommand(started, 0, 1);
            Intent playerStart = null;
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                if (SlikePlayerService.class.getName().equals(next.getComponent().getClassName())) playerStart = next;
            }
            assertNotNull("the player service was not started", playerStart);
            // the system creates the player's service, whose player loads the episode's served stream
            ServiceController<SlikePlayerService> playerService = Robolectric.buildService(SlikePlayerService.class, playerStart).create().startCommand(0, 1);
            // started as a foreground service, it goes to the foreground at once
            assertNotNull("the player service is not in the foreground",
                    shadowOf(playerService.get()).getLastForegroundNotification());
            CorePlayer player = playerService.get().getCorePlayer();
            runner.settleUntil(Duration.ofSeconds(30), top -> player.getPlayer() != null && player.getPlayer().getCurrentMediaItem() != null);
            assertNotNull("the player was given no media", player.getPlayer() == null ? null : player.getPlayer().getCurrentMediaItem());
            assertEquals("https://media-analytics.example/audio/pod108505101/64k.mp3",
                    String.valueOf(player.getPlayer().getCurrentMediaItem().localConfiguration.uri));
            // the next test starts with no player service, as a new process would
            playerService.destroy();
        }
    }
}
