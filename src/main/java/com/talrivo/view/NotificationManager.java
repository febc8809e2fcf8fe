/*
 * Builds the media-control notification for podcast playback from a service state and the current
 * playable. It fills a compact and an expanded custom layout with the same icons and headline. It
 * then toggles which control is shown for the state, and wires every button to an intent aimed at
 * PodcastService. The notification is posted on a low-importance channel that is registered again
 * on each build. A delete intent asks the service to stop when the notification is dismissed.
 */
package com.talrivo.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.talrivo.R;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;

import unnamed.NotificationBuilder;

public class NotificationManager {
    /**
     * Registers the channel and returns its ID. IMPORTANCE_LOW shows the notification without a
     * sound, which suits one that is rebuilt on every state change.
     */
    private static String createNotificationChannel(Context context) {
        String channelId = "podcast_service";
        String channelName = "Podcast Service";
        int importance = android.app.NotificationManager.IMPORTANCE_LOW;

        NotificationChannel chan = new NotificationChannel(channelId, channelName, importance);
        android.app.NotificationManager service = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }

    /**
     * Each call registers the channel again. Creating a channel whose ID already exists leaves its
     * importance and the user's settings as they are, so repeating it on every build does not
     * reset them.
     */
    private static String getChannelId(Context context) {
        return createNotificationChannel(context);
    }

    /**
     * Fires when the user dismisses the notification, sending the STOP_SERVICE action to
     * PodcastService. Request code 4 keeps it apart from the button intents, which use 0 to 3, and
     * the details intent, which uses 5.
     */
    private static PendingIntent getDeleteIntent(Context context) {
        Intent stopIntent = new Intent(context, PodcastService.class);
        stopIntent.setAction("com.et.podcast.action.STOP_SERVICE");
        return PendingIntent.getService(context, 4, stopIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The icon, delete intent and compact view are set on the builder's notification object before
     * build(), while the expanded view goes on the builder itself. The state decides which of
     * play, pause and progress is visible.
     */
    public static Notification getNotification(Context context, PodcastService.State state, PodcastPlayable podcastPlayable) {
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, getChannelId(context));
        Notification notification = notificationBuilder.notification;
        notification.icon = R.drawable.et_transpent_icon;
        notification.deleteIntent = getDeleteIntent(context);

        // The expanded layout backs the large form and the small layout backs the collapsed form.
        // Both are changed identically below, so the two forms stay in step.
        RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.pc_remote_view);
        RemoteViews notificationView = new RemoteViews(context.getPackageName(), R.layout.small_pc_remote_view);

        // Icons are set in code on each build rather than only in the layouts, and the same four
        // are applied to both views.
        expandedView.setImageViewResource(R.id.pc_rewind, R.drawable.ic_podcast_rewind);
        expandedView.setImageViewResource(R.id.ib_next, R.drawable.ic_podcast_next);
        expandedView.setImageViewResource(R.id.ib_play, R.drawable.ic_podcast_play_white);
        expandedView.setImageViewResource(R.id.pc_pause, R.drawable.ic_podcast_pause);

        notificationView.setImageViewResource(R.id.pc_rewind, R.drawable.ic_podcast_rewind);
        notificationView.setImageViewResource(R.id.ib_next, R.drawable.ic_podcast_next);
        notificationView.setImageViewResource(R.id.ib_play, R.drawable.ic_podcast_play_white);
        notificationView.setImageViewResource(R.id.pc_pause, R.drawable.ic_podcast_pause);

        expandedView.setTextViewText(R.id.pc_headline, podcastPlayable.getHeadline());
        notificationView.setTextViewText(R.id.pc_headline, podcastPlayable.getHeadline());

        // Playing shows only pause, Preparing shows only the progress view, and any other state
        // shows only play. In each branch, exactly one of the three views is VISIBLE.
        switch (state) {
            case Playing:
                expandedView.setViewVisibility(R.id.ib_play, View.GONE);
                expandedView.setViewVisibility(R.id.pc_pause, View.VISIBLE);
                expandedView.setViewVisibility(R.id.pc_progress, View.GONE);

                notificationView.setViewVisibility(R.id.ib_play, View.GONE);
                notificationView.setViewVisibility(R.id.pc_pause, View.VISIBLE);
                notificationView.setViewVisibility(R.id.pc_progress, View.GONE);
                break;
            case Preparing:
                expandedView.setViewVisibility(R.id.ib_play, View.GONE);
                expandedView.setViewVisibility(R.id.pc_pause, View.GONE);
                expandedView.setViewVisibility(R.id.pc_progress, View.VISIBLE);

                notificationView.setViewVisibility(R.id.ib_play, View.GONE);
                notificationView.setViewVisibility(R.id.pc_pause, View.GONE);
                notificationView.setViewVisibility(R.id.pc_progress, View.VISIBLE);

                break;
            default:
                expandedView.setViewVisibility(R.id.ib_play, View.VISIBLE);
                expandedView.setViewVisibility(R.id.pc_pause, View.GONE);
                expandedView.setViewVisibility(R.id.pc_progress, View.GONE);

                notificationView.setViewVisibility(R.id.ib_play, View.VISIBLE);
                notificationView.setViewVisibility(R.id.pc_pause, View.GONE);
                notificationView.setViewVisibility(R.id.pc_progress, View.GONE);
                break;
        }

        // Click intents belong to each RemoteViews, so both views need their own wiring. Otherwise
        // the buttons in the collapsed or the expanded form would not respond.
        setListeners(context, expandedView, podcastPlayable);
        setListeners(context, notificationView, podcastPlayable);
        notification.contentView = notificationView;
        notificationBuilder.bigContentView = expandedView;

        return notificationBuilder.build();
    }

