/*
 * Runs as a coroutine body that asks the repository's API for the objectives of one scheme code
 * and turns the outcome into a NetworkState. create builds a fresh instance bound to the given
 * completion and scope, and invoke runs that instance from its start. invokeSuspend is a two-step
 * state machine keyed on label: step 0 starts the API call, and step 1 picks up the value when a
 * suspended call resumes. A throwable from the call is caught and wrapped, so the caller receives
 * an Error state rather than an exception from the call.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.et.networking.NetworkState
import com.et.reader.models.MutualFundSecondaryObjectives

class FetchObjectivesSuspendLambda(
    val repository: SecondaryObjectivesRepository,
    val schemeCode: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Resume point: 0 before the API call and 1 once it has started; any other value means
     * invokeSuspend ran without a proper start.
     */
    var label = 0

    // coroutine scope handed to create
    var scope: Any? = null

    /**
     * Each invocation gets its own instance, so the label and scope of one run never leak into
     * another.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = FetchObjectivesSuspendLambda(repository, schemeCode, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // Runs the new instance to its first suspension or to its result; a COROUTINE_SUSPENDED
        // return means the API call will resume it later.
        return (create(coroutineScope, continuation) as FetchObjectivesSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // the objectives on success, a failure wrapper otherwise
        val outcome: Any? = when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                try {
                    val api = repository.api
                    // The scope is not read again, so it is cleared before the call can suspend.
                    scope = null
                    // The label is set before the call so that a later resume of this continuation
                    // enters branch 1.
                    label = 1
                    val objectives = api.getSchemeObjectives(schemeCode, this)
                    if (objectives === suspended) {
                        return suspended
                    }
                    // The call completed without suspending, so its value is used directly.
                    objectives as MutualFundSecondaryObjectives?
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
            }
            // Resumed after suspension: result holds the API's value, or a failure that
            // throwOnFailure rethrows and the catch wraps.
            1 -> try {
                ResultKt.throwOnFailure(result)
                result as MutualFundSecondaryObjectives?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null error means outcome is the objectives, which may be null; otherwise the failure's
        // message is used, or an empty string when localizedMessage is null.
        val error = Result.exceptionOrNull(outcome)
        val state: NetworkState<*>
        if (error == null) {
            val objectives = outcome as MutualFundSecondaryObjectives?
            state = NetworkState.Success<MutualFundSecondaryObjectives>(objectives, null, null)
        } else {
            state = NetworkState.Error<MutualFundSecondaryObjectives>(null, error.localizedMessage ?: "", null)
        }
        return state
    }
}
