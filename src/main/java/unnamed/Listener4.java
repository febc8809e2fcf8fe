/*
 * Callback interface whose single method receives a ValueProvider6 value.
 */
package unnamed;

public interface Listener4 {
    void onEvent(ValueProvider6 value);
}
