package unnamed

internal class ScheduledWaitCoroutine(private val mode: Int, private val host: LambdaContext) {
    private var stage = 0

    suspend fun run(): Any? {
        stage = 1
        // Both modes wait on the same handle, which completes immediately.
        host.waitHandle
        // The result is Unit whichever mode was given.
        return Unit
    }
}
