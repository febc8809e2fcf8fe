package unnamed

import androidx.compose.foundation.interaction.PressInteraction.Press as EventAddedLate
import androidx.compose.foundation.interaction.PressInteraction.Release as ForwardingHolder
import kotlinx.coroutines.CoroutineScope

internal class CoroutineBlock(private val owner: BaseIndicationNode, private val argument: EventAddedLate, private val wrapped: Boolean) : suspend (CoroutineScope) -> Any? {

    // Launched form: kind 0 emits the press, kind 1 its release.
    constructor(owner: BaseIndicationNode, argument: EventAddedLate, completion: Any?, kind: Int) : this(owner, argument, kind == 1)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        invoke()
        return Unit
    }

    suspend operator fun invoke() {
        // Without an interaction source nothing is emitted.
        val source = owner.interactionSource ?: return

        // When wrapped, the argument is sent inside a ForwardingHolder.
        if (wrapped) {
            source.emit(ForwardingHolder(argument))
        } else {
            source.emit(argument)
        }
    }
}
