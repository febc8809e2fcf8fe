/*
 * Routes click events from many unrelated screens through one View.OnClickListener, picking the
 * behaviour by an integer action code fixed at construction. Each instance holds up to three
 * untyped arguments that the chosen branch casts back to the types it expects. Most branches
 * follow one pattern: send an analytics event through the AnalyticsTracker singleton, then open a
 * dialog, start an activity, or play or pause audio through PodcastManager. The audio branches
 * share a gate (logged in, then subscribed) and use the view tag podcast_playing_status to choose
 * between starting and pausing playback. toPodcastNewsItem is the shared helper that turns an
 * article into the player's item for several of these branches.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.company.view.itemview.AuAuditorDialogFragment
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.view.AuExecLeadershipDialogFragment
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.util.Utils

import com.et.reader.util.Utility

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateInfo
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleGiftingBottomSheet
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.activities.databinding.LayoutArticleGiftingBottomsheetBinding
import com.et.reader.activities.databinding.FragmentArticleHolderBinding
import com.et.reader.activities.databinding.ItemViewFrontItemPrintHomeBinding
import com.et.reader.views.item.PrintFrontItemView
import com.et.reader.primehome.view.primeWidget.PaidPrimeTopNewsHeroView
import com.et.reader.activities.databinding.PaidViewPrimeTopNewsListingHeroStoryBinding
import com.et.reader.company.model.AnnualReport
import com.et.reader.corporateaction.model.CADurationModel
import com.et.reader.corporateaction.CorporateActionsFilter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.myet.utils.MyETManager
import com.et.reader.models.PrimeBenefitsWidgetModel
import com.et.reader.recos.activity.BRRecosFilterActivity
import com.et.reader.recos.model.OverViewRecosData
import com.et.reader.recos.views.BROverviewFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.Gson
import com.seldelix.entity.campaign.GrxInappNotificationMetaData
import com.seldelix.entity.campaign.response.SubCampaign
import com.seldelix.library.inapp.SeldeLixProxyInAppActivity
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

/**
 * Each instance is bound to one view with one action code and its three arguments, so a single
 * listener object serves exactly one kind of click.
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * Selects the branch in onClick. The when has branches for 0 to 8 and 11 to 28; the codes 9,
     * 10 and any value outside 0 to 28 match no branch, so such a click does nothing at all.
     */
    val action: Int
    /**
     * The three argument slots are typed Any? and are only checked when a click arrives: each
     * branch casts them with as, so an action code paired with arguments of the wrong types builds
     * without error and then fails with ClassCastException on the first click.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(positionHolder: PagerPositionHolder?, widgets: ArrayList<*>?, viewPager: ViewPager?) {
        // This constructor always selects action 20 and stores viewPager in secondArg and widgets
        // in thirdArg, the reverse of its parameter order. Case 20 reads the slots back in that
        // same order, so changing one side means changing the other.
        action = 20
        firstArg = positionHolder
        thirdArg = widgets
        secondArg = viewPager
    }

    /**
     * General form used by every other action: first, second and third go to firstArg, secondArg
     * and thirdArg in order, and action picks the branch that will cast them.
     */
    constructor(first: Any?, second: Any?, third: Any?, action: Int) {
        this.action = action
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Every branch reads only the stored fields and the clicked view; the view is used for its
     * tags, as the radio button in case 8, or as the source passed on to other click handlers.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Case 0 shows the annual report year picker on a company page. The first slot
                // must be the item view, the second the binding that holds the dropdown, and the
                // third a list whose elements are all AnnualReport.
                val companyView = firstArg as ContactUsItem
                val itemsDropDownAnnual = secondArg as CompanyProfileBinding
                val annualReports = thirdArg as ArrayList<*>

                // The view model may be null; the ?. calls then pass null for both the label and
                // the dimensions, and the event is still sent.
                val companyGaData: CompanyDetailViewModel? = companyView.boundViewModel
                val sectionId = companyGaData?.getCompanyNameAndId()
                val pvLinkedHashMapOfMap = companyGaData?.getCompanyPageGADimension()

                val seldeLix = AnalyticsStrategy.GA_SELDELIX
                AnalyticsTracker.getInstance().trackEvent(
                    "About Company",
                    "Clicks Dropdown Annual Report",
                    sectionId,
                    pvLinkedHashMapOfMap,
                    seldeLix
                )

                // Builds the labels shown in the sheet, one per report and in list order. With
                // reports for 2021, 2022 and 2023 the array is "FY 2021", "FY 2022", "FY 2023", so
                // the sheet's index maps straight back to the same position in annualReports.
                val arr = arrayOfNulls<String>(annualReports.size)
                var i = 0
                val size = annualReports.size
                while (i < size) {
                    arr[i] = "FY " + (annualReports.get(i) as AnnualReport).reportYear
                    ++i
                }

                // The labels travel to the sheet in its arguments Bundle under the key "Items".
                val ck2Instance = CustomBottomSheetDialogFragment()
                val b = Bundle()
                b.putStringArray("Items", arr)
                ck2Instance.arguments = b
                // Runs when a row is chosen; the index is the row position, which matches the
                // position in annualReports because both follow the same order.
                ck2Instance.onBottomSheetItemClickListener = object : Interfaces.OnBottomSheetItemClickListener {
                    override fun onBottomSheetItemClick(index: Int) {
                        // A second event names the chosen year, read again from the list at the
                        // chosen index, for example "Clicks Dropdown Annual Report 2022" when
                        // index 1 is picked from the list above.
                        AnalyticsTracker.getInstance().trackEvent(
                            "About Company",
                            "Clicks Dropdown Annual Report " + (annualReports.get(index) as AnnualReport).reportYear,
                            companyGaData?.getCompanyNameAndId(),
                            companyGaData?.getCompanyPageGADimension(),
                            AnalyticsStrategy.GA_SELDELIX
                        )
                        // Stores the chosen index on the item view before rebinding the dropdown
                        // binding with the full report list.
                        companyView.annualReportIndex = index
                        @Suppress("UNCHECKED_CAST")
                        companyView.bindAnnualReports(itemsDropDownAnnual, annualReports as ArrayList<AnnualReport>)
                    }
                }

                // The item view's context must be a BaseActivity; the sheet is shown through that
                // activity's support fragment manager under the tag
                // "CustomBottomSheetDialogFragment".
                val requireActivity = companyView.mContext as BaseActivity
                requireActivity.supportFragmentManager.let { fm ->
                    ck2Instance.show(
                        fm,
                        "CustomBottomSheetDialogFragment"
                    )
                }
            }

            1 -> {
                // Case 1 copies the gift link of an article. The clipboard text is the article's
                // wu, then "?giftid=", then the gift id, so wu A with gift id 42 gives
                // "A?giftid=42"; if either value is null, string concatenation writes the word
                // null in its place.
                val context = firstArg as Context
                val viewHolder = secondArg as ArticleGiftingBottomSheet
                val giftingVM = thirdArg as LayoutArticleGiftingBottomsheetBinding

                val giftingLink = context.getString(R.string.link_copied)
                Utility.copyToClipboard(
                    context,
                    giftingLink,
                    viewHolder.newsItem?.wu + "?giftid=" + viewHolder.giftStory?.giftid
                )
                // After the copy, the button text changes to the same link_copied string that was
                // passed to the clipboard call.
                giftingVM.btnLinkCopy.text = context.getString(R.string.link_copied)
            }

            // Case 2 only forwards to ArticleShowHelper. The slots hold the binding first, the
            // helper second and the context third, while the call takes the context before the
            // binding.
            2 -> {
                (secondArg as ArticleShowHelper).setUpActionBarCompat(
                    thirdArg as Context,
                    firstArg as FragmentArticleHolderBinding
                )
            }

            3 -> {
                // Case 3 opens the full auditor list. The view model may be null, in which case
                // the event has no label or dimensions. The third slot is put into the Bundle as a
                // string list, so its elements must be strings.
                val companyData = firstArg as CompanyDetailViewModel?
                val clickList = secondArg as AuditorsViewBinder
                val listAuditor = thirdArg as ArrayList<*>

                val sectionId = companyData?.getCompanyNameAndId()
                val pvLinkedHashMapOfMap = companyData?.getCompanyPageGADimension()
                val seldeLix = AnalyticsStrategy.GA_SELDELIX
                AnalyticsTracker.getInstance().trackEvent(
                    "About Company",
                    "Clicks View All - Auditors",
                    sectionId,
                    pvLinkedHashMapOfMap,
                    seldeLix
                )

                val auAuditorDialog = AuAuditorDialogFragment()
                val b = Bundle()
                // The dialog reads the auditor names from its arguments under the key "Key".
                b.putStringArrayList("Key", listAuditor as ArrayList<String>)
                auAuditorDialog.arguments = b

                // The binder's context must be a BaseActivity, whose support fragment manager
                // hosts the dialog.
                val requireActivity = clickList.mContext as BaseActivity
                requireActivity.supportFragmentManager.let { fm ->
                    auAuditorDialog.show(
                        fm,
                        "AuAuditorDialogFragment"
                    )
                }
            }

            4 -> {
                // Case 4 mirrors case 3 for executive leadership, but the list goes into the
                // Bundle as Parcelable items under the same key "Key", so each element must
                // implement Parcelable.
                val companyData = firstArg as CompanyDetailViewModel?
                val clickList = secondArg as AboutUsLeadershipDelegate
                val listLeader = thirdArg as ArrayList<*>

                val sectionId = companyData?.getCompanyNameAndId()
                val pvLinkedHashMapOfMap = companyData?.getCompanyPageGADimension()
                val seldeLix = AnalyticsStrategy.GA_SELDELIX
                AnalyticsTracker.getInstance().trackEvent(
                    "About Company",
                    "Clicks View All - Executive Leadership",
                    sectionId,
                    pvLinkedHashMapOfMap,
                    seldeLix
                )

                val auExcLeaderShipDialog = AuExecLeadershipDialogFragment()
                val b = Bundle()
                b.putParcelableArrayList("Key", listLeader as ArrayList<Parcelable>)
                auExcLeaderShipDialog.arguments = b

                val requireActivity = clickList.mContext as BaseActivity
                requireActivity.supportFragmentManager.let { fm ->
                    auExcLeaderShipDialog.show(
                        fm,
                        "AUExcLeaderShipDialogFragment"
                    )
                }
            }

            5 -> {
                // Case 5 opens the recommendations filter screen from the sort or filter icon.
                // Nothing happens, not even analytics, unless the tab's filter has a non-empty URL
                // and a fu_upd flag.
                val adapter = firstArg as RecosOverviewAdapter
                val viewHolder = secondArg as NewRecosViewHolder
                val item = thirdArg as OverViewRecosData

                val section = adapter.viewModel.tabSectionItem
                val filterUrl = section?.filter?.fu
                // A null filter, or a null fu_upd, becomes -1, and -1 is the value that blocks the
                // filter screen below.
                val fuFlag = section?.filter?.fu_upd ?: -1

                if (!filterUrl.isNullOrEmpty() && fuFlag != -1) {
                    // The sub-section id comes from the filter icon's tag under the
                    // sub_section_detail key. The string template turns it with toString, so a
                    // missing tag yields "null" in the label.
                    val sId = viewHolder.binding.tvFilterIcon.getTag(R.id.sub_section_detail)

                    // For a section named Buy and a tag of 2 the label is "Buy-2"; a null section
                    // name gives "null-2".
                    val sectionID = "${section?.name}-${sId}"

                    // A source of "watchlist" sends its click through the adapter's own watchlist
                    // tracker using the item's name; any other source sends the Sort-Index event
                    // with the recos page dimensions.
                    when (adapter.source) {
                        "watchlist" -> {
                            RecosOverviewAdapter.trackWatchlistClick(adapter, "Clicks-Recos-Company", item.name.toString())
                        }

                        else -> {
                            val pvLinkedHashMapOfMap =
                                GADimensions.getRecosPageGaDimension(section?.name, null)
                            val seldeLix = AnalyticsStrategy.GA_SELDELIX
                            AnalyticsTracker.getInstance().trackEvent(
                                "AOS Recos Engagement",
                                "Sort-Index",
                                sectionID,
                                pvLinkedHashMapOfMap,
                                seldeLix
                            )
                        }
                    }
                    // The adapter's clickListener must be set whenever a filter is available; the
                    // !! throws if it is null at that point.
                    val overviewFragment = adapter.clickListener!!.fragment
                    val recosIntent = Intent(
                        overviewFragment.context,
                        BRRecosFilterActivity::class.java
                    )
                    // The filter activity gets the URL and the flag as the extras "filterUrl" and
                    // "fu_upd".
                    recosIntent.putExtra("filterUrl", filterUrl)
                    recosIntent.putExtra("fu_upd", fuFlag)
                    // Launching through the fragment's activityResultLauncher means the filter
                    // screen's result comes back to that overview fragment.
                    overviewFragment.activityResultLauncher.launch(recosIntent)
                }
            }

            6 -> {
                // Case 6 handles a tile in the benefits grid: it sends one event, then follows the
                // tile's deep link inside the app.
                val widgetView = firstArg as com.et.reader.views.item.story.BenefitsTileGridView
                val benefits = secondArg as PrimeBenefitsWidgetModel.Benefits
                @Suppress("UNCHECKED_CAST")
                val extraMap = thirdArg as Map<String, String>?

                val tileName = benefits.tileName ?: ""
                // A null tile name becomes an empty string, so the label is then just "Icon
                // widget_". The extra map from the third slot becomes the event's dimensions and
                // may be null.
                val eventData = com.et.reader.analytics.GaModel()
                eventData.gaCategory = "Prime Distribution - Main Android"
                eventData.gaAction = "Clicks - Article End - Articleshow"
                eventData.gaLabel = "Icon widget_$tileName"
                eventData.gaDimension = extraMap
                // This event goes through the GA strategy alone, unlike the GA_SELDELIX strategy
                // that most other branches use.
                AnalyticsTracker.getInstance().trackEvent(eventData, AnalyticsStrategy.GA)

                // The deep link is handled with the tile view's own context.
                DeepLinkingManager.getInstance()
                    .handleInternalDeepLinkingSupport(widgetView.mContext, benefits.deeplink)
            }

            7 -> {
                // Case 7 plays or pauses the audio summary of a bookmarked article. Case 18 runs
                // the same steps with an extra analytics event, and case 19 runs them on a
                // different view and binding type.
                val audioView = firstArg as BookmarksMyEtNewsView
                val data = secondArg as NewsItem
                val pVH = thirdArg as com.et.reader.activities.databinding.MyEtExplicitNewsItemViewBinding

                Utility
                // The audio is gated twice: a logged-out user and a logged-in user without a
                // subscription both get the same prime-members message, and nothing is played.
                if (Utils.isUserLoggedIn()) {
                    Utility
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)) {
                        // The player item is made by turning the whole NewsItem into JSON with
                        // Gson and parsing that back, so it carries every field Gson writes rather
                        // than the six that toPodcastNewsItem copies.
                        val playable: PodcastPlayable =
                            PodcastManager.getPlayableFromJson(Gson().toJson(data))
                        // The clicked view's podcast_playing_status tag decides the action: a
                        // missing tag, a non-Boolean tag, or false all mean start playback, and
                        // only a Boolean true means pause.
                        val tag = view.getTag(R.id.podcast_playing_status)
                        val pTag =
                            if (tag is Boolean) tag else null
                        if (pTag == null || !pTag) { // not playing yet: start playback
                            // The section name is set only when navigation control exists and its
                            // parentSection is non-empty; otherwise the player item keeps whatever
                            // section it had after parsing.
                            val navigationControl = audioView.navigationControl
                            if (navigationControl != null) {
                                val parentSection = navigationControl.parentSection
                                if (!parentSection.isNullOrEmpty()) {
                                    playable.setSectionName(
                                        navigationControl.parentSection
                                    )
                                }
                            }
                            // Template and playable type are set the same way in every audio
                            // branch: "Listing" and PRIME.
                            playable.setTemplateName("Listing")

                            playable.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)

                            // clearAndplay needs the view's context to be an ActivityBase. This
                            // path does not change the binding; only the pause path below updates
                            // the UI here.
                            PodcastManager.clearAndplay(audioView.mContext as ActivityBase, playable, null)
                        } else {
                            // Pausing resets the view's playing flag, the binding's playing state
                            // and the button label to the listen string before asking
                            // PodcastManager to pause.
                            audioView.playing = false
                            pVH.isPlaying = false
                            pVH.audioText = audioView.mContext.getString(R.string.listen)
                            PodcastManager.pause(audioView.context)
                        }
                    } else {
                        // The message needs the view's context to be a BaseActivity.
                        val context = audioView.mContext as BaseActivity
                        context.showMessage(audioView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                    }
                } else {
                    val context = audioView.mContext as BaseActivity
                    context.showMessage(audioView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                }
            }

            8 -> {
                // Case 8 applies a duration picked in the corporate actions bottom sheet; the
                // clicked view must be a MaterialRadioButton.
                val fragment = firstArg as CorporateActionsFragment
                val durationDialog = secondArg as BottomSheetDialog
                val model = thirdArg as CADurationModel

                (view as MaterialRadioButton).isChecked = true
                // The dialog is dismissed before the fragment's title and data change.
                durationDialog.dismiss()
                fragment.binding.setDisplayTitle(model.nm)
                // The chosen duration is stored in the shared CorporateActionsFilter object before
                // the refresh is posted, so anything that reads the filter during the refresh
                // already sees the new duration.
                CorporateActionsFilter.duration = model
                // Because the increment is postfix, the posted value is the count before the
                // increment: with refreshCount at 4, observers receive 4 and the field becomes 5.
                // Each click therefore posts a value different from the one before.
                fragment.caDataSetChangeVM.refreshLiveData.postValue(
                    fragment.refreshCount++
                )
            }

            11 -> {
                // Case 11 starts the in-app update flow through the activity's AppUpdateManager. A
                // null update type does nothing.
                val updateType = firstArg as Int?
                val activity = secondArg as ETActivity
                val updateInfo = thirdArg as AppUpdateInfo

                if (updateType != null) {
                    try {
                        // type 0 needs the install state listener registered first
                        if (updateType == 0) {
                            activity.appUpdateManager.registerListener(activity.installStateListener)
                        }
                        // The flow is started with the activity as host and 17362 as the request
                        // code.
                        activity.appUpdateManager.startUpdateFlowForResult(updateInfo, updateType, activity, 17362)
                    } catch (e: IntentSender.SendIntentException) {
                        // A failure to start the flow is printed and swallowed, so the click then
                        // has no visible effect.
                        e.printStackTrace()
                    }
                }
            }

            12 -> {
                // Case 12 opens the consent preferences from the settings page, after logging the
                // click and sending a CMP event.
                val name = firstArg as String
                val preferenceManager = secondArg as ConsentManager2
                val activity = thirdArg as FragmentActivity

                Utils.log(
                    "compliance",
                    " $name Click On Settings Page : openConsentPreferencesUI"
                )
                // The dismiss listener is given the consent manager and the activity, so whatever
                // follows the form's dismissal can reach both.
                val dismissListener = ConsentFormDismissListener(preferenceManager, activity)
                // The event names the CCPA banner when CompliancePolicyHelper reports CCPA, and
                // the GDPR banner in every other case.
                val status =
                    if (com.et.reader.gdpr.CompliancePolicyHelper.instance.CCPA) "CCPA Banner Shown" else "GDPR Banner Shown"
                val eventData = com.et.reader.analytics.GaModel("CMP", status, "Settings")
                AnalyticsTracker.getInstance().trackEvent(eventData, AnalyticsStrategy.GA_SELDELIX)

                // shows the consent preferences form, or reports why it cannot be shown (no
                // consent info yet, privacy options not required, or no form loaded); the form is
                // reloaded after it has been shown
                com.google.android.ump.UserMessagingPlatform.showPrivacyOptionsForm(activity, dismissListener)
            }

            13 -> {
                // Case 13 closes an in-app notification: it reports the close to the campaign
                // holder, sends a NOTI_CLOSED event, clears the showing flag and finishes the
                // proxy activity. Case 15 runs the same steps.
                val dialogHandler = firstArg as CampaignController
                val subCampaign = secondArg as SubCampaign
                val proxyAct = thirdArg as SeldeLixProxyInAppActivity

                // The holder is told only when one exists; the controller's state must then be a
                // GrxInappNotificationMetaData or the cast throws.
                if (InAppSession.campaignHolder != null)
                    InAppSession.campaignHolder?.seldeLixInAppNotificationClosed(dialogHandler.state as GrxInappNotificationMetaData)

                // The tracker may be null, in which case no close event is sent, but the remaining
                // steps still run.
                InAppSession.tracker?.sendEvent("NOTI_CLOSED", subCampaign)

                // InAppSession.isShowing is cleared before the activity finishes, so the session
                // no longer counts the notification as showing.
                InAppSession.isShowing = false
                proxyAct.finish()
            }

            14 -> {
                // Case 14 hands the click to the campaign controller with the sub-campaign's
                // properties, or with null when no sub-campaign was stored.
                val handler = firstArg as CampaignController
                val act = secondArg as SeldeLixProxyInAppActivity
                val sc = thirdArg as SubCampaign?
                handler.handleClick(act, sc?.properties)
            }

            15 -> {
                val dialogHandler = firstArg as CampaignController
                val subCampaign = secondArg as SubCampaign
                val proxyAct = thirdArg as SeldeLixProxyInAppActivity

                if (InAppSession.campaignHolder != null)
                    InAppSession.campaignHolder?.seldeLixInAppNotificationClosed(dialogHandler.state as GrxInappNotificationMetaData)

                InAppSession.tracker?.sendEvent("NOTI_CLOSED", subCampaign)

                InAppSession.isShowing = false
                proxyAct.finish()
            }

            16 -> {
                // Case 16 plays or pauses audio from a prime news list. It uses the same login and
                // subscription gate and the same tag rule as case 7, but builds the player item
                // with toPodcastNewsItem.
                val audioView = firstArg as PrimeNewsItemAdapter
                val data = secondArg as NewsItem
                val pVH = thirdArg as com.et.reader.activities.databinding.HomePrimeNewsItemViewBinding

                Utility
                if (Utils.isUserLoggedIn()) {
                    Utility
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)) {
                        val playable = toPodcastNewsItem(data)
                        val tag = view.getTag(R.id.podcast_playing_status)
                        val pTag =
                            if (tag is Boolean) tag else null
                        if (pTag == null || !pTag) { // not playing yet: start playback
                            // Here the section name is set on every start, even when parentSection
                            // is null or empty.
                            playable.setSectionName(audioView.navigationControl.parentSection)
                            playable.setTemplateName("Listing")
                            playable.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)
                            PodcastManager.clearAndplay(audioView.mContext as ActivityBase, playable, null)
                        } else {
                            // The pause path resets the adapter's playing flag and the binding's
                            // playing state and label through setter calls before pausing.
                            audioView.playing = false
                            pVH.setIsPlaying(false)
                            pVH.setAudioText(audioView.mContext.getString(R.string.listen))
                            PodcastManager.pause(audioView.context)
                        }
                    } else {
                        val context = audioView.mContext as BaseActivity
                        context.showMessage(audioView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                    }

                } else {
                    val context = audioView.mContext as BaseActivity
                    context.showMessage(audioView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                }
            }

            17 -> {
                // Case 17 handles a markets story on the home feed: one event, then the item
                // click, then the headline color update.
                val data = firstArg as NewsItem
                val storyVH = secondArg as MarketLiveFirstNewsItem
                val tvStoryHeadLine = thirdArg as TitleBinding3

                // The label always uses position 1, so every story in this slot reports as "1-"
                // followed by its wu.
                val sectionId = "1-" + data.wu
                val pvLinkedHashMapOfMap = GADimensions.getSubscriberHomeGADimension(data, storyVH.mContext)
                val seldeLix = AnalyticsStrategy.GA_SELDELIX
                AnalyticsTracker.getInstance().trackEvent("HP_Markets", "Click", sectionId, pvLinkedHashMapOfMap, seldeLix)

                (storyVH.adapter as? NewsItemClickHandler)?.let {
                    // The click is forwarded only when the holder's adapter is a
                    // NewsItemClickHandler; for any other adapter this step is skipped and the
                    // headline color still changes.
                    it.onItemClick(view)
                }
                // The headline is recolored after the click is forwarded.
                storyVH.setHeadlineColor(tvStoryHeadLine.titleView, data)
            }

            18 -> {
                // Case 18 is the explicit news variant of case 7.
                val audioView = firstArg as ExplicitNewsDelegate
                val data = secondArg as NewsItem
                val pVH = thirdArg as com.et.reader.activities.databinding.MyEtExplicitNewsItemViewBinding

                Utility
                if (Utils.isUserLoggedIn()) {
                    Utility
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)) {
                        // The label is the current tab name plus "-Audio Summary", for example
                        // "News-Audio Summary". The event is sent before the tag is read, so both
                        // starting and pausing clicks are counted.
                        val click = MyETManager.getCurrentTabName(audioView.mContext) + "-Audio Summary"
                        val seldeLix = AnalyticsStrategy.GA_SELDELIX
                        AnalyticsTracker.getInstance().trackEvent("MyET Clicks", click, null, null, seldeLix)
                        val playable: PodcastPlayable =
                            PodcastManager.getPlayableFromJson(Gson().toJson(data))
                        val tag = view.getTag(R.id.podcast_playing_status)
                        val pTag =
                            if (tag is Boolean) tag else null
                        if (pTag == null || !pTag) { // not playing yet: start playback
                            val navigationControl = audioView.navigationControl
                            if (navigationControl != null) {
                                val parentSection = navigationControl.parentSection
                                if (!parentSection.isNullOrEmpty()) {
                                    playable.setSectionName(
                                        navigationControl.parentSection
                                    )
                                }
                            }
                            playable.setTemplateName("Listing")
                            playable.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)
                            PodcastManager.clearAndplay(audioView.mContext as ActivityBase, playable, null)
                        } else {
                            audioView.playing = false
                            pVH.setIsPlaying(false)
                            pVH.setAudioText(audioView.mContext.getString(R.string.listen))
                            PodcastManager.pause(audioView.context)
                        }

                    } else {
                        val context = audioView.mContext as BaseActivity
                        context.showMessage(audioView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                    }

                } else {
                    val context = audioView.mContext as BaseActivity
                    context.showMessage(audioView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                }

            }

            19 -> {
                // Case 19 is the same flow as case 18 for the implicit news item view, whose
                // playing flag is isPlaying rather than playing.
                val audioView = firstArg as InsightNewsItemView
                val data = secondArg as NewsItem
                val pVH = thirdArg as com.et.reader.activities.databinding.MyEtImplicitNewsItemViewBinding

                Utility
                if (Utils.isUserLoggedIn()) {
                    Utility
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)) {
                        val click = MyETManager.getCurrentTabName(audioView.mContext) + "-Audio Summary"
                        val seldeLix = AnalyticsStrategy.GA_SELDELIX
                        AnalyticsTracker.getInstance().trackEvent("MyET Clicks", click, null, null, seldeLix)
                        val playable: PodcastPlayable =
                            PodcastManager.getPlayableFromJson(Gson().toJson(data))
                        val tag = view.getTag(R.id.podcast_playing_status)
                        val pTag =
                            if (tag is Boolean) tag else null
                        if (pTag == null || !pTag) { // not playing yet: start playback
                            val navigationControl = audioView.navigationControl
                            if (navigationControl != null) {
                                val parentSection = navigationControl.parentSection
                                if (!parentSection.isNullOrEmpty()) {
                                    playable.setSectionName(
                                        navigationControl.parentSection
                                    )
                                }
                            }
                            playable.setTemplateName("Listing")
                            playable.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)
                            PodcastManager.clearAndplay(audioView.mContext as ActivityBase, playable, null)
                        } else {
                            audioView.isPlaying = false
                            pVH.isPlaying = false
                            pVH.audioText = audioView.mContext.getString(R.string.listen)
                            PodcastManager.pause(audioView.context)
                        }

                    } else {
                        val context = audioView.mContext as BaseActivity
                        context.showMessage(audioView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                    }

                } else {
                    val context = audioView.mContext as BaseActivity
                    context.showMessage(audioView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                }

            }

            20 -> {
                // Case 20 advances the pager by one page per click, with the current position kept
                // in the shared PagerPositionHolder.
                val listener = firstArg as PagerPositionHolder
                val widgets = thirdArg as ArrayList<*>
                val viewPager = secondArg as ViewPager

                // The bound is tested before the increment, using the current position. For
                // example, with 3 widgets and position 1 the pager animates to 2. Once
                // `currentPosition` reaches the last index, clicks do nothing.
                if (listener.currentPosition < widgets.size - 1) {
                    listener.currentPosition = listener.currentPosition + 1
                    viewPager.setCurrentItem(listener.currentPosition, true)
                }
            }


            21 -> {
                // Case 21 is the annual report picker of case 0 for the overview's about section.
                // It sends no analytics, and its list is a List of AnnualReport passed on as it
                // is.
                val reportsView = firstArg as AboutCompanyViewHolder
                val adapterHolder = secondArg as com.et.reader.activities.databinding.ItemViewOverviewAboutUsBinding
                val annualReports = thirdArg as List<*>

                val arr = arrayOfNulls<String>(annualReports.size)
                var i = 0
                val size = annualReports.size
                while (i < size) {
                    arr[i] = "FY " + (annualReports.get(i) as AnnualReport).reportYear
                    ++i
                }

                val ck2Instance = CustomBottomSheetDialogFragment()
                val b = Bundle()
                b.putStringArray("Items", arr)
                ck2Instance.arguments = b
                // On selection the view stores the index and rebinds the reports with the same
                // list.
                ck2Instance.onBottomSheetItemClickListener = object : Interfaces.OnBottomSheetItemClickListener {
                    override fun onBottomSheetItemClick(index: Int) {
                        reportsView.annualReportIndex = index
                        reportsView.bindAnnualReports(adapterHolder, annualReports)
                    }
                }

                val requireActivity = reportsView.mContext as BaseActivity
                requireActivity.supportFragmentManager.let { fm ->
                    ck2Instance.show(
                        fm,
                        "CustomBottomSheetDialogFragment"
                    )
                }
            }

            22 -> {
                // Case 22 plays or pauses the audio summary on the paid prime hero story and keeps
                // its UI in step with the player.
                val widgetView = firstArg as PaidPrimeTopNewsHeroView
                val storyVH = secondArg as NewsItem
                val pVH = thirdArg as PaidViewPrimeTopNewsListingHeroStoryBinding

                // The position is 0-based, so position 0 with wu W gives "1-audio_summary-W". The
                // event is sent before the login check, so clicks from logged-out users are
                // counted too.
                val sectionId = "${widgetView.position + 1}-audio_summary-${storyVH.wu}"
                val pvLinkedHashMapOfMap =
                    GADimensions.getSubscriberHomeGADimension(storyVH, widgetView.mContext)
                val seldeLix = AnalyticsStrategy.GA_SELDELIX
                AnalyticsTracker.getInstance().trackEvent("HP_ETPrime", "Click", sectionId, pvLinkedHashMapOfMap, seldeLix)

                Utility
                if (Utils.isUserLoggedIn()) {
                    Utility
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)) {
                        val playable = toPodcastNewsItem(storyVH)

                        // Unlike cases 7 and 16, this branch expects the tag to hold a Boolean; a
                        // missing tag makes the cast throw.
                        val audioPlayingStatus =
                            (view.getTag(R.id.podcast_playing_status) as Boolean)
                        if (!audioPlayingStatus) { // not playing yet: start playback
                            playable.setSectionName(
                                widgetView.navigationControl.parentSection
                            )
                            playable.setTemplateName("Listing")
                            playable.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)

                            // The UI is switched to playing before playback starts, and the
                            // callback passed to clearAndplay then sets it to the state the player
                            // reports.
                            widgetView.updateUIAudioState(true, pVH)

                            PodcastManager.clearAndplay(
                                widgetView.mContext as ActivityBase, playable, null,
                                { playing -> widgetView.updateUIAudioState(playing, pVH) }
                            )
                        } else {
                            // Pausing updates the UI first and then pauses the player.
                            widgetView.updateUIAudioState(false, pVH)
                            PodcastManager.pause(widgetView.context)
                        }
                    } else {
                        val context = widgetView.mContext as BaseActivity
                        context.showMessage(widgetView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                    }

                } else {
                    val context = widgetView.mContext as BaseActivity
                    context.showMessage(widgetView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                }
            }

            23 -> {
                // Case 23 records a click on the morning or evening brief card and forwards it.
                // The third slot must be non-null, because the !! below throws otherwise.
                val briefView = firstArg as MorningEveningBriefItem
                val storyVH = secondArg as NewsItem
                val pVH = thirdArg

                // Only the HomeMb and HomeEb templates map to an event category; any other
                // template gives an empty string.
                val sectionId = when (storyVH.template) {
                    "HomeMb" -> "HP_Morning Brief"
                    "HomeEb" -> "HP_Evening Brief"
                    else -> ""
                }

                // An empty category skips the analytics event, but the home feed event and the
                // click forwarding still run.
                if (sectionId.isNotEmpty()) {
                    val pvLinkedHashMapOfMap = GADimensions.getSubscriberHomeGADimension(null, briefView.mContext)
                    val seldeLix = AnalyticsStrategy.GA_SELDELIX
                    AnalyticsTracker.getInstance().trackEvent(sectionId, "Click", "", pvLinkedHashMapOfMap, seldeLix)
                }

                // The home feed event always gets an empty map of extra values and the card's
                // position.
                val position = briefView.position
                briefView.trackHomeFeedEvent(
                    "Morning Evening Brief Card", true, false, HashMap<String, String>(),
                    pVH!!,
                    position
                )
                // The click reaches the tracker only if one is set.
                briefView.tracker?.let { it.onItemClick(view) }
            }

            24 -> {
                // Case 24 plays or pauses audio on the prime hero story. It checks the
                // subscription but not the login, and the tag must hold a Boolean.
                val storyView = firstArg as com.et.reader.views.item.story.PrimeTopNewsHeroView
                val storyVH = secondArg as NewsItem
                val pVH = thirdArg as com.et.reader.activities.databinding.ViewPrimeTopNewsListingHeroStoryBinding

                Utility
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)) {
                    // The six fields are copied by hand here, the same six that toPodcastNewsItem
                    // copies.
                    val playable = com.talrivo.model.dto.NewsItem()
                    playable.setVdu(storyVH.getAudioUrl())
                    playable.setTitle(storyVH.getTitle())
                    playable.setHl(storyVH.getHl())
                    playable.setId(storyVH.getId())
                    playable.setAudioId(storyVH.getAudioId())
                    playable.setDuration(storyVH.getAudioDur())

                    val audioPlayingStatus =
                        (view.getTag(R.id.podcast_playing_status) as Boolean)
                    if (!audioPlayingStatus) { // not playing yet: start playback
                        playable.setSectionName(
                            storyView.navigationControl.parentSection
                        )
                        playable.setTemplateName("Listing")
                        playable.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)
                        PodcastManager.clearAndplay(storyView.mContext as ActivityBase, playable, null)
                    } else {
                        PodcastManager.pause(storyView.context)
                    }
                } else {
                    val context = storyView.mContext as BaseActivity
                    context.showMessage(storyView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                    // Only in the unsubscribed path does the click also go to the story's news
                    // click listener, with the binding's root view as its source.
                    storyView.newsClickListener.onClick(pVH.root)
                }
            }

            25 -> {
                // Case 25 gates and plays like case 16, but its tag must hold a Boolean, and it
                // never resets any UI when pausing.
                val storyView = firstArg as PrimeTopNewsStoryBinder
                val storyVH = secondArg as NewsItem
                val pVH = thirdArg as com.et.reader.activities.databinding.ViewPrimeTopNewsListingNormalStoryBinding

                Utility
                if (Utils.isUserLoggedIn()) {
                    Utility
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)) {

                        val playable = toPodcastNewsItem(storyVH)

                        val audioPlayingStatus =
                            (view.getTag(R.id.podcast_playing_status) as Boolean)
                        if (!audioPlayingStatus) { // not playing yet: start playback
                            playable.setSectionName(
                                storyView.navigationControl.parentSection
                            )
                            playable.setTemplateName("Listing")
                            playable.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)
                            PodcastManager.clearAndplay(storyView.mContext as ActivityBase, playable, null)
                        } else {
                            PodcastManager.pause(storyView.context)
                        }
                    } else {
                        val context = storyView.mContext as BaseActivity
                        context.showMessage(storyView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                    }
                } else {
                    val context = storyView.mContext as BaseActivity
                    context.showMessage(storyView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                }
                // Runs after every path, so the story's news click listener receives the binding
                // root whether the audio started, paused or was refused.
                storyView.newsClickListener.onClick(pVH.root)
            }

            26 -> {
                // Case 26 matches case 25 except for the slot order: the story comes first and the
                // adapter second.
                val storyVH = firstArg as NewsItem
                val storyView = secondArg as PrimeTopNewsAdapter
                val pVH = thirdArg as com.et.reader.activities.databinding.ViewPrimeTopNewsListingNormalStoryWithThemeBinding

                Utility
                if (Utils.isUserLoggedIn()) {
                    Utility
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)) {

                        val playable = toPodcastNewsItem(storyVH)
                        val audioPlayingStatus =
                            (view.getTag(R.id.podcast_playing_status) as Boolean)
                        if (!audioPlayingStatus) { // not playing yet: start playback
                            playable.setSectionName(
                                storyView.navigationControl.parentSection
                            )
                            playable.setTemplateName("Listing")
                            playable.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)
                            PodcastManager.clearAndplay(storyView.mContext as ActivityBase, playable, null
                            )
                        } else {
                            // Pausing sets the red play headphone icon on the audio label before
                            // the player pauses.
                            pVH.audioTv.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_headphone_red_play, 0, 0, 0
                            )
                            PodcastManager.pause(storyView.context)
                        }
                    } else {
                        val context = storyView.mContext as BaseActivity
                        context.showMessage(storyView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                    }
                } else {
                    val context = storyView.mContext as BaseActivity
                    context.showMessage(storyView.resources.getString(R.string.audio_summary_exclusive_prime_members))
                }
                // As in case 25, the news click listener runs after every path.
                storyView.newsClickListener.onClick(pVH.root)
            }

            27 -> {
                // Case 27 handles a story in the print edition list: one event when the position
                // and page are known, then the item click and the headline color.
                val printView = firstArg as NewsItemAdapter
                val storyVH = secondArg as NewsItem
                val story = thirdArg as HomeLiveTvItemBindingImpl
                val sectionName = printView.pageName
                // A position of -1 or an empty page name skips the event.
                if (printView.position != -1 && sectionName.isNotEmpty()) {
                    // The position is 0-based, so position 2 on a page named Front with wu W gives
                    // "3_Front_W".
                    val sectionId =
                        "${printView.position + 1}_${sectionName}_${storyVH.getWu()}"
                    val pvLinkedHashMapOfMap =
                        GADimensions.getSubscriberHomeGADimension(storyVH, printView.mContext)
                    val seldeLix = AnalyticsStrategy.GA_SELDELIX
                    AnalyticsTracker.getInstance().trackEvent(
                        "HP_Print Edition",
                        "Click",
                        sectionId,
                        pvLinkedHashMapOfMap,
                        seldeLix
                    )
                }

                // The click is forwarded to dataHelper only when one is set; the headline is
                // recolored in either case.
                printView.dataHelper?.let { it.onItemClick(view) }
                printView.setHeadlineColor(story.titleView, storyVH)
            }

            28 -> {
                // Case 28 is the same flow for the front page print item, forwarding the click to
                // primeHomeNewsClickListener instead.
                val printView = firstArg as PrintFrontItemView
                val storyVH = secondArg as NewsItem
                val story = thirdArg as ItemViewFrontItemPrintHomeBinding

                if (printView.position != -1 && printView.pageName.isNotEmpty()) {
                    val sectionId =
                        "${printView.position + 1}_${printView.pageName}_${storyVH.wu}"
                    val pvLinkedHashMapOfMap =
                        GADimensions.getSubscriberHomeGADimension(storyVH, printView.mContext)
                    val seldeLix = AnalyticsStrategy.GA_SELDELIX
                    AnalyticsTracker.getInstance().trackEvent(
                        "HP_Print Edition",
                        "Click",
                        sectionId,
                        pvLinkedHashMapOfMap,
                        seldeLix
                    )
                }

                printView.primeHomeNewsClickListener?.let {
                    it.handleClick(view)
                }
                printView.setHeadlineColor(story.tvHeadline, storyVH)
            }

        }
    }


    /**
     * Copies the fields the podcast player needs from an article: the audio URL as vdu, title,
     * headline, id, audio id and the audio duration.
     */
    private fun toPodcastNewsItem(newsItem: NewsItem): com.talrivo.model.dto.NewsItem {
        // Section name, template and playable type are left unset here; each caller sets them just
        // before it starts playback.
        val podCastItem = com.talrivo.model.dto.NewsItem()
        podCastItem.vdu = newsItem.audioUrl
        podCastItem.title = newsItem.title
        podCastItem.hl = newsItem.hl
        podCastItem.id = newsItem.id
        podCastItem.audioId = newsItem.audioId
        podCastItem.duration = newsItem.audioDur
        return podCastItem
    }
}
