/*
 * Toggles a company's watchlist membership and reports the outcome on vm.watchListLiveData. When
 * EquityRegistry knows the company id it calls unfollowTag, otherwise followTag, and either
 * outcome becomes a DataItem with a success flag and a message. Before following, a logged-out
 * user gets a DataItem carrying "REQUIRED_LOGIN". An SSO subscriber whose mobile-only profile has
 * portfolio disabled gets a snackbar instead, and nothing is posted.
 */
package unnamed

import android.content.Context
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.models.CheckFeedItems
import com.et.reader.recos.model.OverViewData
import com.et.reader.recos.data.repos.BRWatchListDataRepo.DataItem
import com.et.reader.repository.FollowRepository

suspend fun watchlistToggle(
    vm: RecosViewModel,
    overViewData: OverViewData,
    context: Context,
    sectionPosition: Int,
    sectionId: Int,
) {
    // The id is converted with toString for both the registry check and the repository calls.
    val result = if (EquityRegistry.isEquityKnown(overViewData.companyId.toString())) {
        FollowRepository().unfollowTag(overViewData.companyId.toString()).fold(
            onSuccess = {
                DataItem(
                    overViewData, sectionPosition, sectionId, true, StringFormatter.concat(
                        overViewData.companyName,
                        " ",
                        context.getString(R.string.has_been_successfully_deleted_from_watchlist)
                    )
                )
            },
            onFailure = {
                DataItem(
                    overViewData,
                    sectionPosition,
                    sectionId,
                    false,
                    context.getString(R.string.Oops_Something_went_wrong)
                )
            }
        )
    } else {
        if (!AppUtilities.isUserLoggedIn()) {
            // Posts and returns at once, so no follow request is made.
            return vm.watchListLiveData.postValue(
                DataItem(
                    overViewData,
                    sectionPosition,
                    sectionId,
                    false,
                    "REQUIRED_LOGIN"
                )
            )
        }
        if (AppUtilities.isSsoSubscriber()) {
            val repository = FeedConfigRepository.shared
            // getForMobileOnlyLoggedInUser is read twice; a null user or a null isPortfolioEnabled
            // lets the follow go ahead.
            if (repository.getForMobileOnlyLoggedInUser() != null) {
                val user: CheckFeedItems.ForMobileOnlyLoggedInUser? = repository.getForMobileOnlyLoggedInUser()
                // This branch casts context to BaseActivity, so callers reaching it must pass one.
                if (user?.isPortfolioEnabled == false) {
                    (context as BaseActivity).showSnackBar(context.getString(R.string.unverified_email_feature_access_msg))
                    return
                }
            }
        }
        FollowRepository().followTag(overViewData.companyId.toString()).fold(
            onSuccess = {
                DataItem(
                    overViewData, sectionPosition, sectionId, true, StringFormatter.concat(
                        overViewData.companyName,
                        " ",
                        context.getString(R.string.has_been_successfully_added_to_watchlist)
                    )
                )
            },
            onFailure = {
                DataItem(
                    overViewData,
                    sectionPosition,
                    sectionId,
                    false,
                    context.getString(R.string.Oops_Something_went_wrong)
                )
            }
        )
    }
    // Both the unfollow and follow branches end here with their DataItem; postValue is the
    // LiveData call that may be used off the main thread.
    vm.watchListLiveData.postValue(result)
}
