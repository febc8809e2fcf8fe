/*
 * Callback with separate methods for a Timekeeper state and for EventData2 events.
 */
package unnamed;

public interface StateObserver3 {

    void onState(Timekeeper state);

    void onEvent(EventData2 event);
}
