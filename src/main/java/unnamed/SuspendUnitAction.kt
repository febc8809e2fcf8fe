/*
 * Suspending entry point that runs the owner's task in the calling coroutine.
 */
package unnamed

class SuspendUnitAction(private val kind: Int, private val owner: ServiceConfig) {

    suspend fun invokeSuspend() {
        owner.task.run()
    }
}
