/*
 * Callback contract whose single method receives an EventListener3 entry.
 */
package unnamed;

public interface EventListener3 {

    void onEvent(EventListener3 entry);
}
