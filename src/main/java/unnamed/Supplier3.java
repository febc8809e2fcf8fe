package unnamed;

/**
 * Runs one step against the event store and returns its result (counts read or cleared).
 */
public interface Supplier3 {
    Object clearDroppedEvents();
}