    /**
     * Binds pause, play, rewind and next to service actions and, unless the playable is PRIME,
     * binds the whole view to the details screen. The request codes 0 to 3 used here are fixed, so
     * each rebuild updates the same four PendingIntents.
     */
    private static void setListeners(Context context, RemoteViews customView, PodcastPlayable podcastPlayable) {
        Intent pauseIntent = new Intent(context, PodcastService.class);
        pauseIntent.setAction("com.et.podcast.action.PAUSE");
        // FLAG_IMMUTABLE stops the receiver from changing the intent. FLAG_UPDATE_CURRENT reuses
        // the existing PendingIntent with this request code and action instead of creating
        // another.
        PendingIntent pausePendingIntent = PendingIntent.getService(context, 0, pauseIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        customView.setOnClickPendingIntent(R.id.pc_pause, pausePendingIntent);

        Intent playIntent = new Intent(context, PodcastService.class);
        playIntent.setAction("com.et.podcast.action.PLAY");
        PendingIntent playPendingIntent = PendingIntent.getService(context, 1, playIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        customView.setOnClickPendingIntent(R.id.ib_play, playPendingIntent);

        Intent restartIntent = new Intent(context, PodcastService.class);
        restartIntent.setAction("com.et.podcast.action.RESTART");
        PendingIntent restartPendingIntent = PendingIntent.getService(context, 2, restartIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        customView.setOnClickPendingIntent(R.id.pc_rewind, restartPendingIntent);

        Intent nextIntent = new Intent(context, PodcastService.class);
        nextIntent.setAction("com.et.podcast.action.NEXT");
        PendingIntent nextPendingIntent = PendingIntent.getService(context, 3, nextIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        customView.setOnClickPendingIntent(R.id.ib_next, nextPendingIntent);


        // The details screen receives a one-item list and position 0, so it opens on this podcast
        // alone. CLEAR_TOP together with SINGLE_TOP reuses an existing details instance on top of
        // the stack instead of stacking a new one.
        Intent detailsIntent = new Intent(context, PodcastDetailsActivity.class);
        ArrayList<PodcastPlayable> activePlaylist = new ArrayList<>();
        activePlaylist.add(podcastPlayable);
        detailsIntent.putExtra("list", activePlaylist);
        detailsIntent.putExtra("position", 0);
        detailsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        detailsIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT matters most here: the extras change with each podcast, and this
        // flag replaces the "list" extra on the existing PendingIntent so a tap opens the current
        // item.
        PendingIntent detailsPendingIntent = PendingIntent.getActivity(context, 5, detailsIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        /*
         * Hide details clickListener for prime stories
         * */
        if (podcastPlayable.getPlayableType() != PodcastPlayable.PLAYABLE_TYPE.PRIME)
            customView.setOnClickPendingIntent(R.id.pc_view, detailsPendingIntent);
    }

}
