/*
 * Marker interface: a Compose Interaction type that declares no members of its own.
 */
package unnamed;

public interface FeedListener extends androidx.compose.foundation.interaction.Interaction
{
}
