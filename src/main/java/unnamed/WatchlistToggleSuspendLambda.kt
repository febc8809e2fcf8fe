/*
 * Runs as a coroutine body that adds a company to the watchlist or removes it, depending on
 * whether ProfileStore already lists its id. It then posts a WatchlistToggleData describing the
 * outcome to the view model's watchlistToggleState. Adding needs a login: a logged-out user gets a
 * REQUIRED_LOGIN result with no request, and a mobile-only user whose portfolio is disabled gets
 * an on-screen message instead. invokeSuspend uses label both to resume after the repository call
 * and, in its second switch, to tell which request finished.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.content.Context

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.recos.model.OverViewData

class WatchlistToggleSuspendLambda(
    val overViewData: OverViewData,
    val viewModel: WatchlistViewModel,
    val context: Context,
    val itemIndex: Int,
    val pageIndex: Int,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation, Any?> {

    // holder kept across the suspension point
    lateinit var savedHolder: StateHolder

    /**
     * Resume point: 0 before any request, 1 after a removal started, 2 after an addition started.
     */
    var label = 0

    /**
     * The scope value is not kept; only the constructor arguments and completion carry over.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return WatchlistToggleSuspendLambda(
            overViewData,
            viewModel,
            context,
            itemIndex,
            pageIndex,
            completion
        )
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation): Any? {
        return (create(coroutineScope, continuation) as WatchlistToggleSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val cache = viewModel.watchlistRepository
        val suspended = COROUTINE_SUSPENDED
        val holder: StateHolder
        var outcome: Any? = null

        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // The final let posts only when this holder's value is non-null, so paths that
                // never set it post nothing.
                holder = StateHolder(0)

                val companyId = overViewData.companyId.toString()

                // An id already listed makes this toggle a removal; otherwise it is an addition.
                if (!ProfileStore.isInWatchlist(companyId)) {
                    if (!AppUtils.isLoggedIn()) {

                        holder.value = WatchlistToggleData(
                            overViewData,
                            itemIndex,
                            pageIndex,
                            false,
                            "REQUIRED_LOGIN"
                        )

                    } else if (AppUtils.isMobileOnlyLogin() &&
                        UserSession.instance.getMobileOnlyLoggedInUser() != null &&
                        UserSession.instance.getMobileOnlyLoggedInUser()?.isPortfolioEnabled == false
                    ) {
                        (context as BaseActivity).showMessage(
                            context.getString(
                                R.string.unverified_email_feature_access_msg
                            )
                        )
                    } else {
                        // The holder goes into a field before the call because locals do not
                        // survive suspension; label 2 marks an addition for both the resume and
                        // the result switch.
                        savedHolder = holder
                        label = 2
                        outcome = WatchlistRepository.addToWatchlist(cache, companyId, null, this, 6)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Label 1 marks a removal in the same way.
                    savedHolder = holder
                    label = 1
                    outcome = WatchlistRepository.removeFromWatchlist(cache, companyId, null, this, 6)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
            // Both resumes share this path; result is unwrapped to the repository's Result value
            // so the switch below can check it for an exception.
            1, 2 -> {
                holder = savedHolder
                ResultKt.throwOnFailure(result)
                outcome = (result as Result).value
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // label 1: a removal finished, label 2: an addition finished, label 0: no request was made
        when (label) {
            // Label 0 reaches here only from the login paths, which match neither case, so the
            // holder keeps what those paths set.
            1 -> {
                // With no exception the message is the company name, a space, then the
                // deleted-from-watchlist text; for a company named Acme it reads "Acme " followed
                // by that text.
                holder.value = if (Result.exceptionOrNull(outcome) == null) {
                    WatchlistToggleData(
                        overViewData,
                        itemIndex,
                        pageIndex,
                        true,
                        "${overViewData.companyName} ${context.getString(
                            R.string.has_been_successfully_deleted_from_watchlist
                        )}"
                    )
                } else {
                    // Any failure gets the generic error text and a false flag.
                    WatchlistToggleData(
                        overViewData,
                        itemIndex,
                        pageIndex,
                        false,
                        context.getString(R.string.Oops_Something_went_wrong)
                    )
                }
            }
            2 -> {
                // An addition builds its message the same way, using the added-to-watchlist text.
                holder.value = if (Result.exceptionOrNull(outcome) == null) {
                    WatchlistToggleData(
                        overViewData,
                        itemIndex,
                        pageIndex,
                        true,
                        "${overViewData.companyName} ${context.getString(
                            R.string.has_been_successfully_added_to_watchlist
                        )}"
                    )
                } else {
                    WatchlistToggleData(
                        overViewData,
                        itemIndex,
                        pageIndex,
                        false,
                        context.getString(R.string.Oops_Something_went_wrong)
                    )
                }
            }
        }
        // postValue may be called from any thread; nothing is posted when no branch set a value.
        holder.value?.let { viewModel.watchlistToggleState.postValue(it) }
        return Unit
    }
}
