/*
 * Routes a click to one of many screen-specific actions: the constructor fixes a target object and
 * an integer action code, and onClick casts the target to the type that code expects and runs that
 * branch. Branches log analytics events through AnalyticsTracker2 or FirebaseAnalyticsManager,
 * launch activities for a result, add fragments to a BaseActivity2, or call back into adapters,
 * view models and views. Several branches also read data from the clicked view's tags, so the
 * caller must set the matching tag and pass the matching target type, or a cast throws
 * ClassCastException. Any code without its own branch, such as 3, 4, 5 or 24, falls into the
 * passkey branch at the end.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.ETApp
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.corporateaction.viewholder.CAAgmEgmVH
import com.et.reader.corporateaction.viewholder.CABoardMeetingsVH
import com.et.reader.corporateaction.viewholder.CABonusVH
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.BookmarkFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.fragments.login.MessageBottomSheet
import com.et.reader.fragments.passkey.CreatePasskeyFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.SlideshowItems
import com.et.reader.recos.activity.BRRecosFilterActivity
import com.et.reader.recos.model.BRAggModel
import com.et.reader.recos.views.BRAggregateTabFragment
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BRNewRecosFragment
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import com.login.nativesso.manager.LoginManager

import java.io.Serializable

/**
 * Each instance serves exactly one branch, picked by actionType and never validated. The target is
 * held for the listener's lifetime, so a view that keeps this listener also keeps its fragment,
 * adapter or holder reachable.
 */
