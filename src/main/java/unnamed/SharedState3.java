/*
 * Process-wide singleton holding a mutable counter and an event queue.
 */
package unnamed;

public final class SharedState3 {
    public static final SharedState3 INSTANCE = new SharedState3();
    public int counter;
    public final EventQueue cache = new EventQueue();
}
