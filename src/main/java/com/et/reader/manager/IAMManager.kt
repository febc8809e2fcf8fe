/*
 * Loads in-app message campaigns for a logged-in user and decides which one to show on a screen,
 * as a dialog or as a nudge handed to a listener. loadData fetches templates and campaign details
 * concurrently, then prepareCampaigns joins them by campaign id. Campaigns tied to sections are
 * keyed in campaignMap, and the rest go into per-screen lists for dialogs, nudges and onboarding,
 * sorted by server order. showDialog, showNudge and the find and onboarding queries read only
 * these shared mutable maps, so they return nothing until a load has finished. Showing a dialog
 * marks the campaign as shown, records the section for the session, sends analytics and reports
 * the impression to the server; resetData and resetCampaign clear the state.
 */
package com.et.reader.manager

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.dialog.fragments.InAppMessagingDialogFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.CampaignDetail
import com.et.reader.models.IAMCampaignDetailsResponse
import com.et.reader.models.IAMCampaignTemplateResponse
import com.et.reader.models.IAMTemplateResponseItem
import com.et.reader.models.Section
import com.et.reader.models.UpdateIAMShownRequest
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

/**
 * Coordinates template and detail fetching, campaign eligibility,
 * dialog lifecycle, GA/CleverTap tracking, and server impression reporting.
 */
object IAMManager {

    /**
     * Log tag used by loadData when it logs the prepared fallback map and load failures.
     */
    private const val TAG = "InAppMessagingManager"

    /** Current in-app dialog instance. */
    private var dialog: InAppMessagingDialogFragment? = null

    /** Latest template list from the server (in-memory session cache). */
    internal var templateResponse: IAMCampaignTemplateResponse? = null

    /** Latest campaign-details response enriched onto templates. */
    internal var detailsResponse: IAMCampaignDetailsResponse? = null

    /** Section/L2 identifiers already shown for the current app session. */
    var popupShownByIds = mutableListOf<String>()
    val campaignGaList = mutableListOf<String>()
    /**
     * In-flight load started by loadData; while it is not completed, further loadData calls return
     * at once. Its Int result is only the return value of the last Log call and is not read.
     */
    private var loadDataJob: Deferred<Int>? = null

    /** Whether the left navigation drawer is open; dialogs are not shown while it is. */
    @JvmField
    var isLeftDrawerOpened = false

    /**
     * Compared with the detail type to route a campaign into the nudge fallback map and to keep it
     * out of campaignMap even when it has sections.
     */
    private const val TYPE_NUDGE = "nudge"

    /**
     * Compared with the detail type to route a campaign into the onboarding fallback map, which
     * getOnboardingCampaign and shouldShowCampaignBasedOnboarding read.
     */
    private const val TYPE_ONBOARDING = "onboarding"

    /**
     * Dialog dismissal handler restoring global visibility state.
     */
    val dialogDismissListener =
        DialogInterface.OnDismissListener {
            // Clears the global flag that launchDialog sets and checks, so another campaign dialog
            // can be shown once this one is dismissed.
            ETApp.setAlertDialogVisibleOnHome(false)
        }
    var nudgeShowListener: OnNudgeShowListener? = null

    /**
     * Built on first use, so no API client is created until a request is made.
     */
    internal val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    /**
     * Read from the root feed on first access and then kept for the life of the process, so a
     * later feed change does not alter the URL.
     */
    internal val templateUrl: String by lazy {
        RootFeedManager.getInstance()
            .inAppMessagingTemplateUrl
    }
    internal val detailsUrl: String by lazy {
        RootFeedManager.getInstance()
            .inAppMessagingDetailsUrl
    }
    internal val updateShowTimeUrl: String by lazy {
        RootFeedManager.getInstance()
            .inAppMessagingShownUrl
    }

