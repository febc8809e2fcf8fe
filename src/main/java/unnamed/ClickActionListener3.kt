package unnamed

import com.et.reader.analytics.GaModel

import com.google.android.material.bottomsheet.BottomSheetDialog as ContentDialog
import unnamed.AppUtilities as AppHelpers

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.AnalyticsScreenViewModel as AnalyticsEvent
import `in`.til.ui.subscription.view.fragments.FragmentCallback
import com.et.reader.helper.PrimeHelper

import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.ClickStreamCustomDimension

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.et.fonts.MontserratBoldTextView
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.company.model.AnnualReport
import com.et.reader.company.model.InvestingData
import com.et.reader.company.model.SPItem
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.fragments.dialog.fragments.PrimeFeatureBlockerBottomSheetDialogFragment
import com.et.reader.fragments.passkey.DeletePasskeyBottomSheet
import com.et.reader.fragments.passkey.PasskeyDeleteUiModel
import com.et.reader.fragments.passkey.PasskeyListFragment
import com.et.reader.market.fragments.HomeScreenerFragment
import com.et.reader.models.CourseItem
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.models.market.NSE
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.model.response.MenuOptions
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.model.response.TopicViewType
import com.et.reader.myet.view.fragments.MenuOptionsBottomSheet
import com.et.reader.myet.view.fragments.MyETBaseFragment
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.views.SPSubscribeDialogFragment
import com.et.reader.sso.library.models.SSOPasskeyDetail
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.NseBseCompoundButtonNew
import com.google.android.material.radiobutton.MaterialRadioButton
import com.login.nativesso.adapter.PasskeyListAdapter


/**
 * Routes every click to one of many behaviours chosen by action. The meaning of owner and target
 * depends on action, and each branch casts them to fixed types, so a mismatched pair throws
 * ClassCastException on the first click.
 */
