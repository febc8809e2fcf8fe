/*
 * Carries the state a media session hands to a connecting controller and converts it to and from a
 * Bundle. fromBundle short-circuits to the state object inside an InProcessBinder when one is
 * stored under the binder-wrapper key. Otherwise it decodes each field, substituting empty lists,
 * empty command sets, default playback info and Bundle.EMPTY for absent entries. toBundle writes
 * the fields back under the same keys, adapting the media-button list and playback info to the
 * client library version. The session binder is the one entry fromBundle cannot do without.
 */
package unnamed;

import androidx.media3.session.SessionCommands;
import androidx.media3.session.CommandButton;
import androidx.media3.common.Player;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RemoteSessionState {

    /**
     * Bundle keys are small integers written in base 36, so 0 to 9 become "0" to "9", 10 becomes
     * "a" (binder wrapper), 12 becomes "c" (token) and 14 becomes "e" (media button preferences).
     * Each number from 0 to 14 is used once, and fromBundle and toBundle must share these
     * constants.
     */
    public static final String FIELD_VERSION;
    public static final String FIELD_SESSION_BINDER;
    public static final String FIELD_ACTIVITY;
    public static final String FIELD_CUSTOM_LAYOUT;
    public static final String FIELD_MEDIA_BUTTON_PREFERENCES;
    public static final String FIELD_COMMAND_BUTTONS;
    public static final String FIELD_AVAILABLE_COMMANDS;
    public static final String FIELD_PLAYER_COMMANDS;
    public static final String FIELD_SESSION_COMMANDS;
    public static final String FIELD_SESSION_EXTRAS;
    public static final String FIELD_LIBRARY_EXTRAS;
    public static final String FIELD_PLAYBACK_INFO;
    public static final String FIELD_FLAGS;
    public static final String FIELD_BINDER_WRAPPER;
    public static final String FIELD_TOKEN;
    /**
     * version is written and read back unchanged; decoding defaults it to 0 when the key is
     * missing.
     */
    public final int version;
    /**
     * Holds either the in-process Parcel2 found on the binder or a MediaSessionProxy wrapping the
     * remote binder.
     */
    public final Parcel2 sessionStub;
    public final PendingIntent sessionActivity;
    public final ImmutableList2 customLayout;
    public final ImmutableList2 mediaButtonPreferences;
    public final ImmutableList2 commandButtons;
    public final SessionCommands availableSessionCommands;
    public final Player.Commands playerCommands;
    public final Player.Commands availableCommands;
    public final Bundle sessionExtras;
    public final Bundle libraryExtras;
    public final MediaMetadataHolder playbackInfo;
    /**
     * Passed into CommandButton.fromBundle and MediaMetadataHolder.fromBundle while decoding.
     */
    public final int flags;
    public final MediaSession.Token token;

    static {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        FIELD_VERSION = Integer.toString(0, 36);
        FIELD_SESSION_BINDER = Integer.toString(1, 36);
        FIELD_ACTIVITY = Integer.toString(2, 36);
        FIELD_CUSTOM_LAYOUT = Integer.toString(9, 36);
        FIELD_MEDIA_BUTTON_PREFERENCES = Integer.toString(14, 36);
        FIELD_COMMAND_BUTTONS = Integer.toString(13, 36);
        FIELD_AVAILABLE_COMMANDS = Integer.toString(3, 36);
        FIELD_PLAYER_COMMANDS = Integer.toString(4, 36);
        FIELD_SESSION_COMMANDS = Integer.toString(5, 36);
        FIELD_SESSION_EXTRAS = Integer.toString(6, 36);
        FIELD_LIBRARY_EXTRAS = Integer.toString(11, 36);
        FIELD_PLAYBACK_INFO = Integer.toString(7, 36);
        FIELD_FLAGS = Integer.toString(8, 36);
        FIELD_BINDER_WRAPPER = Integer.toString(10, 36);
        FIELD_TOKEN = Integer.toString(12, 36);
    }

    /**
     * Stores each argument as given without checks; version and flags lead the parameter list,
     * unlike the field order.
     */
    public RemoteSessionState(int version, int flags, Parcel2 sessionStub, PendingIntent sessionActivity,
                               ImmutableList2 customLayout,
                               ImmutableList2 mediaButtonPreferences,
                               ImmutableList2 commandButtons,
                               SessionCommands availableSessionCommands,
                               Player.Commands playerCommands, Player.Commands availableCommands,
                               Bundle sessionExtras, Bundle libraryExtras, MediaMetadataHolder playbackInfo,
                               MediaSession.Token token) {
        this.version = version;
        this.sessionStub = sessionStub;
        this.sessionActivity = sessionActivity;
        this.customLayout = customLayout;
        this.mediaButtonPreferences = mediaButtonPreferences;
        this.commandButtons = commandButtons;
        this.availableSessionCommands = availableSessionCommands;
        this.playerCommands = playerCommands;
        this.availableCommands = availableCommands;
        this.sessionExtras = sessionExtras;
        this.libraryExtras = libraryExtras;
        this.playbackInfo = playbackInfo;
        this.flags = flags;
        this.token = token;
    }

    /**
     * Decodes a state written by toBundle. When the binder-wrapper key holds an InProcessBinder,
     * its state is returned as is, so a same-process caller gets the original object and no field
     * below is read.
     */
    public static RemoteSessionState fromBundle(Bundle bundle) {
        IBinder wrapper = bundle.getBinder(/* key= */ FIELD_BINDER_WRAPPER);
        if (wrapper instanceof InProcessBinder) {
            return ((InProcessBinder) wrapper).state;
        }
        int version = bundle.getInt(FIELD_VERSION, 0);
        Player.Commands playerCommands;

        Player.Commands availableCommands;
        Bundle sessionExtras;
        Bundle libraryExtras;
        MediaMetadataHolder playbackInfo;
        SessionCommands availableSessionCommands;
        PendingIntent sessionActivity;

        // flags is read before the button lists and playback info because their decoders take it.
        int flags = bundle.getInt(FIELD_FLAGS, 0);
        IBinder sessionBinder = bundle.getBinder(FIELD_SESSION_BINDER);
        // The session binder is required: getClass on a missing one throws NullPointerException,
        // so a bundle without it cannot be decoded.
        sessionBinder.getClass();
        sessionActivity = (PendingIntent) bundle.getParcelable(FIELD_ACTIVITY);

        List<Bundle> customLayoutList = bundle.getParcelableArrayList(FIELD_CUSTOM_LAYOUT);

        ImmutableList2 customLayout;
        // An absent list key yields an empty list. A present list is decoded element by element,
        // and a null element makes getClass throw. The same pattern repeats for media button
        // preferences and command buttons.
        if (customLayoutList != null) {
            ImmutableListBuilder2 builder = ImmutableList2.builder();
            for (int i = 0; i < customLayoutList.size(); i++) {
                Bundle commandButtonBundle = customLayoutList.get(i);
                commandButtonBundle.getClass();
                builder.add(CommandButton.fromBundle(commandButtonBundle, flags));
            }
            customLayout = builder.build();

        } else {
            IndexedListIterator iterator = ImmutableList2.EMPTY;
            customLayout = ImmutableObjectArrayList.EMPTY;
        }

        List<Bundle> mediaButtonPreferencesList = bundle.getParcelableArrayList(FIELD_MEDIA_BUTTON_PREFERENCES);
        ImmutableList2 mediaButtonPreferences;
        if (mediaButtonPreferencesList != null) {
            ImmutableListBuilder2 builder = ImmutableList2.builder();
            for (int i = 0; i < mediaButtonPreferencesList.size(); i++) {
                Bundle commandButtonBundle = mediaButtonPreferencesList.get(i);
                commandButtonBundle.getClass();
                builder.add(CommandButton.fromBundle(commandButtonBundle, flags));
            }
            mediaButtonPreferences = builder.build();
        } else {
            IndexedListIterator iterator = ImmutableList2.EMPTY;
            mediaButtonPreferences = ImmutableObjectArrayList.EMPTY;
        }

        List<Bundle> commandButtonsList = bundle.getParcelableArrayList(FIELD_COMMAND_BUTTONS);
        ImmutableList2 commandButtons;
        if (commandButtonsList != null) {
            ImmutableListBuilder2 builder = ImmutableList2.builder();
            for (int i = 0; i < commandButtonsList.size(); i++) {
                Bundle commandButtonBundle = commandButtonsList.get(i);
                commandButtonBundle.getClass();
                builder.add(CommandButton.fromBundle(commandButtonBundle, flags));
            }
            commandButtons = builder.build();
        } else {
            IndexedListIterator iterator = ImmutableList2.EMPTY;
            commandButtons = ImmutableObjectArrayList.EMPTY;
        }

        // The available session commands come from key "3"; a missing bundle means
        // SessionCommands.EMPTY.
        Bundle availableCommandsBundle = bundle.getBundle(FIELD_AVAILABLE_COMMANDS);
        if (availableCommandsBundle == null) {
            availableSessionCommands = SessionCommands.EMPTY;
        } else {
            availableSessionCommands = SessionCommands.fromBundle(availableCommandsBundle);
        }

        // Player commands use key "4" and availableCommands use key "5". Each falls back to
        // Player.Commands.EMPTY, and toBundle writes them under the same keys.
        Bundle playerCommandsBundle = bundle.getBundle(FIELD_PLAYER_COMMANDS);
        if (playerCommandsBundle == null) {
            playerCommands = Player.Commands.EMPTY;
        } else {
            playerCommands = Player.Commands.fromBundle(playerCommandsBundle);
        }

        Bundle availableCommandsExtraBundle = bundle.getBundle(FIELD_SESSION_COMMANDS);
        if (availableCommandsExtraBundle == null) {
            availableCommands = Player.Commands.EMPTY;
        } else {
            availableCommands = Player.Commands.fromBundle(availableCommandsExtraBundle);
        }

        // Extras may be null at this point; they are replaced with Bundle.EMPTY just before
        // construction.
        sessionExtras = bundle.getBundle(FIELD_SESSION_EXTRAS);
        libraryExtras = bundle.getBundle(FIELD_LIBRARY_EXTRAS);
        // Missing playback info falls back to MediaMetadataHolder.DEFAULT; otherwise it is decoded
        // with the flags read above.
        Bundle playbackInfoBundle = bundle.getBundle(FIELD_PLAYBACK_INFO);
        if (playbackInfoBundle == null) {
            playbackInfo = MediaMetadataHolder.DEFAULT;
        } else {
            playbackInfo = MediaMetadataHolder.fromBundle(flags, playbackInfoBundle);
        }
        // The platform token is optional and stays null when toBundle did not write it.
        MediaSession.Token token = bundle.getParcelable(FIELD_TOKEN);
        int sign = ChunkSource2.TRANSACTION_BASE;
        // Passes local instance of Parcel2 without wrapping it with a proxy.
        IInterface iInterface = sessionBinder.queryLocalInterface("androidx.media3.session.IMediaSession");

        Parcel2 stub;
        // queryLocalInterface yields a local object only when the binder lives in this process.
        // Any result that is not a Parcel2, including null, gets a MediaSessionProxy that forwards
        // through the raw binder.
        if ((!(iInterface instanceof Parcel2))) {
            stub = new MediaSessionProxy();
            MediaSessionProxy proxy = (MediaSessionProxy) stub;
            proxy.remote = sessionBinder;
        } else {
            stub = (Parcel2) iInterface;
        }

        // Consumers never see null extras; absent ones become Bundle.EMPTY.
        if (sessionExtras == null) {
            sessionExtras = Bundle.EMPTY;
        }
        if (libraryExtras == null) {
            libraryExtras = Bundle.EMPTY;
        }

        return new RemoteSessionState(version, flags, stub, sessionActivity, customLayout,
                mediaButtonPreferences, commandButtons, availableSessionCommands, playerCommands, availableCommands,
                sessionExtras, libraryExtras, playbackInfo, token);
    }

    /**
     * Encodes this state for a client reporting clientLibraryVersion, which decides how media
     * button preferences are written and is forwarded to the playback info encoder.
     */
    public final Bundle toBundle(int clientLibraryVersion) {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_VERSION, version);
        // Only the stub's binder is stored; fromBundle turns it back into a local Parcel2 or a
        // proxy.
        IBinder sessionStubBinder = sessionStub.asBinder();
        bundle.putBinder(FIELD_SESSION_BINDER, sessionStubBinder);

        bundle.putParcelable(FIELD_ACTIVITY, sessionActivity);

        ImmutableList2 customLayoutList = customLayout;
        boolean customLayoutListIsEmpty = customLayoutList.isEmpty();
        String customLayoutKey = FIELD_CUSTOM_LAYOUT;
        // Empty lists are not written; fromBundle reads the missing key as an empty list, so the
        // round trip is unchanged.
        if (!customLayoutListIsEmpty) {
            ArrayList<Bundle> customLayoutBundles = new ArrayList<>(customLayoutList.size());
            for (int i = 0; i < customLayoutList.size(); i++) {
                CommandButton customLayoutButton = (CommandButton) customLayoutList.get(i);
                Bundle customLayoutBundle = customLayoutButton.toBundle();
                customLayoutBundles.add(customLayoutBundle);
            }
            bundle.putParcelableArrayList(customLayoutKey, customLayoutBundles);
        }

        ImmutableList2 mediaButtonPreferences = this.mediaButtonPreferences;
        if (!mediaButtonPreferences.isEmpty()) {

            // Clients at version 7 or later receive the preferences under their own key. Older
            // clients get them converted by CommandButton.toCustomLayout and written under the
            // custom layout key, which replaces any custom layout list already put there.
            if (clientLibraryVersion >= 7) {
                ArrayList<Bundle> mediaButtonPreferencesBundles =
                        new ArrayList<>(mediaButtonPreferences.size());
                for (int i = 0; i < mediaButtonPreferences.size(); i++) {
                    mediaButtonPreferencesBundles.add(((CommandButton) mediaButtonPreferences.get(i)).toBundle());
                }
                bundle.putParcelableArrayList(
                        FIELD_MEDIA_BUTTON_PREFERENCES, mediaButtonPreferencesBundles);
            } else {
                ImmutableObjectArrayList legacyButtons = CommandButton.toCustomLayout(mediaButtonPreferences, true, true);
                ArrayList<Bundle> customLayoutBundles =
                        new ArrayList<>(legacyButtons.size());
                java.util.ListIterator iterator = legacyButtons.listIterator(0);
                while (iterator.hasNext()) {
                    customLayoutBundles.add(((CommandButton) iterator.next()).toBundle());
                }
                bundle.putParcelableArrayList(customLayoutKey, customLayoutBundles);
            }
        }

        ImmutableList2 commandButtons = this.commandButtons;
        if (!commandButtons.isEmpty()) {
            ArrayList<Bundle> commandButtonBundles = new ArrayList<>(commandButtons.size());
            for (int i = 0; i < commandButtons.size(); i++) {
                commandButtonBundles.add(((CommandButton) commandButtons.get(i)).toBundle());
            }
            bundle.putParcelableArrayList(FIELD_COMMAND_BUTTONS, commandButtonBundles);
        }

        SessionCommands availableSessionCommands = this.availableSessionCommands;
        // Throws if availableSessionCommands is null. Each SessionCommand is encoded into a list
        // stored under key intToStringMaxRadix(0) in a nested bundle, which is itself stored under
        // key "3".
        availableSessionCommands.getClass();
        Bundle availableCommandsBundle = new Bundle();
        ArrayList<Bundle> commands = new ArrayList<>();
        Iterator iterator = availableSessionCommands.commands.iterator();
        while (iterator.hasNext()) {
            commands.add(((androidx.media3.session.SessionCommand) iterator.next()).toBundle());
        }
        availableCommandsBundle.putParcelableArrayList(androidx.media3.common.util.Util.intToStringMaxRadix(0), commands);

        bundle.putBundle(FIELD_AVAILABLE_COMMANDS, availableCommandsBundle);

        String playerCommandsKey = FIELD_PLAYER_COMMANDS;
        Player.Commands playerCommands = this.playerCommands;
        Bundle playerCommandsBundle = playerCommands.toBundle();
        bundle.putBundle(playerCommandsKey, playerCommandsBundle);

        Player.Commands availableCommands = this.availableCommands;
        bundle.putBundle(FIELD_SESSION_COMMANDS, availableCommands.toBundle());
        bundle.putBundle(FIELD_SESSION_EXTRAS, sessionExtras);
        bundle.putBundle(FIELD_LIBRARY_EXTRAS, libraryExtras);
        // Playback info is filtered by the commands present in both playerCommands and
        // availableCommands before encoding, with false passed for both of
        // filterByAvailableCommands' flags.
        Player.Commands combinedCommands = CommandUtil.intersect(playerCommands, availableCommands);
        MediaMetadataHolder maskedPlaybackInfo = playbackInfo.filterByAvailableCommands(combinedCommands, false, false);
        Bundle playbackInfoBundle = maskedPlaybackInfo.toBundle(clientLibraryVersion);
        bundle.putBundle(FIELD_PLAYBACK_INFO, playbackInfoBundle);
        bundle.putInt(FIELD_FLAGS, flags);
        MediaSession.Token token = this.token;
        // The token is optional; nothing is written when it is null.
        if (token != null) {
            bundle.putParcelable(FIELD_TOKEN, token);
        }
        return bundle;
    }

}