    /**
     * Runs network work on the IO dispatcher, and the SupervisorJob keeps one failing child from
     * cancelling its sibling request or the scope.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Key is the section name, or the section name followed by its L2 ids. For example, section
     * markets with L2 ids 12 and 34 gives the key markets,12,34, and showDialog must pass exactly
     * that string.
     */
    var campaignMap: HashMap<String, IAMTemplateResponseItem> = HashMap()
    /**
     * Dialog campaigns with no section keys, per screen. Each list is sorted by pos, and only its
     * first element is ever offered.
     */
    var emptySectionsCampaign: HashMap<ScreenType, MutableList<IAMTemplateResponseItem>> =
        HashMap()
    /**
     * Nudge-type campaigns per screen, sorted by pos; showNudge only offers the head of the list.
     */
    var emptySectionsNudgeCampaign: HashMap<ScreenType, MutableList<IAMTemplateResponseItem>> =
        HashMap()
    /**
     * Onboarding-type campaigns per screen. Which list the onboarding getters read depends on the
     * HashMap's iteration order when more than one screen type is present.
     */
    var emptySectionsOnboardingCampaign: HashMap<ScreenType, MutableList<IAMTemplateResponseItem>> =
        HashMap()

    /**
     * Merges campaign details and template sections into a screen/section lookup map.
     *
     * @param details Campaign details keyed by campaign id.
     * @param templateResponseItem Template entry to enrich.
     */
    private fun enrichDetails(
        details: Map<String?, CampaignDetail?>?,
        templateResponseItem: IAMTemplateResponseItem,
    ) {
        // Enrich template with campaign details
        if (!details.isNullOrEmpty() &&
            details[templateResponseItem.campaignId] != null
        ) {
            // The lookup above guarantees a non-null match. When the campaign id has no details,
            // the template keeps whatever details it already had.
            templateResponseItem.details = details[templateResponseItem.campaignId]!!
        }

        // Build campaignMap or the empty-section maps for lookup
        val sections = templateResponseItem.sections
        // Nudge and onboarding campaigns always go to the per-screen lists, even when they list
        // sections, so they never appear in campaignMap.
        if (sections.isNullOrEmpty() ||
            templateResponseItem.details.type == TYPE_NUDGE ||
            templateResponseItem.details.type == TYPE_ONBOARDING
        ) {
            // A template that names several screen types is added to each matching screen's list,
            // so the same object can sit in more than one list.
            templateResponseItem.screenType.let {
                if (!it.isNullOrEmpty()) {
                    for (screenType in it) {
                        enrichEmptySectionCampaigns(templateResponseItem, screenType)
                    }
                }
            }
        } else {
            for (section in sections) {
                enrichWithTemplate(section, templateResponseItem)
            }
        }
    }

    /**
     * Adds an empty-section campaign to the fallback map for its screen type and
     * keeps every fallback list sorted by position.
     */
    private fun enrichEmptySectionCampaigns(
        templateResponseItem: IAMTemplateResponseItem,
        screenType: String?,
    ) {
        // Matching is case-insensitive, and screen type strings other than these three are dropped
        // without adding the template anywhere.
        when {
            "Home".equals(screenType, ignoreCase = true) ->
                putTemplateToEmptyMap(
                    templateResponseItem,
                    ScreenType.Home,
                )

            "Listing".equals(screenType, ignoreCase = true) ->
                putTemplateToEmptyMap(
                    templateResponseItem,
                    ScreenType.Listing,
                )

            "ArticleShow".equals(screenType, ignoreCase = true) ->
                putTemplateToEmptyMap(
                    templateResponseItem,
                    ScreenType.ArticleShow,
                )
        }

        // All three maps are re-sorted after every insert. The copy of the values avoids iterating
        // the live map view, and sortBy is stable, so equal positions keep their insertion order.
        if (emptySectionsCampaign.isNotEmpty()) {
            for (list in ArrayList(emptySectionsCampaign.values)) {
                if (list.size > 1) {
                    list.sortBy { it.pos }
                }
            }
        }

        if (emptySectionsNudgeCampaign.isNotEmpty()) {
            for (list in ArrayList(emptySectionsNudgeCampaign.values)) {
                if (list.size > 1) {
                    list.sortBy { it.pos }
                }
            }
        }

        if (emptySectionsOnboardingCampaign.isNotEmpty()) {
            for (list in ArrayList(emptySectionsOnboardingCampaign.values)) {
                if (list.size > 1) {
                    list.sortBy { it.pos }
                }
            }
        }
    }

    /**
     * Stores the template under a key made of the section name and its L2 section ids.
     *
     * @param section Section descriptor from the template payload.
     * @param item Source template row.
     */
    private fun enrichWithTemplate(
        section: Section,
        item: IAMTemplateResponseItem,
    ) {
        // Builds the lookup key. For example, section news with no L2 ids gives the key news.
        var key = section.sectionName
        val l2Section = section.l2Section
        if (!l2Section.isNullOrEmpty()) {
            key += "," + l2Section.joinToString(",")
        }
        // Empty keys are skipped. A later template with the same key replaces the earlier one, so
        // the highest-indexed permitted template wins a shared section.
        if (!key.isNullOrEmpty()) {
            campaignMap[key] = item
        }
    }

