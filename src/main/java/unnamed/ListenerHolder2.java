/*
 * Holds the state of a media3 controller's connection to a session: tokens, binders, the command
 * sets granted by session and player, and the button lists offered for display. The static helpers
 * derive values from that state, filtering buttons down to those whose command is available.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.IBinder;
import androidx.media3.common.Player;
import androidx.media3.session.CommandButton;
import androidx.media3.session.SessionCommands;
import androidx.media3.session.SessionToken;

import java.util.ArrayList;
import java.util.List;

public final class ListenerHolder2 {
    public androidx.media3.session.MediaController owner;
    public Context context;
    public SessionToken requestedToken;
    public Object connectedToken;
    public IBinder.DeathRecipient deathRecipient;
    public MediaController platformController;
    public androidx.media3.session.IMediaController controllerKey;
    public androidx.media3.session.IMediaController listener;
    public androidx.media3.session.IMediaSession callback;
    public androidx.media3.session.IMediaSession sessionBinder;
    public int requestId;
    public SessionToken stateSnapshot;
    public MediaMetadataHolder playerInfo;
    public final List pendingUpdates = new ArrayList();
    public PendingIntent sessionActivity;
    public Bundle sessionExtras = Bundle.EMPTY;
    public SessionCommands sessionCommands = SessionCommands.EMPTY;
    public Player.Commands sessionPlayerCommands = Player.Commands.EMPTY;
    public Player.Commands playerCommands = Player.Commands.EMPTY;
    public Player.Commands availableCommands = Player.Commands.EMPTY;
    public List<CommandButton> customLayout = new ArrayList<>();
    public List<CommandButton> mediaButtons = new ArrayList<>();
    public List<CommandButton> resolvedLayout = new ArrayList<>();
    public List<CommandButton> resolvedButtons = new ArrayList<>();

    /**
     * Only sessionBinder decides this; none of the other fields are checked.
     */
    public boolean isConnected() {
        return sessionBinder != null;
    }

    /**
     * Returns the intersection in the order of first: first {1, 2, 3} and second {2, 3, 4} give
     * {2, 3}, and an empty set on either side gives an empty set.
     */
    public static Player.Commands combineCommands(Player.Commands first, Player.Commands second) {
        Player.Commands.Builder builder = new Player.Commands.Builder();
        for (int i = 0; i < first.size(); i++) {
            int command = first.get(i);
            if (second.contains(command)) {
                builder.add(command);
            }
        }
        return builder.build();
    }

    public static List<CommandButton> resolveLayout(List<CommandButton> customLayout, List<CommandButton> mediaButtons,
            SessionCommands sessionCommands, Player.Commands availableCommands, Bundle extras) {
        // An empty custom layout falls back to the media buttons, so the two lists are never
        // filtered together.
        List<CommandButton> source = customLayout.isEmpty() ? mediaButtons : customLayout;
        List<CommandButton> result = new ArrayList<>();
        for (CommandButton button : source) {
            // A button with a session command is checked against sessionCommands, any other by its
            // player command against availableCommands; kept buttons stay in source order.
            boolean enabled = button.sessionCommand != null
                    ? sessionCommands.contains(button.sessionCommand)
                    : availableCommands.contains(button.playerCommand);
            if (enabled) {
                result.add(button);
            }
        }
        return result;
    }

    public static List<CommandButton> resolveButtons(List<CommandButton> resolvedLayout, List<CommandButton> mediaButtons,
            Bundle extras, SessionCommands sessionCommands, Player.Commands availableCommands) {
        // With no media buttons the resolved layout is returned as is; otherwise the media buttons
        // are filtered alone, since the empty custom layout makes resolveLayout use them.
        return mediaButtons.isEmpty() ? resolvedLayout : resolveLayout(new ArrayList<>(), mediaButtons, sessionCommands, availableCommands, extras);
    }
}
