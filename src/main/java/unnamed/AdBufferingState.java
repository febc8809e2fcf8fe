package unnamed;

/**
 * Adds no state or behaviour beyond BaseInputEvent; only its type differs.
 */
public final class AdBufferingState extends BaseInputEvent {
}
