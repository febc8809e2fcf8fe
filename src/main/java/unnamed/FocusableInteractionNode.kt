package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused

/**
 * Focus part of a clickable node: a focus target that reports focus changes to the interaction
 * source (Focus on gain, Unfocus on loss) and exposes the focused state in semantics.
 */
class FocusableInteractionNode(
    private var interactionSource: MutableInteractionSource?,
) : DelegatingNode(), FocusEventModifierNode, SemanticsModifierNode {

    private var focusedInteraction: FocusInteraction.Focus? = null
    private var isFocused = false

    init {
        delegate(FocusTargetModifierNode())
    }

    /** Switches to another source; an open focus interaction is ended on the old one first. */
    fun update(interactionSource: MutableInteractionSource?) {
        if (this.interactionSource != interactionSource) {
            focusedInteraction?.let { this.interactionSource?.tryEmit(FocusInteraction.Unfocus(it)) }
            focusedInteraction = null
            this.interactionSource = interactionSource
        }
    }

    override fun onFocusEvent(focusState: FocusState) {
        if (isFocused == focusState.isFocused) return
        isFocused = focusState.isFocused
        if (isFocused) {
            val interaction = FocusInteraction.Focus()
            interactionSource?.tryEmit(interaction)
            focusedInteraction = interaction
        } else {
            focusedInteraction?.let { interactionSource?.tryEmit(FocusInteraction.Unfocus(it)) }
            focusedInteraction = null
        }
        invalidateSemantics()
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        focused = isFocused
    }
}
