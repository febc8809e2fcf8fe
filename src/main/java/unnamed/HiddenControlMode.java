package unnamed;

/** Control mode in which the player's own controls stay hidden. */
public final class HiddenControlMode implements ControlMode {
}
