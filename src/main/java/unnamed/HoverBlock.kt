package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hover block a clickable node launches on a pointer enter (kind 0) or exit (kind 1): enter records
 * a new hover interaction and emits it once; exit emits the end of the recorded one and clears it.
 */
internal class HoverBlock(
    private val owner: BaseIndicationNode,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            if (owner.hoverInteraction == null) {
                val interaction = HoverInteraction.Enter()
                owner.interactionSource?.emit(interaction)
                owner.hoverInteraction = interaction
            }
        } else {
            owner.hoverInteraction?.let { interaction ->
                owner.interactionSource?.emit(HoverInteraction.Exit(interaction))
                owner.hoverInteraction = null
            }
        }
        return Unit
    }
}
