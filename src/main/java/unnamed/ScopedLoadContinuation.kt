/*
 * Runs CoroutineHelpers.runOn with the held scope and LoadStage.Main.
 */
package unnamed

class ScopedLoadContinuation(val scope: CoroutineScope2) {
    suspend fun invoke() = CoroutineHelpers.runOn(scope, LoadStage.Main)
}
