/*
 * Turns a Compose CompositionLocalMap into an object chosen by the implementer.
 */
package unnamed;

public interface Converter2 {
    Object convert(androidx.compose.runtime.CompositionLocalMap anyMap);
}
