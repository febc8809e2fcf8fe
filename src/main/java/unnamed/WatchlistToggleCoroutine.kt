/*
 * Toggles a company in the watchlist through the host view model's followRepository and reports
 * the outcome through result. EquityRegistry decides membership. A known company is unfollowed
 * with no further checks. Following needs a logged-in user and, for SSO subscribers with a
 * mobile-only feed config, portfolio access enabled. The repository's Result then selects either a
 * success message built from the company name or a generic error, each carrying position and
 * listType.
 */
package unnamed

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.models.CheckFeedItems
import com.et.reader.recos.model.NewRecosData
import com.et.reader.market.viewmodel.HomeRecosV3VM as WatchlistHost
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the company of [data] to the watchlist, or removes it when it is already there,
 * and posts the outcome to [result].
 */
internal class WatchlistToggleCoroutine : suspend (CoroutineScope) -> Unit {
    private val data: NewRecosData
    private val watchListSystemManager: WatchlistHost
    private val context: Context
    private val position: Int
    private val listType: Int
    private val result: SettableLiveData<ItemActionResult?>

    constructor(data: NewRecosData, watchListSystemManager: WatchlistHost, context: Context, position: Int, type: Int, result: SettableLiveData<ItemActionResult?>) {
        this.data = data
        this.watchListSystemManager = watchListSystemManager
        this.context = context
        this.position = position
        this.listType = type
        this.result = result
    }

    override suspend fun invoke(wrapperScope: CoroutineScope) {
        val repository = watchListSystemManager.followRepository
        var actionResult: ItemActionResult? = null
        val throwable: Throwable?
        var reason: Int

        // A known equity counts as already in the watchlist, so the toggle removes it; this path
        // skips the login check.
        if (EquityRegistry.isEquityKnown(data.companyId.toString())) {
            val repoKey = data.companyId.toString()
            throwable = repository.unfollowTag(repoKey).exceptionOrNull()
            reason = R.string.has_been_successfully_deleted_from_watchlist
        } else if (!AppUtilities.isUserLoggedIn()) {
            // Not logged in: posts a failed result whose message is REQUIRED_LOGIN rather than
            // display text, and skips the repository.
            actionResult = ItemActionResult(data, position, listType, false, "REQUIRED_LOGIN")
            result.postValue(actionResult)
            return
        } else {

            if (AppUtilities.isSsoSubscriber()) {
                val feedConfigRepository = FeedConfigRepository.instance
                if (feedConfigRepository.getForMobileOnlyLoggedInUser() != null) {
                    val checkFeedItems: CheckFeedItems.ForMobileOnlyLoggedInUser? = feedConfigRepository.getForMobileOnlyLoggedInUser()
                    if (checkFeedItems?.isPortfolioEnabled == false) {
                        (context as HostActivity).showToast(context.getString(R.string.unverified_email_feature_access_msg))
                        result.postValue(actionResult)
                        return
                    }
                }
            }

            val repoKey = data.companyId.toString()
            throwable = repository.followTag(repoKey).exceptionOrNull()
            reason = R.string.has_been_successfully_added_to_watchlist
        }

        // exceptionOrNull is null only when the call succeeded. The message then joins companyName
        // with the string that the taken branch chose as reason, for example the name followed by
        // the added-to-watchlist text.
        if (throwable == null) {
            val message = "${data.companyName} ${context.getString(reason)}"
            actionResult = ItemActionResult(data, position, listType, true, message)
        } else {
            val errorMessage = context.getString(R.string.Oops_Something_went_wrong)
            actionResult = ItemActionResult(data, position, listType, false, errorMessage)
        }
        result.postValue(actionResult)
    }
}
