/*
 * Builds and updates the foreground notification of ETMarketRadioService. buildNotification fills
 * a custom collapsed layout with fixed titles, ensures a low-importance channel and attaches a tap
 * intent that opens the launcher activity. It wires the play/pause and stop buttons to
 * PendingIntents that send player commands back to the service, then promotes the service to the
 * foreground. goToIdleState later swaps the play/pause icon and reposts under the same id 1, so it
 * does nothing before buildNotification has run.
 */
package com.et.reader.framework;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.util.Utils;

@SuppressLint("NewApi")
public class NotificationHelper {

    private final NotificationManager mNotificationManager;
    private final ETMarketRadioService mService;
    private Notification mNotification = null;
    /**
     * A fresh layout is created on every buildNotification call.
     */
    private RemoteViews mNotificationTemplate;
    /**
     * goToIdleState touches the expanded layout only when it is non-null.
     */
    private RemoteViews mExpandedView;

    public NotificationHelper(final ETMarketRadioService service) {
        mService = service;
        mNotificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Targets the component named com.et.reader.activities.ETActivityPrime when
     * Utils.shouldUseSplashAlias is true, otherwise ETActivity. MAIN and LAUNCHER make a tap open
     * the app as if from the home screen. FLAG_IMMUTABLE is required for PendingIntents on recent
     * Android releases.
     */
    private PendingIntent getPendingIntent() {
        Intent nowPlayingIntent;
        if (Utils.shouldUseSplashAlias(mService.getApplicationContext())) {
            nowPlayingIntent = new Intent();
            nowPlayingIntent.setComponent(new ComponentName(mService.getApplicationContext(),
                    "com.et.reader.activities.ETActivityPrime"));
        } else {
            nowPlayingIntent = new Intent(mService, ETActivity.class);
        }
        nowPlayingIntent.setAction(Intent.ACTION_MAIN);
        nowPlayingIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        final PendingIntent clickIntent = PendingIntent.getActivity(mService.getApplicationContext(), 0,
                nowPlayingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return clickIntent;
    }

    /**
     * Adds the row text values to the collapsed layout of the notification.
     *
     * @param item   The text of the first line
     * @param source The text of the second line
     */
    private void initCollapsedLayout(final String item, final String source) {
        mNotificationTemplate.setTextViewText(R.id.notification_base_line_one, item);
        mNotificationTemplate.setTextViewText(R.id.notification_base_line_two, source);
    }

    /**
     * Adds the text values to the expanded layout of the notification.
     */
    private void initExpandedLayout() {
        mExpandedView.setTextViewText(R.id.notification_expanded_base_line_one, "ET Market");
        mExpandedView.setTextViewText(R.id.notification_expanded_base_line_three, "Times Now radio");
        mExpandedView.setImageViewResource(R.id.notification_expanded_base_image, R.drawable.ic_action_share);
    }

    /**
     * Adds the play-pause and collapse actions to the expanded notification
     */
    private void initExpandedPlaybackActions() {
        // The collapse button sends code 4, which is the STOP command.
        mExpandedView.setOnClickPendingIntent(R.id.notification_expanded_base_play, retreivePlaybackActions(1));
        mExpandedView.setOnClickPendingIntent(R.id.notification_expanded_base_collapse, retreivePlaybackActions(4));
        mExpandedView.setImageViewResource(R.id.notification_expanded_base_play, R.drawable.ic_action_pause);
    }

    /**
     * Adds the play-pause and stop actions to the collapsed notification
     */
    private void initPlaybackActions() {
        mNotificationTemplate.setOnClickPendingIntent(R.id.notification_base_play, retreivePlaybackActions(1));
        mNotificationTemplate.setOnClickPendingIntent(R.id.notification_base_collapse, retreivePlaybackActions(4));
        mNotificationTemplate.setImageViewResource(R.id.notification_base_play, R.drawable.ic_action_pause);
    }

    /**
     * Retrieves the PendingIntent to perform the play-pause, previous, next, and stop actions on the service
     *
     * @param action The action to perform
     */
    private final PendingIntent retreivePlaybackActions(final int action) {
        Intent intent;
        PendingIntent pendingIntent = null;
        // Code 1 is play/pause with MEDIA_BUTTON_TAP as its argument, 2 next, 3 previous and 4
        // stop; any other code returns null. Each code is also the request code, since intents to
        // the same service that differ only in extras would otherwise resolve to one PendingIntent
        // and share the first command.
        switch (action) {
            case 1:
                intent = new Intent(mService, ETMarketRadioService.class);
                intent.putExtra("EXTRA_PLAYER_COMMAND", PlayerConstants.PlayerCommands.PLAY_PAUSE.toInt());
                intent.putExtra("EXTRA_PLAYER_COMMAND_ARG", PlayerConstants.PauseReasons.MEDIA_BUTTON_TAP.toInt());
                pendingIntent = PendingIntent.getService(mService, 1, intent, PendingIntent.FLAG_IMMUTABLE);
                break;
            case 2:
                intent = new Intent(mService, ETMarketRadioService.class);
                intent.putExtra("EXTRA_PLAYER_COMMAND", PlayerConstants.PlayerCommands.PLAY_NEXT.toInt());
                pendingIntent = PendingIntent.getService(mService, 2, intent, PendingIntent.FLAG_IMMUTABLE);
                break;
            case 3:
                intent = new Intent(mService, ETMarketRadioService.class);
                intent.putExtra("EXTRA_PLAYER_COMMAND", PlayerConstants.PlayerCommands.PLAY_PREVIOUS.toInt());
                pendingIntent = PendingIntent.getService(mService, 3, intent, PendingIntent.FLAG_IMMUTABLE);
                break;
            case 4:
                intent = new Intent(mService, ETMarketRadioService.class);
                intent.putExtra("EXTRA_PLAYER_COMMAND", PlayerConstants.PlayerCommands.STOP.toInt());
                pendingIntent = PendingIntent.getService(mService, 4, intent, PendingIntent.FLAG_IMMUTABLE);
                break;
            default:
                break;
        }
        return pendingIntent;
    }

    /***
     * Builds the radio notification and starts the service in the foreground.
     **/
    @SuppressLint("NewApi")
    public void buildNotification() {
        mNotificationTemplate = new RemoteViews(mService.getPackageName(), R.layout.notification_template_base);
        initCollapsedLayout("The Economic Times", "ET Now - Live Radio");
        // The channel id is "The Economic Times" and its visible name is "ET Now - Live Radio".
        // Creating a channel that already exists with the same values has no effect, so this can
        // run on every build.
        final String channelId = getChannelId(mService.getApplicationContext(), "The Economic Times",
                "ET Now - Live Radio");
        mNotification = new NotificationCompat.Builder(mService.getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.et_transpent_icon).setContentIntent(getPendingIntent())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).setContent(mNotificationTemplate).build();
        initPlaybackActions();
        // goToIdleState reposts under the same id 1. ServiceCompat passes the media-playback type
        // only on API levels that accept a foreground service type.
        ServiceCompat.startForeground(mService, 1, mNotification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private static String createNotificationChannel(Context context, String id, String name) {
        // Low importance shows the notification without sound.
        NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(mChannel);
        return id;
    }

    private static String getChannelId(Context context, String id, String name) {
        return createNotificationChannel(context, id, name);
    }

    /**
     * Change notification icons based on player state change
     */
    public void goToIdleState(final boolean isPlaying) {
        // isPlaying true shows the pause icon and false shows the play icon.
        if (mNotification != null && mNotificationManager != null) {

            if (Utils.hasHoneycomb() && mNotificationTemplate != null) {
                mNotificationTemplate.setImageViewResource(R.id.notification_base_play,
                        isPlaying ? R.drawable.ic_action_pause : R.drawable.ic_action_play);
            }
            if (Utils.hasJellyBean() && mExpandedView != null) {
                if (Utils.hasJellyBean()) {
                    mExpandedView.setImageViewResource(R.id.notification_expanded_base_play,
                            isPlaying ? R.drawable.ic_action_pause : R.drawable.ic_action_play);
                }
            }
            try {
                // Reposting under id 1 replaces the foreground notification in place, and an
                // exception from notify is dropped.
                mNotificationManager.notify(1, mNotification);

            } catch (Exception e) {
            }
        }
    }

}
