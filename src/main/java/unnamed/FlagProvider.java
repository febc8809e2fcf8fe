/*
 * Compose State that also reports an enabled flag through isEnabled.
 */
package unnamed;

public interface FlagProvider extends androidx.compose.runtime.State {
    boolean isEnabled();
}
