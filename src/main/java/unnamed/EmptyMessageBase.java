package unnamed;

/**
 * Base of the messages the activity's banner/tooltip observer receives (NamedInt,
 * DefaultSingleton); it declares nothing itself.
 */
public abstract class EmptyMessageBase {
}
