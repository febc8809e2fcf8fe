/*
 * Reacts to page selection in a ViewPager that belongs to one of several screens, with pageType
 * choosing which screen target is. Type 0 is a daily brief, 1 an e-paper, 2 a company detail, 3 a
 * print-edition widget, 4 search, and any other value a watchlist. Each branch casts target
 * without a check, so a pageType that does not match its target throws ClassCastException on the
 * first selection. The listener keeps no state of its own: positions and flags are read from and
 * written back to target. Only onPageSelected does any work.
 */
package unnamed

import unnamed.AppUtilities

import android.text.TextUtils
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel
import com.et.reader.models.AdFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.watchlist.views.WatchlistV3Fragment
import com.et.search.view.SearchActivity

class PagerChangeListener(private val target: Any, private val pageType: Int) : ViewPager.OnPageChangeListener {
	
	override fun onPageSelected(position: Int) {
		when (pageType) {
			0 -> {
				val briefView: DailyBriefView2 = target as DailyBriefView2
				val context = briefView.context
				val handler = briefView.handler
				val newsItems = briefView.newsItems
				if (briefView.isDailyBriefEnabled) {
					briefView.qrNewsUiListener!!.currentVisibleNewsItemPosition(position)
				}
				if (briefView.scrollPosition < position) {
					AnalyticsTracker2.track("Brief", "Swipe", "Up", null, AnalyticsTarget.GA_SELDELIX)
				} else {
					AnalyticsTracker2.track("Brief", "Swipe", "Down", null, AnalyticsTarget.GA_SELDELIX)
				}
				briefView.scrollPosition = position
				if (newsItems != null && newsItems.size > 0 && newsItems.get(position) != null) {
					newsItems.get(position)
					if (!briefView.isPlaying) {
						DailyBriefView2.updatePlayIcon(briefView, position, false)
					} else {
						// While audio plays, a "col" item is skipped in the direction of travel.
						// Moving from pendingScrollIndex 4 to 5 posts a scroll to 6, and moving
						// back to 3 posts a scroll to 2. The posted scroll selects a page again,
						// so consecutive "col" items are passed one after another.
						if ("col".equals((newsItems.get(position) as NewsItem).template, ignoreCase = true) && briefView.pendingScrollIndex < position) {
							briefView.pendingScrollIndex = position
							handler.post(BriefPageScrollTask(briefView, (position + 1)))
						} else if ("col".equals((newsItems.get(position) as NewsItem).template, ignoreCase = true) && briefView.pendingScrollIndex > position) {
							briefView.pendingScrollIndex = position
							handler.post(BriefPageScrollTask(briefView, (position - 1)))
						}
						DailyBriefView2.updatePlayIcon(briefView, position, true)
						// The label uses scrollPosition, which already equals position at this
						// point. The "Quick Read" event fires only when the source matches neither
						// brief name and playback is stopped.
						if ("Evening Brief".equals(briefView.source, ignoreCase = true)) {
							AnalyticsTracker2.track("ET-TextToSpeech", "Evening Brief", "DailyBrief" + briefView.scrollPosition, null, AnalyticsTarget.GA_SELDELIX)
						} else if ("Morning Brief".equals(briefView.source, ignoreCase = true)) {
							AnalyticsTracker2.track("ET-TextToSpeech", "Morning Brief", "DailyBrief" + briefView.scrollPosition, null, AnalyticsTarget.GA_SELDELIX)
						} else if (briefView.isStopped) {
							AnalyticsTracker2.track("ET-TextToSpeech", "Quick Read", "DailyBrief" + briefView.scrollPosition, null, AnalyticsTarget.GA_SELDELIX)
						}
					}
					briefView.pendingScrollIndex = position
				}
				// three items before the end: request the next page while more pages remain
				if (briefView.isDataLoaded) {
					// With 20 items, reaching position 17 requests page initialLoadCount and then
					// increments it. Offline, the count is not incremented, so reaching that
					// position again retries. Once the count passes defaultPosition, isLoading is
					// set instead of loading again.
					if ((newsItems!!.size - 3 == position) && (briefView.initialLoadCount <= briefView.defaultPosition)) {
						if (AppUtilities.isNetworkConnected(context)) {
							briefView.loadDailyBrief(briefView.sectionName + "&curpg=" + briefView.initialLoadCount, true)
							briefView.initialLoadCount++
						}
					} else if (briefView.initialLoadCount > briefView.defaultPosition) {
						briefView.isLoading = true
					}
				}
				// Once loading is exhausted for a section with an id, a blank NewsItem is appended
				// as a final page. Clearing isLoading and isDataLoaded stops this block and the
				// paging block above from running again.
				if (!TextUtils.isEmpty(briefView.sectionId) && briefView.isLoading) {
					briefView.isPremiumArticle = true
					briefView.isLoading = false
					briefView.isDataLoaded = false
					newsItems!!.add(NewsItem())
					briefView.adapter!!.notifyDataSetChanged()
				}

				// Unlike the guarded block above, this indexes newsItems directly, so a null list
				// or an out-of-range position throws here.
				briefView.trackItemClick(position, briefView.navigationControl)
				briefView.navigationControl.let {
					it.businessObject = newsItems!![position] as com.et.reader.models.BusinessObject
					it.businessObjectId = (newsItems[position] as com.et.reader.models.BusinessObject).id
					AnalyticsSession.trackNavigation(context!!, it)

					val survey = SurveyTrackerHelper.getDefaultInstance()
					survey.startActivityTracker(6, AppUtilities.getWebUrl(newsItems[position] as NewsItem))
				}
			}
			1 -> {
				val overlayFragment: EpaperFragment = target as EpaperFragment
				var landscapeVpv: `in`.slike.player.v3.SlikePlayer2?
				when (val context = overlayFragment.hostContext) {
					is BaseActivity2 -> {
						// The toolbar is reset only when the host is a BaseActivity2.
						context.resetToolbar()
					}
				}
				val pagerAdapter = overlayFragment.pagerAdapter
				if (overlayFragment.lastPosition != position) {
					val oldFragment = pagerAdapter!!.findFragment(overlayFragment.lastPosition)
					if (oldFragment is PrintViewFragment) {
						landscapeVpv = oldFragment.landscapeVideoPlayer
						landscapeVpv?.pause()
					}
				}
				val currentFragment = pagerAdapter!!.findFragment(position)
				if (currentFragment is PrintViewFragment) {
					currentFragment.navigationControl = overlayFragment.navigationControl
					run {
						if (!currentFragment.isPaywallShown && !AppUtilities.isNetworkConnected(currentFragment.context)) {
							currentFragment.showErrorState(
								currentFragment.getString(R.string.no_internet),
								currentFragment.getString(R.string.please_check_your_internet_connection))
							return@run
						}
						// The edition is reloaded only when the selected date differs from the one
						// already loaded.
						if (currentFragment.pdfDateMillis != currentFragment.getSelectedDateMillis()) {
							currentFragment.pdfDateMillis = currentFragment.getSelectedDateMillis()
							currentFragment.refreshEdition()
						}
					}

					currentFragment.resumeLandscapeVideo()
				}
				overlayFragment.lastPosition = position
			}
			2 -> {
				val companyDetailFragment = target as CompanyDetailFragment
				val fragmentBinding = companyDetailFragment.binding
				val fragmentName: String? = fragmentBinding?.viewPager?.adapter?.getPageTitle(position)?.toString()
				companyDetailFragment.trackPageView(fragmentName ?: "")
				val entityAdData: AdFeedItems.AdValue? = FeedConfigRepository.instance.companyAdValues
				val bundleData = companyDetailFragment.companyDetailViewModel.companyDetailLiveData?.getValue() as OverviewModel?
				var cd: String? = null
				var cid: String? = null
				if (bundleData != null) {
					val bundle = bundleData
					cd = bundle!!.companyName
					cid = (bundle.companyType)
				}
				// With companyType "equity" and companyName "ABC Ltd" this gives "equity ABC Ltd".
				// With no overview data loaded it gives "null null".
				val str_id = "$cid $cd"
				if (companyDetailFragment.hostContext is BaseActivity2) {
					(companyDetailFragment.hostContext as BaseActivity2).serveFooterAd(if ((entityAdData != null)) entityAdData.footerAd else null, str_id, "company")
				}
				com.et.reader.analytics.TalsanoHelper.enterScreen("Company/" + fragmentName)
				// The section item is replaced on every selection, with the page title as its GA
				// value, before it is passed to the interstitial request.
				companyDetailFragment.sectionItem = SectionItem().also {
					it.setGA(fragmentName)
				}
				InterstitialAdManager.getInstance().serveInterstitialAd(companyDetailFragment.activity, companyDetailFragment.sectionItem, "companypage")
			}
			3 -> {
				val printEditionWidgetItem = target as PrintEditionWidgetItem
				AnalyticsTracker2.track("HP_Print Edition", "Click", "Swipe", GADimensions.getSubscriberHomeGADimension(null, printEditionWidgetItem.context), AnalyticsTarget.GA_SELDELIX)
			}
			4 -> {
				val search = target as SearchActivity
				com.et.search.SearchUtil.notifyGAScreen(search.applicationContext,
				"Search/" + search.pagerAdapter.getPageTitle(position))
			}
			else -> {
				val watchlistV3Fragment: WatchlistV3Fragment = target as WatchlistV3Fragment
				if (watchlistV3Fragment.sectionItems.isNotEmpty() && watchlistV3Fragment.sectionItems.size >= position) {
					val section = watchlistV3Fragment.sectionItems[position]
					// The label numbers tabs from 1: position 0 with section "Tech" gives
					// "WL:watchlist-stocks-Tab:1-Tech".
					AnalyticsTracker2.track("AOS Watchlist Clicks",
						"Top-Tab-Menu",
						"WL:watchlist-stocks-Tab:" + (position + 1) + "-" + section.name,
						GADimensions.getWatchlistGaDimension("watchlist-" + section.name),
						AnalyticsTarget.SELDELIX)
				}
			}
		}
	}

	/**
	 * Required by ViewPager.OnPageChangeListener; scrolling triggers nothing here.
	 */
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
	}

	override fun onPageScrollStateChanged(position: Int) {
	}

	private fun scrollStepA(position: Int) {}

	private fun scrollStepB(position: Int) {}

	private fun scrollStepC(position: Int) {}

	private fun scrollStepD(position: Int) {}

	private fun scrollStepE(position: Int) {}

	private fun scrollStepF(position: Int) {}

	private fun scrollStepG(position: Int) {}

	private fun scrollOffsetH(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetI(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetJ(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetK(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetL(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetM(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
	private fun scrollOffsetN(position: Float, positionOffset: Int, positionOffsetPixels: Int) {}
}
