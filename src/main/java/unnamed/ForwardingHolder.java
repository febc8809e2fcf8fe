/*
 * Holds a Compose press interaction, fixed at construction, behind the Holder interface.
 */
package unnamed;


public final class ForwardingHolder implements Holder {
    public final androidx.compose.foundation.interaction.PressInteraction.Press source;

    public ForwardingHolder(androidx.compose.foundation.interaction.PressInteraction.Press src) {
        source = src;
    }
}
