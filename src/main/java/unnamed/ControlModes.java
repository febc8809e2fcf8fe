package unnamed;

/** Holds the current control mode of the player; null until a mode is set. */
public final class ControlModes {
    public static ControlMode current;

    private ControlModes() {
    }
}
