package unnamed;

/**
 * Value registered in PlayerCommands.playerStates under a listener key; mode tells which screen
 * started the radio player (0 = live radio card, 1 = radio click listener).
 */
public final class PlayerStateEntry {
    public final int mode;

    public PlayerStateEntry(int mode) {
        this.mode = mode;
    }
}
