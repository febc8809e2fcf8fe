package unnamed;

import com.et.reader.framework.PlayerConstants;

/**
 * The radio service's int forms of PlayerConstants.PlayerCommands / PauseReasons: a value is
 * carried as its kind, the enum position plus one, so kind 1 is the first constant.
 */
public abstract class PlayerEnums {

    /** The kinds of an enum with count constants: 1 to count. values(14) lists every command. */
    public static int[] values(int count) {
        int[] kinds = new int[count];
        for (int i = 0; i < count; i++) {
            kinds[i] = i + 1;
        }
        return kinds;
    }

    /**
     * The int a kind is sent as (its toInt()): commands and pause reasons both number their
     * values by position, so kind 7 (STOP) gives 6 and kind 3 (MEDIA_BUTTON_TAP) gives 2.
     */
    public static int getPlayerCommandArg(int kind) {
        PlayerConstants.PlayerCommands[] commands = PlayerConstants.PlayerCommands.values();
        if (kind >= 1 && kind <= commands.length) {
            return commands[kind - 1].toInt();
        }
        return kind - 1;
    }
}
