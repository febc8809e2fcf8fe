/*
 * Runs one mover fetch as a coroutine state machine. invoke makes a fresh copy through create and
 * starts it with Unit. invokeSuspend calls the repository's service and, whether that call returns
 * at once or resumes later, turns the item or any thrown error into a NetworkState. The label
 * field records which step a resume continues from.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.et.networking.NetworkState
import com.et.reader.models.MoverItem

/**
 * Loads one mover item and wraps the outcome in a [NetworkState].
 */
class MoverItemFetchJob(
    @JvmField val repository: MoverRepository,
    @JvmField val moverId: String,
    completion: Continuation
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation {
        val moverItemFetchJob = MoverItemFetchJob(repository, moverId, completion)
        moverItemFetchJob.scope = value
        return moverItemFetchJob
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation) as MoverItemFetchJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = result
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            outcome = try {
                ResultUtils.throwOnFailure(value)
                value as MoverItem
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            // This check sits outside the try, so a failed initial result is thrown rather than
            // turned into an Error state.
            ResultUtils.throwOnFailure(value)
            outcome = try {
                val moverService = repository.service
                this.scope = null
                // label becomes 1 before the suspending call, so a later resume enters the branch
                // above and unpacks the delivered result there.
                this.label = 1
                value = moverService.fetchMover(moverId, this)
                if (value === suspended) {
                    return suspended
                }
                value as MoverItem
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        val error = ResultBox.exceptionOf(outcome)
        val state: NetworkState<MoverItem>
        if (error == null) {
            val item = outcome as MoverItem
            state = NetworkState.Success(item, null, null)
        } else {
            // A throwable with no message still yields an Error, carrying an empty string.
            state = NetworkState.Error(null, error.localizedMessage ?: "", null)
        }
        return state
    }
}
