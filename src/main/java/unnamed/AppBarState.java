package unnamed;

import java.io.Serializable;

/**
 * Four int flags of a ModeState, one per side: 0 off, 1 on, 2 enabled by the user
 * (ModeState.setEnabled stores 2 or 0 in left).
 */
public final class AppBarState implements Serializable {
    private static final long serialVersionUID = 1L;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
