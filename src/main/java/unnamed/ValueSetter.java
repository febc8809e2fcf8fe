/*
 * Compose State that can also be written through setValue.
 */
package unnamed;

public interface ValueSetter extends androidx.compose.runtime.State {

    void setValue(Object tag);
}
