/*
 * StateObserverLibraryKinds: the NEWS_TAB kind (7) of StateObserver, which no code of the project
 * creates: TabbedFragment observes its top-tabs response inline (NetworkState of the section feed),
 * so this form of that observer has no creator. Moved here unchanged; not built.
 */
package unnamed

import androidx.lifecycle.Observer
import com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter
import androidx.media3.common.util.Assertions

import android.text.Html
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.edition.model.WealthEdData
import com.et.reader.edition.model.Editions
import com.et.reader.edition.model.WealthEdEnum
import com.et.reader.edition.model.WealthEditionBlockerDataModel
import com.et.reader.edition.model.WealthEditionResponse
import com.et.reader.fragments.TabbedFragment
import com.et.reader.market.fragments.TopNavBottomSheet
import com.et.reader.market.model.HomeTopNavResponse
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.models.VideoSingleItemDetail
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.sharkPortfolio.data.models.InvestorLoadMoreResponse
import com.et.reader.sharkPortfolio.data.models.SPDataModel
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.sharkPortfolio.views.SPSearchActivity
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.watchlist.models.SmartAlertEnum
import com.et.reader.watchlist.models.WatchlistCorpActionsModel
import com.et.reader.watchlist.models.WatchlistDetailData
import com.et.reader.watchlist.models.WatchlistHomeDetailData
import com.et.reader.watchlist.models.WatchlistResponse
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment
import com.et.reader.watchlist.views.WatchlistCorporateActionsFragment
import com.et.reader.watchlist.views.WatchlistMainFragment
import com.et.reader.watchlist.views.WatchlistNewsFragment
import com.et.reader.watchlist.views.WatchlistOthersFragment

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import kotlinx.coroutines.launch

/**
 * Shared observer for several screens; [type] selects how the emitted value is applied to [target].
 */
class StateObserverLibraryKinds(val target: Any, val type: Int) {

    /**
     * The parameter target is the emitted LiveData value and shadows the property; the property,
     * reached as this.target, is the screen. Any type other than NEWS_TAB falls through the when
     * and does nothing.
     */
    fun onChanged(target: Any?) {
        when (type) {
            NEWS_TAB -> {
                val fragment = this.target as TabbedFragment
                // A null value passes this nullable cast but matches no branch below, so it ends
                // in NoWhenBranchMatchedException.
                val c = target as NetworkState<*>?
                var str12 = ""
                when (c) {
                    is NetworkState.Loading<*> -> {
                        // Loading only shows the progress; the current section list stays.
                        fragment.setProgressVisible(true )
                    }
                    is NetworkState.Success<*> -> {
                        fragment.setProgressVisible(false )
                        val feedItems = c.data as SectionFeedItems
                        val list = feedItems.sectionList
                        val analyticsCDP = feedItems.analyticsCDP
                        // An empty or missing analytics map leaves the fragment's previous one in
                        // place, so its page_template still applies. A response without analytics
                        // that follows one whose template was T still yields T.
                        if (analyticsCDP != null && !analyticsCDP.isEmpty()) {
                            fragment.analyticsCdp = feedItems.analyticsCDP
                        }
                        val obj = fragment.analyticsCdp
                        if (obj != null && (!obj.isEmpty())) {
                            // A page_template value that is not a string throws ClassCastException
                            // here.
                            val str2 = obj["page_template"] as String?
                            str12 = str2 ?: str12
                        }
                        // Same rule for adsKey: a null key keeps the earlier one, and that earlier
                        // key is what every section item receives below.
                        if (feedItems.adsKey != null) {
                            fragment.adsKey = feedItems.adsKey
                        }
                        // A new list replaces the old one rather than clearing it, so the previous
                        // list object keeps its items.
                        fragment.sectionList = ArrayList()
                        fragment.sectionList.addAll(list)
                        val size = fragment.sectionList.size
             for (i in 0 until size) {
                          val sectionItem = StringConcatUtils.getListItem(i, fragment.sectionList) as SectionItem
                            val adTemplate = fragment.adTemplate
                            if (adTemplate != null) {
                                // Only empty ad slots take the template's value; an item that
                                // names its own ad keeps it. For example, an item with an empty
                                // headerAd and storyAd S gets the template's headerAd and keeps S.
                                // Without an ad template no slot is filled.
                                if (TextUtils.isEmpty(sectionItem.footerAd)) {
                                    sectionItem.footerAd = adTemplate.footerAd
                                }
                                if (TextUtils.isEmpty(sectionItem.headerAd)) {
                                    sectionItem.headerAd = adTemplate.headerAd
                                }
                                if (TextUtils.isEmpty(sectionItem.interstitialAd)) {
                                    sectionItem.interstitialAd = adTemplate.interstitialAd
                                }
                                if (TextUtils.isEmpty(sectionItem.storyAd)) {
                                    sectionItem.storyAd = adTemplate.storyAd
                                }
                                if (TextUtils.isEmpty(sectionItem.videoStoryAd)) {
                                    sectionItem.videoStoryAd = adTemplate.videoStoryAd
                                }
                            }
                            sectionItem.adsKey = fragment.adsKey
                            // The loop does not stop at a match, so when several items match the
                            // pending name ignoring case the last one wins: matches at 2 and 5
                            // leave matchedIndex 5. With no match, matchedIndex keeps its earlier
                            // value.
                            if (fragment.viewType == TabbedFragment.ViewType.NEWS_TAB && !TextUtils.isEmpty(fragment.pendingSectionName) && fragment.pendingSectionName.equals(sectionItem.dn, true)) {
                                fragment.matchedIndex = i
                            }
                        }
                        // Runs once after every item is prepared, with the template found above or
                        // the empty string.
                        fragment.applyPageTemplate(str12)
                    }
                    is NetworkState.NoContent<*>, is NetworkState.NoInternet<*>, is NetworkState.Error<*> -> {
                        // Every failure state hides the progress and shows the error view; the
                        // section list and keys from an earlier success are left as they were.
                        fragment.setProgressVisible(false )
                        fragment.showErrorView(true )
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
