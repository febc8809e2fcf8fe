package unnamed;

/**
 * Mode the player controls are in; PlayerControl keeps its controls hidden while the current mode
 * is a HiddenControlMode or an ExternalControlMode.
 */
public interface ControlMode {
}
