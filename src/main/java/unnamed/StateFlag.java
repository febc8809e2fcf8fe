/*
 * Three state flags with bit values 0, 1 and 2; all holds every constant.
 */
package unnamed;

import java.util.EnumSet;

public enum StateFlag {
    None(0),
    Enabled(1),
    RequireConfirm(2);
    
    public final long bits;
    public static final EnumSet<StateFlag> all = EnumSet.allOf(StateFlag.class);

    StateFlag(long j) {
        this.bits = j;
    }
}
