/*
 * Implements a hand-written coroutine state machine with two bodies, selected by kind, for a
 * screener view model. Kind 0 deletes screener mode through model.screenerCache, posting loading
 * true, then the success flag to deleteLiveData, then loading false. Any other kind follows or
 * unfollows the currently requested screener through ScreenerFollowRepoImpl and posts
 * ScreenerBookmarkState updates. The label field records whether the repository call has already
 * been started, so a resume after suspension skips straight to handling the response. invoke
 * always starts from a fresh copy made by create, never from this instance's own state.
 */
package unnamed

import com.et.reader.models.UUIDPojo
import com.et.reader.screener.repository.ScreenerFollowRepoImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.et.reader.screener.data.request.ScreenerRequestUiModel

class ScreenerRequestLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Picks the body that invokeSuspend runs; create maps 0 to 0 and any other value to 1.
     */
    val kind: Int
    /**
     * Passed to the repository as the delete argument or the follow action; in the follow body, 1
     * means bookmark (event 1, isBookmarked true) and any other value gives event 2.
     */
    val mode: Int
    val viewModel: ScreenerViewModel
    /**
     * 0 before the first run, 1 once the repository call has been started; any other value hits
     * the illegal-state branch.
     */
    var label: Int = 0



    /**
     * Builds a new instance bound to completion with label 0, so every run starts at the beginning
     * instead of reusing state from an earlier run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when(kind) {
            0 -> ScreenerRequestLambda(viewModel, mode, completion, 0)
            else -> ScreenerRequestLambda(viewModel, mode, completion, 1)
        }
    }

    /**
     * Starts the fresh copy with Result.success(Unit) as the initial resumed value; both branches
     * behave the same because kind is carried over by create.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        return when(kind) {
            0 -> (create(coroutineScope, completion as Continuation<*>) as ScreenerRequestLambda).invokeSuspend(Result.success(Unit))
            else -> (create(coroutineScope, completion as Continuation<*>) as ScreenerRequestLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The fourth argument is stored as kind, while the superclass always receives 2 to match
     * Function2.
     */
    constructor(model: ScreenerViewModel, action: Int, completion: Continuation<*>?, arity: Int) : super(2, completion) {
        kind = arity
        viewModel = model
        mode = action
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // On the first run this holds Unit; after a suspension it holds the repository's result,
        // which the label-1 branch uses as the response.
        val result: Any? = ResultWrapper2.unbox(resumed)
        val model = viewModel
        val action = mode

            when(kind) {
                0 -> {

                    val loading = model.loadingState
                    val response: Any?

                    when(label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            loading.postValue(true)
                            val repository = model.screenerCache
                            // Setting label before the call matters: if the call suspends, the
                            // resume enters branch 1 and takes the delivered value as the response
                            // instead of repeating the delete.
                            label = 1
                            // Runs the suspend block with this object as its continuation; the
                            // call returns either the finished value or COROUTINE_SUSPENDED.
                            response = (suspend { repository.deleteScreener(action) }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                            if(response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            ResultUtils.throwOnFailure(result)
                            response = result
                        }
                        else -> {
                            ThrowHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The response is treated as a kotlin.Result: no exception posts true to
                    // deleteLiveData, an exception posts false, and loading is cleared in both
                    // cases.
                    val error = (response as Result<*>).exceptionOrNull()
                    val submitResult = model.deleteLiveData
                    if(error == null) {
                        submitResult.postValue(true)
                    } else {
                        submitResult.postValue(false)
                    }
                    loading.postValue(false)
                    return Unit
                }
                else -> {

                    val bookmarkState = model.bookmarkLiveData
                    val response: Any?

                    when(label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            val value = model.screenerRequest.value as ScreenerRequestUiModel?
                            if(value == null) return Unit
                            val screenerId = value.screenerId ?: return Unit
                            val intValue: Int = screenerId
                            // A state built with only true is posted before the network call; the
                            // result states built later pass false in that first position.
                            bookmarkState.postValue(
                                ScreenerBookmarkState(
                                    true
                                )
                            )
                            val repository = ScreenerFollowRepoImpl()
                            val id = intValue.toString()
                            label = 1
                            response = (suspend { repository.followUnfollowScreener(id, action) }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                            if(response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            ResultUtils.throwOnFailure(result)
                            response = result
                        }
                        else -> {
                            ThrowHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if((response as Result<*>).exceptionOrNull() == null) {
                        val pojo = response.getOrNull() as UUIDPojo
                        // Worked example: action 1 gives status 1 with isBookmarked true, and
                        // action 0 or 2 gives status 2 with isBookmarked false.
                        val status =
                            if(1 != action) 2 else 1
                        bookmarkState.postValue(
                            ScreenerBookmarkState(
                                false,
                                isSuccess = true,
                                isBookmarked = 1 == action,
                                event = status
                            )
                        )
                    } else {
                        // A failure reports the same event code as a success but sets isError and
                        // leaves isBookmarked at its default.
                        val status =
                            if(1 != action) 2 else 1
                        bookmarkState.postValue(
                            ScreenerBookmarkState(
                                false,
                                isError = true,
                                event = status
                            )
                        )
                    }
                    return Unit

                }
            }

    }
}
