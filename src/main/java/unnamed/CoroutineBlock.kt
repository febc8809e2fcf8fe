package unnamed

import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Release
import kotlinx.coroutines.CoroutineScope

internal class CoroutineBlock(private val owner: BaseIndicationNode, private val argument: Press, private val wrapped: Boolean) : suspend (CoroutineScope) -> Any? {

    // Launched form: kind 0 emits the press, kind 1 its release.
    constructor(owner: BaseIndicationNode, argument: Press, completion: Any?, kind: Int) : this(owner, argument, kind == 1)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        invoke()
        return Unit
    }

    suspend operator fun invoke() {
        // Without an interaction source nothing is emitted.
        val source = owner.interactionSource ?: return

        // When wrapped, the argument is sent inside a Release.
        if (wrapped) {
            source.emit(Release(argument))
        } else {
            source.emit(argument)
        }
    }
}
