/*
 * Runs as a coroutine body that sets the view model's state LiveData to Loading, runs the
 * repository request on a background dispatcher, and then stores whatever that request returned as
 * the new state. invokeSuspend resumes by label: step 0 sets Loading and starts the withContext
 * call, and step 1 continues after that call has suspended and resumed.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import unnamed.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.et.networking.NetworkState

class LoadingStateSuspendLambda(
    val viewModel: NetworkStateViewModel,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation, Any?> {

    // state kept across the suspension point
    lateinit var savedState: MutableLiveData

    /**
     * Resume point: 0 before the request and 1 after it has started.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        LoadingStateSuspendLambda(viewModel, completion)

    override fun invoke(
        coroutineScope: CoroutineScope,
        continuation: Continuation
    ): Any? = (create(coroutineScope, continuation) as LoadingStateSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        var state = viewModel.state
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(outcome)
                // LiveData setValue must run on the main thread, so this body has to start on it.
                state.value = NetworkState.Loading<Any>(null, null, null)
                val repository = viewModel.repository.value as NetworkStateRepository
                // Kept in a field because locals do not survive a suspension; branch 1 reads it
                // back.
                savedState = state
                label = 1
                outcome = CoroutineLauncher.withContext(
                    DispatcherDefaults.background,
                    RepositoryRequestLambda(repository, null),
                    this
                )
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                state = savedState
                ResultKt.throwOnFailure(outcome)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The request's result, whatever its type, becomes the state value; a failed resume throws
        // earlier and never reaches this line.
        state.value = outcome
        return Unit
    }
}
