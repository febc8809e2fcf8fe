/*
 * Holds a single static NodeBuffer built with the argument 27.
 */
package unnamed;

public final class PoolHolder3 {
    public static final NodeBuffer pool = new NodeBuffer(27);
}