    /**
     * Builds the section label for the permitted-show analytics event. For sections a with L2 ids
     * 1 and 2, then b with none, the trace gives a, then a,1,2, then a,1,2, again, and ends as
     * a,1,2,b,
     */
    private fun getSectionsLabel(sections: List<Section>?): String {
        var sectionsLabel = ""
        if (!sections.isNullOrEmpty()) {
            for (section in sections) {
                if (!section.sectionName.isNullOrEmpty()) {
                    if (sectionsLabel.isNotEmpty()) {
                        sectionsLabel += ","
                    }
                    sectionsLabel = sectionsLabel + section.sectionName + ","
                }
                if (!section.l2Section.isNullOrEmpty()) {
                    val l2Section = section.l2Section.joinToString(",")
                    sectionsLabel += l2Section
                }
            }
        }

        return sectionsLabel
    }

    /**
     * Headers come from PrimeHelper and are sent with the template request and the shown report,
     * but not with the details request.
     */
    internal fun headerMap(): HashMap<String, String> = PrimeHelper.getInstance().headerMapForOtherAPIs

    /**
     * Both requests are started before either is awaited, so they run in parallel. Results are
     * only stored in the shared fields that prepareCampaigns reads afterwards.
     */
    internal suspend fun hitApis() {
        val t1 = hitTemplateApiAsync()
        val t2 = hitCampaignDetailsAsync()

        // Each deferred catches its own exceptions and yields false, so these awaits do not throw
        // on network failure, and their results are ignored.
        t1.await()
        t2.await()
    }

    /**
     * On failure detailsResponse keeps its previous value, and the error is reported with empty
     * campaign fields.
     */
    private suspend fun hitCampaignDetailsAsync(): Deferred<Boolean> =
        ioScope.async {
            try {
                detailsResponse = retrofitApiInterface.getInAppMessagingDetails(detailsUrl)
                "hitCampaignDetailsAsync:  $detailsResponse"
                true
            } catch (e: Exception) {
                e.printStackTrace()
                trackError("Denmark", null, e)
                false
            }
        }

    /**
     * On failure templateResponse keeps its previous value, so loadData may try again later while
     * it is still empty.
     */
    private suspend fun hitTemplateApiAsync(): Deferred<Boolean> =
        ioScope.async {
            try {
                val headerMap = headerMap()
                "hitTemplateApiAsync: URL : $templateUrl ,\n Header :  $headerMap"
                templateResponse =
                    retrofitApiInterface.getInAppMessagingTemplate(
                        templateUrl,
                        headerMap,
                    )
                "hitTemplateApiAsync: $templateResponse"
                true
            } catch (e: Exception) {
                e.printStackTrace()
                trackError("Template", null, e)
                false
            }
        }