class ClickActionListener3(val action: Int, val owner: Any?, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val holder = owner as CareersWidgetHolder
                // Without an item or a category, the event falls back to "Explore Courses", giving
                // "spotlight_learn_widget Explore Courses".
                val item = target as CourseItem?
                val category = item?.category ?: "Explore Courses"

                val analyticsData = AnalyticsData("Careers", "Explore Courses", "")
                val eventCategory = "spotlight_learn_widget $category"
                val eventName = "click_know_more"

                // Creates the shared trackers on first use, so the default params and the dispatch
                // below have them. Later clicks reuse the same instances.
                if (AnalyticsTracker.secondaryInstance == null)
                    AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
                }

                val legacyMap = AnalyticsTracker.mergeDefaultParams(analyticsData, null)
                val ga4Params = com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(analyticsData)
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.dispatch(
                    GaModel(eventCategory, "Click", eventName, legacyMap, ga4Params),
                    AnalyticsTarget.GA_SELDELIX
                )

                com.et.reader.util.Utils.openGenericChromeTab(holder.context as BaseActivity2, item?.link, item?.category)
            }

            1 -> {
                val sheet = owner as GuestPrimeMappingBottomSheet
                val mBinding = target as com.et.reader.activities.databinding.GuestPrimeMappingBottomSheetBinding
                sheet.trackEvent(mBinding.sheetLogin.text.toString())
                val analyticsData = AnalyticsData("guest_purchase", "guest_purchase_pop_up", "ET Free")
                BaseActivity2.trackScreen(sheet.context as BaseActivity2, analyticsData)
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws
                // after the host has saved its state.
                sheet.dismissAllowingStateLoss()
            }

            2 -> {
                val holder = owner as GainersSectionHolder
                val compoundButton = target as NseBseCompoundButtonNew
                val nse = view.tag as NSE
                // Rows without a company id do nothing: no navigation and no tracking.
                if (!TextUtils.isEmpty(nse.companyId)) {
                    val companyDetailFragment = CompanyDetailFragment()
                    val companyType = nse.companyType
                    if (!TextUtils.isEmpty(companyType)) {
                        companyDetailFragment.companyType = companyType
                    }
                    companyDetailFragment.companyId = nse.companyId
                    val navigationControl = holder.navigationControl
                    if (navigationControl != null) {
                        // The exchange suffix follows the toggle's selected state, so
                        // currentSection becomes sectionName + "/nse" or sectionName + "/bse". The
                        // analytics source below instead follows sectionIndex, where 0 means NSE.
                        val nseBseExchange = if (compoundButton.nseButton.isSelected) "nse" else "bse"
                        holder.navigationControl.currentSection = holder.sectionName + "/" + nseBseExchange
                        companyDetailFragment.setNavigationControl(holder.navigationControl)
                    }

                    val source = if (holder.sectionIndex == 0) " - NSE" else " - BSE"
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("Market Data",
                        CompatHelpers.concatPair(holder.sectionName, source),
                        nse.companyName,
                        GADimensions.getETHomePageGADimension(),
                        AnalyticsTarget.GA_SELDELIX)
                    (holder.mContext as BaseActivity2).changeFragment(companyDetailFragment, null, false, true, true)
                }
            }

            3 -> {
                val adapter = owner as com.et.reader.market.adapters.HomeMarketTopNewsAdapter
                val holder = target as PocketGuideViewHolder
                val item: NewsItem? = adapter.getItem(holder.absoluteAdapterPosition)
                // A position that no longer maps to an item, such as NO_POSITION during a rebind,
                // makes the click a no-op.
                if (item != null) {
                    com.et.reader.util.Utils.openGenericChromeTab(holder.itemView.context as BaseActivity2, item.wu, null)
                    val dims = GADimensions.getSeldeLixProperties("liveblog")
                    if (AnalyticsTracker.secondaryInstance == null)
                        AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
                    if (AnalyticsTracker.firebaseAnalytics == null){
                        AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
                    }
                    val adobeParams=AnalyticsTracker.pageTemplateParams("liveblog", "liveblog")
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatchEvent(
                        AnalyticsEvent("ChromeClient", adobeParams as Map<String, String>, dims),
                        AnalyticsTarget.GA_SELDELIX
                    )

                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS MKT HP Clicks",
                        "Top News widget",
                        "Article - ${item.ga}",
                        GADimensions.getHomePageGaDimension("MarketsData_Home"),
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
            }

            4 -> {
                val adapter = owner as com.et.reader.market.adapters.HomeMarketTopNewsAdapter
                val holder = target as com.et.reader.market.adapters.HomeMarketTopNewsAdapter.NewsItemVH
                val item: NewsItem? = adapter.getItem(holder.absoluteAdapterPosition)
                val collectionItems = adapter.topNewsList
                val fragment = ArticleHolderFragment()
                if (item != null) {
                    // Live blogs are removed from the swipe collection handed to the article
                    // screen, so paging between articles never lands on one. An empty adapter list
                    // leaves the item's collection unchanged.
                    if (!collectionItems.isEmpty()) {

                        //remove liveblog from newlist
                        val filteredList = ArrayList<NewsItem>()
                        for (newsItem in collectionItems) {
                            if (!(newsItem as NewsItem).type.equals("lb", ignoreCase = true)) {
                                filteredList.add(newsItem)
                            }
                        }
                        item.setNewsCollection(filteredList)
                    }
                    fragment.setNavigationControl(adapter.navigationControl)
                    fragment.msId = item.id
                    fragment.isStoryMode = false
                    fragment.savedNewsItem = item
                    // Prime is checked first, so an item flagged as both prime and prime plus
                    // opens as prime only.
                    if (item.isPrimeArticle) {
                        fragment.isPrime = true
                    } else if (item.isPrimePlusArticle) {
                        fragment.isPrimePlus = true
                    }
                    val dimensions = LinkedHashMap<String, String>()
                    GADimensions.setNewsClickGADimension(dimensions, item)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS MKT HP Clicks",
                        "Top News widget",
                        "Article - ${item.ga}",
                        GADimensions.getHomePageGaDimension("MarketsData_Home"),
                        AnalyticsTarget.GA_SELDELIX
                    )
                    (adapter.context as BaseActivity2).changeFragment(fragment)
                }
            }

            5 -> {
                val adapter = owner as PrimeNewsItemAdapter
                val item = target as NewsItem
                // pos is stored as text and is 0-based. "4" is reported as page 5, and a
                // non-numeric pos skips only this event while the rest of the click handling still
                // runs.
                val intVal: Int? = item.pos.toIntOrNull()
                if (intVal != null) {
                    val page = (intVal.plus(1))
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "HP_Top News",
                        "Click",
                        StringConcat.join(page, "-", item.wu),
                        GADimensions.getSubscriberHomeGADimension(item, adapter.mContext),
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
                // Live blog items, whose type is "lb" in any case, also record a separate view
                // event.
                if (item.type.equals("lb", ignoreCase = true)) {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.trackAsync("sng_lb_view", null)
                }
                adapter.trackHomeFeedEvent("Prime News Card", true, false, adapter.analyticsParams, item, adapter.position)
                if (adapter.impressionTracker != null) {
                    adapter.impressionTracker?.onItemClick(view)
                }
            }

            6 -> {
                val fragment = owner as HomeScreenerFragment
                val collection = target as ScreenerCollection

                // The screen view is sent only when click-stream properties exist, so an empty map
                // produces no event.
                if (fragment.navigationControl.clickStreamProperties != null && !fragment.navigationControl.clickStreamProperties.isEmpty()) {
                    ClickStreamCustomDimension.setLastClickInNavigationControl(fragment.navigationControl, "home", "screenerV3")
                }
                val screenerCollectionFragment = ScreenerCollectionFragment()
                screenerCollectionFragment.navigationControl = fragment.navigationControl
                screenerCollectionFragment.collectionId = collection.collectionId ?: -1
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track("AOS MKT HP Clicks", "Screeners widget", "View All-${collection.collectionName}", GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX)
                screenerCollectionFragment.isNavigationHidden = true
                screenerCollectionFragment.sectionItem = fragment.sectionItem
                (fragment.hostContext as BaseActivity2).changeFragment(screenerCollectionFragment)
            }

            7 -> {
                val fragment = owner as StockReportPrimeFragment
                val alertDialog = target as AlertDialog
                // Logged-in users start the restore-purchase flow, and guests only record a
                // section impression. The dialog closes in both cases.
                if (AppHelpers.isUserLoggedIn()) {
                    PrimeHelper.getInstance().restorePurchase(fragment.hostContext, "stock_report_plus", CallbackDispatcher6(fragment, 14))
                } else {
                    fragment.sendSectionImpression()
                }
                alertDialog.dismiss()
            }


            10 -> {
                val adapter = owner as InvestorOverviewAdapter
                val holder = target as ClickableViewHolder2
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    "AOS Shark Portfolio Clicks",
                    "Time Period Dropdown",
                    adapter.selectedDuration?.name,
                    GADimensions.getSharkPortfolioGaDimension(adapter.subSection?.nm, ""),
                    AnalyticsTarget.GA_SELDELIX
                )
                val viewModel = holder.viewModel
                val context = viewModel.context
                val inflater = LayoutInflater.from(context)
                val dialogView = inflater.inflate(R.layout.announcement_duration_dialog, null)
                val dialog = ContentDialog(context)
                dialog.setContentView(dialogView)
                val radioGroup = dialogView.findViewById<RadioGroup>(R.id.duration_radio_group)
                val textView = dialogView.findViewById<MontserratBoldTextView>(R.id.duration_header)
                val closeButton = dialogView.findViewById<AppCompatImageView>(R.id.close_btn)
                textView.text = context.getString(R.string.select_duration)
                closeButton.setOnClickListener(DialogClickListener3(dialog, 3))
                val clickListener = DialogClickListener3(dialog, 4)
                val checkedChangeListener = FilterCheckListener2(viewModel, holder, dialog, 1)
                for ((index, item) in viewModel.durationList.withIndex()) {
                    val radioView = LayoutInflater.from(radioGroup.context).inflate(R.layout.item_duration_radiobutton, radioGroup, false)
                    val radioButton = radioView as MaterialRadioButton
                    // Radio ids are the list indexes 0..n-1, and the duration object is kept in
                    // the tag for the change listener. Only the current duration is checked and
                    // uses the primary typeface.
                    radioButton.id = index
                    radioButton.text = (item as com.et.reader.sharkPortfolio.data.models.KeyValuePair).name
                    radioButton.tag = item
                    if (item == viewModel.selectedDuration) {
                        radioButton.typeface = viewModel.primaryLazy.value
                        radioButton.isChecked = true
                    } else {
                        radioButton.typeface = viewModel.secondaryLazy.value
                        radioButton.isChecked = false
                    }
                    radioButton.setOnCheckedChangeListener(checkedChangeListener)
                    // Each button gets both a checked-change listener, which applies the choice,
                    // and a click listener that acts on the dialog.
                    radioButton.setOnClickListener(clickListener)
                    radioGroup.addView(radioButton)
                }
                dialog.show()
            }

            11 -> {
                val menuOptionsBottomSheet = owner as MenuOptionsBottomSheet
                val menuItem = target as MenuOptions.MenuData.MenuItem
                menuOptionsBottomSheet.clickTracked = true
                val context = menuOptionsBottomSheet.mContext
                // clickTracked is set before the sheet is dismissed, so the sheet's own dismiss
                // handling can tell that a menu item was chosen.
                menuOptionsBottomSheet.dismiss()
                val metadata = menuOptionsBottomSheet.insight
                val actionType = menuItem.action_type
                // Manage actions only navigate, so they show no snackbar, and their tracking label
                // uses the plain menu text.
                val shouldShowToast = !"manage_topic".equals(actionType, true) && !"manage_watchlist".equals(actionType, true)
                if (shouldShowToast) {
                    // The toast choice reads the selection state before the toggle further down
                    // runs. So liking an article that is already selected shows the secondary
                    // message for the action about to undo it.
                    val toastMessage: String? = if ("like_article" == menuItem.action_type) {
                        if (MyEtTopicStore.isTopicSelected(metadata?.alertId)) menuItem.secondaryToastMessage
                                else menuItem.toastMessage
                    } else if (MenuOptionsBottomSheet.isImplicitMenu(metadata)) {
                        if ("unfollow_topic".equals(menuItem.action_type, true))menuItem.secondaryToastMessage
                        else menuItem.toastMessage
                    } else menuItem.toastMessage

                    if (!toastMessage.isNullOrEmpty()) AppHelpers.showSnackbarAboveNav(context, toastMessage)
                }

                val tracker = AnalyticsTracker2.getInstance()
                val menuName = TextJoiner.concatFour("More Options-", MyEtTopicStore.getCurrentSectionTopic(context), "-", metadata.menuOption)
                // The tracked position is 1-based: adapter position 2 becomes "3" in the label.
                val position = (metadata.adapterPosition + 1).toString()
                val newsData = metadata.newsData

                //label: 3-2596-Manage Topics
                val label = position + "-" + newsData?.id + "-" + (
                        if (!shouldShowToast) menuItem.text
                        else if ("like_article" == menuItem.action_type) {
                            if (MyEtTopicStore.isTopicSelected(metadata.alertId)) menuItem.secondaryText
                            else menuItem.text
                        } else if (MenuOptionsBottomSheet.isImplicitMenu(metadata)) {
                            if ("unfollow_topic".equals(menuItem.action_type, true)) menuItem.secondaryText
                            else menuItem.text
                        } else menuItem.text
                        )
                AnalyticsTracker2.track("MyET Clicks", menuName, label, null, AnalyticsTarget.GA_SELDELIX)

                val listener = menuOptionsBottomSheet.menuItemClickListener
                if (listener != null) {
                    val action_type = menuItem.action_type
                    val f = listener as MyETBaseFragment
                    if (action_type == null) return
                    if (action_type.isEmpty()) return
                    // Only unfollow_topic, dislike_stock and dislike_article fall through to
                    // remove the card below. Every other action returns first, and so does a null
                    // or empty action type.
                    when (action_type) {
                        "unfollow_topic" -> {
                            val topic = if (newsData != null) newsData.topic else null
                            // The topic may be null when the insight carries no news data. It is
                            // passed through as-is in the TopicItem.
                            f.viewModel.unFollowTopic(f.mContext!!, 0, TopicItem(TopicViewType.ITEM_VIEW, topic))
                        }
                        "follow_topic" -> {
                            val topic = newsData?.topic
                            f.viewModel.followTopic(f.mContext!!, 0, TopicItem(TopicViewType.ITEM_VIEW, topic))
                            return
                        }
                        "manage_topic" -> {
                            f.scrollToTopicsTab()
                            return
                        }
                        "dislike_stock" -> {
                            val stockId = metadata.entityId
                            val viewModel = f.viewModel
                            val hostContext = f.mContext
                            if (hostContext != null && !stockId.isNullOrEmpty()) {
                                // The dislike request starts only when there is a host context and
                                // a non-empty entity id. Otherwise an error is posted, so the UI
                                // still gets a response.
                                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, DislikeTask(viewModel, hostContext, stockId, null, 1), 3)
                            } else {
                                viewModel.errorLiveData.postValue(ErrorResult(null))
                            }
                        }
                        "dislike_article" -> {
                            val newsId = metadata.alertId
                            val viewModel = f.viewModel
                            val hostContext = f.mContext
                            if (hostContext != null && !newsId.isNullOrEmpty()) {
                                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, DislikeTask(viewModel, hostContext, newsId, null, 2), 3)
                            } else {
                                viewModel.articleErrorLiveData.postValue(ErrorResult(null))
                            }
                        }
                        "manage_watchlist" -> {
                            com.et.reader.manager.SectionManager.getInstance().handleSectionClicked(f.context, null, SectionItem().apply { tn = "watchlist" }, true, null)
                            return
                        }
                        "like_article" -> {
                            val newsId = metadata.alertId
                            // Toggles the like. An id that is already selected is removed, and any
                            // other id is added.
                            if (MyEtTopicStore.isTopicSelected(newsId)) {
                                if (!newsId.isNullOrEmpty()) MyEtTopicStore.selectedTopics?.remove(newsId)
                            } else {
                                // An id is added only when it is non-empty and not already stored,
                                // so a repeated like never creates a duplicate entry.
                                if (!TextUtils.isEmpty(newsId) && MyEtTopicStore.selectedTopics?.contains(newsId) != true) {
                                    var maxSelectionLimit = 100
                                    val dashboardData = FeedConfigRepository.shared.rootFeedItems
                                    // likedCacheSize comes from the feed config as a string. If it
                                    // is missing or blank the limit stays at 100, and if it is not
                                    // a number, parseInt throws and the catch restores 100.
                                    try {
                                        if (dashboardData != null && dashboardData.myET != null
                                            && !TextUtils.isEmpty(dashboardData.myET.likedCacheSize)) {
                                            maxSelectionLimit = Integer.parseInt(dashboardData.myET.likedCacheSize)
                                        } else {
                                            maxSelectionLimit = 100
                                        }
                                    } catch (ex: Exception) {
                                        ex.message
                                        maxSelectionLimit = 100
                                    }
                                    // The liked list works as a bounded queue. When it holds
                                    // maxSelectionLimit entries, the oldest one (index 0) is
                                    // dropped before the new id is appended. With the default
                                    // limit of 100 and 100 stored ids, the size stays at 100.
                                    if (MyEtTopicStore.selectedTopics!!.size >= maxSelectionLimit) MyEtTopicStore.selectedTopics!!.removeAt(0)
                                    MyEtTopicStore.selectedTopics?.add(newsId!!)
                                    MyEtTopicStore.selectedTopics?.size
                                } else MyEtTopicStore.selectedTopics?.size
                            }
                            // Liking only changes the local selection, so this returns before the
                            // card-removal step below.
                            return
                        }
                        else -> return
                    }
                    // drop the card that was acted on; refresh when only the top ad or nothing is left
                    val adapterPosition = metadata.adapterPosition
                    val list = f.sectionItems
                    // The stored position may be NO_POSITION or stale once the list has shrunk, so
                    // the card is removed only when the index is still in range.
                    if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < list.size) {
                        list.removeAt(adapterPosition)
                        if (f.tracker != null) f.tracker.refreshAll()
                    }
                    // If all that remains is the top ad binder, the ad is removed too and the
                    // screen reloads, because an ad with no content below it is not kept. An
                    // already empty list also triggers a reload.
                    if (list.size == 1 && list[0].callback is TopAdViewBinder) {
                        list.removeAt(0)
                        if (f.tracker != null) f.tracker.refreshAll()
                        f.onDataRefresh()
                    } else if (list.size == 0) {
                        f.onDataRefresh()
                    }
                }
            }

            13 -> {
                val adapter = owner as MorningEveningBriefAdapter
                val item = target as NewsItem
                adapter.trackHomeFeedEvent("Morning Evening Brief Card", true, false, adapter.trackingParams, item, adapter.position)
                // The click is tracked first and then handed to the standard news click handling
                // with the same view.
                NewsItemClickListener(adapter.mContext, adapter.navigationControl, adapter.extraHandler).onClick(view)
            }

            14 -> {
                val investorData = owner as InvestorData
                val holder = target as BindingViewHolder16
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    "AOS Shark Portfolio Clicks",
                    "Investor Card",
                    "MOST HELD",
                    GADimensions.getSharkPortfolioGaDimension("MOST HELD", ""),
                    AnalyticsTarget.GA_SELDELIX
                )
                val config = PrimeHelper.getInstance()
                if (config.isFeatureAccessible("ETSHKP")) {
                    val companyData = investorData.companyData
                    if (companyData != null) {
                        val companyId = companyData.companyId
                        if (companyId != null) {
                            // The company id must be numeric, or toLong throws. Converting it back
                            // to a string normalises it, so "0123" is passed on as "123".
                            val cId = companyId.toLong()
                            val companyDetailFragment = CompanyDetailFragment()
                            companyDetailFragment.companyId = cId.toString()
                            val companyType = investorData.companyData?.companyType
                            companyDetailFragment.companyType = companyType
                            val context = view.context
                            (context as BaseActivity2).changeFragment(companyDetailFragment)
                        }
                    }
                } else {
                    DynamicDiscountManager.getBlocker("ETSHKP", "blocker")
                    val blocker = DynamicDiscountManager.getBlocker("ETSHKP", "blocker")
                    val context = holder.binding.root.context
                    // Without a BaseActivity2 host there is no fragment manager, so the blocker is
                    // not shown.
                    val activity = context as? BaseActivity2 ?: return
                    // An already registered subscribe dialog is reused and given fresh arguments.
                    // It is shown only if it is not already added, so repeated taps never stack
                    // two copies.
                    val fragment = activity.supportFragmentManager.findFragmentByTag("SubscribeDialog") as? SPSubscribeDialogFragment
                    val bundle = Bundle()
                    bundle.putString("tab_name", "most_held")
                    bundle.putBoolean("key_from", false)
                    bundle.putParcelable("key_blocker_data", blocker)
                    val dialog = fragment ?: SPSubscribeDialogFragment()
                    dialog.arguments = bundle
                    if (!dialog.isAdded) {
                        dialog.show(activity.supportFragmentManager, "SubscribeDialog")
                    }
                }
            }

            15 -> {
                val delegate = owner as ExplicitNewsDelegate
                val insight = target as Insight
                val fragment = CompanyDetailFragment()
                val navigationControl = delegate.navigationControl
                if (navigationControl != null) fragment.setNavigationControl(navigationControl)
                fragment.companyId = insight.entityId
                fragment.companyType = insight.companyType
                fragment.exchange = insight.exchange
                (delegate.getContext() as BaseActivity2).changeFragment(fragment)
            }
            16 -> {
                val newsItemView = owner as InsightNewsItemView
                val insight = target as Insight
                val fragment = CompanyDetailFragment()
                val navigationControl = newsItemView.navigationControl
                if (navigationControl != null) fragment.setNavigationControl(navigationControl)
                fragment.companyId = insight.entityId
                fragment.companyType = insight.companyType
                fragment.exchange = insight.exchange
                (newsItemView.getContext() as BaseActivity2).changeFragment(fragment)
            }
            17 -> {
                val insight = owner as Insight
                val ratingWidget = target as RatingWidgetItem
                RatingWidgetItem.submitFeedback(insight, ratingWidget)
            }
            19 -> {
                val reports = owner as List<*>
                val holder = target as AboutCompanyViewHolder
                // annualReportIndex selects which report this holder shows. An empty or null URL
                // does nothing.
                val url = (reports[holder.annualReportIndex] as AnnualReport).reportUrl
                if (url != null && url.isNotEmpty()) {
                    val context = holder.mContext
                    // ACTION_VIEW throws ActivityNotFoundException when no installed app can open
                    // the URL. The catch turns that into a toast instead of a crash.
                    try {
                        (context as Activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        (context as BaseActivity2).showToast("Please install any application to view the document")
                    }
                }
            }

            20 -> {
                val investingData = owner as InvestingData?
                val itemView = target as OverviewHeaderItemView?
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    investingData!!.startInvestCta, "Click",
                    investingData.startInvestUrl, itemView!!.headerViewModel?.getCompanyPageGADimension(null),
                    AnalyticsTarget.SELDELIX
                )
                // The click is tracked even when there is no start-invest URL, but navigation
                // needs a non-empty URL.
                if (!TextUtils.isEmpty(investingData.startInvestUrl)) {
                    val mSectionItem = SectionItem()
                    mSectionItem.du = investingData.startInvestUrl
                    mSectionItem.dn = investingData.startInvestCta
                    mSectionItem.name = investingData.startInvestCta
                    // The comparison is exact, so only the string "1" opens a Chrome tab. Any
                    // other value, including null, opens the in-app web view with the same URL.
                    if (investingData.chromeTab.equals("1", ignoreCase = false)) {
                        com.et.reader.util.Utils.openGenericChromeTab(itemView.getContext() as BaseActivity2,investingData.startInvestUrl,investingData.startInvestCta)
                    } else {
                        val fragment = CustomWebViewFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("section", mSectionItem)
                        fragment.arguments = bundle
                        fragment.sectionUrl = investingData.startInvestUrl
                        fragment.isNavigationHidden = true
                        fragment.setNavigationControl(itemView.navigationControl)
                        val context = itemView.mContext
                        if (context is BaseActivity2) context.changeFragment(fragment)
                    }
                }
            }

            21 -> {
                val mOverviewHeaderItemView = owner as OverviewHeaderItemView?
                val url = target as String?
                com.et.reader.util.Utils.openGenericChromeTab(mOverviewHeaderItemView!!.getContext() as BaseActivity2, url, "")
            }

            22 -> {
                val mKeyMetricsItemView = owner as KeyMetricsItemView?
                val url = target as String?
                com.et.reader.util.Utils.openGenericChromeTab(mKeyMetricsItemView!!.context as BaseActivity2, url, "")
            }


            24 -> {
                val holder = owner as com.et.reader.fragments.passkey.PasskeyListAdapter.PasskeyItemViewHolder
                val adapter = target as com.et.reader.fragments.passkey.PasskeyListAdapter
                val absoluteAdapterPosition = holder.absoluteAdapterPosition
                // The passkey is looked up by the holder's current position. The delete
                // confirmation opens only when the detail, the listener and the passkeyId are all
                // present.
                val detail = adapter.passkeys[absoluteAdapterPosition] as SSOPasskeyDetail?
                if (detail != null) {
                    val listener = adapter.listener
                    if (listener != null) {
                        val fragment = listener.fragment
                        PasskeyListFragment.trackPasskeyEvent("delete_passkey_click", "settingspage")
                        val passkeyId = detail.passkeyId
                        if (passkeyId != null) {
                            // confirm the deletion in a bottom sheet
                            val model = PasskeyDeleteUiModel(passkeyId)
                            val sheet = DeletePasskeyBottomSheet()
                            sheet.arguments = BundleFactory.bundleOf(Pair(DeletePasskeyBottomSheet.KEY_UI_MODEL, model))
                            // The sheet reports a confirmed deletion back to the list fragment,
                            // and that fragment then performs the removal.
                            sheet.onDeleteListener = FragmentCallback(fragment, 29)
                            sheet.setStyle(2, R.style.CustomBottomSheetDialogTheme)
                            sheet.show(fragment.parentFragmentManager, DialogTags.DELETE_PASSKEY)
                        }
                    }
                }
            }

            25 -> {
                val baseActivity = owner as BaseActivity2?
                val listFragment = target as PasskeyListFragment?
                baseActivity!!.refreshNavigation()
                listFragment!!.refreshHeader()
            }
            26 -> {
                val spItem = owner as SPItem
                val itemView = target as PeersSpItemView
                val tracker = AnalyticsTracker2.getInstance()
                val action = "Clicks Stock - Stock Performance - Chart - ${spItem.companyName}"
                val label = itemView.companyDetailViewModel?.getExchangeId()
                if (AnalyticsTracker.secondaryInstance == null)
                    AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
                }
                AnalyticsTracker2.track(
                    "Peers Comparison",
                    action,
                    label,
                    AnalyticsTracker.mergeDefaultParams(itemView.analyticsData, null),
                    AnalyticsTarget.GA_SELDELIX
                )
                val fragment = CompanyDetailFragment()
                fragment.navigationControl = itemView.navigationControl
                // Id and type are set only when non-empty, otherwise the fragment keeps its
                // defaults.
                if (spItem.companyId != null && !spItem.companyId!!.isEmpty()) {
                    fragment.companyId = spItem.companyId
                }
                if (spItem.companyType != null && !spItem.companyType!!.isEmpty()) {
                    fragment.companyType = spItem.companyType
                }
                (itemView.mContext as BaseActivity2).changeFragment(fragment)
            }
            27 -> {
                val fragment = owner as PrimeFeatureBlockerBottomSheetDialogFragment
                val bundle = target as Bundle
                // Trial users skip the paywall. The article is refreshed and the sheet closes with
                // no plan page and no blocker tracking.
                if (SubscriptionTrialManager.isTrialUser()) {
                    val articleShowFragment = fragment.articleShowFragment
                    if (articleShowFragment != null) articleShowFragment.refresh()
                    fragment.dismissAllowingStateLoss()
                    return
                }

                FirebaseAnalyticsManager.getInstance()

                val args = "paywall_blocker_cta"
                val msid = fragment.binding?.date ?: ""
                val data = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(args, msid, "", bundle)

                val eventAction = "prime_blocker_bottom_sheet"
                val map = ClickStreamCustomDimension.getCDPDataForSubsCTA(fragment.binding?.date, eventAction, "prime_article")
                val msid2 = fragment.newsItem?.id ?: ""
                val gaDimension = GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow_bottom_dialog", msid2, fragment.newsItem)

                val tp = LinkedHashMap(gaDimension)
                // last_source is added only when the dimension map is non-empty. It takes the
                // article's wu, or the fixed sheet name when there is no article or the article
                // has no wu.
                if (!tp.isEmpty()) {
                    var lastSourceFallback = if (fragment.newsItem != null) fragment.newsItem?.wu else null
                    if (lastSourceFallback == null) {
                        lastSourceFallback = "prime_blocker_bottom_sheet"
                    }
                    tp["last_source"] = lastSourceFallback
                }

                SubscriptionPlanHelper.showPlanPage(fragment.context, "ETARTICLES", "Paywall Bottom Sheet", tp, map, data, fragment.analyticsBundle, false)

                val clickData = ClickStreamCustomDimension.getEventWithCdpForBlocker("prime_article", "click", fragment.binding?.date, "", map)
                FirebaseAnalyticsManager.getInstance()
                val item = FirebaseAnalyticsManager.getInstance().getSelectItemMap(data, fragment.analyticsBundle)
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.dispatch(
                    GaModel("Subscription Flow ET", "Blocker Impression", "", null, null, clickData, item, null),
                    AnalyticsTarget.GA_SELDELIX
                )
                // Dismissed after the plan page has opened and the event is sent.
                // dismissAllowingStateLoss also works when the host state is already saved.
                fragment.dismissAllowingStateLoss()
            }
            28 ->{
                val item = owner as NewsItems
                val view = target as PrimeInvestmentSectionItem
                val section = SectionItem().apply {
                    this.name = item.sectionName
                    this.deepLink = item.deeplink
                    setGA(item.template)
                    item.du?.let {
                        this.du = it
                    }
                }
                // Deep links are matched in order, so one containing "prime-exclusive" never
                // reaches the listing check. A null or unmatched link opens nothing, but the
                // section event below is still tracked.
                item.deeplink?.let { link ->
                    when {
                        link.contains("prime-exclusive", ignoreCase = true) -> {
                            val fragment = PrimeTabbedFragment().apply {
                                sectionItem = section
                                isNavigationHidden = true
                            }
                            (view.context as BaseActivity2).changeFragment(fragment)
                        }
                        link.contains("prime/listing", ignoreCase = true) -> {
                            val fragment = NewsListFragment().apply {
                                sectionItem = section
                                isNavigationHidden = true
                            }
                            (view.context as BaseActivity2).changeFragment(fragment)
                        }
                    }
                }
                view.trackPrimeSectionEvent(true)
            }
            else -> {
                // Every action outside 0..28 is treated as a live blog card click, and target must
                // not be null.
                val holder = owner as LiveBlogCardHolder
                holder.trackClick("Prime Live Blog Card", true, false, HashMap<Any, Any>(), target!!, holder.position)
                if (holder.clickHandler != null) holder.clickHandler.onItemClick(view)
            }
        }
    }
}
