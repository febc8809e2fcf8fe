/*
 * Both tests open the audio deeplink from a started home screen and drain Robolectric's queue of
 * started-service intents to find the one aimed at ETMarketRadioService. They then drive that
 * service by hand with ServiceController, since Robolectric does not create started services on
 * its own. The static ETMarketRadioService.player is read through its shadow to see which data
 * source it was given, and the media-info provider is set before any service is created.
 */
package com.et.reader.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The ET Now audio link starts the market radio service, whose player is given the root feed's stream. */
@RunWith(RobolectricTestRunner.class)
public class ETMarketRadioServiceTest {

    @Test
    public void audioLinkStartsTheRadioOnTheServedStream() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://etnowaudio", Duration.ofSeconds(20));
            Intent started = null;
            // Each getNextStartedService call pops one intent until the queue is empty; the loop
            // skips starts of other services and keeps the last intent aimed at the radio service.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (ETMarketRadioService.class.getName().equals(next.getComponent().getClassName())) started = next;
            }
            assertNotNull("the radio service was not started", started);
            // The default of 0 makes a missing extra fail the check rather than pass by chance.
            assertEquals(1, started.getIntExtra("EXTRA_PLAYER_COMMAND", 0));
            // the system creates the service and delivers the start; the stream answers as a
            // device's network would, so the media player accepts its source
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
            // startCommand(0, 1) passes no flags and start id 1, so onStartCommand runs after
            // onCreate with the intent found above.
            Robolectric.buildService(ETMarketRadioService.class, started).create().startCommand(0, 1);
            // player is a static field of the service, so the shadow read here belongs to
            // whichever player the most recently started service set up.
            assertEquals(DataSource.toDataSource("https://media.example/radio/etnow_live.mp3"),
                    shadowOf(ETMarketRadioService.player).getDataSource());
        }
    }

    @Test
    public void radioPlaysAgainAfterItsServiceWasDestroyed() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://etnowaudio", Duration.ofSeconds(20));
            Intent started = null;
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (ETMarketRadioService.class.getName().equals(next.getComponent().getClassName())) started = next;
            }
            assertNotNull("the radio service was not started", started);
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
            // the system destroys the playing service, and a later start creates it anew; the
            // player refuses calls after release, as a device's does
            ServiceController<ETMarketRadioService> first =
                    Robolectric.buildService(ETMarketRadioService.class, started).create().startCommand(0, 1);
            // EMULATE makes the shadow behave as a real player does when called in a state it
            // rejects, such as after release, instead of ignoring the call.
            shadowOf(ETMarketRadioService.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            // Destroying the first service releases its player; the state check below depends on
            // the static field then pointing at a new player rather than this one.
            first.destroy();
            // Start id 2 marks a second start, delivered with the same intent to the newly created
            // service.
            Robolectric.buildService(ETMarketRadioService.class, started).create().startCommand(0, 2);
            // A shadow player enters END on release, so any other state shows the new start built
            // a player of its own.
            assertNotEquals("the new start got the released player", ShadowMediaPlayer.State.END,
                    shadowOf(ETMarketRadioService.player).getState());
            assertEquals(DataSource.toDataSource("https://media.example/radio/etnow_live.mp3"),
                    shadowOf(ETMarketRadioService.player).getDataSource());
        }
    }
}
