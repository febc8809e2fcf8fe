/*
 * Runs a live radio stream as an Android service around one static RadioPlayer. onStartCommand
 * turns an intent's int code into start, pause, resume, stop, error, show-notification or
 * hide-notification, and hands it to the playback methods. Those methods save a state number
 * through HpkeConfig.savePlayerState and branch on it later: 3 while buffering, 6 after start, 5
 * after pause and 4 after stop. The listener from PlayerCommands hears each change. Receivers
 * registered in onCreate and a Wi-Fi lock held during playback are released again on stop or
 * destroy.
 */
package com.et.reader.framework;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.PowerManager;
import android.widget.RemoteViews;

import com.et.reader.activities.DummyActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import java.io.IOException;

import unnamed.MarketRadioReceiver;
import unnamed.AudioFocusListener;
import com.et.reader.constants.Constants.ErrorType;
import androidx.core.app.ServiceCompat;
import unnamed.AppUtilities;
import unnamed.PlayerEnums;
import unnamed.HpkeConfig;
import unnamed.PlaybackListener2;
import unnamed.PlayerCommands;
import unnamed.ValueMappings;
import unnamed.BinderToken;
import unnamed.AppPreferences;
import com.et.reader.ETApp;
import unnamed.RadioPlayer;
import unnamed.NotificationBuilder;
import unnamed.RadioNotification;

public class ETMarketRadioService extends Service {
    /**
     * Holds the current Notification and its RemoteViews; updateNotification rebuilds both on
     * every call, and notification stays null until it first runs.
     */
    public RadioNotification radioNotification;
    /**
     * Static flag set by the command branches in onStartCommand; stop, hide-notification and
     * onDestroy clear it.
     */
    public static boolean playing;
    /**
     * Created but not acquired in onCreate; startPlayback acquires it, and pause, stop and
     * onDestroy release it.
     */
    public WifiManager.WifiLock wifiLock;
    /**
     * Registered in onCreate for ACTION_AUDIO_BECOMING_NOISY and unregistered in onDestroy.
     */
    public final MarketRadioReceiver noisyReceiver = new MarketRadioReceiver(this, 0);
    /**
     * Registered in onCreate for the Bluetooth ACL-disconnected broadcast.
     */
    public final MarketRadioReceiver bluetoothReceiver = new MarketRadioReceiver(this, 1);
    /**
     * Static, so it outlives one service instance; stop and destroy null it together with
     * RadioPlayer.instance, and onCreate, onStartCommand and updateNotification each fetch it
     * again when it is null.
     */
    public static RadioPlayer player;
    /**
     * One flag per pause reason, indexed by getPlayerCommandArg(reason) - 1, so that arg must be 1
     * or 2; playback restarts only once every flag is false again.
     */
    public final boolean[] pausedByReason = new boolean[] {false, false};
    /**
     * The same instance goes to requestAudioFocus and abandonAudioFocus, so the abandon matches
     * the earlier request.
     */
    public final AudioFocusListener focusListener = new AudioFocusListener(this);
    public final BinderToken binder = new BinderToken();

    @Override
    public final IBinder onBind(Intent arg0) {
        return binder;
    }