    private fun launchDialog(
        it: CampaignDetail?,
        context: Context,
        updateCampaignShownData: UpdateCampaignShownData,
    ) {
        // The campaign detail and the attribution data travel to the dialog as fragment arguments
        // under the keys data and gaData.
        val args = Bundle()
        args.putParcelable("data", it)
        args.putParcelable("gaData", updateCampaignShownData)
        // A new fragment is created on every attempt, and the field is replaced so that
        // dismissDialog acts on the latest one.
        dialog =
            InAppMessagingDialogFragment().apply {
                arguments = args
            }

        try {
            // The context must be a BaseActivity; only IllegalStateException is caught below.
            val fragmentManager =
                (context as BaseActivity)
                    .getSupportFragmentManager()
            // A freshly built fragment is neither added nor visible, so showing depends on no
            // other alert being flagged and the left drawer being closed. When blocked, nothing is
            // marked or tracked and the campaign stays eligible.
            if (fragmentManager != null &&
                !dialog!!.isVisible &&
                !dialog!!.isAdded &&
                !ETApp.isAlertDialogVisibleOnHome() &&
                !isLeftDrawerOpened
            ) {
                // show runs before the flag is set, so a show that throws leaves the global flag
                // clear.
                dialog?.show(fragmentManager, "DialogFragment")
                ETApp.setAlertDialogVisibleOnHome(true)
                // Marks the detail of a section-keyed campaign as shown, so
                // validateAndShowCampaign rejects it on later calls.
                val template = campaignMap[updateCampaignShownData.catIds]
                if (template != null) {
                    template.details?.isShown = true
                }

                // Only the list head is checked, since showDialogInternal only ever offers element
                // 0 of the fallback list.
                val list = emptySectionsCampaign[updateCampaignShownData.screenType]
                if (!list.isNullOrEmpty() && list[0].campaignId == updateCampaignShownData.campaignId) {
                    list[0].details?.isShown = true
                }
                // Recording the section key makes showDialog refuse that key for the rest of the
                // session, until resetData clears the list.
                if (!updateCampaignShownData.catIds.isNullOrEmpty()) {
                    popupShownByIds.add(updateCampaignShownData.catIds)
                }
                trackDialogShown(updateCampaignShownData)
                // The server report runs in the background and swallows its own failures, so it
                // never blocks or breaks the dialog.
                updateDialogShownToServer(updateCampaignShownData)

                ETApp.setAlertDialogVisibleOnHome(true)
            }
        } catch (e: IllegalStateException) {
            // Thrown, for example, when the fragment manager has already saved its state; the
            // failure is reported with error source Ui.
            e.printStackTrace()
            trackError("Ui", updateCampaignShownData, e)
        }
    }

    internal fun prepareCampaigns() {
        // Does nothing unless both responses hold entries. The existing maps are not cleared here.
        if (!templateResponse.isNullOrEmpty() && detailsResponse?.list?.isNotEmpty() == true) {
            // Details are indexed by campaign id, and with duplicate ids the last one wins.
            val details = detailsResponse?.list!!.associateBy { it?.id }
            // Hidden templates are filtered out before indexing, so pos counts only permitted
            // ones. For [A shown, B hidden, C shown], A gets pos 0 and C gets pos 1, and B lands
            // in no map.
            templateResponse?.filter { it.showStatus }?.forEachIndexed { index, templateItem ->
                templateItem.pos = index
                // Special case: if exactly one screen type and it's "Home", clear
                // sections
                val screenTypes = templateItem.screenType
                if (!screenTypes.isNullOrEmpty()) {
                    // A template aimed only at Home has its sections dropped, which sends it to
                    // the Home fallback list instead of campaignMap.
                    if (screenTypes.size == 1 &&
                        "Home".equals(screenTypes[0], ignoreCase = true)
                    ) {
                        templateItem.sections = emptyList()
                    }
                }
                // Enrichment runs in list order, which decides which template wins a shared
                // campaignMap key.
                enrichDetails(details, templateItem)
            }
        }
    }

    /**
     * Adds the template to one of the three maps, chosen by its detail type.
     */
    private fun putTemplateToEmptyMap(
        templateResponseItem: IAMTemplateResponseItem,
        screenType: ScreenType,
    ) {
        when {
            templateResponseItem.details?.type == TYPE_NUDGE ->
                emptySectionsNudgeCampaign

            templateResponseItem.details?.type == TYPE_ONBOARDING ->
                emptySectionsOnboardingCampaign

            else ->
                emptySectionsCampaign
        }.let {
            // The first template for a screen type creates the list; later ones are appended and
            // then sorted by the caller.
            if (it[screenType].isNullOrEmpty()) {
                it[screenType] = mutableListOf(templateResponseItem)
            } else {
                it[screenType]?.add(templateResponseItem)
            }
        }
    }

    /**
     * Clears campaign maps and cached API responses without OBDC session reset.
     */
    private fun resetDataInternal() {
        // The nudge and onboarding maps are left untouched. Clearing templateResponse lets
        // loadData fetch again, and clearing popupShownByIds makes every section eligible again.
        campaignMap = HashMap()
        emptySectionsCampaign = HashMap()
        templateResponse = null
        detailsResponse = null
        popupShownByIds = mutableListOf()
    }