class ClickActionListener2(val target: Any, val actionType: Int) : View.OnClickListener {
    /**
     * view is nullable, but codes 7, 15, 18 to 23, 25, 26 and 28 dereference it with !!, so those
     * codes need a non-null view; the other branches ignore it.
     */
    override fun onClick(view: View?) {
        // Most events below go to GA_SELDELIX through this value.
        val gaTarget = AnalyticsTarget.GA_SELDELIX
        when (actionType) {
            1 -> {
                val itemView = target as ReferralArticleView
                val context = itemView.context
                // Opens the referral page from the view's own context and navigation control, with
                // a fixed source label.
                Utility.launchReferralPage(context,itemView.navigationControl,"prime_article")
            }

            2 -> {
                val fragment = target as ArticleShowFragment
                // The rating prompt is dismissed before the tracking call, so it closes regardless
                // of what tracking does.
                fragment.viewModel.dismissRating()
                AnalyticsTracker2.getInstance()
                // Sends an empty label and no custom dimensions.
                AnalyticsTracker2.track(
                    "Story Rating",
                    "ManualDismiss_Popup",
                    "",
                    null,
                    gaTarget
                )
            }

            6 -> {
                val adapter = target as SubSettingAdapter
                // Without a player controller the click changes nothing, including the displayed
                // name and the listener.
                if (adapter.controller != null ) {
                    // Switch the track selection back to automatic
                    val settings = adapter.controller.getTrackSelectionParameters()
                    val builder = settings.buildUpon()
                    // Overrides of track type 1 are cleared and the same type is re-enabled, so a
                    // type that had been switched off does not stay off after going back to
                    // automatic.
                    builder.clearOverridesOfType(1)
                    builder.setTrackTypeDisabled(1, false)
                    val newSettings = builder.build()
                    // The parameters object is rebuilt rather than edited, so the change only
                    // takes effect once the new object is set back on the controller.
                    adapter.controller.setTrackSelectionParameters(newSettings)

                    // The label stored in the adapter and the one sent to the listener come from
                    // the same string resource, keeping them in step.
                    adapter.selectedName = AppContextHolder.get().resources.getString(R.string.txt_auto)
                    val listener = adapter.listener
                    if (listener != null) {
                        // Reports row 1 together with the adapter's first item; items must not be
                        // empty, or items[0] throws.
                        listener.updateItem(
                            1,
                            AppContextHolder.get().resources.getString(R.string.txt_auto),
                            adapter.items[0]
                        )
                    }
                }
            }

            7 -> {
                val adapter = target as BRAggregateAdapter // Cast the target back to its type
                // The tag_save tag must hold a Pair of adapter position and an action id. For
                // example Pair(3, 5) selects row 3, redraws it and calls onAction(5, 3, model).
                val pair = view!!.getTag(R.string.tag_save) as Pair<Int, Int>
                val position = pair.first
                // The selection is stored before notifying, so the rebind of that row sees it as
                // selected.
                adapter.selectedPosition = position
                adapter.notifyItemChanged(position)
                val aggModel = adapter.items[position] as BRAggModel
                // Writes the position into the model so the fragment gets it along with the item.
                aggModel.position = position
                // With no fragment attached the row is still selected and redrawn, but no action
                // runs.
                adapter.fragment?.onAction(
                    pair.second,
                    position,
                    aggModel
                )
            }

            8 -> {
                val fragment = target as BRAggregateTabFragment

                // The event label is the section name, a dash and the current tab section's name,
                // passed to StringFormatter.concat.
                val indexValue = StringFormatter.concat(fragment.sectionItem2?.name, "-", fragment.viewModel.tabSectionItem.name)

                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track("AOS Recos Engagement", "Sort-Index", indexValue, GADimensions.getRecosPageGaDimension(fragment.sectionItem2?.name,null), gaTarget)
                val intent = Intent(fragment.context, BRRecosFilterActivity::class.java)
                // Both extras are put as they are, even when sectionItem2 or its filter is null;
                // this branch has no guard like codes 9 and 10.
                intent.putExtra(
                    "filterUrl",
                    fragment.sectionItem2?.filter?.fu
                )
                intent.putExtra(
                    "fu_upd",
                    fragment.sectionItem2?.filter?.fu_upd as Serializable?
                )
                // The filter screen's result comes back through the fragment's registered
                // launcher, not through this listener.
                fragment.activityResultLauncher.launch(intent)
            }

            9 -> {
                val fragment = target as BRFundHouseDetailsFragment
                val filterUrl = fragment.recosTabModel?.FHDetails?.filter?.fu
                // A missing update count becomes -1, the value the guard below rejects.
                val filterUpdateCount = fragment.recosTabModel?.FHDetails?.filter?.fu_upd ?: -1
                // Launch only with a non-empty filter URL and a real count. For example, fu = ""
                // or a missing fu_upd makes the click do nothing, not even log the analytics
                // event.
                if (null != filterUrl && filterUrl.isNotEmpty() && filterUpdateCount != -1) {
                    val intent = Intent(fragment.context, BRRecosFilterActivity::class.java)
                    intent.putExtra(
                        "filterUrl",
                        filterUrl
                    )
                    intent.putExtra(
                        "fu_upd",
                        filterUpdateCount
                    )

                    // Looks up the section under the pager's current page; if any step of the
                    // chain is null, the name is null.
                    val fhName = fragment.recosTabModel?.FHDetails?.sectionItems?.get(
                        fragment.binding.viewPager.currentItem
                    )?.name
                    val indexValue = StringFormatter.concat(
                        "Page=", fragment.recosTabModel?.FHDetails?.name, "-Section=", fhName
                    )

                    AnalyticsTracker2.getInstance()
                    // The action is "Sort-RecoType-" joined with the binding's filter value
                    // through CompatHelpers.concatTwo.
                    AnalyticsTracker2.track(
                        "AOS Recos Engagement", CompatHelpers.concatTwo(
                            "Sort-RecoType-",
                            fragment.binding.filter
                        ),indexValue, GADimensions.getRecosPageGaDimension(fhName,null) ,gaTarget
                    )
                    fragment.activityResultLauncher.launch(intent)
                }
            }

            10 -> {
                val fragment = target as BRNewRecosFragment
                val filterUrl = fragment.sectionItem2?.filter?.fu
                val filterUpdateCount =
                    fragment.sectionItem2?.filter?.fu_upd ?: -1
                if (null != filterUrl && filterUrl.isNotEmpty() && filterUpdateCount != -1) {
                    // Starts as the section name and is replaced by the current sub-tab's name
                    // when that tab can be found.
                    var selectedTabName = fragment.sectionItem2?.name
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val item = (fragment.pagerAdapter.subSections as java.util.ArrayList<com.et.reader.models.SectionItem>?)
                            ?.get(fragment.binding.viewPager.currentItem)
                        if (item != null) {
                            selectedTabName = item.name
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                    val indexValue = StringFormatter.concat(fragment.sectionItem2?.name, "-", selectedTabName)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("AOS Recos Engagement", "Sort-Index", indexValue, GADimensions.getRecosPageGaDimension(fragment.sectionItem2?.name,null),gaTarget)
                    val intent = Intent(fragment.context, BRRecosFilterActivity::class.java)
                    intent.putExtra(
                        "filterUrl",
                        filterUrl
                    )
                    intent.putExtra(
                        "fu_upd",
                        filterUpdateCount
                    )
                    fragment.activityResultLauncher.launch(intent)
                }
            }

            11 -> {
                val activity = target as BaseActivity2 // Cast the target back to its type
                val currentFragment = activity.currentFragment
                // The overview screen handles creation itself; the collection screen logs an event
                // and opens the filter editor; any other current fragment ignores the click.
                if (currentFragment is com.et.reader.screener.fragment.ScreenerOverviewFragment) {
                    currentFragment.onClickCreateScreener(false)
                } else if (currentFragment is ScreenerCollectionFragment) {
                    val fragment = currentFragment
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Screener Clicks",
                        "Top-Create A Screener",
                        "",
                        GADimensions.getScreenerGaDimension(
                            "screener-collection",
                            "",
                            "screener-home"
                        ),
                        gaTarget
                    )
                    val intent =
                        Intent(fragment.requireContext(), ScreenerManageFilterScreen::class.java)
                    intent.putExtra(
                        "screener_query_filters_context",
                        "create"
                    )
                    // The result returns through the collection fragment's own launcher.
                    fragment.activityResultLauncher.launch(intent)
                }
            }

            12 -> {
                val fragment =
                    target as BaseSearchFeedFragment<*, *> // Cast the target back to its type
                // Reload goes through the static helper, with this fragment passed in.
                BaseSearchFeedFragment.loadInitialData(fragment)
            }

            13 -> {
                val fragment = target as BaseFragment
                val hostContext = fragment.hostContext
                // Runs only when hosted by an ETActivity; otherwise nothing is logged and no check
                // starts.
                if (hostContext is ETActivity) {
                    // The event category depends on ETApp.isGiftEligible at click time.
                    val grssEvent = if (ETApp.isGiftEligible) "Gift Subscription_Influencer" else "Gift Subscription_Normal"
                    val gaModel = GaModel(
                        grssEvent,
                        "Gifting flow initiated",
                        fragment.pendingEventLabel,
                        null, null, null, null, null
                    )
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(gaModel, gaTarget)

                    val etActivity = fragment.hostContext as ETActivity
                    val pendingEventLabel = fragment.pendingEventLabel

                    // Both ViewModelProvider lookups use the same activity, so they return one
                    // shared GiftSubscriptionViewModel. The eligibility check is started before
                    // the observer is attached.
                    androidx.lifecycle.ViewModelProvider(etActivity)[com.et.reader.gifting.viewModel.GiftSubscriptionViewModel::class.java].checkGiftSubscriptionEligibility()
                    // The observer is bound to the activity's lifecycle and gets code 0, the
                    // activity and the pending event label read before the check.
                    androidx.lifecycle.ViewModelProvider(etActivity)[com.et.reader.gifting.viewModel.GiftSubscriptionViewModel::class.java].eligibleForGiftSubscription.observe(etActivity, DispatchingObserver(0, etActivity, pendingEventLabel))
                }
            }
            14 -> {
                val bookmarkFragment =  target as BookmarkFragment
                FirebaseAnalyticsManager.getInstance()
                // Every field of the login model is fixed, so the event and the login screen
                // always see the bookmark source.
                val loginEventModel = AnalyticsTracker.createLoginModel(
                    "bookmark",
                    "other",
                    "bookmark",
                    "bookmark",
                    "bookmark",
                    "bookmark",
                    "bookmark"
                )
                FirebaseAnalyticsManager.getInstance()
                // The same login model feeds both the Firebase journey properties and the
                // startLogin call below.
                val loginEvent = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginEventModel)
                val loginGaModel = com.et.reader.analytics.GaModel(null, loginEvent)
                AnalyticsTracker2.getInstance()
                // Goes to AnalyticsTarget.GA, not to gaTarget like most other branches.
                AnalyticsTracker2.dispatch(loginGaModel, AnalyticsTarget.GA)
                val hostContext = bookmarkFragment.hostContext
                if (hostContext is BaseActivity2) {
                    // Login starts only from a BaseActivity2 host and passes request code 9001, so
                    // the result arrives in that activity.
                    hostContext.startLogin("Bookmark Login", null, 9001, loginEventModel)
                }
            }
            15 -> {
                val adapter = target as BookmarkAdapter
                val context = adapter.context
                val cachedBookmarkList = adapter.cachedItems

                // Picks the action by clicked view id: bookmark icons remove, story containers
                // open or toggle selection, slideshow rows do the same for slideshows, and any
                // other id does nothing.
                if (view!!.getId() == R.id.feed_bookmark || view.getId() == R.id.bookmark_iv) {
                    // Offline, a toast is shown and nothing is deleted.
                    if (!AppUtilities.isNetworkConnected(context)) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.no_internet_connection_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The object comes from the view's business_object tag; tags of any other
                        // type are ignored.
                        val businessObject = view.getTag(R.string.business_object)
                        var newsItem: NewsItem? = null
                        var slideshowItems: SlideshowItems? = null

                        if (businessObject is NewsItem) {
                            newsItem = businessObject
                        } else if (businessObject is SlideshowItems) {
                            slideshowItems = businessObject
                        }

                        if (newsItem != null || slideshowItems != null) {
                            // Every row of the bookmarks list is bookmarked, so the toggle removes it.
                            adapter.repository.deleteBookmark(
                                businessObject as BusinessObject,
                                BookmarkAdapterCallback(adapter, 2)
                            )
                        }
                    }
                } else if (view.getId() == R.id.main_container || view.getId() == R.id.main_view_container) {
                    // The tag must be a NewsItem here, or the cast throws.
                    val newsItem2 = view.getTag(R.string.business_object) as NewsItem
                    // While isRefreshing is set, a tap toggles the id in cachedItems and redraws
                    // instead of opening: an id already present is removed, an absent one added.
                    if (adapter.isRefreshing) {
                        if (cachedBookmarkList.contains(newsItem2.id)) {
                            cachedBookmarkList.remove(newsItem2.id)
                        } else {
                            cachedBookmarkList.add(newsItem2.id)
                        }
                        adapter.populateItems()
                    } else {
                        (context as BaseActivity2).launchStoryPage(newsItem2, adapter.navigationControl, true)
                        if (newsItem2.tags != null) {
                        }
                    }
                } else if (view.getId() == R.id.rl_bookmark_slide_show) {
                    // The tag must be a SlideshowItems here, or the cast throws.
                    val slideshowItems2 = view.getTag(R.string.business_object) as SlideshowItems
                    val id3 = slideshowItems2.id
                    if (adapter.isRefreshing) {
                        if (cachedBookmarkList.contains(id3)) {
                            cachedBookmarkList.remove(id3)
                        } else {
                            cachedBookmarkList.add(id3)
                        }
                        adapter.populateItems()
                    } else {
                        val showCaseFragment = ShowCaseFragment()
                        // The adapter's shared navigationControl is updated with this slideshow's
                        // id and object before the fragment gets it, so later users of that
                        // control see the last slideshow opened.
                        adapter.navigationControl.setBusinessObjectId(id3)
                        adapter.navigationControl.setBusinessObject(slideshowItems2)
                        showCaseFragment.setNavigationControl2(adapter.navigationControl)
                        showCaseFragment.sectionItem = adapter.getSectionItem()
                        showCaseFragment.slideshowItems = slideshowItems2
                        (context as BaseActivity2).addFragment(showCaseFragment)
                    }
                }
            }
            16 -> {
                val adapter = target as BreakingNewsPagerAdapter2 // Cast the target back to its type
                val localCallback = adapter.callback
                // With no callback the click is a no-op.
                if (localCallback != null) {
                    localCallback.invoke(true)
                }
            }

