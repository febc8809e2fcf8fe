/*
 * A marker class that implements Compose's Interaction interface and declares no members or state.
 */
package unnamed;

public final class ResettableHolder implements androidx.compose.foundation.interaction.Interaction {
}
