package unnamed

class CoroutineBlock(private val owner: BaseIndicationNode, private val argument: EventAddedLate, private val wrapped: Boolean) {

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