            17 -> {
                val context = (target as QuickReadsWidgetHolder).getContext()
                (context as ETActivity).openSection(FeedConfigRepository.instance.qrSectionItem, false)
                AnalyticsTracker2.getInstance()
                // Logged after the section opens, with "Home" as the label.
                AnalyticsTracker2.track("quickreadswidget_hp", "Click", "Home", null,gaTarget)
            }

            18 -> {
                val agmEgmViewHolder = target as CAAgmEgmVH
                // The clicked view's tag must be a SearchResultModel. Its company id and type go
                // to a new CompanyDetailFragment with no section item, added to the holder's
                // context as a BaseActivity2.
                val searchModel = view!!.getTag() as SearchResultModel
                val companyDetailFragment = CompanyDetailFragment()
                companyDetailFragment.sectionItem = null
                companyDetailFragment.companyId = searchModel.companyId
                companyDetailFragment.companyType = searchModel.companyType
                (agmEgmViewHolder.context as BaseActivity2).addFragment(companyDetailFragment)
            }

            19 -> {
                val boardMeetingViewHolder = target as CABoardMeetingsVH
                // Same flow as code 18, reading the tag from the board meetings holder's view.
                val searchModel = view!!.getTag() as SearchResultModel
                val companyDetailFragment = CompanyDetailFragment()
                companyDetailFragment.sectionItem = null
                companyDetailFragment.companyId = searchModel.companyId
                companyDetailFragment.companyType = searchModel.companyType
                (boardMeetingViewHolder.context as BaseActivity2).addFragment(companyDetailFragment)
            }

