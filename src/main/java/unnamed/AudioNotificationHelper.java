/*
 * Plays a rich push notification's audio from its URL and keeps one player state per notification
 * id in the static playlist map. registerAudio must run first to create the MediaPlayer and state.
 * playAudio then loads the URL and prepares it asynchronously, or, once startPosition is 3,
 * redraws through updateNotification. updateNotification builds the custom collapsed view and,
 * after its first post, toggles playback on each call. It posts the notification with play/pause
 * and delete broadcasts to AudioBroadcastReceiver. stopAudio releases the player and drops the
 * entry.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.RemoteViews;

import com.et.reader.activities.R;
import com.seldelix.entity.notifications.GrxRichPushMessage;
import com.seldelix.entity.notifications.response.Action_Buttons;
import com.seldelix.library.notifications.AudioBroadcastReceiver;
import com.seldelix.library.notifications.RichNotificationProxyActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public abstract class AudioNotificationHelper extends com.seldelix.library.notifications.BaseRichNotiImpl {
    /**
     * Raw map from notification id int to its RichPushPlayerState; it is static, so every caller
     * in the process shares the same entries.
     */
    public static HashMap playlist = new HashMap<>();

    /**
     * An id that was never registered returns at once, so a second stop for the same notification
     * does nothing.
     */
    public static void stopAudio(GrxRichPushMessage notification) {
        RichPushPlayerState playerState;
        if(!playlist.containsKey(notification.getNotificationIdInt())) return;

        playerState = (RichPushPlayerState) playlist.get(notification.getNotificationIdInt());
        if (playerState.mediaPlayer != null && playerState.mediaPlayer.isPlaying()) {
            playerState.mediaPlayer.stop();
        }
        if (playerState.mediaPlayer != null) {
            playerState.mediaPlayer.release();
        }
        playerState.mediaPlayer = null;
        playerState.startPosition = 1;
        playlist.remove(notification.getNotificationIdInt());
    }

    public static void registerAudio(GrxRichPushMessage notification) {
        // A repeat call for an id already in the map keeps the existing player and state; both
        // positions start at 1, meaning not loaded and not yet shown.
        if (playlist.containsKey(notification.getNotificationIdInt())) return;
        MediaPlayer mediaPlayer = new MediaPlayer();
        RichPushPlayerState playerState = new RichPushPlayerState();
        playerState.pausePosition = 1;
        playerState.mediaPlayer = mediaPlayer;
        playerState.startPosition = 1;
        playerState.pushMessage = notification;
        playlist.put(notification.getNotificationIdInt(), playerState);
    }

    public static void updateNotification(Context context, GrxRichPushMessage notification) {
        // Looks up the registered state, so registerAudio must have run for this id; otherwise
        // playerState is null and the next line throws.
        RichPushPlayerState playerState = (RichPushPlayerState) playlist.get(notification.getNotificationIdInt());
        int startPosition = playerState.startPosition;
        MediaPlayer mediaPlayer = playerState.mediaPlayer;
        int updatePosition = playerState.pausePosition;
        // After the first post pausePosition is 2, so while startPosition is still 2 each call
        // returns without redrawing; playAudio only calls here once startPosition is 3.
        if (updatePosition == 2 && startPosition == 2) return;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        com.seldelix.library.notifications.BaseRichNotiImpl.createChannelFor(notification, notificationManager);
        List<Action_Buttons> actionButtonsList = notification.getAction_buttons();
        RemoteViews collapsedView;
        // Layout follows the button count: none, one, two, or three and more, and only the first
        // three buttons are used; four buttons, for example, give the three-button layout and the
        // fourth is dropped.
        if(actionButtonsList == null || actionButtonsList.isEmpty()) {
            collapsedView = new RemoteViews(context.getPackageName(), R.layout.audio_notification);
        }
        else {
            if (actionButtonsList.size() == 1) {
                collapsedView = new RemoteViews(context.getPackageName(), R.layout.audio_notification_one_button);
                collapsedView.setTextViewText(R.id.button1, actionButtonsList.get(0).getBtnText());
                // Each button's text color must be a string Color.parseColor accepts, or it throws
                // IllegalArgumentException and no notification is posted.
                collapsedView.setTextColor(R.id.button1, Color.parseColor(actionButtonsList.get(0).getBtnTextColor()));
            }
            else if (actionButtonsList.size() == 2) {
                collapsedView = new RemoteViews(context.getPackageName(), R.layout.audio_notification_two_button);
                collapsedView.setTextViewText(R.id.button1, actionButtonsList.get(0).getBtnText());
                collapsedView.setTextViewText(R.id.button2, actionButtonsList.get(1).getBtnText());
                collapsedView.setTextColor(R.id.button1, Color.parseColor(actionButtonsList.get(0).getBtnTextColor()));
                collapsedView.setTextColor(R.id.button2, Color.parseColor(actionButtonsList.get(1).getBtnTextColor()));
            }
            else {
                collapsedView = new RemoteViews(context.getPackageName(), R.layout.audio_notification_three_button);
                collapsedView.setTextViewText(R.id.button1, actionButtonsList.get(0).getBtnText());
                collapsedView.setTextViewText(R.id.button2, actionButtonsList.get(1).getBtnText());
                collapsedView.setTextViewText(R.id.button3, actionButtonsList.get(2).getBtnText());
                collapsedView.setTextColor(R.id.button1, Color.parseColor(actionButtonsList.get(0).getBtnTextColor()));
                collapsedView.setTextColor(R.id.button2, Color.parseColor(actionButtonsList.get(1).getBtnTextColor()));
                collapsedView.setTextColor(R.id.button3, Color.parseColor(actionButtonsList.get(2).getBtnTextColor()));
            }

        }

        // Each present button, up to three, gets its own action PendingIntent that carries its
        // index in the list.
        if(actionButtonsList != null && !actionButtonsList.isEmpty()) {
            if(actionButtonsList.size() > 0)
                collapsedView.setOnClickPendingIntent(R.id.button1, com.seldelix.library.notifications.BaseRichNotiImpl.Companion.createActionPendingIntent(context, notification, actionButtonsList, 0));

            if(actionButtonsList.size() > 1)
                collapsedView.setOnClickPendingIntent(R.id.button2, com.seldelix.library.notifications.BaseRichNotiImpl.Companion.createActionPendingIntent(context, notification, actionButtonsList, 1));

            if(actionButtonsList.size() > 2)
                collapsedView.setOnClickPendingIntent(R.id.button3, com.seldelix.library.notifications.BaseRichNotiImpl.Companion.createActionPendingIntent(context, notification, actionButtonsList, 2));

        }

        Intent intentEver1 = new Intent(context, RichNotificationProxyActivity.class);
        intentEver1.putExtra("message", notification);
        intentEver1.putExtra("event", "open");
        // Request codes are random below 10000, which makes it less likely that this PendingIntent
        // is matched to an existing one for the same target that holds older extras.
        collapsedView.setOnClickPendingIntent(R.id.parentLayout, PendingIntent.getActivity(context, new Random().nextInt(10000), intentEver1, PendingIntent.FLAG_IMMUTABLE));
        // On the first post (pausePosition 1) the view only shows the play icon; each later call
        // toggles the player, starting it and showing pause when stopped, or pausing it and
        // showing play when playing, and it tracks each change.
        if (updatePosition == 1)
            collapsedView.setImageViewResource(R.id.playPause, R.drawable.ic_baseline_play_arrow_24);
        else {
            if (!mediaPlayer.isPlaying()) {
                new AudioEventTracker().trackAudioEvent(true, notification);
                mediaPlayer.start();
                collapsedView.setImageViewResource(R.id.playPause, R.drawable.ic_baseline_pause_24);
            } else {
                if (mediaPlayer.isPlaying()) {
                    new AudioEventTracker().trackAudioEvent(false, notification);
                    mediaPlayer.pause();
                }

                collapsedView.setImageViewResource(R.id.playPause, R.drawable.ic_baseline_play_arrow_24);
            }

        }
        collapsedView.setTextViewText(R.id.primaryText, notification.getContentTitle());
        collapsedView.setTextViewText(R.id.secondaryText, notification.getContentText());
        collapsedView.setTextViewText(R.id.appName, TrackingUtils.getAppName(context));
        collapsedView.setImageViewResource(R.id.appIcon, notification.getSmallIconId());
        Intent intentEver2 = new Intent(context, AudioBroadcastReceiver.class);
        intentEver2.putExtra("event", "audio");
        intentEver2.putExtra("message", notification);
        collapsedView.setOnClickPendingIntent(R.id.playPause, PendingIntent.getBroadcast(context, new Random().nextInt(10000), intentEver2, PendingIntent.FLAG_IMMUTABLE));
        NotificationBuilder builder = new NotificationBuilder(context, notification.getChannelId());
        builder.notification.icon = notification.getSmallIconId();
        builder.setContentTitle(notification.getContentTitle());
        builder.setContentText(notification.getContentText());
        builder.setStyle(new NotificationStyle());
        builder.setAutoCancel(true);
        // Posts after the first are silent, so only the first alerts; flag 2 is set according to
        // whether the player is playing right now.
        builder.silent = updatePosition == 2;
        builder.setFlag(2, mediaPlayer.isPlaying());
        builder.setPriority(-1);
        builder.contentView = collapsedView;
        Notification n = builder.notification;
        Intent deleteIntent = new Intent(context, AudioBroadcastReceiver.class);
        deleteIntent.putExtra("event", "delete");
        deleteIntent.putExtra("message", notification);
        n.deleteIntent = PendingIntent.getBroadcast(context, new Random().nextInt(10000), deleteIntent, PendingIntent.FLAG_IMMUTABLE);
        Notification notif = builder.build();
        // The binding id, when present, is used as the notification id instead; reposting under
        // the same id replaces the earlier notification.
        if(notification.getNotificationbindingid() != null) {
            notificationManager.notify(notification.getNotificationbindingid(), notif);
        }
        else {
            notificationManager.notify(notification.getNotificationIdInt(), notif);
        }

        // Marks the notification as shown, which sends later calls to the toggle branch and makes
        // their posts silent.
        playerState.pausePosition = 2;
    }

    /**
     * Needs a registered state, like updateNotification. With startPosition 1 it loads the audio,
     * with 2 it does nothing, and with 3 it redraws and toggles playback.
     */
    public static void playAudio(Context context, GrxRichPushMessage notification) {
        RichPushPlayerState playerState = (RichPushPlayerState) playlist.get(notification.getNotificationIdInt());
        int startPosition = playerState.startPosition;
        MediaPlayer mediaPlayer = playerState.mediaPlayer;
        notification.getAudioUrl();
        if (startPosition == 1) {
            try {
                // Set to 2 before loading, so repeated calls during preparation do nothing; an
                // IOException from setDataSource resets it to 1 so a later call can retry.
                playerState.startPosition = 2;
                mediaPlayer.setDataSource(context, Uri.parse(notification.getAudioUrl()));
                mediaPlayer.setOnPreparedListener(new PreparedPlaybackListener(context, notification));
                // prepareAsync returns at once; PreparedPlaybackListener runs once the source is
                // ready, and NotificationCancelListener is attached for playback completion.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnCompletionListener(new NotificationCancelListener(context, notification));
            }
            catch (IOException ex) {
                ex.printStackTrace();
                playerState.startPosition = 1;
                ex.toString();
                return;
            }
        } else if (startPosition == 3) {
            updateNotification(context, notification);
        }
    }
}