    private fun showDialogInternal(
        sectionName: String?,
        screenType: ScreenType,
        context: Context,
    ) {
        // The section key must match exactly, including the L2 ids.
        val item = campaignMap[sectionName]
        val screenTypeArray = item?.screenType
        // Here the template's screen type strings are compared with the enum name
        // case-sensitively, unlike the case-insensitive matching used to build the fallback maps.
        if (item != null && !screenTypeArray.isNullOrEmpty() && screenTypeArray.contains(screenType.name)) {
            validateAndShowCampaign(item, screenType, sectionName, context)
        } else {
            // Falls back to the lowest-pos campaign for the screen. If that one is hidden or
            // already shown, no later campaign in the list is tried.
            val firstItem = emptySectionsCampaign[screenType]
            if (!firstItem.isNullOrEmpty()) {
                validateAndShowCampaign(firstItem[0], screenType, sectionName, context)
            } else {
                "showDialogInternal: Cannot show dialog , template = $item \nsectionlist=$sectionName \n screenTypes.contains(screenType.name) = " +
                    screenTypeArray?.contains(
                        screenType.name,
                    ) +
                    " "
            }
        }
    }

    private fun showNudgeInternal(
        sectionName: String?,
        screenType: ScreenType,
        listener: OnNudgeShowListener,
    ) {
        // Only the head of the nudge list is offered; sectionName is used only for attribution.
        val list1 = emptySectionsNudgeCampaign[screenType]
        if (!list1.isNullOrEmpty()) {
            validateAndShowNudgeCampaign(list1[0], screenType, sectionName, listener)
        }
    }

    /**
     * Reports campaign impression to CleverTap and GA after dialog is shown.
     */
    private fun trackDialogShown(itemShownData: UpdateCampaignShownData) {
        // The section part of the label is the section key the dialog was shown for.
        AnalyticsTracker.getInstance()
            .trackEvent(
                "In-App Message",
                "Shown to User",
                getInAppGaLabel(itemShownData.campaignId, itemShownData.offerType, itemShownData.catIds),
                HashMap<String, String>(),
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP,
            )
    }

    /**
     * Reports in-app messaging failures to analytics.
     */
    internal fun trackError(
        errorSrc: String,
        itemShownData: UpdateCampaignShownData?,
        e: Exception,
    ) {
        // The label carries the exception message plus the error source, and empty strings when
        // there is no shown data.
        AnalyticsTracker.getInstance()
            .trackEvent(
                "In-App Message",
                "Show Error",
                getInAppGaLabel(
                    itemShownData?.campaignId ?: "",
                    itemShownData?.offerType ?: "",
                    itemShownData?.catIds ?: "",
                    e,
                ) + " | ErrorSrc_" + errorSrc,
                emptyMap<String, String>(),
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP,
            )
    }

