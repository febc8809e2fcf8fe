package unnamed;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;

import com.et.reader.framework.PlayerConstants;

/**
 * The parts of the live-radio notification that ETMarketRadioService keeps between updates: the
 * service that owns it, its NotificationManager, the last built Notification and its RemoteViews.
 * The fields are untyped because the service reads them back through casts.
 */
public final class RadioNotification {
    public Object notification;
    public Object service;
    public Object notificationManager;
    public Object contentView;

    /**
     * The PendingIntent a notification button sends back to the service as an
     * EXTRA_PLAYER_COMMAND. Button 1 (play/pause) toggles playback with PLAY_PAUSE; button 4
     * (collapse) stops it with STOP, the two commands the service's onStartCommand handles.
     */
    public PendingIntent getActionIntent(int button) {
        Service owner = (Service) service;
        PlayerConstants.PlayerCommands command = button == 4
                ? PlayerConstants.PlayerCommands.STOP
                : PlayerConstants.PlayerCommands.PLAY_PAUSE;
        Intent intent = new Intent(owner, owner.getClass());
        intent.putExtra("EXTRA_PLAYER_COMMAND", command.toInt());
        // The request code keeps the two buttons' intents distinct.
        return PendingIntent.getService(owner, button, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
