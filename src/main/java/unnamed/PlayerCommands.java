/*
 * Sends playback commands to ETMarketRadioService as started-service intents, and keeps static
 * registries of playback listeners and player states. Each command carries its converted value
 * under EXTRA_PLAYER_COMMAND.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.et.reader.framework.ETMarketRadioService;

import java.util.HashMap;

public abstract class PlayerCommands {
    /**
     * Shared across the process and keyed by string. getPlayerActivityListener returns null until
     * something is put under LISTENER_KEY_PLAYER_ACTIVITY.
     */
    public static final HashMap<String, PlaybackListener2> listeners = new HashMap<>();
    public static final HashMap playerStates = new HashMap<>();

    public static PlaybackListener2 getPlayerActivityListener() {
        return listeners.get("LISTENER_KEY_PLAYER_ACTIVITY");
    }

    /**
     * The command kind goes out as its int value (PlayerEnums.getPlayerCommandArg), which the
     * service maps back to a command.
     */
    public static void sendCommand(Context context, int i) {
        Intent intent = new Intent(context, ETMarketRadioService.class);
        intent.putExtra("EXTRA_PLAYER_COMMAND", PlayerEnums.getPlayerCommandArg(i));
        context.startService(intent);
    }

    /**
     * Same as sendCommand, plus an int under EXTRA_PLAYER_COMMAND_ARG for commands that need a
     * value.
     */
    public static void sendCommandWithArg(Context context, int i, int i2) {
        Intent intent = new Intent(context, ETMarketRadioService.class);
        intent.putExtra("EXTRA_PLAYER_COMMAND", PlayerEnums.getPlayerCommandArg(i));
        intent.putExtra("EXTRA_PLAYER_COMMAND_ARG", i2);
        context.startService(intent);
    }
}
