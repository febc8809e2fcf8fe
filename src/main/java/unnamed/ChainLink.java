/*
 * Singly linked node whose only state is a mutable next reference; EMPTY is one shared instance.
 */
package unnamed;

public final class ChainLink {

    public static final ChainLink EMPTY = new ChainLink();

    public ChainLink next;
}
