/*
 * Routes a click to one of twenty-one handlers chosen by position (0 to 19, with every other value
 * going to the plan-selection branch). Each branch casts the three untyped constructor values to
 * the types it expects, so a listener built with the wrong position or argument order throws
 * ClassCastException only when clicked. The handlers cover the print-view subscription blocker,
 * expanding and collapsing shareholding sections, opening a live stream, opening an index
 * constituent, starting an embedded article video, switching a section tab, corporate-action
 * navigation, trade-reco subscription and subscription plan selection. They share no state beyond
 * the locals set up at the top of onClick.
 */
package unnamed

import `in`.slike.player.v3core.ui.RenderingObjects
import com.et.reader.manager.AdManager
import com.et.reader.manager.FeedManager

import androidx.lifecycle.viewModelScope
import com.et.reader.util.Utility

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.adapters.viewholders.TradeRecoSubscribeCallback
import com.et.markets.traderecos.adapters.viewholders.TradeRecoViewHolder
import com.et.markets.traderecos.databinding.PlanItemBinding
import com.et.markets.traderecos.databinding.TradeRecoItemBinding
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.views.ViewUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.company.view.itemview.SHQoQItemView
import com.et.reader.company.view.itemview.SHTotalItemView
import com.et.reader.company.viewmodel.SHViewModel
import kotlin.jvm.internal.Ref
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.primehome.model.IndexDataResponseModel
import com.et.reader.views.liveStream.ResultItem
import com.et.reader.watchlist.models.CorporateActionData
import com.et.reader.watchlist.adapter.WatchlistCorpActionsAdapter
import com.et.reader.corporateaction.view.CorporateActionsFragment
import com.et.reader.watchlist.models.Searchresult

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as NetworkUtils
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.sso.views.fragment.PlanSelectionFragment

/**
 * Shared click listener; [position] selects which handler runs and the three
 * objects hold the values that handler works on.
 */
