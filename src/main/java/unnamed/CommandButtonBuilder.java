/*
 * Builds MediaCommandButton objects. A constructor fixes the icon code and its drawable id, and
 * the caller then sets either a session command or a player command, plus an optional URI, name,
 * extras, enabled flag and slot. build checks that exactly one command is present, derives a slot
 * if none was given, and passes every field to the button constructor. A playerCommand of -1 marks
 * no player command, and both setPlayerCommand and build depend on that value.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.et.reader.activities.R;

public final class CommandButtonBuilder {
    public final int iconCode;
    public final int iconResId;
    /**
     * Cannot be combined with a player command, because build requires exactly one of them; leave
     * it null when playerCommand is used.
     */
    public ControlCommand sessionCommand;
    /**
     * -1 means not set; any other value counts as set, both in build's exclusivity check and in
     * the default slot choice.
     */
    public int playerCommand;
    public Uri iconUri;
    public CharSequence displayName;
    public Bundle extras;
    public boolean enabled;
    /**
     * Stays null until the caller sets it or build derives one; the derived slot is written back
     * here, so later builds of the same builder reuse it even if the command has changed.
     */
    public CommandButtonSlot slot;

    /**
     * Looks up the drawable from the icon code; a code missing from the table gives a drawable id
     * of 0.
     */
    public CommandButtonBuilder(int iconCode) {
        this(iconCode, CommandButtonBuilder.iconResIdFor(iconCode));
    }

    /**
     * Starts with an empty name, empty extras, enabled set to true and no player command;
     * sessionCommand, iconUri and slot stay null.
     */
    public CommandButtonBuilder(int iconCode, int iconResId) {
        this.iconCode = iconCode;
        this.iconResId = iconResId;
        this.displayName = "";
        this.extras = Bundle.EMPTY;
        this.playerCommand = -1;
        this.enabled = true;
    }

    /**
     * Maps each listed icon code to its media3 drawable resource, e.g. 57399 gives
     * media3_icon_play and 1040448 gives media3_icon_repeat_off; any other code reaches default
     * and returns 0, which becomes iconResId unchanged.
     */
    private static int iconResIdFor(int iconCode) {
        String key = MediaCommandButton.KEY;
        int resId = 0;
        switch (iconCode) {
            case 57369: {
                resId = R.drawable.media3_icon_album;
                break;
            }
            case 57370: {
                resId = R.drawable.media3_icon_artist;
                break;
            }
            case 57372: {
                resId = R.drawable.media3_icon_closed_captions;
                break;
            }
            case 57375: {
                resId = R.drawable.media3_icon_fast_forward;
                break;
            }
            case 57376: {
                resId = R.drawable.media3_icon_rewind;
                break;
            }
            case 57396: {
                resId = R.drawable.media3_icon_pause;
                break;
            }
            case 57399: {
                resId = R.drawable.media3_icon_play;
                break;
            }
            case 57403: {
                resId = R.drawable.media3_icon_playlist_add;
                break;
            }
            case 57408: {
                resId = R.drawable.media3_icon_repeat_all;
                break;
            }
            case 57409: {
                resId = R.drawable.media3_icon_repeat_one;
                break;
            }
            case 57410: {
                resId = R.drawable.media3_icon_skip_back;
                break;
            }
            case 57411: {
                resId = R.drawable.media3_icon_shuffle_on;
                break;
            }
            case 57412: {
                resId = R.drawable.media3_icon_next;
                break;
            }
            case 57413: {
                resId = R.drawable.media3_icon_previous;
                break;
            }
            case 57415: {
                resId = R.drawable.media3_icon_stop;
                break;
            }
            case 57416: {
                resId = R.drawable.media3_icon_subtitles;
                break;
            }
            case 57421: {
                resId = R.drawable.media3_icon_volume_down;
                break;
            }
            case 57423: {
                resId = R.drawable.media3_icon_volume_off;
                break;
            }
            case 57424: {
                resId = R.drawable.media3_icon_volume_up;
                break;
            }
            case 57430: {
                resId = R.drawable.media3_icon_skip_forward_10;
                break;
            }
            case 57431: {
                resId = R.drawable.media3_icon_skip_forward_30;
                break;
            }
            case 57432: {
                resId = R.drawable.media3_icon_skip_forward_5;
                break;
            }
            case 57433: {
                resId = R.drawable.media3_icon_skip_back_10;
                break;
            }
            case 57434: {
                resId = R.drawable.media3_icon_skip_back_30;
                break;
            }
            case 57435: {
                resId = R.drawable.media3_icon_skip_back_5;
                break;
            }
            case 57436: {
                resId = R.drawable.media3_icon_queue_add;
                break;
            }
            case 57446: {
                resId = R.drawable.media3_icon_queue_next;
                break;
            }
            case 57447: {
                resId = R.drawable.media3_icon_queue_remove;
                break;
            }
            case 57448: {
                resId = R.drawable.media3_icon_playback_speed;
                break;
            }
            case 57573: {
                resId = R.drawable.media3_icon_feed;
                break;
            }
            case 57669: {
                resId = R.drawable.media3_icon_plus;
                break;
            }
            case 57671: {
                resId = R.drawable.media3_icon_plus_circle_unfilled;
                break;
            }
            case 57675: {
                resId = R.drawable.media3_icon_block;
                break;
            }
            case 57683: {
                resId = R.drawable.media3_icon_flag_unfilled;
                break;
            }
            case 57691: {
                resId = R.drawable.media3_icon_minus;
                break;
            }
            case 58409: {
                resId = R.drawable.media3_icon_quality;
                break;
            }
            case 58654: {
                resId = R.drawable.media3_icon_radio;
                break;
            }
            case 58919: {
                resId = R.drawable.media3_icon_sync;
                break;
            }
            case 59405: {
                resId = R.drawable.media3_icon_share;
                break;
            }
            case 59448: {
                resId = R.drawable.media3_icon_star_unfilled;
                break;
            }
            case 59494: {
                resId = R.drawable.media3_icon_bookmark_unfilled;
                break;
            }
            case 59500: {
                resId = R.drawable.media3_icon_check_circle_unfilled;
                break;
            }
            case 59517: {
                resId = R.drawable.media3_icon_heart_unfilled;
                break;
            }
            case 59576: {
                resId = R.drawable.media3_icon_settings;
                break;
            }
            case 59611: {
                resId = R.drawable.media3_icon_thumb_down_unfilled;
                break;
            }
            case 59612: {
                resId = R.drawable.media3_icon_thumb_up_unfilled;
                break;
            }
            case 60288: {
                resId = R.drawable.media3_icon_playlist_remove;
                break;
            }
            case 61298: {
                resId = R.drawable.media3_icon_subtitles_off;
                break;
            }
            case 61389: {
                resId = R.drawable.media3_icon_playback_speed_1_0;
                break;
            }
            case 61512: {
                resId = R.drawable.media3_icon_signal;
                break;
            }
            case 61916: {
                resId = R.drawable.media3_icon_closed_captions_off;
                break;
            }
            case 62688: {
                resId = R.drawable.media3_icon_playback_speed_1_5;
                break;
            }
            case 62689: {
                resId = R.drawable.media3_icon_playback_speed_1_2;
                break;
            }
            case 62690: {
                resId = R.drawable.media3_icon_playback_speed_0_5;
                break;
            }
            case 62699: {
                resId = R.drawable.media3_icon_playback_speed_2_0;
                break;
            }
            case 63220: {
                resId = R.drawable.media3_icon_skip_forward;
                break;
            }
            case 1040448: {
                resId = R.drawable.media3_icon_repeat_off;
                break;
            }
            case 1040451: {
                resId = R.drawable.media3_icon_shuffle_star;
                break;
            }
            case 1040452: {
                resId = R.drawable.media3_icon_shuffle_off;
                break;
            }
            case 1040470: {
                resId = R.drawable.media3_icon_skip_forward_15;
                break;
            }
            case 1040473: {
                resId = R.drawable.media3_icon_skip_back_15;
                break;
            }
            case 1040711: {
                resId = R.drawable.media3_icon_plus_circle_filled;
                break;
            }
            case 1040712: {
                resId = R.drawable.media3_icon_minus_circle_filled;
                break;
            }
            case 1040713: {
                resId = R.drawable.media3_icon_minus_circle_unfilled;
                break;
            }
            case 1040723: {
                resId = R.drawable.media3_icon_flag_filled;
                break;
            }
            case 1042488: {
                resId = R.drawable.media3_icon_star_filled;
                break;
            }
            case 1042534: {
                resId = R.drawable.media3_icon_bookmark_filled;
                break;
            }
            case 1042540: {
                resId = R.drawable.media3_icon_check_circle_filled;
                break;
            }
            case 1042557: {
                resId = R.drawable.media3_icon_heart_filled;
                break;
            }
            case 1042651: {
                resId = R.drawable.media3_icon_thumb_down_filled;
                break;
            }
            case 1042652: {
                resId = R.drawable.media3_icon_thumb_up_filled;
                break;
            }
            case 1045728: {
                resId = R.drawable.media3_icon_playback_speed_1_8;
                break;
            }
            case 1045730: {
                resId = R.drawable.media3_icon_playback_speed_0_8;
                break;
            }
            default: {
                resId = 0;
            }
        }
        return resId;
    }

    /**
     * Validates the command choice, fills in the slot if needed and copies all fields into a new
     * button; the builder is not reset, so calling it again yields a button with the same values.
     */
    public final MediaCommandButton build() {
        // True only when exactly one is set: null with -1 makes both sides true and both set makes
        // both false, and either case fails the check.
        boolean cond = (this.sessionCommand == null) != (this.playerCommand == -1);
        Preconditions2.checkArgument("Exactly one of sessionCommand and playerCommand should be set", cond);
        if (this.slot == null) {
            // Default slot derived from the player command or the icon code.
            int command = this.playerCommand;
            String key = MediaCommandButton.KEY;
            int slotValue = 1;
            // Player command 1, or icon code 57399 or 57396 (the play and pause drawables in the
            // table), keeps slot 1; e.g. only iconCode 57396 with no player command gives slot 1.
            if (command != 1 && this.iconCode != 57399 && this.iconCode != 57396) {
                int backSlot = 2;
                // Player command 11, 7 or 6, or an icon code the table maps to previous, rewind or
                // a skip-back drawable, gives slot 2; e.g. playerCommand 7 gives slot 2 whatever
                // the icon.
                if ((command == 11 || command == 7) || (command == 6 || this.iconCode == 57413 || this.iconCode == 57376 || this.iconCode == 57410 || this.iconCode == 57435 || this.iconCode == 57433 || this.iconCode == 1040473 || this.iconCode == 57434)) {
                    slotValue = backSlot;
                } else {
                    // Player command 12, 9 or 8, or the next, fast-forward or skip-forward icons,
                    // keep slot 3; anything else, such as a share icon with no player command,
                    // ends at slot 6.
                    slotValue = 3;
                    if (command != 12 && command != 9 && command != 8 && this.iconCode != 57412 && this.iconCode != 57375 && this.iconCode != 63220 && this.iconCode != 57432 && this.iconCode != 57430 && this.iconCode != 1040470 && this.iconCode != 57431) {
                        slotValue = 6;
                    }
                }
            }
            // Writing the slot back means later build calls skip this block.
            this.slot = CommandButtonSlot.of(slotValue);
        }
        ControlCommand controlCommand = this.sessionCommand;
        int command = this.playerCommand;
        Uri uri = this.iconUri;
        CharSequence charSequence = this.displayName;
        Bundle bundle = this.extras;
        boolean isEnabled = this.enabled;
        CommandButtonSlot commandButtonSlot = this.slot;
        int code = this.iconCode;
        int resId = this.iconResId;
        return new MediaCommandButton(controlCommand, command, code, resId, uri, charSequence, bundle, isEnabled, commandButtonSlot);
    }

    /**
     * Only checks for an existing session command; a session command assigned directly afterwards
     * is caught by the check in build instead.
     */
    public final void setPlayerCommand(int command) {
        Preconditions2.checkState("sessionCommand is already set. Only one of sessionCommand and playerCommand should be set.", this.sessionCommand == null);
        this.playerCommand = command;
    }
}
