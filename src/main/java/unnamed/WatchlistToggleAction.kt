/*
 * Toggles a company's watchlist membership as a suspend block that a coroutine launcher runs. A
 * company found in EquityRegistry is unfollowed. Otherwise the code checks login and, for verified
 * mobile-only users, portfolio access before following. Each path ends by posting to
 * resultLiveData, which carries the position, sub-position, success flag and message back to the
 * observer.
 */
package unnamed

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.recos.model.BRAggModel
import com.et.reader.recos.data.repos.BRWatchListDataRepo.DataItem
import androidx.lifecycle.MutableLiveData
import com.et.reader.recos.viewmodels.BRAggregateTabVM as WatchlistStore
import kotlinx.coroutines.CoroutineScope

// Removes the company from the watchlist when it is already there, otherwise adds it after the login checks.
class WatchlistToggleAction(
    private val model: BRAggModel,
    private val watchlistRepository: WatchlistStore,
    private val context: Context,
    private val position: Int,
    private val subPosition: Int,
    private val resultLiveData: MutableLiveData<DataItem?>,
) : suspend (CoroutineScope) -> Any? {

    // Launched form (CoroutineLauncher.launch in BRAggregateTabFragment).
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // run() does all the work; invoke returns Unit once it completes.
        run()
        return Unit
    }

    suspend fun run() {
        val result = ObjectHolder()
        // A company already in EquityRegistry counts as followed, so this press unfollows it
        // without any login checks.
        if (EquityRegistry.isEquityKnown(model.companyId.toString())) {
            watchlistRepository.followRepository.unfollowTag(model.companyId.toString())
                .onSuccess {
                    val actionMessage =
                        listOf(
                            model.companyName,
                            " ",
                            context.getString(R.string.has_been_successfully_deleted_from_watchlist),
                        ).joinToString("")
                    // For companyName "X", the message is "X " followed by the
                    // deleted-from-watchlist string.
                    result.value =
                        DataItem(model, position, subPosition, true, actionMessage)
                }.onFailure {
                    val errorMessage = context.getString(R.string.Oops_Something_went_wrong)
                    result.value =
                        DataItem(model, position, subPosition, false, errorMessage)
                }

            // Posted after both success and failure; postValue allows posting from a background
            // thread.
            resultLiveData.postValue(result.value as DataItem?)
            return
        }
        if (!com.et.reader.util.Utils.isUserLoggedIn()) {
            // The message field carries the marker "REQUIRED_LOGIN" instead of text for the user,
            // with success false.
            result.value =
                DataItem(model, position, subPosition, false, "REQUIRED_LOGIN")
            resultLiveData.postValue(result.value as DataItem?)
            return
        }

        // A verified mobile-only user whose config has portfolio disabled is shown a message
        // through the host activity. context must be a BaseActivity2 here, or the cast throws.
        if (com.et.reader.util.Utils.verifiedMobileOnlyUser()) {
            val user = FeedConfigRepository.shared.getForMobileOnlyLoggedInUser()
            if (user != null && user.isPortfolioEnabled == false) {
                (context as BaseActivity2).showMessage(context.getString(R.string.unverified_email_feature_access_msg))
                // No DataItem has been assigned in this method on this path, so result.value is
                // posted as it stands.
                resultLiveData.postValue(result.value as DataItem?)
                return
            }
        }

        // Follow runs only after both checks pass. Success and failure each build a DataItem the
        // same way as the unfollow branch.
        watchlistRepository.followRepository.followTag(model.companyId.toString())
            .onSuccess {
                val actionMessage =
                    listOf(
                        model.companyName,
                        " ",
                        context.getString(R.string.has_been_successfully_added_to_watchlist),
                    ).joinToString("")
                result.value =
                    DataItem(model, position, subPosition, true, actionMessage)
            }.onFailure {
                val errorMessage = context.getString(R.string.Oops_Something_went_wrong)
                result.value = DataItem(model, position, subPosition, false, errorMessage)
            }

        resultLiveData.postValue(result.value as DataItem?)
    }
}