class WatchlistClickListener2(val context: Any, val action: Any, val searchView: Any, val position: Int) : View.OnClickListener{
    /**
     * Runs the branch chosen by position. Each branch reads only the three constructor values and
     * the clicked view, and only cases 8, 10, 12, 14, 16, 18 and 19 use the view itself.
     */
    override fun onClick(view: View) {
        // Starts empty and is assigned only in case 5, where it becomes the msid handed to the
        // player config; it stays empty in every other branch.
        var className = ""
        // Passed as the last argument to the tracking calls in cases 1, 2, 3 and 6; the other
        // branches do not use it.
        val ga_seldeLix = AnalyticsTarget.GA_SELDELIX
        when (position) {
            0 -> {
                // The GA action names the flow through flowInfo.flowName. The subscribe call then
                // gets the CTA button's current text, so it must run while the binding still shows
                // the label.
                val blockerFragment = context as PrintViewBlockerFragment
                val flowInfo = action as SubscriptionFlowInfo
                val binding = searchView as PrintViewBlockerBinding
                blockerFragment.trackGaEvent("Subscription Flow ET - " + flowInfo.flowName, "Click - Subscriptions Blocker", "Print View - EPaper")
                blockerFragment.onSubscribeClicked(binding.ctaButton.text.toString())
            }
            1 -> {
                // expandState holds whether the QoQ section is open at click time. This branch
                // only reads it and never flips it.
                val expandState = context as Ref.BooleanRef
                val holder = action as SHQoQItemView
                val viewModel = searchView as SHViewModel?
                if (expandState.element) {
                    AnalyticsManager.getInstance()
                    AnalyticsTracker2.track("Shareholding Pattern", "Clicks Collapse QoQ Change",
                        holder.companyDetailViewModel?.companyNameAndId, holder.companyDetailViewModel?.getCompanyPageGADimension(null), ga_seldeLix)
                } else {
                    AnalyticsManager.getInstance()
                    AnalyticsTracker2.track("Shareholding Pattern", "Clicks Expand QoQ Change",
                        holder.companyDetailViewModel?.companyNameAndId, holder.companyDetailViewModel?.getCompanyPageGADimension(null), ga_seldeLix)
                }
                // With no view model, only the analytics event fires and no section visibility
                // changes.
                if (viewModel != null) {
                    val expanded = expandState.element
                    val qoqChangeExpanded = viewModel.qoqContentVisibility
                    // Open means collapse the QoQ section. Closed means open QoQ and close the
                    // total section, so an expand leaves at most one of the two open. For example,
                    // with element false, QoQ becomes true and total becomes false.
                    if (expanded) {
                        qoqChangeExpanded.setValue(false)
                    } else {
                        qoqChangeExpanded.setValue(true)
                        viewModel.totalContentVisibility.setValue(false)
                    }
                }
            }
            2 -> {
                // The mirror of case 1 for the total-shareholdings section. It reads expandState
                // without changing it.
                val expandState = context as Ref.BooleanRef
                val holder = action as SHTotalItemView
                val viewModel = searchView as SHViewModel?
                if (expandState.element) {
                    AnalyticsManager.getInstance()
                    AnalyticsTracker2.track("Shareholding Pattern", "Clicks Collapse Total Shareholdings",
                        holder.companyDetailViewModel?.companyNameAndId, holder.companyDetailViewModel?.getCompanyPageGADimension(null), ga_seldeLix)
                } else {
                    AnalyticsManager.getInstance()
                    AnalyticsTracker2.track("Shareholding Pattern", "Clicks Expand Total Shareholdings",
                        holder.companyDetailViewModel?.companyNameAndId, holder.companyDetailViewModel?.getCompanyPageGADimension(null), ga_seldeLix)
                }
                if (viewModel != null) {
                    val expanded = expandState.element
                    val totalShareholdingsExpanded = viewModel.totalContentVisibility
                    // Open means collapse totals. Otherwise totals open and QoQ is forced closed,
                    // keeping the two sections exclusive after an expand.
                    if (expanded) {
                        totalShareholdingsExpanded.setValue(false)
                    } else {
                        totalShareholdingsExpanded.setValue(true)
                        viewModel.qoqContentVisibility.setValue(false)
                    }
                }
            }
            3 -> {
                // Sends one analytics event whose category depends on where the view is hosted,
                // then opens a stream URL built from the ResultItem.
                val insightView = context as InsightLiveStreamView
                val insight = action as Insight
                val item = searchView as ResultItem
                val hostContext = insightView.hostContext
                var label = "Watchnow"
                // Only under a BaseActivity showing MyETFragment does the label depend on the
                // insight. It becomes "Watchlive" when liveData.eventStatus equals 3, and stays
                // "Watchnow" when liveData or its status is null.
                if (hostContext is BaseActivity && hostContext.currentFragment is MyETFragment) {
                    val liveData = insight.liveData
                    if (liveData != null) {
                        val eventStatus = liveData.eventStatus
                        if (eventStatus != null && eventStatus == 3) {
                            label = "Watchlive"
                        }
                    }
                    CommonUtils.trackGaEvent("MyET Clicks", "LiveStream", label, null, ga_seldeLix)
                } else {
                    // Outside MyET the event always uses the "Watchnow" label, with smart-alert
                    // dimensions built from the insight's entity id and name.
                    AnalyticsManager.getInstance()
                    val smartAlertGaDimension = GADimensions.getSmartAlertGaDimension("Smart Alerts",
                        "", insight.entityId.toString(), insight.entityNm.toString())
                    AnalyticsTracker2.track("AOS Smart Alerts Clicks", "LiveStream", "Watchnow", smartAlertGaDimension, ga_seldeLix)
                }
                val eventId = item.eventId
                // Nothing opens when eventId is null. An item.eventStatus of exactly 3 picks the
                // plain live-stream URL. Any other value, null included, picks the expert URL,
                // which needs expertID; with no expertID nothing opens.
                if (eventId != null) {
                    val eventStatus = item.eventStatus
                    if (eventStatus == null || eventStatus != 3) {
                        val expertID = item.meta?.userData?.expertID
                        if (expertID != null) {
                            val url = FeedManager.instance.getExpertLiveStreamUrl(expertID.toString(), eventId, item.seoName)
                            UrlHandler.open(insightView.context, url, null, false)
                        }
                    } else {
                        val url = FeedManager.instance.getLiveStreamUrl(eventId, item.seoName)
                        UrlHandler.open(insightView.context, url, null, false)
                    }
                }
            }
            4 -> {
                // Opens the company detail for the clicked constituent.
                val constituentsView = context as IndexConstituentsView
                val model = action as IndexDataResponseModel.CompanyDataModel
                val list = searchView as ArrayList<*>
                // Precondition: the list is non-empty and its first element is a SearchListModel.
                // The exchange always comes from element 0, whichever company was clicked.
                constituentsView.openCompanyDetail(model.companyType, model.companyId,
                    (list[0] as IndexDataResponseModel.SearchListModel).exchange)
            }
            5 -> {
                // Swaps the image for an inline player and starts playback. Teardown and view
                // setup run on every click; configuration and playback run only when videoId is
                // non-empty.
                val embedView = context as VideoStoryItem
                val videoId = action as String
                val source = searchView as String
                val binding = embedView.viewHolder
                val manager = `in`.slike.player.v3.SlikePlayer2.get()
                // The shared player manager is stopped first, so any other embedded video stops
                // before this one takes over.
                manager.stop()
                val activePlayer = embedView.playerView
                // The previous player's controls are destroyed only while it is still visible. A
                // hidden player is left as it is.
                if (activePlayer != null && !embedView.isPlayerHidden) {
                    activePlayer.destroyControl()
                }
                val playerView = binding.videoViewSlikePlayer
                val height = binding.imgView.height
                // -1 is MATCH_PARENT, so the player fills the width and takes the image's current
                // height. If the image has not been laid out yet, that height is 0.
                playerView.layoutParams = RelativeLayout.LayoutParams(-1, height)
                binding.setShowPlayerView(true)
                embedView.playerView = playerView
                playerView.control.hideCloseButton()
                // With an empty videoId the player view is shown but nothing is configured or
                // played.
                if (!TextUtils.isEmpty(videoId)) {
                    embedView.videoItem = `in`.slike.player.v3core.configs.MediaConfig()
                    // A source of "youtube", in any letter case, registers the id through setTPID.
                    // Any other source, including an empty one, treats it as a Slike id.
                    if (!TextUtils.isEmpty(source) && "youtube".equals(source, ignoreCase = true)) {
                        embedView.videoItem!!.setTPID(videoId, 20)
                    } else {
                        embedView.videoItem!!.setSlikeID(videoId)
                    }
                    val settings = `in`.slike.player.v3core.ConfigLoader.get()
                    val analyticsConfig = settings.getUserConfig()
                    Utility.getInstance()
                    // Prime status is read from the subscription SDK on each click, so the player
                    // config reflects the user's current subscription.
                    analyticsConfig.isPrime = SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)
                    settings.getPlayerConfig().enableFullscreen = true
                    settings.getPlayerConfig().enableShare = true
                    // The msid comes from videoMsid when that is non-empty, otherwise from
                    // newsItem.id when that is non-empty, otherwise it stays empty. For example,
                    // videoMsid "" with newsItem.id "a1" gives "a1".
                    if (embedView.videoMsid.length > 0) {
                        className = embedView.videoMsid
                    } else {
                        val newsItem = embedView.newsItem
                        if (newsItem != null) {
                            val id = newsItem.id
                            if (id != null && id.length != 0) {
                                className = embedView.newsItem!!.id!!
                            }
                        }
                    }
                    // Writes the chosen msid back onto the view and then into the user config, so
                    // a later click reuses it through the first test.
                    embedView.videoMsid = className
                    settings.getUserConfig().setMsid(embedView.videoMsid)
                    manager.mute(false)
                    // Uses the player view assigned above, so the !! cannot fail here. The
                    // container pairs that view with the R.id.container layout.
                    val layoutContainer = embedView.playerView!!.layoutContainer
                    val container = RenderingObjects(playerView, R.id.container, layoutContainer)
                    val seekPositions = com.et.reader.ETApp.getEmbedArticleShowVideosDuration()
                    val longValue: Long
                    // Resumes from a stored position for this videoId, converted through Number
                    // because the map's value type is not a Long. A video with no entry starts at
                    // 0.
                    if (seekPositions.containsKey(videoId)) {
                        longValue = (seekPositions[videoId]!! as Number).toLong()
                    } else {
                        longValue = 0L
                    }
                    // ads stay off for ad-free users or when ads are not enabled
                    val disableAds: Boolean
                    // When ad-free is enabled, ads are skipped outright. Otherwise they are
                    // skipped only when slikeAdEnabledForPrimeUser returns false.
                    if (!com.et.reader.feed.RootFeedManager.getInstance().isAdFreeEnabled) {
                        AdManager.getInstance()
                        disableAds = !AdManager.getInstance().slikeAdEnabledForPrimeUser()
                    } else {
                        disableAds = true
                    }
                    settings.policyEnforceConfig.skipAds(disableAds)
                    settings.getPlayerConfig().showRelated = false
                    settings.getPlayerConfig().isAutoPlay = true
                    settings.getPlayerConfig().showControls = true
                    // Marks a fresh playback before the analytics attributes for it are built.
                    PlaybackTracker.instance.onNewPlayback()
                    val id = embedView.newsItem?.id
                    val mediaId: String?
                    if (id != null && id.length != 0) {
                        mediaId = embedView.newsItem!!.id
                    } else {
                        mediaId = videoId
                    }
                    val sessionId = SessionManager.getInstance().getSessionId()
                    val analyticsInfo = `in`.slike.player.v3.analytics.TrackingAttributes("ArticleShow Embed", "ArticleShow Embed", mediaId!!, sessionId)
                    // Starts playback from the resume position, with the view as the last argument
                    // to playMedia.
                    manager.playMedia(embedView.videoItem, container, `in`.slike.player.v3core.utils.Pair(0, longValue), analyticsInfo, embedView)
                    // Records which list position holds the embed for this videoId. This map is
                    // separate from the resume-position map read above.
                    com.et.reader.ETApp.getEmbedVideosInArticleShow().put(videoId, embedView.position)
                }
            }
            6 -> {
                // Switches the section's news tab. Clicking the tab that is already selected does
                // nothing.
                val tabBinding = context as SectionTabBinding
                val sectionView = action as SectionNewsView
                val item = searchView as SectionItem
                val tabTag = tabBinding.root.tag as String
                val selectedTag = sectionView.selectedTabBinding?.root?.tag
                // Tags are compared ignoring case. When no tab is selected yet, selectedTag is
                // null and the comparison fails, so the first click always switches.
                if (!tabTag.equals(selectedTag as String?, ignoreCase = true)) {
                    val previousTab = sectionView.selectedTabBinding
                    if (previousTab != null) {
                        previousTab.setIsSelected(false)
                    }
                    sectionView.selectedTabBinding = tabBinding
                    tabBinding.setIsSelected(true)
                    // Paging state, the stored response and the view-model data are cleared before
                    // the new fetch, so the new tab's results start from an empty list.
                    sectionView.nextPageUrl = null
                    sectionView.lastResponse = null
                    sectionView.newsType = "news"
                    sectionView.binding.setNewsType("news")
                    sectionView.resetPagination()
                    sectionView.viewModel.clearData()
                    sectionView.showLoading()
                    val viewModel = sectionView.viewModel
                    val defaultUrl = item.defaultUrl
                    // defaultUrl must be non-null, or the !! throws after the UI has already been
                    // reset to loading.
                    viewModel.fetchNews(defaultUrl!!)
                    // Fills the section's name into the localized "view all" string. A null name
                    // passes through format as the text "null", but the !! a few lines below then
                    // throws.
                    sectionView.binding.setViewAllText(String.format(
                        CommonUtils.getStringResource(sectionView.viewContext, R.string.view_all_section_news), item.name))
                    sectionView.selectedSection = item
                    val name = item.name!!
                    AnalyticsManager.getInstance()
                    val gaCategory = sectionView.gaCategory
                    // The GA label is "tab-" followed by the section name, for example
                    // "tab-Markets" for a section named Markets.
                    val gaLabel = "tab-" + name
                    val subscriberHomeGADimension = GADimensions.getSubscriberHomeGADimension(null, sectionView.viewContext)
                    AnalyticsTracker2.track(gaCategory, "Click", gaLabel, subscriberHomeGADimension, ga_seldeLix)
                }
            }
            7 -> {
                // The "View All" handler for dividends. Cases 9, 11, 13, 15 and 17 repeat it for
                // the other view-holder types; only the holder cast differs, and the order of puts
                // does not change the Bundle.
                val adapter = context as WatchlistCorpActionsAdapter
                val data = action as CorporateActionData
                val holder = searchView as WatchlistCorpActionsAdapter.WatchlistCorpDividendVH
                val fragment = CorporateActionsFragment()
                fragment.sectionItem = SectionItem()
                val bundle = Bundle()
                // The arguments mark the screen as opened from the watchlist and carry the
                // adapter's current duration and filter selections plus the action type as a
                // string.
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putSerializable("duration", adapter.durationData)
                bundle.putSerializable("filter_data_output", adapter.filterData)
                bundle.putString("marketactionType", data.marketactionType.toString())
                fragment.arguments = bundle
                // The GA label is the holder's title text read at click time. Navigation then goes
                // through the adapter's context, which must be a BaseActivity.
                adapter.setGaClicks("View All", holder.binding.titleTV.text.toString(), "View All")
                (adapter.context as BaseActivity).changeFragment(fragment)
            }
            8 -> {
                // The company handler for dividends. Cases 10, 12, 14, 16 and 18 repeat it for the
                // other holder types.
                val adapter = context as WatchlistCorpActionsAdapter
                val holder = action as WatchlistCorpActionsAdapter.WatchlistCorpDividendVH
                // Used only for the GA label. If it is null, the safe call yields null and
                // toString gives the text "null".
                val searchresult = searchView as Searchresult?
                adapter.setGaClicks("company", holder.binding.titleTV.text.toString(),
                    searchresult?.companyName.toString())
                // Navigation uses the clicked view's tag, not searchView. The tag must be a
                // non-null Searchresult, or the cast throws after the GA event has already been
                // sent.
                val taggedResult = view.tag as Searchresult
                val companyFragment = CompanyDetailFragment()
                companyFragment.sectionItem = null
                companyFragment.companyId = taggedResult.companyId
                companyFragment.companyType = taggedResult.companyType
                (adapter.context as BaseActivity).changeFragment(companyFragment)
            }
            9 -> {
                // Same steps as case 7, with the bonus holder type.
                val adapter = context as WatchlistCorpActionsAdapter
                val data = action as CorporateActionData
                val holder = searchView as WatchlistCorpActionsAdapter.WatchlistCorpBonusVH
                val fragment = CorporateActionsFragment()
                fragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putSerializable("duration", adapter.durationData)
                bundle.putSerializable("filter_data_output", adapter.filterData)
                bundle.putString("marketactionType", data.marketactionType.toString())
                fragment.arguments = bundle
                adapter.setGaClicks("View All", holder.binding.titleTV.text.toString(), "View All")
                (adapter.context as BaseActivity).changeFragment(fragment)
            }
            10 -> {
                val adapter = context as WatchlistCorpActionsAdapter
                // Same steps as case 8, with the bonus holder type. The company still comes from
                // the view's tag.
                val holder = action as WatchlistCorpActionsAdapter.WatchlistCorpBonusVH
                val searchresult = searchView as Searchresult?
                adapter.setGaClicks("company", holder.binding.titleTV.text.toString(),
                    searchresult?.companyName.toString())
                val taggedResult = view.tag as Searchresult
                val companyFragment = CompanyDetailFragment()
                companyFragment.sectionItem = null
                companyFragment.companyId = taggedResult.companyId
                companyFragment.companyType = taggedResult.companyType
                (adapter.context as BaseActivity).changeFragment(companyFragment)
            }
            11 -> {
                // Same steps as case 7, with the splits holder type.
                val adapter = context as WatchlistCorpActionsAdapter
                val data = action as CorporateActionData
                val holder = searchView as WatchlistCorpActionsAdapter.WatchlistCorpSplitsVH
                val fragment = CorporateActionsFragment()
                fragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putSerializable("duration", adapter.durationData)
                bundle.putSerializable("filter_data_output", adapter.filterData)
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putString("marketactionType", data.marketactionType.toString())
                fragment.arguments = bundle
                adapter.setGaClicks("View All", holder.binding.titleTV.text.toString(), "View All")
                (adapter.context as BaseActivity).changeFragment(fragment)
            }
            12 -> {
                val adapter = context as WatchlistCorpActionsAdapter
                // Same steps as case 8, with the splits holder type.
                val holder = action as WatchlistCorpActionsAdapter.WatchlistCorpSplitsVH
                val searchresult = searchView as Searchresult?
                adapter.setGaClicks("company", holder.binding.titleTV.text.toString(),
                    searchresult?.companyName.toString())
                val taggedResult = view.tag as Searchresult
                val companyFragment = CompanyDetailFragment()
                companyFragment.sectionItem = null
                companyFragment.companyId = taggedResult.companyId
                companyFragment.companyType = taggedResult.companyType
                (adapter.context as BaseActivity).changeFragment(companyFragment)
            }
            13 -> {
                // Same steps as case 7, with the rights holder type.
                val adapter = context as WatchlistCorpActionsAdapter
                val data = action as CorporateActionData
                val holder = searchView as WatchlistCorpActionsAdapter.WatchlistCorpRightsVH
                val fragment = CorporateActionsFragment()
                fragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putSerializable("filter_data_output", adapter.filterData)
                bundle.putSerializable("duration", adapter.durationData)
                bundle.putString("marketactionType", data.marketactionType.toString())
                fragment.arguments = bundle
                adapter.setGaClicks("View All", holder.binding.titleTV.text.toString(), "View All")
                (adapter.context as BaseActivity).changeFragment(fragment)
            }
            14 -> {
                val adapter = context as WatchlistCorpActionsAdapter
                // Same steps as case 8, with the rights holder type.
                val holder = action as WatchlistCorpActionsAdapter.WatchlistCorpRightsVH
                val searchresult = searchView as Searchresult?
                adapter.setGaClicks("company", holder.binding.titleTV.text.toString(),
                    searchresult?.companyName.toString())
                val taggedResult = view.tag as Searchresult
                val companyFragment = CompanyDetailFragment()
                companyFragment.sectionItem = null
                companyFragment.companyId = taggedResult.companyId
                companyFragment.companyType = taggedResult.companyType
                (adapter.context as BaseActivity).changeFragment(companyFragment)
            }
            15 -> {
                // Same steps as case 7, with the board-meeting holder type.
                val adapter = context as WatchlistCorpActionsAdapter
                val data = action as CorporateActionData
                val holder = searchView as WatchlistCorpActionsAdapter.WatchlistCorpBmVH
                val fragment = CorporateActionsFragment()
                fragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putSerializable("duration", adapter.durationData)
                bundle.putSerializable("filter_data_output", adapter.filterData)
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putString("marketactionType", data.marketactionType.toString())
                fragment.arguments = bundle
                adapter.setGaClicks("View All", holder.binding.titleTV.text.toString(), "View All")
                (adapter.context as BaseActivity).changeFragment(fragment)
            }
            16 -> {
                val adapter = context as WatchlistCorpActionsAdapter
                // Same steps as case 8, with the board-meeting holder type.
                val holder = action as WatchlistCorpActionsAdapter.WatchlistCorpBmVH
                val searchresult = searchView as Searchresult?
                adapter.setGaClicks("company", holder.binding.titleTV.text.toString(),
                    searchresult?.companyName.toString())
                val taggedResult = view.tag as Searchresult
                val companyFragment = CompanyDetailFragment()
                companyFragment.sectionItem = null
                companyFragment.companyId = taggedResult.companyId
                companyFragment.companyType = taggedResult.companyType
                (adapter.context as BaseActivity).changeFragment(companyFragment)
            }
            17 -> {
                // Same steps as case 7, with the AGM holder type.
                val adapter = context as WatchlistCorpActionsAdapter
                val data = action as CorporateActionData
                val holder = searchView as WatchlistCorpActionsAdapter.WatchlistCorpAGMVH
                val fragment = CorporateActionsFragment()
                fragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putSerializable("duration", adapter.durationData)
                bundle.putSerializable("filter_data_output", adapter.filterData)
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putString("marketactionType", data.marketactionType.toString())
                fragment.arguments = bundle
                adapter.setGaClicks("View All", holder.binding.titleTV.text.toString(), "View All")
                (adapter.context as BaseActivity).changeFragment(fragment)
            }
            18 -> {
                val adapter = context as WatchlistCorpActionsAdapter
                // Same steps as case 8, with the AGM holder type.
                val holder = action as WatchlistCorpActionsAdapter.WatchlistCorpAGMVH
                val searchresult = searchView as Searchresult?
                adapter.setGaClicks("company", holder.binding.titleTV.text.toString(),
                    searchresult?.companyName.toString())
                val taggedResult = view.tag as Searchresult
                val companyFragment = CompanyDetailFragment()
                companyFragment.sectionItem = null
                companyFragment.companyId = taggedResult.companyId
                companyFragment.companyType = taggedResult.companyType
                (adapter.context as BaseActivity).changeFragment(companyFragment)
            }
            19 -> {
                val data = context as TrListData
                val viewHolder = action as TradeRecoViewHolder
                val itemBinding = searchView as TradeRecoItemBinding
                // A user not subscribed on WhatsApp is sent to mobile verification, tagged with
                // the item's source, and no subscribe task runs.
                if (!TradeRecoSdk.isWhatsAppSubscribed()) {
                    TradeRecoSdk.openMobileVerification(data.getSourceTag())
                } else {
                    val viewModel = viewHolder.viewModel
                    // The callback keeps the item, holder, binding and clicked view so it can
                    // update that row when the task finishes.
                    val callback = TradeRecoSubscribeCallback(data, viewHolder, itemBinding, view)
                    // The task runs in the holder's view-model scope, so it is tied to that view
                    // model's lifetime.
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
                        TradeRecoSubscribeTask(data, viewModel, callback, null), 3)
                }
            }
            else -> {
                // Handles a tap on a plan card. It resets the previously selected card, records
                // the new plan, sends a PLAN_SWITCHED event and draws this card as selected.
                val fragment = context as PlanSelectionFragment
                val planBinding = action as PlanItemBinding
                val plan = searchView as BFFSubscriptionPlan?
                NetworkUtils.connectivityManager
                val sdk = SubscriptionUISdk
                sdk.enableLogging
                // Cards are matched by their container tags. This card's tag must be a String, and
                // the previous card's tag is read only when it is a String.
                val tag = (planBinding.planContainer as LinearLayout).tag as String
                val selectedContainer = fragment.selectedPlanBinding?.planContainer as LinearLayout?
                val selectedTag = selectedContainer?.tag as? String
                var previousBinding = fragment.selectedPlanBinding
                val unselectedIcon = R.drawable.ic_unselected_circle
                if (previousBinding != null) {
                    // The previous card is not reset when it has no String tag or has the same tag
                    // as this card. Tapping the selected card again therefore leaves it drawn as
                    // selected.
                    if (selectedTag == null || tag.equals(selectedTag, ignoreCase = true)) {
                        previousBinding = null
                    }
                    if (previousBinding != null) {
                        ViewUtils.setSelectedBackground(previousBinding.planCard as ConstraintLayout, false)
                        (previousBinding.selectionIcon as AppCompatImageView).setImageResource(R.drawable.ic_unselected_circle)
                    }
                }
                // The new binding and plan replace the old ones whether or not the old card was
                // reset above. The old plan's flag is cleared first, so only the new plan stays
                // flagged.
                fragment.selectedPlanBinding = planBinding
                val previousPlan = fragment.selectedPlan
                if (previousPlan != null) {
                    previousPlan.isSelected = false
                }
                fragment.selectedPlan = plan
                val listener = sdk.subscriptionUiSdkEventListener
                if (listener != null) {
                    // The event carries the newly stored plan. It is sent before that plan's
                    // isSelected is set to true, so listeners see the flag still unset on a first
                    // selection.
                    val data = SDKEventData.EventData(subscriptionPlan = fragment.selectedPlan, flowType = SubscriptionFlowType.NORMAL_FLOW)
                    listener.onEvent(SDKEventModel(SDKEventName.PLAN_SWITCHED, data))
                }
                if (plan != null) {
                    plan.isSelected = true
                }
                // A null plan leaves isSelected false, so the card is drawn unselected even though
                // its binding is now the selected one.
                var isSelected = false
                if (plan != null) {
                    isSelected = plan.isSelected
                }
                // Selected cards get the selected background and the green tick; otherwise the
                // card gets the unselected background and the empty circle.
                ViewUtils.setSelectedBackground(planBinding.planCard as ConstraintLayout, isSelected)
                (planBinding.selectionIcon as AppCompatImageView).setImageResource(
                    if (isSelected) R.drawable.ic_green_tick_selected else unselectedIcon)
            }
        }
    }
}
