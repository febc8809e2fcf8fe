package unnamed

import com.et.reader.models.UUIDPojo
import com.et.reader.screener.data.request.ScreenerRequestUiModel

/**
 * kind 0 submits through the repository and kind 1 updates the bookmark. label records where
 * execution resumes after suspension.
 */
class ScreenerRequestLambda : kfc, Function2<Any?, Any?, Any?> {

    val kind: Int
    val mode: Int
    val viewModel: ScreenerViewModel
    var label: Int = 0



    /**
     * Each invocation gets a fresh instance with label 0, carrying over viewModel, mode and kind.
     */
    override fun create(value: Any?, completion: g82): g82 {
        return when(kind) {
            0 -> ScreenerRequestLambda(viewModel, mode, completion, 0)
            else -> ScreenerRequestLambda(viewModel, mode, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as pa2?
        return when(kind) {
            0 -> (create(coroutineScope, completion as g82) as ScreenerRequestLambda).invokeSuspend(Unit)
            else -> (create(coroutineScope, completion as g82) as ScreenerRequestLambda).invokeSuspend(Unit)
        }
    }

    constructor(model: ScreenerViewModel, action: Int, completion: g82?, arity: Int) : super(2, completion) {
        kind = arity
        viewModel = model
        mode = action
    }

    override fun invokeSuspend(result: Any?): Any? {
        val model = viewModel
        val action = mode

            when(kind) {
                0 -> {

                    val loading = model.loadingLiveData
                    val response: Any?

                    when(label) {
                        0 -> {
                            w63.u(result)
                            loading.postValue(true)
                            val repository = model.repository
                            // label is set before the call so that a suspended call resumes in
                            // branch 1.
                            label = 1
                            response = repository.submit(action, this)
                            if(response === qa2.COROUTINE_SUSPENDED) {
                                return qa2.COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            w63.u(result)
                            response = (result as roa).a
                        }
                        else -> {
                            rhc.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Success is posted only when roa.a finds no failure. Loading is cleared after
                    // either outcome.
                    val error = roa.a(response)
                    val submitResult = model.submitResultLiveData
                    if(error == null) {
                        submitResult.postValue(true)
                    } else {
                        submitResult.postValue(false)
                    }
                    loading.postValue(false)
                    return Unit
                }
                else -> {

                    val bookmarkState = model.bookmarkStateLiveData
                    val response: Any?

                    when(label) {
                        0 -> {
                            w63.u(result)
                            val value = model.requestLiveData.value as ScreenerRequestUiModel?
                            if(value == null) return Unit
                            val screenerId = value.screenerId ?: return Unit
                            val intValue: Int = screenerId
                            // Posts a loading state before the network call.
                            bookmarkState.postValue(
                                ScreenerBookmarkState(
                                    true
                                )
                            )
                            val repository = model.bookmarkRepository
                            val id = intValue.toString()
                            label = 1
                            response = repository.updateBookmark(id, action, this)
                            if(response === qa2.COROUTINE_SUSPENDED) {
                                return qa2.COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            w63.u(result)
                            response = (result as poa).a
                        }
                        else -> {
                            rhc.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if(poa.a(response) == null) {
                        val pojo = response as UUIDPojo
                        // Action 1 maps to status 1 and counts as bookmarked; any other action
                        // maps to 2.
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
                        // On failure the bookmarked value stays null and only the status is
                        // reported.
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