    /**
     * Sends one Permitted Show event per template with a positive show status, labelled with its
     * sections.
     */
    internal fun trackGaForPermitted() {
        if (!templateResponse.isNullOrEmpty()) {
            val list = templateResponse?.filter { it.showStatus }
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    AnalyticsTracker.getInstance().trackEvent(
                        "In-App Message",
                        "Permitted Show",
                        getInAppGaLabel(it.campaignId, it.offerType, getSectionsLabel(it.sections)),
                        emptyMap<String, String>(),
                        AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP,
                    )
                }
            }
        }
    }

    /**
     * Nothing is shown when the template is not permitted, has no details, the user is logged out,
     * or the detail is already marked shown.
     */
    private fun validateAndShowCampaign(
        item: IAMTemplateResponseItem,
        screenType: ScreenType,
        sectionName: String?,
        context: Context,
    ) {
        val campaign = item.details
        if (!item.showStatus) {
            "showDialogInternal: Cannot Show Dialog, isLoggedIn = " +
                Utils.isUserLoggedIn() + " , campaign server status = " +
                item.showStatus
        } else if (campaign != null) {
            "showDialogInternal: is shown " + campaign.isShown
            if (!Utils.isUserLoggedIn() || campaign.isShown) {
                "showDialogInternal: Cannot Show Dialog, isLoggedIn = " +
                    Utils.isUserLoggedIn() + " , campaign shown already = " +
                    campaign.isShown
                return
            }
            launchDialog(
                campaign,
                context,
                UpdateCampaignShownData(item.campaignId, screenType, sectionName, item.offerType),
            )
        } else {
            "showDialogInternal: is shown " + item.campaignId
        }
    }

    /**
     * Same checks as the dialog path, but here nothing marks the detail as shown or reports the
     * impression; the listener gets the attribution data to do so.
     */
    private fun validateAndShowNudgeCampaign(
        item: IAMTemplateResponseItem,
        screenType: ScreenType,
        sectionName: String?,
        listener: OnNudgeShowListener,
    ) {
        val campaign = item.details
        if (!item.showStatus) {
            "showNudgeInternal: Cannot Show Nudge, isLoggedIn = " +
                Utils.isUserLoggedIn() + " , campaign server status = " +
                item.showStatus
        } else if (campaign != null) {
            "showNudgeInternal: is shown " + campaign.isShown
            if (!Utils.isUserLoggedIn() || campaign.isShown) {
                "showNudgeInternal: Cannot Show nudge, isLoggedIn = " +
                    Utils.isUserLoggedIn() + " , campaign shown already = " +
                    campaign.isShown
                return
            }
            listener.showCampaignNudge(
                campaign,
                UpdateCampaignShownData(item.campaignId, screenType, sectionName, item.offerType),
            )
        } else {
            "showNudgeInternal: is shown " + item.campaignId
        }
    }

    /**
     * Dismisses the active in-app message dialog when visible.
     */
    fun dismissDialog() {
        // Only dismisses a dialog that is both added and visible, so one that failed to show is
        // ignored.
        if (dialog != null && dialog?.isAdded == true && dialog?.isVisible == true) {
            dialog?.dismiss()
        }
    }

    /**
     * Returns whether a campaign permitted by the server targets the screen, either keyed
     * by section in [campaignMap] or in the empty-section fallback map.
     *
     * @param screenName Screen name as listed in the template's screen types.
     * @param screenType Screen type used as key of the empty-section map.
     * @return true if at least one matching campaign has a positive show status.
     */
    private fun findCampaigns(
        screenName: String,
        screenType: ScreenType,
    ): Boolean {
        // True when any permitted campaignMap entry lists the screen name exactly, or when the
        // screen's fallback list has a permitted item. Whether a campaign was already shown is not
        // considered.
        var found = false
        if (campaignMap.isNotEmpty()) {
            found =
                campaignMap.entries
                    .filter {
                        val item = it.value
                        !item.screenType.isNullOrEmpty() &&
                            item.screenType?.contains(screenName) == true &&
                            item.showStatus
                    }.isNotEmpty()
        }
        // Fallback list for the screen, checked only when no section-keyed match was found.
        val isPresentInEmpty = emptySectionsCampaign[screenType]
        if (!found && (isPresentInEmpty.isNullOrEmpty() || !isPresentInEmpty.any { it.showStatus })) {
            return false
        }
        return true
    }

    /**
     * Checks whether home-screen campaigns exist in server data.
     */
    fun findHomePageCampaigns(): Boolean = findCampaigns("Home", ScreenType.Home)

    /**
     * Checks whether listing-screen campaigns exist in server data.
     */
    fun findListingPageCampaigns(): Boolean = findCampaigns("Listing", ScreenType.Listing)

    /**
     * Builds GA label for in-app message events.
     */
    fun getInAppGaLabel(
        campaignId: String,
        offerType: String?,
        sectionLabel: String?,
    ): String =
        "UserState_" + AnalyticsUtil.getSubscriptionStatus() + " | Trial_" + AnalyticsUtil.getSubscriptionTrialStatus() + " | Current_Plan_" +
            AnalyticsUtil.getCurrentSubscriptionPlanName() + " | CurrRec_" + AnalyticsUtil.getSubscriptionRecurringStatus() + " | CampaignID_" +
            campaignId +
            " | Offer_Type_" + offerType + " | Section_" + sectionLabel

    /**
     * Builds GA label for in-app message error events, including the exception message.
     */
    fun getInAppGaLabel(
        campaignId: String,
        offerType: String?,
        sectionLabel: String?,
        e: Exception?,
    ): String =
        "UserState_" + AnalyticsUtil.getSubscriptionStatus() + " | Trial_" + AnalyticsUtil.getSubscriptionTrialStatus() + " | Current_Plan_" +
            AnalyticsUtil.getCurrentSubscriptionPlanName() + " | CurrRec_" + AnalyticsUtil.getSubscriptionRecurringStatus() + " | CampaignID_" +
            campaignId +
            " | Offer_Type_" + offerType + " | Section_" + sectionLabel + " | Exception_" +
            (e?.message ?: "exception is null")

    /**
     * @return Onboarding-stage campaign details when present.
     */
    fun getOnboardingCampaign(): CampaignDetail? {
        // first throws when the map is empty, so callers should check
        // shouldShowCampaignBasedOnboarding before calling this.
        val onboardingCampaigns = emptySectionsOnboardingCampaign.entries.first()
        if (onboardingCampaigns.value.isNotEmpty()) {
            return onboardingCampaigns.value[0].details
        }
        return null
    }

    /**
     * @return Whether nudge was cancelled for current session.
     */
    fun isNudgeCancelledByUserForSession(context: Context?): Boolean =
        Utils.getBooleanDataFromSharedPref(context, "IS_NUDGE_CANCELLED_BY_USER", false)

    /**
     * Fetches template+details in parallel on an IO worker.
     *
     * Subsequent calls while a prior [loadDataJob] is not completed are ignored.
     */
    suspend fun loadData() {
        // Prevents overlapping loads. A completed job allows a new attempt.
        if (loadDataJob != null && !loadDataJob!!.isCompleted) {
            return
        }
        // Requires connectivity and a logged-in user; otherwise it returns without loading.
        if (Utils.isConnected(null) && Utils.isUserLoggedIn()) {
            // Fetches only while no templates are cached. After one successful load, nothing is
            // refetched until resetData clears the cache.
            if (templateResponse.isNullOrEmpty()) {
                val sessionToken = PrimeHelper.getInstance().sessionToken
                if (!sessionToken.isNullOrEmpty()) {
                    // The job belongs to ioScope, so cancelling the caller stops the wait but not
                    // the load itself.
                    loadDataJob =
                        ioScope.async {
                            try {
                                // The order matters: prepareCampaigns reads both responses, and
                                // trackGaForPermitted reads the templates.
                                hitApis()
                                prepareCampaigns()
                                trackGaForPermitted()
                                "[CAMPAIGNMAP] : $campaignMap"
                                Log.d(TAG, "[emptySectionsCampaign] : $emptySectionsCampaign")
                            } catch (e: Exception) {
                                Log.e(TAG, "loadData: ", e)
                            }
                        }
                    // The caller suspends until the fetch and preparation have finished.
                    loadDataJob?.await()
                }
            }
        }
    }

    /**
     * Clears the campaign map and all empty-section maps (nudge/onboarding included).
     */
    fun resetCampaign() {
        // The cached responses remain, so loadData will not refetch, and the maps stay empty until
        // prepareCampaigns runs again.
        emptySectionsNudgeCampaign = HashMap()
        campaignMap = HashMap()
        emptySectionsCampaign = HashMap()
        emptySectionsOnboardingCampaign = HashMap()
    }

    /**
     * Full reset for a new app session, including OBDC state and cached campaigns.
     */
    fun resetData() {
        // Resets OBDC session data before clearing the cached campaigns and responses.
        OBDCManager.getInstance().resetOBDataOnSessionStart()
        resetDataInternal()
    }

    /**
     * Stores whether a nudge was cancelled for the current session.
     *
     * @param value bool
     */
    fun setNudgeCancelledByUserForSession(
        context: Context?,
        value: Boolean,
    ) {
        // Stored under the same key that isNudgeCancelledByUserForSession reads.
        Utils.addBooleanToSharedPref(context, "IS_NUDGE_CANCELLED_BY_USER", value)
    }

    /**
     * True when the first onboarding list holds a campaign, which is exactly the case where
     * getOnboardingCampaign returns its head instead of failing on an empty map.
     */
    fun shouldShowCampaignBasedOnboarding(): Boolean {
        if (emptySectionsOnboardingCampaign.isEmpty()) {
            return false
        }
        val onboardingCampaigns = emptySectionsOnboardingCampaign.entries.first()
        if (onboardingCampaigns.value.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Attempts to show an in-app message for the given section and screen.
     *
     * @param context The context for dialog insertion.
     * @param sectionName Section name.
     * @param screenType Start screen type for which the message is to be shown.
     */
    fun showDialog(
        context: Context,
        sectionName: String?,
        screenType: ScreenType,
    ) {
        "showDialog: sectionIds = $sectionName"
        // Once a dialog has been shown for a section key, that key is refused for the rest of the
        // session.
        if (popupShownByIds.contains(sectionName)) {
            "showDialog: Cannot show dialog , Campaign or Data Collection already launched for this app session : $sectionName "
            return
        }
        // Skipped entirely until prepareCampaigns has filled at least one of the two dialog maps.
        if (campaignMap.isNotEmpty() || emptySectionsCampaign.isNotEmpty()) {
            showDialogInternal(sectionName, screenType, context)
        }
    }

    /**
     * Attempts to show an in-app nudge for the given section, and screen.
     *
     * @param listener The nudge display callback.
     * @param sectionName Section name.
     * @param screenType Start screen type for which the message is to be shown.
     */
    fun showNudge(
        listener: OnNudgeShowListener,
        sectionName: String?,
        screenType: ScreenType,
    ) {
        // Skipped until at least one nudge campaign is in the map; the map is keyed by screen, so
        // other screens may still find nothing.
        if (emptySectionsNudgeCampaign.isNotEmpty()) {
            showNudgeInternal(sectionName, screenType, listener)
        }
    }

    /**
     * Tracks user interaction with in-app message buttons.
     *
     * @param itemShownData Data of the shown campaign used for the GA label.
     * @param type Button described as 'dismiss', 'click' or else.
     */
    fun trackUserClick(
        itemShownData: UpdateCampaignShownData?,
        type: String,
    ) {
        // click maps to Offer Accepted, dismiss to Message Dismissed, and any other value,
        // compared case-insensitively, to Message Crossed.
        val action =
            when {
                type.equals("click", ignoreCase = true) -> "Offer Accepted"
                type.equals("dismiss", ignoreCase = true) -> "Message Dismissed"
                else -> "Message Crossed"
            }
        AnalyticsTracker.getInstance()
            .trackEvent(
                "In-App Message",
                action,
                getInAppGaLabel(
                    itemShownData?.campaignId ?: "",
                    itemShownData?.offerType ?: "",
                    itemShownData?.catIds ?: "",
                ),
                emptyMap<String, String>(),
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP,
            )
    }

    /**
     * Sends "shown to user" telemetry to the server API.
     */
    fun updateDialogShownToServer(data: UpdateCampaignShownData) {
        // Runs in the background, and every exception in it is swallowed, so a failed report is
        // lost and not retried.
        ioScope.launch {
            try {
                var sectionId = ""
                var l2SectionId = ""
                val sectionOrSectionId = data.catIds
                // Takes the first two comma parts. For markets,12,34 the section id is markets,
                // the L2 id is 12, and 34 is not sent.
                if (!sectionOrSectionId.isNullOrEmpty()) {
                    val split =
                        sectionOrSectionId.split(",")
                    sectionId = split[0]
                    if (split.size > 1) {
                        l2SectionId = split[1]
                    }
                }
                // The timestamp uses the device's default time zone and locale, for example 2
                // digits each for month, day, hour, minute and second.
                val sdf =
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault(),
                    )
                val currentDateAndTime: String = sdf.format(Date())
                val iamShownRequest =
                    UpdateIAMShownRequest(
                        data.campaignId,
                        sectionId,
                        l2SectionId,
                        data.screenType.name,
                        currentDateAndTime,
                    )
                "updateDialogShown: [request] = $iamShownRequest"
                // Sent with the same PrimeHelper headers as the template request.
                val updateDialogShown =
                    retrofitApiInterface.updateIAMShownToServer(
                        updateShowTimeUrl,
                        headerMap(),
                        iamShownRequest,
                    )
                "updateDialogShown: $updateDialogShown"
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Listener contract for nudge view lifecycle.
     */
    fun interface OnNudgeShowListener {
        /**
         * Tell client to show nudge and pass nudgeData
         * @param detail detail of campaign need to be shown
         */
        fun showCampaignNudge(
            detail: CampaignDetail,
            itemShownData: UpdateCampaignShownData,
        )
    }

    /**
     * Which screen scope a campaign targets.
     */
    enum class ScreenType {
        /**
         * The constant names are used as map keys, compared with template screen type strings and
         * sent to the server as the screen type, so renaming one changes matching and reporting.
         */
        Listing,
        ArticleShow,
        Home,
    }

    /**
     * Parcel payload used for GA/CleverTap attribution and server callbacks.
     */
    @Parcelize
    data class UpdateCampaignShownData(
        val campaignId: String,
        val screenType: ScreenType,
        val catIds: String?,
        val offerType: String?,
    ) : Parcelable
}