            20 -> {
                val bonusViewHolder = target as CABonusVH
                // Same flow as code 18, for the bonus holder.
                val searchModel = view!!.getTag() as SearchResultModel
                val companyDetailFragment = CompanyDetailFragment()
                companyDetailFragment.sectionItem = null
                companyDetailFragment.companyId = searchModel.companyId
                companyDetailFragment.companyType = searchModel.companyType
                (bonusViewHolder.context as BaseActivity2).addFragment(companyDetailFragment)
            }

            21 -> {
                val companyResultClickListener = target as com.et.reader.corporateaction.viewholder.CADividendVH
                // Same flow as code 18, for the dividend holder.
                val searchModel = view!!.getTag() as SearchResultModel
                val companyDetailFragment = CompanyDetailFragment()
                companyDetailFragment.sectionItem = null
                companyDetailFragment.companyId = searchModel.companyId
                companyDetailFragment.companyType = searchModel.companyType
                (companyResultClickListener.context as BaseActivity2).addFragment(
                    companyDetailFragment
                )
            }

            22 -> {
                val companyItemClickListener = target as com.et.reader.corporateaction.viewholder.CARightsVH
                // Same flow as code 18, for the rights holder.
                val searchModel = view!!.getTag() as SearchResultModel
                val companyDetailFragment = CompanyDetailFragment()
                companyDetailFragment.sectionItem = null
                companyDetailFragment.companyId = searchModel.companyId
                companyDetailFragment.companyType = searchModel.companyType
                (companyItemClickListener.context as BaseActivity2).addFragment(companyDetailFragment)
            }

