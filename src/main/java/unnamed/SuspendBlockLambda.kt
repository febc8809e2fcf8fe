package unnamed

/**
 * Suspending block of one of two kinds: kind 0 opens a [SourceSession] over a [StreamSource], runs the
 * task's block with it and closes it afterwards; kind 1 hands a block to a [ScopeRunner] and returns its result.
 */
class SuspendBlockLambda : suspend () -> Any? {
    /**
     * Fixed by the constructor used, so first and second hold different types for each kind.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    var runner: Any? = null

    constructor(runner: ScopeRunner, context: RunContext, block: Function2<*, *, *>) {
        kind = 1
        this.runner = runner
        first = context
        second = block
    }

    constructor(source: StreamSource, task: SessionTask) {
        kind = 0
        first = source
        second = task
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            // use closes the session even if the block throws. The block's result is dropped and
            // Unit is returned.
            SourceSession(first as StreamSource).use { (second as SessionTask).block(it) }
            Unit
        }
        else -> (runner as ScopeRunner).run(first as RunContext, second as Function2<Any?, Any?, Any?>)
    }
}
