/*
 * Runs one of eight suspend tasks, chosen by kind: a rating dialog step, turning bookmarks into
 * user settings, handing a rating list its next page, the save-settings and screener-removal
 * calls, creating a scrip view, loading a watchlist page, and switching a reco alert on or off.
 * Each public constructor fixes kind and packs its arguments into the untyped slots first, second,
 * third, index and number. invokeSuspend casts those slots back by kind, so a slot holding the
 * wrong type throws ClassCastException. Results reach callers as return values, LiveData posts or
 * listener callbacks.
 */
package unnamed

import android.text.TextUtils
import com.et.markets.traderecos.listeners.RecoItemAlertListener
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.networking.NetworkState
import com.et.reader.bookmarks.models.UserSetting
import com.et.reader.models.NewsItem
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SaveSettings
import com.et.reader.models.SlideshowItems
import com.et.reader.models.UUIDPojo
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.watchlist.models.WatchlistHomeRequestModel
import java.util.Objects
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies for several screens; [kind] selects which one [invokeSuspend] runs.
 */
class MultiTaskCoroutine2 private constructor(
    val kind: Int,
    val index: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val number: Int,
) {

    /**
     * Kind 2 keeps the page in index and the offset in number; invokeSuspend compares index with
     * the widget's total pages and passes number + 1 on as the next offset.
     */
    constructor(
        page: Int,
        ratingWidget: RatingWidget,
        holder: RatingListHolder,
        list: List<*>,
        offset: Int
    ) : this(2, page, ratingWidget, holder, list, offset)

    /**
     * Kind 0 keeps the rating in number and the news item in third; index stays 0 because this
     * task does not read it.
     */
    constructor(
        ratingDialogView: RatingDialogView,
        ratingDialog: RatingDialog,
        rating: Int,
        newsItem: NewsItem
    ) : this(0, 0, ratingDialogView, ratingDialog, newsItem, rating)

    /**
     * Kind 1 leaves first null; settingType in number becomes the first argument of every
     * UserSetting the task builds.
     */
    constructor(
        bookmarkManager: BookmarkManager,
        bookmarks: ArrayList<*>,
        settingType: Int
    ) : this(1, 0, null, bookmarkManager, bookmarks, settingType)

    /**
     * Kind 3 keeps msid in third and the action code in number.
     */
    constructor(
        repository: SaveSettingsRepository,
        action: Int,
        msid: String
    ) : this(3, 0, null, repository, msid, action)

    /**
     * Kind 4 puts the repository in third, so first and second stay null.
     */
    constructor(
        repository: ScreenerRepository,
        screenerId: Int
    ) : this(4, 0, null, null, repository, screenerId)

    constructor(
        viewModel: ScripSettingsViewModel,
        userId: String,
        model: ScripViewUiModel,
        position: Int
    ) : this(5, 0, viewModel, userId, model, position)

    /**
     * Kind 6 does not read number, so it is set to 0.
     */
    constructor(
        viewModel: TrialOnboardingViewModel,
        requestType: String,
        model: WatchlistHomeRequestModel
    ) : this(6, 0, viewModel, requestType, model, 0)

    /**
     * Kind 7 has no branch of its own; every kind other than 0 to 6 falls into the else branch,
     * which handles this one.
     */
    constructor(
        data: TrListData,
        viewModel: TradeRecoViewModel,
        listener: RecoItemAlertListener
    ) : this(7, 0, data, viewModel, listener, 0)

    /**
     * Returns Unit for the UI tasks, an ArrayList of UserSetting for kind 1, and a Result for
     * kinds 3 and 4.
     */
    suspend fun invokeSuspend(): Any? {
        when(kind) {
            0 -> {
                val ratingDialog: RatingDialog = second as RatingDialog
                val ratingDialogView: RatingDialogView = first as RatingDialogView
                ratingDialogView.setHeading("YOU RATED")
                val s = FeatureFlags2.getString("rating_dialog_action_display_time")
                // The flag holds seconds, so "3" waits 3000 ms and an empty value waits 1000 ms;
                // text that is not a number makes parseInt throw NumberFormatException.
                delay(if (s.isNotEmpty()) (Integer.parseInt(s) * 1000L) else 1000L)
                val newsItem = third as NewsItem
                val n = number
                ratingDialogView.showStep(1)
                ratingDialog.selectedRating = n
                val ratingConfig = RatingConfigStore.instance
                var s1 = ratingConfig.ratingSettings().questionFor(ratingDialog.selectedRating)
                // When the config has no question for this rating, ratings below 4 get the
                // improvement question and 4 or 5 get the question about what the reader liked.
                if (s1.isNullOrEmpty()) {
                    s1 = if (n < 4) "What can we improve the most?" else "What did you like the most in the story?"
                }
                ratingDialogView.setHeading(s1)
                AnalyticsTracker2.track("Story Rating", "Click_BottomWidget", "L1_Score_$n", null, AnalyticsTarget.GA_SELDELIX)
                // requireNonNull throws NullPointerException when the dialog has no context,
                // before the adapter is built.
                val slideAdapter = SlideAdapter(
                    Objects.requireNonNull(ratingDialog.mContext),
                    RatingFeedbackListener(ratingDialogView, ratingDialog, newsItem)
                )
                // The options come from the same selected rating as the heading question, so the
                // question and its answers match.
                slideAdapter.items = ratingConfig.ratingSettings().optionsFor(ratingDialog.selectedRating)
                ratingDialog.bindRatingView(ratingDialogView, null, newsItem)
                ratingDialogView.optionsList.setAdapter(slideAdapter)
                return Unit
            }
            1 -> {
                val kotPref = second as BookmarkManager
                val bmSkl = ArrayList<UserSetting>()
                val bookmakrLv = kotPref.bookmarkRepository()
                val kotSkel = third as ArrayList<*>
                // The bookmark query runs on the repository's io dispatcher, and its result is
                // cast to a list of BookMarkEntity.
                val kotReqLv = withContext(
                    bookmakrLv.dispatchers.io,
                    BookmarkQueryCoroutine(bookmakrLv, kotSkel, null, 14)
                ) as ArrayList<BookMarkEntity>

                if (kotReqLv.isNotEmpty()) {
                    val settingType = number
                    for (bookmark in kotReqLv) {
                        // Each stored bookmark is deserialized; objects that are neither NewsItem
                        // nor SlideshowItems add nothing to the list.
                        when (val item = ObjectCodec.deserialize(bookmark.data)) {
                            is NewsItem -> {
                                // An item with a slide group id is typed "2" and keyed by that
                                // group id; any other item is typed "0" and keyed by its own id.
                                bmSkl.add(
                                    UserSetting(
                                        settingType,
                                        if (!item.slideGrpId.isNullOrEmpty()) "2" else "0",
                                        when {
                                            // The checks run in order, so a hostid containing
                                            // "364" wins over prime plus, prime plus wins over
                                            // prime, and any other item is normal.
                                            !TextUtils.isEmpty(item.hostid) && item.hostid.contains("364", ignoreCase = true) -> SubscriptionTier.PRINT_EDITION
                                            item.isPrimePlusArticle -> SubscriptionTier.PRIME_PLUS
                                            item.isPrimeArticle -> SubscriptionTier.PRIME
                                            else -> SubscriptionTier.NORMAL
                                        }.code,
                                        Objects.requireNonNull(
                                            if (!item.slideGrpId.isNullOrEmpty()) item.slideGrpId
                                            else item.id
                                        ),
                                        0
                                    )
                                )
                            }
                            is SlideshowItems -> {
                                bmSkl.add(
                                    UserSetting(
                                        settingType,
                                        "2",
                                        0,
                                        Objects.requireNonNull(item.id),
                                        0
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // With no stored bookmarks, the single businessObject is used instead; if that
                    // is null too, the returned list is empty.
                    val businessObject = kotPref.businessObject
                    if (businessObject != null) {
                        bmSkl.add(
                            UserSetting(
                                number,
                                if (businessObject is SlideshowItems) SlideType.SLIDE.value else SlideType.NEWS.value,
                                if (businessObject is NewsItem) {
                                    when {
                                        !TextUtils.isEmpty(businessObject.hostid) && businessObject.hostid.contains("364", ignoreCase = true) -> SubscriptionTier.PRINT_EDITION
                                        businessObject.isPrimePlusArticle -> SubscriptionTier.PRIME_PLUS
                                        businessObject.isPrimeArticle -> SubscriptionTier.PRIME
                                        else -> SubscriptionTier.NORMAL
                                    }.code
                                } else {
                                    SubscriptionTier.NORMAL.code
                                },
                                Objects.requireNonNull(businessObject.id),
                                0
                            )
                        )
                    }
                }

                return bmSkl
            }
            2 -> {
                val ratingWidget: RatingWidget = first as RatingWidget
                val holder = second as RatingListHolder

                // Hand over the next page only while pages remain
                if (index < ratingWidget.pageInfo.totalPages) {
                    val list = third as List<*>
                    // Pages remain, so the list goes out with the next offset, e.g. offset 20
                    // gives 21; once index reaches totalPages, an empty list and a null offset go
                    // out.
                    holder.onResult(list, number + 1)
                } else {
                    holder.onResult(ArrayList<Any?>(), null)
                }

                return Unit
            }
            3 -> {
                val repository = second as SaveSettingsRepository
                val actionType = number
                val msid = third as String
                // runCatching turns any exception from the lookup or the request into
                // Result.failure, so this branch returns Result<UUIDPojo> and never throws.
                return runCatching {
                    val apiClient = repository.apiService
                    val items: RootFeedItems? = FeedConfigRepository.instance.getRootFeedItems()
                    // Uses the production endpoint from the root feed when both the feed and its
                    // endpoints are present, and the fixed URL otherwise.
                    val url = if (items != null && items.personalisationEndpoints != null)
                        items.personalisationEndpoints.production.setPrefV1
                    else
                        "https://settings.example/savesettings/json"
                    val uuid = com.et.reader.util.FetchUUID.getInstance().getUuid(null, null)
                    // Only action and msid vary from call to call; application name, stype,
                    // article type and source are constants.
                    val saveSettings: SaveSettings = SaveSettings(0).apply {
                        action = actionType
                        applicationname = 1
                        stype = 2
                        articletype = "24"
                        source = 0
                        this.msid = msid
                        itemName = null
                    }

                    val uuidPojos: UUIDPojo = apiClient.saveSettings(url, uuid, saveSettings)
                    uuidPojos
                }
            }
            4 -> {
                val screenerRepository = third as ScreenerRepository
                val screenerId = number
                try {
                    val url = FeedConfigRepository.instance.getScreenerBaseUrl() + "/removescreenerbyid"
                    val ssoId = MidHelper.getSsoId()
                    val apiClient = screenerRepository.apiService
                    // The SSO id goes in as both the second and the fourth argument of the removal
                    // call.
                    return Result.success(
                        apiClient.removeScreenerById(url, ssoId, screenerId, ssoId)
                    )
                } catch (e: Exception) {
                    // The caught exception is returned as a failure, so callers check the Result
                    // rather than catching.
                    return Result.failure(e)
                }
            }
            5 -> {
                val data = third as ScripViewUiModel
                val userId = second as String
                val repository = first as ScripSettingsViewModel
                val errorLiveData = repository.errorLiveData
                val loadingLiveData = repository.loadingLiveData

                // Loading is set to true before the request and back to false after both the
                // success and the error outcomes.
                loadingLiveData.postValue(true)

                val navResponse = repository.scripRepository.create(repository.getScreenerUrls().createUrl, userId, data)

                val exception = navResponse.exceptionOrNull()
                if (exception == null) {
                    // A call that returns but reports success false still posts a plain Exception,
                    // so the screen treats it as an error.
                    if ((navResponse.getOrNull() as ScripViewRepositoryResult).success) {
                        data.userId = userId
                        // The user id is stored on the model, and the position is posted, only
                        // when the create call succeeds.
                        repository.positionLiveData.postValue(number)
                    } else {
                        errorLiveData.postValue(Exception())
                    }
                } else {
                    errorLiveData.postValue(exception)
                }

                loadingLiveData.postValue(false)

                return Unit
            }
            6 -> {
                val viewModel = first as TrialOnboardingViewModel
                val requestType = second as String
                val watchlistReqModel = third as WatchlistHomeRequestModel

                // Next page after the last loaded one, or the first page
                val lastPageNo = viewModel.pageLiveData.value?.pageSummary?.pageNo?.plus(1)
                    ?: 1

                // The page number comes from the last loaded summary: page 3 loaded means 4 is
                // requested, and no summary means 1.
                TrialOnboardingViewModel.updateLoadingState(viewModel, true, lastPageNo)

                val resultPageHolder =
                    viewModel.repository.fetchWatchlist(
                        ReplaceType.Watchlist,
                        requestType,
                        null,
                        lastPageNo,
                        watchlistReqModel
                    )

                val ex = resultPageHolder.exceptionOrNull()

                if (ex == null) {
                    val pageHolder = resultPageHolder.getOrNull() as PageHolder

                    TrialOnboardingViewModel.updateLoadingState(viewModel, false, null)

                    // Only an empty first page shows EmptyState; an empty later page is still
                    // posted and its items added.
                    if (lastPageNo == 1 && pageHolder.items.isEmpty()) {
                        viewModel.pageStateLiveData.postValue(EmptyState())
                    } else {
                        viewModel.pageLiveData.postValue(pageHolder)

                        val previousList = viewModel.itemsLiveData.value
                        // When itemsLiveData holds no list yet, nothing is added and null is
                        // posted.
                        previousList?.addAll(pageHolder.items)
                        viewModel.itemsLiveData.postValue(previousList)
                    }
                } else {
                    TrialOnboardingViewModel.updateLoadingState(viewModel, false, null)
                    // A failed first page replaces the page state with the error; a failed later
                    // page only sets the load-more flags and keeps the items already shown.
                    if (lastPageNo == 1) {
                        viewModel.pageStateLiveData.postValue(ex)
                    } else {
                        viewModel.loadMoreFailed.postValue(true)
                        viewModel.loadMoreError.postValue(ex)
                    }
                }

                return Unit
            }
            else -> {
                val alertListener = third as RecoItemAlertListener
                val viewModel = second as TradeRecoViewModel
                val trData = first as TrListData

                // The request flips the current state: an alert that is on gets type 0 to remove
                // it, and one that is off gets type 1 to add it.
                val type = if(trData.isAlertEnabled) {//Alert already on
                    0//Remove Reco
                } else {
                    1//Add Reco
                }

                val repository = viewModel.repository
                // The toggle request runs on the repository's io dispatcher, and its result is
                // cast to NetworkState.
                val alertReq = withContext(
                    repository.dispatchers.io,
                    RecoAlertToggleCoroutine(type, trData.recoId, repository, null, null)
                ) as NetworkState

                if(alertReq is NetworkState.Success) {
                    // Copies the current alert ids into a mutable list, or starts an empty list
                    // when there are none, so the update changes only the copy.
                    val alertUpdatedList = viewModel.alertIds.value?.toMutableList() ?: mutableListOf()
                    if (type == 0) {
                        alertUpdatedList.remove(trData.recoId)
                    } else {
                        alertUpdatedList.add(trData.recoId)
                    }

                    viewModel.alertIds.value = alertUpdatedList
                    alertListener.onSuccess(type)
                } else {
                    val message = alertReq.message
                    // A failure with no message reaches the listener as an empty string.
                    alertListener.onError(message ?: "")
                }

                return Unit
            }
        }
    }
}