            23 -> {
                val bindingViewHolder12 = target as BindingViewHolder12
                // Same flow as code 18, for BindingViewHolder12.
                val searchModel = view!!.getTag() as SearchResultModel
                val companyDetailFragment = CompanyDetailFragment()
                companyDetailFragment.sectionItem = null
                companyDetailFragment.companyId = searchModel.companyId
                companyDetailFragment.companyType = searchModel.companyType
                (bindingViewHolder12.context as BaseActivity2).addFragment(companyDetailFragment)
            }

            25 -> {
                val commodityDetailView = target as CommodityDetailView
                // Only the retry button reloads, with the view's current expiry date; other views
                // using this listener do nothing.
                if (view!!.getId() == R.id.button_try_again) {
                    commodityDetailView.loadFundamentals(commodityDetailView.expiryDate, false, true)
                }
            }
            26 -> {
                val commodityWatchlistView = target as CommodityWatchlistView
                // Only the retry button shows the content again.
                if (view!!.getId() == R.id.button_try_again) {
                    commodityWatchlistView.showContent(true)
                }
            }

            27 -> {
                val item = target as StockReportPlusCompanyItem
                AnalyticsTracker2.getInstance()
                // The label and dimensions come from the company view model; if it is null, both
                // are null.
                AnalyticsTracker2.track(
                    "Company Detail_Stock Report",
                    "Click-Stock Report_Stock_Ratings",
                    item.companyDetailViewModel?.getCompanyNameAndId(),
                    item.companyDetailViewModel?.getCompanyPageGADimension("Stock Report_Company Page"),
                    gaTarget
                )
                // The blocker data is fetched on every click, with fixed keys.
                val popupDataBlocker: DynamicBlockerData = DynamicDiscountManager.getBlocker(
                    "ETSRP",
                    "popup"
                )
                // Copies the five blocker fields in header, sub-header, CTA, description and offer
                // order, with false and a fixed source label.
                item.showBlockerDialog(
                    StockReportBlockerDataModel.PopupDataBlocker(
                        popupDataBlocker.header,
                        popupDataBlocker.subHeader,
                        popupDataBlocker.ctaText,
                        popupDataBlocker.desc,
                        popupDataBlocker.offerText
                    ), false, "Company Page_Stock report_Stock rating"
                )

            }
            28 -> {
                val holder = target as ScreenerCollectionHolder
                val collection = view!!.getTag() as ScreenerCollection
                AnalyticsTracker2.getInstance()
                // The event is logged before the id check, so it is sent even when no screen
                // opens.
                AnalyticsTracker2.track(
                    "AOS Screener Clicks",
                    "View More",
                    CompatHelpers.concatTwo("Collection=", collection.collectionName),
                    GADimensions.getScreenerGaDimension( "screener-home", "", "Home"),
                    gaTarget
                )
                // Without a collection id the click only logs the event.
                if (collection.collectionId != null) {
                    val navigationControl = NavigationControl()
                    // A fresh NavigationControl records screener-home as the last click source for
                    // the new screen.
                    ClickStreamCustomDimension.setLastClickInNavigationControl(
                        navigationControl,
                        "screener-home",
                        "Collection"
                    )
                    val screenerCollectionFragment = ScreenerCollectionFragment()
                    screenerCollectionFragment.setNavigationControl2(navigationControl)
                    screenerCollectionFragment.setCollectionId(collection.collectionId!!)
                    // The pending id and the section item are set only when present, so the
                    // fragment keeps its defaults otherwise.
                    if (collection.collectionTypeId != null) {
                        screenerCollectionFragment.pendingId = collection.collectionTypeId!!
                    }
                    if (holder.sectionItem != null) {
                        screenerCollectionFragment.sectionItem = holder.sectionItem
                    }
                    (holder.context as BaseActivity2).addFragment(
                        screenerCollectionFragment
                    )
                }
            }