    /**
     * Sets up the notification holder, the Wi-Fi lock, the player and the two broadcast receivers.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        radioNotification = new RadioNotification();
        radioNotification.notification = null;
        radioNotification.service = this;
        radioNotification.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // WIFI_MODE_FULL keeps Wi-Fi fully on while the stream is held; the lock is only acquired
        // once playback starts.
        wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");

        // The player is created only if no earlier service instance in this process left one
        // behind.
        if (player == null) {
            player = RadioPlayer.getInstance();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }

        // Unregistering first avoids a double registration; when the receiver was not registered,
        // the IllegalArgumentException is swallowed.
        if (null != noisyReceiver) {
            try {
                unregisterReceiver(noisyReceiver);
            } catch (IllegalArgumentException e) {
            }
        }
        IntentFilter noisyFilter = new IntentFilter(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(noisyReceiver, noisyFilter);

        if (null != bluetoothReceiver) {
            try {
                unregisterReceiver(bluetoothReceiver);
            } catch (IllegalArgumentException e) {
            }
        }

        // Action string for a Bluetooth device link dropping, so audio routed to a headset does
        // not move to the speaker unnoticed.
        IntentFilter btFilter = new IntentFilter("android.bluetooth.device.action.ACL_DISCONNECTED");
        registerReceiver(bluetoothReceiver, btFilter);
    }

    /**
     * Undoes onCreate and releases the player; every step is guarded, so it also runs cleanly
     * after stopPlayback has already released everything.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != noisyReceiver) {
            try {
                unregisterReceiver(noisyReceiver);
            } catch (IllegalArgumentException e) {
            }
        }
        if (null != bluetoothReceiver) {
            try {
                unregisterReceiver(bluetoothReceiver);
            } catch (IllegalArgumentException e) {
            }
        }

        PlayerCommands.listeners.remove("LISTENER_KEY_MUSIC_SERVICE");
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusListener);
        try {
            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
            }
        } catch (Exception e) {
        }
        if (player != null) {
            player.release();
            player = null;
            // Clearing the singleton as well makes the next getInstance build a new player rather
            // than hand back the released one.
            RadioPlayer.instance = null;
        }
        playing = false;
    }

    /**
     * Launches DummyActivity when the app's task is swiped away; NEW_TASK is needed because the
     * start comes from a service context.
     */
    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        Intent intent = new Intent(this, DummyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Always returns START_STICKY, so the system may restart the service with a null intent; the
     * first check below ignores such intents.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (null == intent || null == intent.getExtras() || !intent.getExtras().containsKey("EXTRA_PLAYER_COMMAND")) {
            return Service.START_STICKY;
        }
        if (player == null) {
            player = RadioPlayer.getInstance();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }

        // -1 when the extra is absent; it is turned into a pause reason by
        // ValueMappings.findByCode.
        int arg = intent.getIntExtra("EXTRA_PLAYER_COMMAND_ARG", -1);
        PlaybackListener2 listener = PlayerCommands.getPlayerActivityListener();
        int commandCode = intent.getIntExtra("EXTRA_PLAYER_COMMAND", 0);
        // find the command whose ordinal matches the code, falling back to the first one
        int action = 1;
        for (int command : PlayerEnums.values(14)) {
            if (PlayerEnums.getPlayerCommandArg(command) == commandCode) {
                action = command;
                break;
            }
        }
        switch (PlayerEnums.getPlayerCommandArg(action)) {
            case 6: // stop
                stopPlayback(true);
                playing = false;
                break;

            case 4: // pause or resume depending on the stored state
                // A stored state of 6 (started) or 3 (buffering) counts as active, so the toggle
                // pauses; any other state resumes.
                if (HpkeConfig.loadPlayerState(this).isValueSix() || HpkeConfig.loadPlayerState(this).value == 3) {
                    pausePlayback(ValueMappings.findByCode(arg));
                } else {
                    resumePlayback(ValueMappings.findByCode(arg));
                }
                break;
            case 5: // resume
                playing = true;
                resumePlayback(ValueMappings.findByCode(arg));
                break;
            case 3: // pause
                playing = true;
                pausePlayback(ValueMappings.findByCode(arg));
                break;
            case 1: // start
                // Saving 3 first means startPlayback's check for 5 fails, so start always takes
                // the prepare-from-URL branch instead of resuming.
                HpkeConfig.savePlayerState(this, 3);
                playing = true;
                startPlayback();
                break;
            case 11: // error
                String msg = intent.getStringExtra("EXTRA_ERROR_MSG");
                ErrorType errorType = (ErrorType) intent.getSerializableExtra("EXTRA_ERROR_TYPE");
                if (listener != null) {
                    listener.onPlaybackError(msg);
                }
                // Passes false so the listener gets only onPlaybackError and not onPlaybackStopped
                // as well.
                stopPlayback(false);
                break;
            case 13: // hide the notification
                playing = false;
                // Removes the notification but leaves the player and saved state alone.
                stopForeground(true);
                break;
            case 12: // show the notification
                playing = true;
                updateNotification();
                break;
            default:
                break;
        }
        return Service.START_STICKY;
    }

    /**
     * Requests audio focus; if granted and the stored state is 5 (paused), it restarts the
     * existing player, otherwise it stops any current playback and prepares the stream afresh. If
     * focus is refused, it stops the service.
     */
    public final void startPlayback() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result != AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            am.registerMediaButtonEventReceiver(new ComponentName(this, MediaButtonIntentReceiver.class));

            // An explicit start overrides every pending pause reason.
            for (int i = 0; i < pausedByReason.length; i++) {
                pausedByReason[i] = false;
            }

