/*
 * Static pass-through helpers over android.media.session.PlaybackState, its Builder, CustomAction
 * and CustomAction.Builder, each calling exactly one framework method. A state is built by
 * creating a builder, applying setters, which ignore the builder's chained return value, adding
 * any built custom actions, and then building it. The getters read fields back from a built state
 * or action. The class is abstract and has only static members, so it is never instantiated.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public abstract class PlaybackStateHelper {
    /**
     * The action must already be built, through newCustomActionBuilder and then buildCustomAction.
     */
    public static void addCustomAction(PlaybackState.Builder builder, PlaybackState.CustomAction dataCustomAction) {
        builder.addCustomAction(dataCustomAction);
        return;
    }

    public static PlaybackState.CustomAction buildCustomAction(PlaybackState.CustomAction.Builder builder) {
        return builder.build();
    }

    public static PlaybackState buildPlaybackState(PlaybackState.Builder builder) {
        return builder.build();
    }

    public static PlaybackState.Builder newPlaybackStateBuilder() {
        return new PlaybackState.Builder();
    }

    /**
     * Takes the action id, the display name and an icon resource id. The framework throws
     * IllegalArgumentException for an empty id or name, or an icon of 0.
     */
    public static PlaybackState.CustomAction.Builder newCustomActionBuilder(String dataString, CharSequence dataCharSequence, int dataInt) {
        return new PlaybackState.CustomAction.Builder(dataString, dataCharSequence, dataInt);
    }

    public static String getActionId(PlaybackState.CustomAction dataCustomAction) {
        return dataCustomAction.getAction();
    }

    /**
     * The result is a bitmask of PlaybackState ACTION_ flags.
     */
    public static long getActions(PlaybackState dataPlaybackState) {
        return dataPlaybackState.getActions();
    }

    public static long getActiveQueueItemId(PlaybackState dataPlaybackState) {
        return dataPlaybackState.getActiveQueueItemId();
    }

    public static long getBufferedPosition(PlaybackState dataPlaybackState) {
        return dataPlaybackState.getBufferedPosition();
    }

    public static List<PlaybackState.CustomAction> getCustomActions(PlaybackState dataPlaybackState) {
        return dataPlaybackState.getCustomActions();
    }

    public static CharSequence getErrorMessage(PlaybackState dataPlaybackState) {
        return dataPlaybackState.getErrorMessage();
    }

    public static Bundle getCustomActionExtras(PlaybackState.CustomAction dataCustomAction) {
        return dataCustomAction.getExtras();
    }

    public static int getCustomActionIcon(PlaybackState.CustomAction dataCustomAction) {
        return dataCustomAction.getIcon();
    }

    /**
     * The framework records this time in elapsedRealtime milliseconds and uses it as the base for
     * extrapolating the position.
     */
    public static long getLastPositionUpdateTime(PlaybackState dataPlaybackState) {
        return dataPlaybackState.getLastPositionUpdateTime();
    }

    public static CharSequence getCustomActionName(PlaybackState.CustomAction dataCustomAction) {
        return dataCustomAction.getName();
    }

    public static long getPosition(PlaybackState dataPlaybackState) {
        return dataPlaybackState.getPosition();
    }

    public static float getPlaybackSpeed(PlaybackState dataPlaybackState) {
        return dataPlaybackState.getPlaybackSpeed();
    }

    public static int getState(PlaybackState dataPlaybackState) {
        return dataPlaybackState.getState();
    }

    /**
     * The argument is a bitmask of ACTION_ flags ORed together.
     */
    public static void setActions(PlaybackState.Builder builder, long dataLong) {
        builder.setActions(dataLong);
        return;
    }

    public static void setActiveQueueItemId(PlaybackState.Builder builder, long dataLong) {
        builder.setActiveQueueItemId(dataLong);
        return;
    }

    public static void setBufferedPosition(PlaybackState.Builder builder, long dataLong) {
        builder.setBufferedPosition(dataLong);
        return;
    }

    public static void setErrorMessage(PlaybackState.Builder builder, CharSequence dataCharSequence) {
        builder.setErrorMessage(dataCharSequence);
        return;
    }

    public static void setCustomActionExtras(PlaybackState.CustomAction.Builder builder, Bundle dataBundle) {
        builder.setExtras(dataBundle);
        return;
    }

    /**
     * Takes the state, position in ms, speed and update time. The framework extrapolates from
     * these: position 10000 at time T with speed 1.0 reads as about 12000 at T plus 2000 ms.
     */
    public static void setState(PlaybackState.Builder builder, int dataInt, long dataLong, float dataFloat, long updateTime) {
        builder.setState(dataInt, dataLong, dataFloat, updateTime);
        return;
    }
}
