package unnamed;

/** Control mode in which the controls are driven from outside the player, so its own stay hidden. */
public final class ExternalControlMode implements ControlMode {
}
