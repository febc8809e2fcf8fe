/*
 * Shared defaults taken from the DEFAULT constants of CoroutineContext4 and OffsetSpec.
 */
package unnamed;

public abstract class Defaults3 {
    public static final CoroutineContext4 defaultScale = CoroutineContext4.DEFAULT;
    public static final OffsetSpec defaultOffset = OffsetSpec.DEFAULT;
}
