/*
 * Sends player commands to the radio playback service and keeps two registries of player
 * listeners. Each public player action builds an Intent aimed at ETMarketRadioService. The
 * action's integer command code is placed under EXTRA_PLAYER_COMMAND, with an optional argument,
 * track string or error detail, and the Intent goes to startService, so the service handles
 * commands asynchronously. Two static maps, shared by the whole process, hold command listeners
 * and callback listeners under caller-chosen string keys.
 */
package com.et.reader.framework;

import android.content.Context;
import android.content.Intent;

import com.et.reader.constants.Constants;
import com.et.reader.framework.PlayerConstants.PauseReasons;
import com.et.reader.framework.PlayerConstants.PlayerCommands;

import java.util.HashMap;

public class PlayerCommandsManager {

    /**
     * Keyed registry of command listeners. A later put with the same key replaces the earlier
     * entry. It is a plain HashMap with no locking, so use from several threads needs outside
     * coordination.
     */
    private static HashMap<String, PlayerCommandsListener> _playerCommandsListeners = new HashMap<>();

    /**
     * Keyed registry of callback listeners, with the same replacement and locking rules as the
     * command map.
     */
    private static HashMap<String, PlayerCallbacksListener> _playerCallbacksListeners = new HashMap<>();

    /**
     * Instance method that returns the shared static map itself rather than a copy, so changes
     * made through it are seen by every static accessor.
     */
    public HashMap<String, PlayerCommandsListener> getPlayerCommandsListeners() {
        return _playerCommandsListeners;
    }

    /**
     * The four sendCommand overloads build the same Intent and differ only in their extras. The
     * receiver reads values back by these exact key strings, so a renamed key would silently
     * deliver nothing.
     */
    private static void sendCommand(Context context,
            PlayerConstants.PlayerCommands playerCommand) {
        Intent playerIntent = new Intent(context, ETMarketRadioService.class);
        playerIntent.putExtra("EXTRA_PLAYER_COMMAND",
                playerCommand.toInt());
        // The ComponentName returned by startService is ignored, so callers learn nothing about
        // whether the command was handled.
        context.startService(playerIntent);
    }

    /**
     * Puts an int argument under EXTRA_PLAYER_COMMAND_ARG. Pause, playPause and resume use it for
     * their reason codes, and seekTo uses it for the position.
     */
    private static void sendCommand(Context context,
            PlayerConstants.PlayerCommands playerCommand, int commandArgument) {
        Intent playerIntent = new Intent(context, ETMarketRadioService.class);
        playerIntent.putExtra("EXTRA_PLAYER_COMMAND",
                playerCommand.toInt());
        playerIntent.putExtra("EXTRA_PLAYER_COMMAND_ARG",
                commandArgument);
        context.startService(playerIntent);
    }

    /**
     * Used only by handleError, which sends the message and the error type together with the
     * command.
     */
    private static void sendCommand(Context context,
            PlayerConstants.PlayerCommands playerCommand, String errorMsg,
            Constants.ErrorType errorType) {
        Intent playerIntent = new Intent(context, ETMarketRadioService.class);
        playerIntent.putExtra("EXTRA_PLAYER_COMMAND",
                playerCommand.toInt());
        playerIntent.putExtra("EXTRA_ERROR_MSG", errorMsg);
        playerIntent.putExtra("EXTRA_ERROR_TYPE", errorType);
        context.startService(playerIntent);
    }

    private static void sendCommand(Context context,
            PlayerConstants.PlayerCommands playerCommand, String trackObj) {
        Intent playerIntent = new Intent(context, ETMarketRadioService.class);
        playerIntent.putExtra("EXTRA_PLAYER_COMMAND",
                playerCommand.toInt());
        // The track is passed as string data
        playerIntent.putExtra("EXTRA_TRACK_OBJ", trackObj);
        context.startService(playerIntent);
    }

    /**
     * Registering under an existing key replaces the previous listener without notice.
     */
    public static void addPlayerCallbacksListener(String key,
            PlayerCallbacksListener playerCallbacksListener) {
        PlayerCommandsManager._playerCallbacksListeners.put(key,
                playerCallbacksListener);
    }

    public static void addPlayerCommandsListener(String key,
            PlayerCommandsListener playerCommandsListener) {
        PlayerCommandsManager._playerCommandsListeners.put(key,
                playerCommandsListener);
    }

    /**
     * Returns null when nothing is registered under the key.
     */
    public static PlayerCallbacksListener getPlayerCallbacksListener(String key) {
        return PlayerCommandsManager._playerCallbacksListeners.get(key);
    }

    public static HashMap<String, PlayerCallbacksListener> getPlayerCallbacksListeners() {
        return PlayerCommandsManager._playerCallbacksListeners;
    }

    public static PlayerCommandsListener getPlayerCommandsListener(String key) {
        return PlayerCommandsManager._playerCommandsListeners.get(key);
    }

    public static void handleError(Context context, String errorMsg,
            Constants.ErrorType errorType) {
        PlayerCommandsManager.sendCommand(context,
                PlayerCommands.HANDLE_ERROR, errorMsg, errorType);
    }

    /**
     * The reason is sent as its integer code through the int-argument overload.
     */
    public static void pause(Context context, PauseReasons reason) {
        PlayerCommandsManager.sendCommand(context, PlayerCommands.PAUSE,
                reason.toInt());
    }

    public static void play(Context context) {
        PlayerCommandsManager.sendCommand(context, PlayerCommands.PLAY);
    }

    public static void playNext(Context context) {
        PlayerCommandsManager.sendCommand(context, PlayerCommands.PLAY_NEXT);
    }

    public static void playPause(Context context, PauseReasons reason) {
        PlayerCommandsManager.sendCommand(context,
                PlayerCommands.PLAY_PAUSE, reason.toInt());
    }

    public static void playPrevious(Context context) {
        PlayerCommandsManager.sendCommand(context,
                PlayerCommands.PLAY_PREVIOUS);
    }

    public static void playStop(Context context) {
        PlayerCommandsManager.sendCommand(context, PlayerCommands.PLAY_STOP);
    }

    public static void playTrack(Context context, String trackObj) {
        PlayerCommandsManager.sendCommand(context,
                PlayerCommands.PLAY_TRACK, trackObj);
    }

    public static void removeNotification(Context context) {
        PlayerCommandsManager.sendCommand(context,
                PlayerCommands.REMOVE_NOTIFICATION);
    }

    /**
     * Removing a key that is not registered leaves the map unchanged.
     */
    public static void removePlayerCallbacksListener(String key) {
        PlayerCommandsManager._playerCallbacksListeners.remove(key);
    }

    public static void removePlayerCommandsListener(String key) {
        PlayerCommandsManager._playerCommandsListeners.remove(key);
    }

    public static void resume(Context context, PauseReasons reason) {
        PlayerCommandsManager.sendCommand(context, PlayerCommands.RESUME,
                reason.toInt());
    }

    /**
     * The position shares the single argument slot that the pause reasons use, so the command code
     * alone tells the receiver how to read the int.
     */
    public static void seekTo(Context context, int seekTo) {
        PlayerCommandsManager.sendCommand(context, PlayerCommands.SEEK_TO,
                seekTo);
    }

    public static void stop(Context context) {
        PlayerCommandsManager.sendCommand(context, PlayerCommands.STOP);
    }

    /**
     * Sends a bare command with no extras, the same way as removeNotification, play and stop.
     */
    public static void updateNotification(Context context) {
        PlayerCommandsManager.sendCommand(context,
                PlayerCommands.UPDATE_NOTIFICATION);
    }
}
