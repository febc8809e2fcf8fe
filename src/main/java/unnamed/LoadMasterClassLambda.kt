/*
 * Loads master-class data into the repository's network-state flow as a two-step coroutine.
 * Without a connection it posts NoInternet and stops; an existing Success is kept unless
 * forceRefresh is set; otherwise it posts Loading, fetches on the IO dispatcher with the landing
 * URL from the root feed config, and posts whatever state the fetch returns.
 */
package unnamed

import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import android.content.SharedPreferences
import com.et.networking.NetworkState
import com.et.reader.application.ETApplication
import com.et.reader.models.RootFeedItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LoadMasterClassLambda(
    @JvmField val repository: ArticleViewModel,
    @JvmField val forceRefresh: Boolean,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return LoadMasterClassLambda(repository, forceRefresh, completion as Continuation<Unit>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as LoadMasterClassLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = ResultWrapper2.unbox(resumed)
        val stateFlow = repository.networkState
        val suspended = COROUTINE_SUSPENDED
        val items: Any?
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            val prefs: SharedPreferences = Utils.getmSettings()
            val app = ETApplication.instance
            if (!NetworkUtils.isNetworkConnected(AppContextHolder.appContext())) {
                stateFlow.value = NetworkState.NoInternet<Any>(null, null, null)
                return Unit
            } else if (!forceRefresh && stateFlow.value is NetworkState.Success<*>) {
                return Unit
            } else {
                stateFlow.value = NetworkState.Loading<Any>(null, null, null)
                val repositoryCall = repository.pagingHelper
                // Set before the fetch so that a resume after suspension takes the label-1 branch
                // with the fetched state.
                label = 1
                val feedConfig: RootFeedItems? = FeedConfigRepository.shared.getRootFeedItems()
                var url: String? = null
                if (feedConfig != null && feedConfig.masterClassConfig != null) {
                    url = feedConfig.masterClassConfig.masterClassLandingUrl
                }
                // An empty string is passed when the config, its master-class section or the URL
                // is null.
                val resolvedUrl = if (url != null) url else ""
                val dispatcher = Dispatchers.IO
                items = CoroutineLauncher.withDispatcher(Dispatchers.IO, FetchMasterClass(repositoryCall, resolvedUrl, null), this as Continuation<*>)
                if (items === suspended) {
                    return suspended
                }
            }
        } else if (label == 1) {
            ResultUtils.throwOnFailure(result)
            // Reached when the IO fetch suspended; the resume value is the fetched state.
            items = result
        } else {
            ThrowHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Both paths meet here, so the flow gets the fetch result whether or not the fetch
        // suspended.
        stateFlow.value = items as NetworkState<*>
        return Unit
    }

}
