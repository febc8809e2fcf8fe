/*
 * ClickActionListener3LibraryKinds: the kinds 8, 11, 12, 13, 18, 23, 24, 25, 26, 27 and the else branch of ClickActionListener3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kind 10 (the duration dropdown of InvestorOverviewAdapter, the other version's twin of the
 * sharkPortfolio InvestorOverviewAdapter), whose only creator is that twin's ClickableViewHolder2.
 * Moved here unchanged from ClickActionListener3; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.AppUtilities

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.AnalyticsScreenViewModel
import `in`.til.ui.subscription.view.fragments.FragmentCallback
import com.et.reader.helper.PrimeHelper

import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.ClickStreamCustomDimension
import android.icu.number.NumberFormatter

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
import androidx.viewpager.widget.ViewPager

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

import `in`.dortarix.hypersdk.core.InflateView

/**
 * Click listener keyed by action: owner and target are cast to types that depend on the action,
 * and any action not matched falls to the live-blog card branch at the end.
 */
class ClickActionListener3LibraryKinds(val action: Int, val owner: Any?, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch casts without checks; a wrong owner or target for its action throws
        // ClassCastException, and the branches using !! throw NullPointerException on null.
        when (action) {
            12 -> {
                // The owner is a one-argument callback that receives the column state's current
                // value.
                val callbackInvoker = owner as Function1<Any?, *>
                callbackInvoker.invoke((target as MicroMatrixColumnState).value)
            }

            18 -> {
                val counter = owner as IntValue2
                val viewPager = target as ViewPager
                // Steps the pager back one page and stores the new index in the counter, e.g. 3
                // becomes 2 and page 2 is shown with smooth scrolling; at 0 nothing changes.
                var value = counter.value
                if (value > 0) {
                    value--
                    counter.value = value
                    viewPager.setCurrentItem(value, true)
                }
            }

            8 -> {
                InflateView.e(owner as InflateView, target as String, view)
            }
            23 -> {
                // Both casts accept null, but the following !! throws NullPointerException if
                // either is missing.
                val holder = owner as PasskeyListAdapter.PasskeyItemViewHolder?
                val adapter = target as PasskeyListAdapter?
                PasskeyListAdapter.PasskeyItemViewHolder.a(holder!!, adapter!!, view)
            }
            11 -> {
                val menuOptionsBottomSheet = owner as MenuOptionsBottomSheet
                val menuItem = target as MenuOptions.MenuData.MenuItem
                // clickTracked is set before dismiss, so the flag is already true by the time the
                // sheet is dismissed.
                menuOptionsBottomSheet.clickTracked = true
                val context = menuOptionsBottomSheet.mContext
                menuOptionsBottomSheet.dismiss()
                val metadata = menuOptionsBottomSheet.insight
                val actionType = menuItem.action_type
                // Toasts are skipped for manage_topic and manage_watchlist, compared ignoring
                // case; every other action may show one.
                val shouldShowToast = !"manage_topic".equals(actionType, true) && !"manage_watchlist".equals(actionType, true)
                if (shouldShowToast) {
                    // For like_article the message reflects the state before the toggle done
                    // further down: an already liked item gets secondaryToastMessage. This
                    // comparison is case-sensitive, unlike the unfollow_topic one.
                    val toastMessage: String? = if ("like_article" == menuItem.action_type) {
                        if (MyEtTopicStore.isTopicSelected(metadata?.alertId)) menuItem.secondaryToastMessage
                                else menuItem.toastMessage
                    } else if (MenuOptionsBottomSheet.isImplicitMenu(metadata)) {
                        // On implicit menus only unfollow_topic switches to the secondary message.
                        if ("unfollow_topic".equals(menuItem.action_type, true))menuItem.secondaryToastMessage
                        else menuItem.toastMessage
                    } else menuItem.toastMessage

                    // A null or empty message shows no snackbar.
                    if (!toastMessage.isNullOrEmpty()) AppUtilities.showSnackbarAboveNav(context, toastMessage)
                }

                val tracker = AnalyticsTracker2.getInstance()
                // The menu name joins the four parts in order: More Options-, the current section
                // topic, - and the insight's menuOption.
                val menuName = TextJoiner.concatFour("More Options-", MyEtTopicStore.getCurrentSectionTopic(context), "-", metadata.menuOption)
                // Position is one-based: adapterPosition 2 gives 3.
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
                // The label's text part picks text or secondaryText by the same rules as the
                // toast, using text for the no-toast actions.
                AnalyticsTracker2.track("MyET Clicks", menuName, label, null, AnalyticsTarget.GA_SELDELIX)

                // Without a listener the click stops after analytics; with one, the listener is
                // cast to MyETBaseFragment and must be one.
                val listener = menuOptionsBottomSheet.menuItemClickListener
                if (listener != null) {
                    val action_type = menuItem.action_type
                    val f = listener as MyETBaseFragment
                    // A null or empty action_type does nothing further.
                    if (action_type == null) return
                    if (action_type.isEmpty()) return
                    // Only unfollow_topic, dislike_stock and dislike_article fall through to the
                    // card removal below; every other branch returns.
                    when (action_type) {
                        "unfollow_topic" -> {
                            val topic = if (newsData != null) newsData.topic else null
                            // Index 0 and a TopicItem of ITEM_VIEW type wrap the topic, which is
                            // null when the insight has no news data.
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
                            // Needs both a host context and a non-empty stock id; otherwise an
                            // ErrorResult with null is posted to errorLiveData instead of
                            // launching DislikeTask.
                            if (hostContext != null && !stockId.isNullOrEmpty()) {
                                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, DislikeTask(viewModel, hostContext, stockId, null, 1), 3)
                            } else {
                                viewModel.errorLiveData.postValue(ErrorResult(null))
                            }
                        }
                        "dislike_article" -> {
                            // Same pattern for articles, keyed by alertId, with failures posted to
                            // articleErrorLiveData.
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
                            // A fresh SectionItem with tn set to watchlist is handed to the
                            // section manager to open that section.
                            com.et.reader.manager.SectionManager.getInstance().handleSectionClicked(f.context, null, SectionItem().apply { tn = "watchlist" }, true, null)
                            return
                        }
                        "like_article" -> {
                            val newsId = metadata.alertId
                            // Toggles the article's alertId in selectedTopics: ids reported
                            // selected are removed, and other non-empty ids not already listed are
                            // appended.
                            if (MyEtTopicStore.isTopicSelected(newsId)) {
                                if (!newsId.isNullOrEmpty()) MyEtTopicStore.selectedTopics?.remove(newsId)
                            } else {
                                if (!TextUtils.isEmpty(newsId) && MyEtTopicStore.selectedTopics?.contains(newsId) != true) {
                                    // The cap comes from likedCacheSize in the root feed's myET
                                    // block; it stays 100 when that block or value is missing or
                                    // fails to parse.
                                    var maxSelectionLimit = 100
                                    val dashboardData = FeedConfigRepository.shared.rootFeedItems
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
                                    // At the cap the oldest entry, index 0, is evicted first, e.g.
                                    // with cap 100 and 100 ids the first is dropped and the size
                                    // stays 100; the !! throws if selectedTopics is null.
                                    if (MyEtTopicStore.selectedTopics!!.size >= maxSelectionLimit) MyEtTopicStore.selectedTopics!!.removeAt(0)
                                    MyEtTopicStore.selectedTopics?.add(newsId!!)
                                    MyEtTopicStore.selectedTopics?.size
                                } else MyEtTopicStore.selectedTopics?.size
                            }
                            return
                        }
                        else -> return
                    }
                    // drop the card that was acted on; refresh when only the top ad or nothing is left
                    val adapterPosition = metadata.adapterPosition
                    val list = f.sectionItems
                    // NO_POSITION and positions past the end are skipped, so removal happens only
                    // for a position still inside sectionItems.
                    if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < list.size) {
                        list.removeAt(adapterPosition)
                        if (f.tracker != null) f.tracker.refreshAll()
                    }
                    // If the only card left is a top ad, it is removed too and the screen reloads;
                    // e.g. [ad, card] with position 1 becomes [ad], then empty, then onDataRefresh
                    // runs.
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
                // The card click is tracked with the adapter's tracking params and position before
                // navigation.
                adapter.trackHomeFeedEvent("Morning Evening Brief Card", true, false, adapter.trackingParams, item, adapter.position)
                // A new NewsItemClickListener is built from the adapter's context, navigation
                // control and extra handler and handed the same view, so opening the item follows
                // that listener's handling.
                NewsItemClickListener(adapter.mContext, adapter.navigationControl, adapter.extraHandler).onClick(view)
            }

            24 -> {
                val holder = owner as com.et.reader.fragments.passkey.PasskeyListAdapter.PasskeyItemViewHolder
                val adapter = target as com.et.reader.fragments.passkey.PasskeyListAdapter
                val absoluteAdapterPosition = holder.absoluteAdapterPosition
                // The holder's absolute position indexes passkeys directly, so it has to be a
                // bound position inside that list.
                val detail = adapter.passkeys[absoluteAdapterPosition] as SSOPasskeyDetail?
                if (detail != null) {
                    val listener = adapter.listener
                    if (listener != null) {
                        val fragment = listener.fragment
                        PasskeyListFragment.trackPasskeyEvent("delete_passkey_click", "settingspage")
                        val passkeyId = detail.passkeyId
                        // Without a passkey id no sheet is shown, though the delete click has
                        // already been tracked.
                        if (passkeyId != null) {
                            // confirm the deletion in a bottom sheet
                            val model = PasskeyDeleteUiModel(passkeyId)
                            val sheet = DeletePasskeyBottomSheet()
                            // The UI model goes into the arguments bundle under KEY_UI_MODEL,
                            // which Android keeps across fragment recreation.
                            sheet.arguments = BundleFactory.bundleOf(Pair(DeletePasskeyBottomSheet.KEY_UI_MODEL, model))
                            // The delete listener is a FragmentCallback bound to the list fragment
                            // with code 29.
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
                // Both analytics singletons are created lazily here if absent, the Firebase one
                // from the application context, before the event is sent.
                if (AnalyticsTracker.secondaryInstance == null)
                    AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
                }
                // Category Peers Comparison, action naming the company, label the exchange id,
                // which is null without a view model.
                AnalyticsTracker2.track(
                    "Peers Comparison",
                    action,
                    label,
                    AnalyticsTracker.mergeDefaultParams(itemView.analyticsData, null),
                    AnalyticsTarget.GA_SELDELIX
                )
                val fragment = CompanyDetailFragment()
                fragment.navigationControl = itemView.navigationControl
                // Id and type are copied only when non-null and non-empty, so an empty value
                // leaves the fragment's own default.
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
                // Trial users skip the plan page: the article under the sheet is refreshed, if
                // there is one, and the sheet is dismissed.
                if (SubscriptionTrialManager.isTrialUser()) {
                    val articleShowFragment = fragment.articleShowFragment
                    if (articleShowFragment != null) articleShowFragment.refresh()
                    fragment.dismissAllowingStateLoss()
                    return
                }

                FirebaseAnalyticsManager.getInstance()

                val args = "paywall_blocker_cta"
                // binding?.date is used as msid here and falls back to an empty string when there
                // is no binding.
                val msid = fragment.binding?.date ?: ""
                val data = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(args, msid, "", bundle)

                val eventAction = "prime_blocker_bottom_sheet"
                val map = ClickStreamCustomDimension.getCDPDataForSubsCTA(fragment.binding?.date, eventAction, "prime_article")
                val msid2 = fragment.newsItem?.id ?: ""
                val gaDimension = GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow_bottom_dialog", msid2, fragment.newsItem)

                val tp = LinkedHashMap(gaDimension)
                // last_source is added only when the GA dimensions are non-empty; it is the news
                // item's wu or, when that is null, prime_blocker_bottom_sheet.
                if (!tp.isEmpty()) {
                    var lastSourceFallback = if (fragment.newsItem != null) fragment.newsItem?.wu else null
                    if (lastSourceFallback == null) {
                        lastSourceFallback = "prime_blocker_bottom_sheet"
                    }
                    tp["last_source"] = lastSourceFallback
                }

                // The plan page opens for ETARTICLES with the GA dimensions, CDP map, select-item
                // bundle and the fragment's analytics bundle.
                SubscriptionPlanHelper.showPlanPage(fragment.context, "ETARTICLES", "Paywall Bottom Sheet", tp, map, data, fragment.analyticsBundle, false)

                val clickData = ClickStreamCustomDimension.getEventWithCdpForBlocker("prime_article", "click", fragment.binding?.date, "", map)
                FirebaseAnalyticsManager.getInstance()
                val item = FirebaseAnalyticsManager.getInstance().getSelectItemMap(data, fragment.analyticsBundle)
                AnalyticsTracker2.getInstance()
                // The click event is dispatched after the plan page is opened, and only then is
                // the sheet dismissed.
                AnalyticsTracker2.dispatch(
                    GaModel("Subscription Flow ET", "Blocker Impression", "", null, null, clickData, item, null),
                    AnalyticsTarget.GA_SELDELIX
                )
                fragment.dismissAllowingStateLoss()
            }
            10 -> {
                val adapter = owner as InvestorOverviewAdapter
                val holder = target as ClickableViewHolder2
                AnalyticsTracker2.getInstance()
                // The dropdown opening is tracked with the currently selected duration's name as
                // label.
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
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(dialogView)
                val radioGroup = dialogView.findViewById<RadioGroup>(R.id.duration_radio_group)
                val textView = dialogView.findViewById<MontserratBoldTextView>(R.id.duration_header)
                val closeButton = dialogView.findViewById<AppCompatImageView>(R.id.close_btn)
                textView.text = context.getString(R.string.select_duration)
                // The close button and each radio button use DialogClickListener3 on the same
                // dialog, with codes 3 and 4.
                closeButton.setOnClickListener(DialogClickListener3(dialog, 3))
                val clickListener = DialogClickListener3(dialog, 4)
                // A single FilterCheckListener2 is shared by all radio buttons.
                val checkedChangeListener = FilterCheckListener2(viewModel, holder, dialog, 1)
                for ((index, item) in viewModel.durationList.withIndex()) {
                    val radioView = LayoutInflater.from(radioGroup.context).inflate(R.layout.item_duration_radiobutton, radioGroup, false)
                    val radioButton = radioView as MaterialRadioButton
                    // Each button's id is its index in durationList and its tag is the duration
                    // item, so a checked button identifies its entry both by index and by object.
                    radioButton.id = index
                    radioButton.text = (item as com.et.reader.sharkPortfolio.data.models.KeyValuePair).name
                    radioButton.tag = item
                    // The selected duration gets the primary typeface and starts checked; all
                    // others get the secondary typeface.
                    if (item == viewModel.selectedDuration) {
                        radioButton.typeface = viewModel.primaryLazy.value as android.graphics.Typeface
                        radioButton.isChecked = true
                    } else {
                        radioButton.typeface = viewModel.secondaryLazy.value as android.graphics.Typeface
                        radioButton.isChecked = false
                    }
                    // Listeners are attached only after isChecked is set, so marking the current
                    // selection does not fire the check listener.
                    radioButton.setOnCheckedChangeListener(checkedChangeListener)
                    radioButton.setOnClickListener(clickListener)
                    radioGroup.addView(radioButton)
                }
                // The dialog is shown once every duration button is in the group.
                dialog.show()
            }

            else -> {
                // Every action not matched above lands here, so owner must be a LiveBlogCardHolder
                // and target non-null.
                val holder = owner as LiveBlogCardHolder
                holder.trackClick("Prime Live Blog Card", true, false, HashMap<Any, Any>(), target!!, holder.position)
                // Tracking happens before the click handler, which is optional.
                if (holder.clickHandler != null) holder.clickHandler.onItemClick(view)
            }
        }
    }
}