            if (HpkeConfig.loadPlayerState(this).value == 5) {
                // A player still preparing cannot start yet, so the state goes back to 3
                // (buffering) instead.
                if (player.preparing) {
                    HpkeConfig.savePlayerState(this, 3);
                } else {
                    try {
                        player.start();
                    } catch (IllegalStateException e) {
                    }
                    // 6 is saved even when start threw IllegalStateException.
                    HpkeConfig.savePlayerState(this, 6);
                }
                player.prepared = false;
                try {
                    // WifiLock is reference counted by default, so releasing before acquiring
                    // keeps the hold count at one and a single release frees it.
                    if (wifiLock.isHeld()) {
                        wifiLock.release();
                    }
                    wifiLock.acquire();

                } catch (Exception e) {
                }

                updateNotification();
                PlaybackListener2 listener = PlayerCommands.getPlayerActivityListener();
                if (listener != null) {
                    listener.onPlaybackResumed();
                }
            } else {
                try {

                    // The stop is skipped when the stored state is 4, which stopPlayback saves
                    // after it has already stopped and released the player.
                    if (!(HpkeConfig.loadPlayerState(this).value == 4)) {
                        if (player.isPlaying())
                            player.stop();
                    }
                } catch (IllegalStateException e) {
                }
                player.prepared = false;
                // preparing true marks buffering; the resume branch above reads it to avoid
                // starting an unprepared player.
                player.preparing = true;
                HpkeConfig.savePlayerState(this, 3);
                updateNotification();
                try {
                    if (wifiLock.isHeld()) {
                        wifiLock.release();
                    }
                    wifiLock.acquire();
                } catch (Exception e) {
                }
                PlaybackListener2 listener = PlayerCommands.getPlayerActivityListener();
                if (listener != null) {
                    listener.onPlaybackBuffering();
                }
                PlaybackListener2 listener2 = PlayerCommands.getPlayerActivityListener();
                try {
                    // The stream URL is ETApp.userKey; when it is null or empty, an error is
                    // reported and nothing is prepared.
                    String MediaUrl = ETApp.userKey;
                    if (!(MediaUrl != null && MediaUrl.length() != 0)) {
                        if (listener2 != null) {
                            listener2.onPlaybackError("Unable to play");
                        }
                    } else if (player == null) {
                        if (listener2 != null) {
                            listener2.onPlaybackError("Unable to play");
                        }
                    } else {
                        player.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                        player.setDataSourceAndPrepare(this, MediaUrl);
                    }

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    if (listener2 != null) {
                        listener2.onPlaybackError("Unable to play");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (listener2 != null) {
                        listener2.onPlaybackError("Unable to play");
                    }
                    stopPlayback(false);
                } catch (SecurityException e) {
                    e.printStackTrace();
                    if (listener2 != null) {
                        listener2.onPlaybackError("Unable to play");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener2 != null) {
                        listener2.onPlaybackError("Unable to play");
                    }
                }
            }
        } else {
            PlaybackListener2 listener = PlayerCommands.getPlayerActivityListener();
            if (listener != null) {
                listener.onAudioFocusDenied();
            }
            // On refused focus the listener hears onAudioFocusDenied and then onPlaybackStopped,
            // since true is passed.
            stopPlayback(true);
        }
    }


    /**
     * Releases and nulls the static player, so the next start or updateNotification fetches a
     * fresh instance from getInstance. State 4 is saved and the service stops itself.
     */
    public final void stopPlayback(boolean shouldCallActivity) {
        // Focus is given up first, so other apps may resume audio while the player is torn down.
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(focusListener);

        try {
            if (null != player) {
                if (player.isPlaying()) {
                    player.stop();
                }
            }
        } catch (IllegalStateException e) {
        }

        if (player != null) {
            player.preparing = false;
            player.prepared = true;
            player.release();
            player = null;
            RadioPlayer.instance = null;
        }

        HpkeConfig.savePlayerState(this, 4);
        stopForeground(true);
        try {
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
        } catch (Exception e) {
        }

        PlaybackListener2 listener = PlayerCommands.getPlayerActivityListener();
        // shouldCallActivity gates only this callback; everything else runs either way.
        if (listener != null && shouldCallActivity) {
            listener.onPlaybackStopped();
        }

        PlayerCommands.listeners.remove("LISTENER_KEY_MUSIC_SERVICE");
        // stopSelf leads to onDestroy, which repeats the cleanup behind its null and isHeld
        // guards.
        stopSelf();
    }

    /**
     * Records why playback paused, pauses the player, saves state 5 so a later start resumes
     * rather than re-prepares, releases the Wi-Fi lock and shows the play icon. Reason 1 is
     * ignored. For example, a reason whose arg is 2 sets pausedByReason[1].
     */
    public final void pausePlayback(int reason) {
        int index;

        if (reason == 1) {
            return;
        }
        index = PlayerEnums.getPlayerCommandArg(reason) - 1;
        pausedByReason[index] = true;

        try {
            player.pause();
        } catch (IllegalStateException e) {
        }
        // prepared true, together with state 5, lets updateNotification go on to swap in the play
        // icon.
        player.prepared = true;
        HpkeConfig.savePlayerState(this, 5);

        try {
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
        } catch (Exception e) {
        }

        SharedPreferences preferences = AppPreferences.prefs;
        updateNotification();

        PlaybackListener2 listener = PlayerCommands.getPlayerActivityListener();
        if (listener != null) {
            listener.onPlaybackPaused();
        }
    }

    /**
     * Clears this reason's pause flag and calls startPlayback only when no flag is still set. For
     * example, with flags [true, true], resuming the first leaves [false, true], so playback stays
     * paused until the second reason is also cleared.
     */
    public final void resumePlayback(int reason) {
        int index;
        boolean paused = false;

        if (reason == 1) {
            return;
        }

        index = PlayerEnums.getPlayerCommandArg(reason) - 1;
        pausedByReason[index] = false;

        for (int i = 0; i < pausedByReason.length; i++) {
            if (pausedByReason[i]) {
                paused = true;
                break;
            }
        }

        if (!paused) {
            startPlayback();
        }
    }

    /**
     * Rebuilds the notification, puts the service in the foreground with a pause button, and when
     * paused or prepared reposts it with a play button.
     */
    public final void updateNotification() {
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_template_base);
        radioNotification.contentView = contentView;
        contentView.setTextViewText(R.id.notification_base_line_one, "Sample Business Daily");
        ((RemoteViews) radioNotification.contentView).setTextViewText(R.id.notification_base_line_two, "Market Watch - Live Radio");
        Context applicationContext = getApplicationContext();
        // Creating a channel with an existing id is allowed; the id must match the one given to
        // NotificationBuilder below.
        NotificationChannel channel = new NotificationChannel("Sample Business Daily", "Market Watch - Live Radio", NotificationManager.IMPORTANCE_LOW);
        ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        NotificationBuilder builder = new NotificationBuilder(applicationContext, "Sample Business Daily");
        Notification notification = builder.notification;
        notification.icon = R.drawable.et_transpent_icon;
        SharedPreferences preferences = AppPreferences.prefs;
        Intent notificationIntent;
        // The tap target is ETActivity or, with the prime icon enabled, ETActivityPrime named by
        // class string.
        if (!AppUtilities.isPrimeIconEnabled(getApplicationContext())) {
            notificationIntent = new Intent(this, ETActivity.class);
        } else {
            notificationIntent = new Intent();
            notificationIntent.setComponent(new ComponentName(getApplicationContext(), "com.et.reader.activities.ETActivityPrime"));
        }
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android releases;
        // FLAG_UPDATE_CURRENT replaces the extras of any earlier intent.
        builder.contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.priority = 0;
        notification.contentView = (RemoteViews) radioNotification.contentView;
        radioNotification.notification = builder.build();
        ((RemoteViews) radioNotification.contentView).setOnClickPendingIntent(R.id.notification_base_play, radioNotification.getActionIntent(1));
        ((RemoteViews) radioNotification.contentView).setOnClickPendingIntent(R.id.notification_base_collapse, radioNotification.getActionIntent(4));
        ((RemoteViews) radioNotification.contentView).setImageViewResource(R.id.notification_base_play, R.drawable.ic_action_pause);
        // Runs on every call, so each notification update also keeps the service in the foreground
        // under id 1.
        ServiceCompat.startForeground(this, 1, (Notification) radioNotification.notification, 2);

        // stopPlayback may have nulled the player, so it is fetched again before prepared is read.
        if (player == null) {
            player = RadioPlayer.getInstance();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }

        // Leaves the pause icon in place unless the stored state is 5 or the player is marked
        // prepared.
        if (!(HpkeConfig.loadPlayerState(this).value == 5)) {
            if (!player.prepared) {
                return;
            }
        }
        // show the play button while playback is paused
        NotificationManager manager = (NotificationManager) radioNotification.notificationManager;
        if (radioNotification.notification != null && manager != null) {
            RemoteViews views = (RemoteViews) radioNotification.contentView;
            if (views != null) {
                views.setImageViewResource(R.id.notification_base_play, R.drawable.ic_action_play);
            }
            try {
                // Posting under the same id 1 replaces the foreground notification rather than
                // adding a second one.
                manager.notify(1, (Notification) radioNotification.notification);
            } catch (Exception e) {
            }
        }
    }

}