            else -> {
                val fragment =
                    target as CreatePasskeyFragment // Cast the target back to its type
                // This first event is always sent, before the support check.
                fragment.sendGaEvent("create_passkey_click", fragment.sourceLabel)

                SsoSessionManager.holder.getInstance()
                val loginManager = LoginManager.getInstance()
                // On an unsupported device a bottom sheet explains why, a failure event is sent,
                // and the early return skips createPassKey.
                if (!loginManager.isPasskeySupported()) {
                    val title = fragment.getString(R.string.passkey_not_supported)
                    val message =
                        fragment.getString(R.string.passkey_not_supported_on_device)
                    val cta = fragment.getString(R.string.ok)
                    val messageFragment =
                        MessageBottomSheet.newInstance(title, message, cta)
                    // Style 2 is used with the custom bottom sheet theme.
                    messageFragment.setStyle(
                        2,
                        R.style.CustomBottomSheetDialogTheme
                    )
                    // Shown on the parent fragment manager under CreatePasskeyFragment.TAG.
                    messageFragment.show(
                        fragment.getParentFragmentManager(),
                        CreatePasskeyFragment.TAG
                    )
                    fragment.sendLoginGaEvent(
                        "create_passkey_failure",
                        fragment.getString(R.string.passkey_not_supported_on_device)
                    )
                    return
                }
                // A supported device logs a second click event, with an empty label, before
                // creating the passkey.
                fragment.sendLoginGaEvent("create_passkey_click", "")
                fragment.createPassKey()
            }
        }
    }
}
