package unnamed;

/**
 * Declares no members, so all behaviour comes from BaseInputEvent.
 */
public final class TouchEventHandler extends BaseInputEvent {
}
