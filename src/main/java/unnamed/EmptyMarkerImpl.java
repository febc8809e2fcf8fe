/*
 * Compose Interaction with no state or members of its own.
 */
package unnamed;

public final class EmptyMarkerImpl implements androidx.compose.foundation.interaction.Interaction {
}
