/*
 * Runs one of many small suspend blocks chosen by caseIndex, each of which hands a result to a
 * screen, fragment, service or callback. A constructor stores the case number and up to two
 * captured values in argument and owner. create builds a fresh copy bound to a completion, and
 * invoke then runs that copy's invokeSuspend straight away. Cases 7, 9, 10, 11 and 12 receive a
 * NetworkState and switch progress, content and error views; case 8 fills a recommendation detail
 * page through bindTradeRecoList. The other cases pass success or failure values on to listeners,
 * or start a transaction-status request, and no branch calls a suspend function, so every run
 * completes at once and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import com.et.reader.subscription.constants.SubscriptionConstants
import com.et.reader.util.Utility as AppUtility

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.et.fonts.MontserratBoldTextView
import com.et.fonts.MontserratMediumTextView
import com.et.fonts.MontserratSemiBoldTextView
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.adapters.SearchItemClickListener2 as ImageClickListener
import com.et.markets.traderecos.adapters.viewholders.TradeRecoAnimationRunnable as RangeBarRunnable
import com.et.markets.traderecos.binding.BenefitsBinding
import com.et.markets.traderecos.binding.MiddleViewBinding
import com.et.markets.traderecos.binding.PlanBenefitBinding
import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.markets.traderecos.binding.PlanViewBinding
import com.et.markets.traderecos.binding.SubscriptionTextBinding
import com.et.markets.traderecos.binding.TradeRecoCardBinding
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.FilterOption
import com.et.markets.traderecos.models.FilterResponse
import com.et.markets.traderecos.models.FilterType
import com.et.markets.traderecos.models.RecoAlertResponseItem
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.utils.TradeRecoErrorView
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.views.AboutPartnerClickListener
import com.et.markets.traderecos.views.CategoryRetryListener
import com.et.markets.traderecos.views.DetailClickListener
import com.et.markets.traderecos.views.ListRetryListener
import com.et.markets.traderecos.views.ScreenRetryListener
import com.et.markets.traderecos.views.SearchRetryListener
import com.et.markets.traderecos.views.CallbackAdapter
import com.et.markets.traderecos.views.TRManageAlertsFragment
import com.et.markets.traderecos.views.TrSearchResultFragment
import com.et.markets.traderecos.views.TradeRecosListFragment
import com.et.markets.traderecos.views.TradeRecoDetailFragment
import com.et.markets.traderecos.views.TradeRecoListFragment
import com.et.markets.traderecos.views.TradeRecoScreen
import com.et.markets.traderecos.views.SearchFragment as TradeRecoSearchFragment
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.manager.WatchlistHelper
import com.et.reader.tts.TTSService
import com.google.android.material.imageview.ShapeableImageView
import `in`.til.subscription.common.SubscriptionUrls
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.eventsHandling.EventModel
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.interfaces.AccessPassGenerateResultCallback
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.PlayStorePlanCallback
import `in`.til.subscription.interfaces.PrimeSponsorDataCallback
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.interfaces.SubscriptionPurchasesCallback
import `in`.til.subscription.interfaces.SubscriptionSuccessDetailCallback
import `in`.til.subscription.interfaces.UserDeviceSSOMappingStatusCallback
import `in`.til.subscription.model.feed.AccessPassFeed
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.PrimeSponsorData
import `in`.til.subscription.model.repo.BaseRepositoryNew
import `in`.til.subscription.model.repo.SubscriptionSuccessDetailRepo
import `in`.til.subscription.payment.DortarixPaymentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import java.util.Locale

// One suspend block per caseIndex; argument and owner carry the captured values.
@Suppress("UNCHECKED_CAST")
class TradeRecoSuspendTask : SuspendLambda, (Any?, Continuation<Any?>) -> Any? {
    /**
     * Selects the branch that both create and invokeSuspend take, and never changes after
     * construction. Values 0 to 24 have their own branch. Any other value falls to the last
     * branch, which expects owner to be a SubscriptionPlansCallback and argument a StringBuilder
     * whose text becomes the failure message.
     */
    val caseIndex: Int
    /**
     * First captured value, typed by the case: an utterance id String for case 0, the target
     * screen or fragment for cases 7 to 12, a Throwable for most failure cases. owner holds the
     * second value. Each branch casts both without checks, so a pair that does not match its case
     * throws ClassCastException only when the block runs.
     */
    val argument: Any?
    var owner: Any?

    constructor(transactionId: String, callback: SubscriptionSuccessDetailCallback, continuation: Continuation<Any?>?) : super(2, continuation) {
        // Dedicated form for the transaction-status case: the id becomes argument and the result
        // callback becomes owner, so case 20 can rebuild itself in create with the same types.
        this.caseIndex = 20
        this.argument = transactionId
        this.owner = callback
    }

    /**
     * General two-value form, used by create for every case outside 7, 9 to 12 and 20. Note the
     * parameter order: owner first and caseIndex last, unlike the single-value forms below.
     */
    constructor(owner: Any?, argument: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.argument = argument
    }

    /**
     * Single-value form without a completion continuation; super receives null, so an instance
     * built this way only holds values until create copies it with a real completion.
     */
    constructor(argument: Any?, caseIndex: Int) : this(argument, null, caseIndex)

    /**
     * Single-value form; owner starts as null, and for cases 7 and 9 to 12 create fills it
     * afterwards with the value the block is called with.
     */
    constructor(argument: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.argument = argument
        this.owner = null
    }

    /**
     * Called when the block is used as a function of one value plus a continuation. create makes a
     * fresh instance bound to p2, and that instance runs immediately with a success Unit result,
     * which no branch reads.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as TradeRecoSuspendTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Returns a new instance for each run, so the values held here stay as they were. The incoming
     * value is kept only for cases 7, 9, 10, 11 and 12, where it becomes owner; every other case
     * drops it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion's type argument is unknown at this point, so it is cast to
        // Continuation<Any?> for the constructors; the cast is unchecked and cannot fail at
        // runtime.
        val continuation = completion as Continuation<Any?>
        val task = when (caseIndex) {
            // Case 20 goes through its typed constructor, so a wrong argument or owner type fails
            // here, at creation, rather than when the block runs.
            20 -> TradeRecoSuspendTask(argument as String, owner as SubscriptionSuccessDetailCallback, continuation)
            // These blocks receive the emitted NetworkState as their owner.
            7, 9, 10, 11, 12 -> TradeRecoSuspendTask(argument, continuation, caseIndex).also { it.owner = value }
            else -> TradeRecoSuspendTask(owner, argument, continuation, caseIndex)
        }
        // The result is exposed as Continuation<Unit>; invoke casts it back to
        // TradeRecoSuspendTask before calling invokeSuspend.
        return task as Continuation<Unit>
    }

    /**
     * Fills the detail page of one recommendation, taking the list data from owner and the
     * TradeRecoDetailFragment from argument. Only the first item is shown. The fragment's
     * recoStatus picks the open-call card or the closed-call card, and the rationale, chart image,
     * report link, returns bar, history list and alert button are then bound for both. It returns
     * Unit so that case 8 can return its result directly.
     */
    private fun bindTradeRecoList(): Any {
        // A null data list is treated as empty, and an empty list skips the whole body, leaving
        // the page as it was.
        val tradeRecoList = (owner as TradeRecoListData).data ?: ArrayList()
        if (tradeRecoList.isNotEmpty()) {
            val fragment = argument as TradeRecoDetailFragment
            val data = tradeRecoList.firstOrNull()
            val rootBinding = fragment.binding
            // These three views are taken from the root binding before the open or closed branch,
            // because the shared section after the branch uses them.
            val descriptionText = rootBinding.companyDate as MontserratMediumTextView
            val chartImage = rootBinding.latestUpdateBinding as AppCompatImageView
            val openSection = rootBinding.recoPriceLabel as TradeRecoCardBinding
            if (data != null) {
                // Copies the fragment's alert flag onto the item, so that updateAlertButton and
                // the alert-bar listener at the end of this method both see the fragment's current
                // flag.
                data.alertActive = fragment.alertActive
                // Open status, compared ignoring case, shows the open card, hides the closed card,
                // and shows the alert bar only when TradeRecoSdk reports alerts as activated. Any
                // other status, null included, takes the closed branch, where the alert bar is
                // always hidden.
                if (TradeRecoType.Open.value.equals(fragment.recoStatus, ignoreCase = true)) {
                    ((fragment.binding.recoPriceLabel as TradeRecoCardBinding).root as ConstraintLayout).visibility = View.VISIBLE
                    ((fragment.binding.recoDateLabel as PlanLayoutBinding).root as ConstraintLayout).visibility = View.GONE
                    (fragment.binding.barBinding as FrameLayout).visibility =
                        if (TradeRecoSdk.isAlertActivated()) View.VISIBLE else View.GONE
                    val section = fragment.binding.recoPriceLabel as TradeRecoCardBinding
                    val tagBlock = section.dsijStripBinding as PlanBenefitBinding
                    val tagText = tagBlock.firstView as MontserratMediumTextView
                    val periodText = section.recoPrice as MontserratSemiBoldTextView
                    val titleText = section.titleView as MontserratBoldTextView
                    val dateText = section.recoDate as MontserratSemiBoldTextView
                    val subTitleText = section.companyDate as MontserratMediumTextView
                    val analystBlock = section.bottomStripBinding as BenefitsBinding
                    val actionText = section.buyButton as MontserratSemiBoldTextView
                    tagText.text = data.status
                    val tagColor = data.statusColour
                    if (tagColor != null) {
                        // parseColor runs inside runCatching, so a colour string that fails to
                        // parse, such as one without a leading #, is ignored and the tag keeps its
                        // previous tint.
                        runCatching { Color.parseColor(tagColor) }.onSuccess {
                            tagText.backgroundTintList = ColorStateList.valueOf(it)
                        }
                    }
                    val categoryText = tagBlock.thirdView as MontserratMediumTextView
                    // Only the first character is capitalised, so "equity" becomes "Equity". A
                    // null segment sets the text to null, which clears the view.
                    categoryText.text = data.segment?.replaceFirstChar { if (it.isLowerCase()) it.titlecaseChar() else it }
                    (tagBlock.secondView as MontserratMediumTextView).text = data.duration
                    // The display name is preferred over the plain company name. The screen-view
                    // event below still reports the plain name.
                    titleText.text = data.companyNameDisplay ?: data.companyName
                    TradeRecoSdk.notifyEvent(TradeRecoEvent.DetailPageScreenView(fragment.tabType, data.companyName))
                    val subTitle = data.contract
                    if (!subTitle.isNullOrEmpty()) {
                        subTitleText.visibility = View.VISIBLE
                        subTitleText.text = data.contract
                    } else {
                        subTitleText.visibility = View.GONE
                    }
                    actionText.text = data.recoAction
                    // The action is trimmed and lower-cased with Locale.ROOT before the
                    // comparison, so " Buy " matches "buy", while the text shown keeps its
                    // original casing and spaces.
                    val action = data.recoAction?.trim()?.lowercase(Locale.ROOT)
                    if (!action.isNullOrEmpty()) {
                        // Buy and sell each get their own tint resource, and any other non-empty
                        // action is still shown with the neutral tint. Only a null, empty or
                        // all-whitespace action hides the button.
                        if (action == "buy") {
                            actionText.visibility = View.VISIBLE
                            actionText.backgroundTintList = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.color_1c9c1c))
                        } else if (action == "sell") {
                            actionText.visibility = View.VISIBLE
                            actionText.backgroundTintList = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.color_ed193b))
                        } else {
                            actionText.visibility = View.VISIBLE
                            actionText.backgroundTintList = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.color_575757_e4e4e4))
                        }
                    } else {
                        actionText.visibility = View.GONE
                    }
                    // The timestamp is compared through toString(), so a null timestamp, which
                    // prints as "null", hides the date. Any other value is passed as text to
                    // Utility.parseDateInFormat.
                    if (data.recoTimestamp.toString() == "null") {
                        dateText.visibility = View.GONE
                    } else {
                        dateText.visibility = View.VISIBLE
                        dateText.text = Utility.parseDateInFormat(data.recoTimestamp.toString(), "d MMM, yyyy")
                    }
                    val dateLabel: View = section.recoDateLabel as MontserratMediumTextView
                    // The date label follows the formatted text, so it also hides when the
                    // formatter returns an empty or null string for a timestamp it could not
                    // format.
                    dateLabel.visibility = if (!dateText.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                    periodText.text = data.recoPrice ?: ""
                    val periodLabel: View = section.recoPriceLabel as MontserratMediumTextView
                    // The same rule for the price: a null recoPrice becomes "", which hides both
                    // the value and its label.
                    periodLabel.visibility = if (!periodText.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                    val analystName: TextView = analystBlock.thirdObject as MontserratSemiBoldTextView
                    val aboutPartner = analystBlock.firstView as MontserratSemiBoldTextView
                    val analystImage: AppCompatImageView = analystBlock.secondView as ShapeableImageView
                    analystName.text = data.analystName
                    // A null or empty logo URL sets the placeholder directly. Otherwise Glide
                    // loads the URL with the same drawable as placeholder and error image, so a
                    // failed load looks like a missing logo.
                    if (!TextUtils.isEmpty(data.logoUrl)) {
                        Glide.with(fragment).load(data.logoUrl)
                            .placeholder(R.drawable.dsij_analyst_placeholder)
                            .error(R.drawable.dsij_analyst_placeholder).into(analystImage)
                    } else {
                        analystImage.setImageResource(R.drawable.dsij_analyst_placeholder)
                    }
                    ((section.latestUpdateBinding as PlanViewBinding).root as ConstraintLayout).visibility = View.GONE
                    ((section.upsidePotentialBinding as PlanBenefitBinding).root as ConstraintLayout).visibility = View.GONE
                    (section.companyNameLock as MontserratMediumTextView).visibility = View.GONE
                    // Each listener keeps a reference to the item just bound. DetailClickListener
                    // gets a different int for each view it is attached to: 3 on this title, 2 on
                    // the closed title, 0 on the report link and 1 on the alert bar.
                    aboutPartner.text = fragment.getString(R.string.about_partner)
                    aboutPartner.setOnClickListener(AboutPartnerClickListener(data, fragment))
                    titleText.setOnClickListener(DetailClickListener(data, fragment, 3))
                } else {
                    ((fragment.binding.recoPriceLabel as TradeRecoCardBinding).root as ConstraintLayout).visibility = View.GONE
                    ((fragment.binding.recoDateLabel as PlanLayoutBinding).root as ConstraintLayout).visibility = View.VISIBLE
                    (fragment.binding.barBinding as FrameLayout).visibility = View.GONE
                    // The closed card shows the call as a two-step timeline with an optional
                    // net-result box. Which views appear depends on which timeline entries and
                    // result parts are present.
                    val closedSection = fragment.binding.recoDateLabel as PlanLayoutBinding
                    val closedTitle = closedSection.descriptionView as MontserratBoldTextView
                    val closedTagBlock = closedSection.valueView as PlanBenefitBinding
                    val closedTagText = closedTagBlock.firstView as MontserratMediumTextView
                    val closedAnalystBlock = closedSection.container as BenefitsBinding
                    val timelineBlock = closedSection.contentView as MiddleViewBinding
                    closedTitle.setOnClickListener(DetailClickListener(data, fragment, 2))
                    closedTagText.text = data.status
                    val tagColor = data.statusColour
                    if (tagColor != null) {
                        runCatching { Color.parseColor(tagColor) }.onSuccess {
                            closedTagText.backgroundTintList = ColorStateList.valueOf(it)
                        }
                    }
                    val categoryText: TextView = closedTagBlock.thirdView as MontserratMediumTextView
                    categoryText.text = data.segment?.replaceFirstChar { if (it.isLowerCase()) it.titlecaseChar() else it }
                    (closedTagBlock.secondView as MontserratMediumTextView).text = data.duration
                    closedTitle.text = data.companyNameDisplay ?: data.companyName
                    TradeRecoSdk.notifyEvent(TradeRecoEvent.DetailPageScreenView(fragment.tabType, data.companyName))
                    val closedDescription = closedSection.titleView as MontserratMediumTextView
                    closedDescription.text = data.contract ?: ""
                    // Visibility is read back from the text just set, so a null contract, shown as
                    // "", hides the description.
                    closedDescription.visibility = if (closedDescription.text.length > 0) View.VISIBLE else View.GONE
                    val firstStatus = timelineBlock.action1
                    val resultText = timelineBlock.tvNetLossLabel
                    val secondPrice = timelineBlock.price2
                    val firstPrice = timelineBlock.price1
                    val secondDate = timelineBlock.dateExit
                    val firstDate = timelineBlock.dateTxt
                    val secondStatus = timelineBlock.action2
                    val resultBox: View = timelineBlock.netLossContainer
                    // The timeline is read by position: entry 0 fills the first action, date and
                    // price, and entry 1 fills the second. A null timeline, or one with a single
                    // entry, hides the matching views because getOrNull yields null.
                    firstStatus.text = data.timeline?.firstOrNull()?.action ?: ""
                    firstStatus.visibility = if (!firstStatus.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                    val firstStatusColor = data.timeline?.firstOrNull()?.actionColor
                    if (firstStatusColor != null) {
                        runCatching { Color.parseColor(firstStatusColor) }.onSuccess {
                            firstStatus.backgroundTintList = ColorStateList.valueOf(it)
                        }
                    }
                    secondStatus.text = data.timeline?.getOrNull(1)?.action ?: ""
                    secondStatus.visibility = if (!secondStatus.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                    val secondStatusColor = data.timeline?.getOrNull(1)?.actionColor
                    if (secondStatusColor != null) {
                        runCatching { Color.parseColor(secondStatusColor) }.onSuccess {
                            secondStatus.backgroundTintList = ColorStateList.valueOf(it)
                        }
                    }
                    val firstEntry = (data.timeline ?: emptyList()).getOrNull(0)
                    // A missing entry and a null timestamp both print as "null" through the safe
                    // call and toString(), so either one hides the date. With one entry only the
                    // first date shows.
                    if (firstEntry?.timestamp.toString() == "null") {
                        firstDate.visibility = View.GONE
                    } else {
                        firstDate.visibility = View.VISIBLE
                        firstDate.text = Utility.parseDateInFormat(
                            (data.timeline ?: emptyList()).getOrNull(0)?.timestamp.toString(),
                            "MMM dd, yyyy | hh:mm a"
                        )
                    }
                    val secondEntry = (data.timeline ?: emptyList()).getOrNull(1)
                    if (secondEntry?.timestamp.toString() == "null") {
                        secondDate.visibility = View.GONE
                    } else {
                        secondDate.visibility = View.VISIBLE
                        secondDate.text = Utility.parseDateInFormat(
                            (data.timeline ?: emptyList()).getOrNull(1)?.timestamp.toString(),
                            "MMM dd, yyyy | hh:mm a"
                        )
                    }
                    firstPrice.text = data.timeline?.getOrNull(0)?.price ?: ""
                    firstPrice.visibility = if (!firstPrice.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                    secondPrice.text = data.timeline?.getOrNull(1)?.price ?: ""
                    secondPrice.visibility = if (!secondPrice.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The result box hides only when prefix, value and suffix are all null or
                    // empty. Otherwise each of the three parts is shown on its own when it is
                    // non-empty, so a value without a prefix still appears.
                    if (data.netResultTextPrefix.isNullOrEmpty() && data.netResultValue.isNullOrEmpty() && data.netResultTextSuffix.isNullOrEmpty()) {
                        resultBox.visibility = View.GONE
                    } else {
                        resultBox.visibility = View.VISIBLE
                        resultText.visibility = if (!data.netResultTextPrefix.isNullOrEmpty()) View.VISIBLE else View.GONE
                        resultText.text = data.netResultTextPrefix ?: ""
                        val resultValueText = timelineBlock.tvNetLossAmount
                        resultValueText.visibility = if (!data.netResultValue.isNullOrEmpty()) View.VISIBLE else View.GONE
                        resultValueText.text = data.netResultValue ?: ""
                        val resultPercentText = timelineBlock.tvNetLossType
                        resultPercentText.visibility = if (!data.netResultTextSuffix.isNullOrEmpty()) View.VISIBLE else View.GONE
                        resultPercentText.text = data.netResultTextSuffix ?: ""
                        // When netResultColour parses, it colours only the prefix text; the value
                        // and suffix keep their layout colours. A colour that fails to parse is
                        // skipped.
                        val resultColor = data.netResultColour
                        if (resultColor != null) {
                            runCatching { Color.parseColor(resultColor) }.getOrNull()?.let {
                                resultText.setTextColor(it)
                            }
                        }
                    }
                    val closedAnalystName: TextView = closedAnalystBlock.thirdObject as MontserratSemiBoldTextView
                    val closedAnalystImage: AppCompatImageView = closedAnalystBlock.secondView as ShapeableImageView
                    val closedAboutPartner = closedAnalystBlock.firstView as MontserratSemiBoldTextView
                    closedAnalystName.text = data.analystName
                    closedAboutPartner.text = fragment.getString(R.string.about_partner)
                    closedAboutPartner.setOnClickListener(AboutPartnerClickListener(data, fragment))
                    if (!TextUtils.isEmpty(data.logoUrl)) {
                        Glide.with(fragment).load(data.logoUrl)
                            .placeholder(R.drawable.dsij_analyst_placeholder)
                            .error(R.drawable.dsij_analyst_placeholder).into(closedAnalystImage)
                    } else {
                        closedAnalystImage.setImageResource(R.drawable.dsij_analyst_placeholder)
                    }
                    // netResultFlag "up" uses one background tint resource. "down" and every other
                    // value, null included, use the same second resource.
                    val resultTrend = data.netResultFlag
                    if (resultTrend == "up") {
                        resultBox.backgroundTintList = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.color_d8f8d8_0a380a))
                    } else if (resultTrend == "down") {
                        resultBox.backgroundTintList = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.color_fde7eb_500613))
                    } else {
                        resultBox.backgroundTintList = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.color_fde7eb_500613))
                    }
                }
                // From here the bindings apply to open and closed calls alike: the rationale
                // heading and its text are shown or hidden together.
                val description = data.callRationale
                if (!description.isNullOrEmpty()) {
                    (fragment.binding.upsidePotentialBinding as MontserratBoldTextView).visibility = View.VISIBLE
                    descriptionText.visibility = View.VISIBLE
                    descriptionText.text = data.callRationale
                } else {
                    (fragment.binding.upsidePotentialBinding as MontserratBoldTextView).visibility = View.GONE
                    descriptionText.visibility = View.GONE
                }
                val chartImageUrl = data.imageUrl
                // The image view is shown for any non-empty URL. The inner isBlank check then
                // falls back to the placeholder for a URL made only of spaces, and only a usable
                // URL gets the click listener that receives it.
                if (!chartImageUrl.isNullOrEmpty()) {
                    chartImage.visibility = View.VISIBLE
                    val url = data.imageUrl
                    if (url != null && !url.isBlank()) {
                        Glide.with(fragment).load(url)
                            .placeholder(R.drawable.placeholder_white_16x9)
                            .error(R.drawable.placeholder_white_16x9).into(chartImage)
                        (fragment.binding.latestUpdateBinding as AppCompatImageView)
                            .setOnClickListener(ImageClickListener(1, fragment, url))
                    } else {
                        chartImage.setImageResource(R.drawable.placeholder_white_16x9)
                    }
                } else {
                    chartImage.visibility = View.GONE
                }
                val reportUrl = data.reportUrl
                // With a report URL the link is shown and given a listener. Without one the
                // listener is removed as well, so no handler from an earlier bind stays on the
                // view.
                if (!reportUrl.isNullOrEmpty()) {
                    (fragment.binding.companyNameLock as MontserratMediumTextView).visibility = View.VISIBLE
                    (fragment.binding.companyNameLock as MontserratMediumTextView)
                        .setOnClickListener(DetailClickListener(data, fragment, 0))
                } else {
                    (fragment.binding.companyNameLock as MontserratMediumTextView).visibility = View.GONE
                    (fragment.binding.companyNameLock as MontserratMediumTextView).setOnClickListener(null)
                }
                // The return title and content rows depend on currentReturn, while the whole
                // returns block depends on recoPrice. A call with a price but no current return
                // therefore shows stop loss and target without the return rows.
                val hasCurrentReturn = data.currentReturn != null
                val returnsBlock = openSection.barBinding as SubscriptionTextBinding
                val returnValue: TextView = returnsBlock.subtitleText
                val targetChange = returnsBlock.footnoteText as MontserratSemiBoldTextView
                val stopLossChange = returnsBlock.descriptionText
                returnsBlock.titleText.visibility = if (hasCurrentReturn) View.VISIBLE else View.GONE
                (returnsBlock.contentContainer as LinearLayout).visibility = if (hasCurrentReturn) View.VISIBLE else View.GONE
                // The two range ends are boxed in Ref.DoubleRef so that the sell swap below can
                // change them. The same holders, with entry and current prices, go to the
                // RangeBarRunnable posted on the overlay view, which runs later on the UI thread.
                val stopLossPrice = Ref.DoubleRef()
                // The stop loss uses its numeric minValue and falls back to 0.0 when absent.
                // Target, current and entry prices are parsed from text by
                // Utility.parseNumericValue.
                stopLossPrice.element = data.stopLoss?.minValue ?: 0.0
                val targetPrice = Ref.DoubleRef()
                targetPrice.element = Utility.parseNumericValue(data.target?.value)
                val currentPrice = Utility.parseNumericValue(data.currentReturn?.value)
                val entryPrice = Utility.parseNumericValue(data.recopriceForGraph)
                val isSell = data.recoAction.equals("sell", ignoreCase = true)
                // For sell calls the stop loss sits above the target, so the range ends swap.
                if (isSell) {
                    // Example: a sell call with stop loss 110.0 and target 90.0 leaves
                    // stopLossPrice at 90.0 and targetPrice at 110.0, so the lower value sits in
                    // stopLossPrice. isSell goes to the runnable as well.
                    val previousStopLoss = stopLossPrice.element
                    stopLossPrice.element = targetPrice.element
                    targetPrice.element = previousStopLoss
                }
                val returnText = data.currentReturn?.change ?: ""
                returnsBlock.root.visibility = if (!data.recoPrice.isNullOrEmpty()) View.VISIBLE else View.GONE
                val stopLossValue: TextView = returnsBlock.benefitText
                stopLossValue.text = data.stopLoss?.value ?: ""
                if (!data.stopLoss?.change.isNullOrEmpty()) {
                    stopLossChange.visibility = View.VISIBLE
                    // The change is wrapped in parentheses, so "-2.5%" shows as "(-2.5%)". A null
                    // or empty change hides the view instead of showing empty parentheses.
                    stopLossChange.text = "(" + (data.stopLoss?.change ?: "") + ")"
                } else {
                    stopLossChange.visibility = View.GONE
                }
                if (!data.target?.change.isNullOrEmpty()) {
                    targetChange.visibility = View.VISIBLE
                    targetChange.text = "(" + (data.target?.change ?: "") + ")"
                } else {
                    targetChange.visibility = View.GONE
                }
                val targetValue: TextView = returnsBlock.actionText
                targetValue.text = data.target?.value ?: ""
                val returnLabel: TextView = returnsBlock.priceText
                // The label is the return text followed by a colon, so "Current Return" becomes
                // "Current Return:". With no text the label stays empty rather than showing a lone
                // colon.
                val builder = StringBuilder()
                builder.append(data.currentReturn?.text ?: "")
                if (builder.length > 0) {
                    builder.append(":")
                }
                returnLabel.text = builder.toString()
                returnValue.text = returnText
                val returnTrend = data.currentReturn?.changeFlag
                // changeFlag "up", "down" and any other value, null included, each map to their
                // own text colour resource.
                if (returnTrend == "up") {
                    returnValue.setTextColor(fragment.requireContext().getColor(R.color.color_198a19_24cb24))
                } else if (returnTrend == "down") {
                    returnValue.setTextColor(fragment.requireContext().getColor(R.color.color_ed193b))
                } else {
                    returnValue.setTextColor(fragment.requireContext().getColor(R.color.color_575757_e4e4e4))
                }
                (returnsBlock.overlayView as FrameLayout).post(
                    RangeBarRunnable(rootBinding, stopLossPrice, targetPrice, fragment, entryPrice, currentPrice, isSell, 1)
                )
                // The history is bound only while the fragment is attached, with a view and a
                // context. The button shows only for a non-empty history, and the list itself is
                // built in a runnable posted to its container, which receives the context captured
                // here.
                if (fragment.isAdded && fragment.view != null) {
                    val context = fragment.context
                    if (context != null) {
                        val relatedItems = data.history
                        (fragment.binding.buyButton as MontserratBoldTextView).visibility =
                            if (relatedItems != null && !relatedItems.isEmpty()) View.VISIBLE else View.GONE
                        (fragment.binding.bottomStripBinding as LinearLayout)
                            .post(MultiTaskRunnable4(fragment, relatedItems, context, data, 20))
                    }
                }
                // Refreshes the alert button from data.alertActive, which was copied from the
                // fragment at the start, then attaches the alert-bar listener holding the same
                // item.
                fragment.updateAlertButton(
                    fragment.binding.barBinding as FrameLayout,
                    fragment.binding.titleView as MontserratBoldTextView,
                    data.alertActive
                )
                (fragment.binding.barBinding as FrameLayout).setOnClickListener(DetailClickListener(data, fragment, 1))
            }
        }
        return Unit
    }

    /**
     * Runs the branch chosen by caseIndex and returns Unit. The result parameter is never read,
     * and no branch waits on anything, so each run finishes in a single call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            // argument is the id of an utterance that finished. parseChunkIndex turns it into a
            // chunk index, and when that is the last chunk of the current playable, for example
            // index 3 of 4 chunks, playback is marked stopped. With no current playable the
            // comparison uses -1.
            0 -> {
                val service = owner as TTSService
                val utteranceIndex = TTSService.parseChunkIndex(argument as String)
                val playable = service.currentPlayable
                // Stop once the last utterance of the current playable has been spoken.
                if (utteranceIndex == (if (playable != null) playable.textChunks.size - 1 else -1)) {
                    val stopped = TTSService.State.STOPPED
                    service.playbackState = stopped
                    // The listener hears the STOPPED state before stopPlayback runs.
                    service.listener?.onCurrentPlayableUpdated(service.currentPlayable, stopped)
                    service.stopPlayback()
                }
                Unit
            }
            1 -> {
                // The watchlist lookup runs in the block's own context. The icon and selected
                // state are then set in a new coroutine on the main dispatcher, because Android
                // views may only be changed on the UI thread.
                val isActive = WatchlistHelper.contains((owner as TextPayload).text.toString())
                CoroutineScope(Dispatchers.Main).launch {
                    val imageView = argument as AppCompatImageView
                    imageView.setImageResource(if (isActive) R.drawable.ic_added_in_watchlist_cta else R.drawable.ic_add_watchlist_cta)
                    imageView.isSelected = isActive
                }
                Unit
            }
            2 -> {
                // argument is the entered code and owner the verification view model. Loading is
                // switched on first. verifiedState must hold a non-null Boolean, or the cast below
                // throws.
                val text = argument as String
                val model = owner as VerificationViewModel
                model.setLoading(true)
                // Three paths, checked in order: a verified state sends the OTP update, autoSubmit
                // sends the mobile update, and anything else sends the add or update email
                // request. Each reports back through a callback that holds the model.
                if (model.verifiedState.value as Boolean) {
                    SsoSessionManager.holder.getInstance()
                    SsoSessionManager.verifyUpdateOtp(text, model.lastEmail, DirectSubmitCallback(model, 4))
                } else if (model.autoSubmit) {
                    SsoSessionManager.getInstance().verifyUpdateMobile(model.getCodeText(), text, model.lastEmail, UpdateSubmitCallback(model, 0))
                } else {
                    SsoSessionManager.getInstance().verifyAddUpdateEmail(model.getCodeText(), text, model.lastEmail, NewSubmitCallback(model, 4))
                }
                Unit
            }
            // Cases 3 to 6 pass a repository result to a TradeRecoRequestListener. Cases 3, 4 and
            // 6 skip a null listener, while case 5 casts without a null check and so needs a
            // listener.
            3 -> {
                (owner as TradeRecoRequestListener<Any?>?)?.onSuccess(argument as List<*>)
                Unit
            }
            4 -> {
                val listener = owner as TradeRecoRequestListener<Any?>?
                if (listener != null) {
                    // A null message is passed on as an empty string, so onFailure never receives
                    // null.
                    listener.onFailure((argument as RecoAlertResponseItem).message ?: "")
                }
                Unit
            }
            5 -> {
                (owner as TradeRecoRequestListener<Any?>).onSuccess(argument as TradeRecoListData)
                Unit
            }
            6 -> {
                (owner as TradeRecoRequestListener<Any?>?)?.onSuccess(argument as ArrayList<*>)
                Unit
            }
            7 -> {
                // Drives the host screen from the filter-loading state. The progress bar shows
                // only while loading, the container only on success, and the error view for Error,
                // NoInternet or NoContent. Nothing is touched once the activity is finishing.
                val state = owner as NetworkState<*>
                val screen = argument as TradeRecoScreen
                if (screen.isFinishing) {
                    Unit
                } else {
                    (screen.binding.progressBar as ProgressBar).visibility =
                        if (state is NetworkState.Loading<*>) View.VISIBLE else View.GONE
                    val container: View = screen.binding.container as FrameLayout
                    val isSuccess = state is NetworkState.Success<*>
                    container.visibility = if (!isSuccess) View.GONE else View.VISIBLE
                    val errorView: View = screen.binding.errorView as TradeRecoErrorView
                    val isError = state is NetworkState.Error<*>
                    errorView.visibility = if (!isError && state !is NetworkState.NoInternet<*> && state !is NetworkState.NoContent<*>) View.GONE else View.VISIBLE
                    // Error and NoInternet each offer a retry through ScreenRetryListener, with 1
                    // and 2 respectively, while NoContent shows only a message. Loading and
                    // Success hide the error view again.
                    if (isError) {
                        TradeRecoErrorView.showRetryError(
                            screen.binding.errorView as TradeRecoErrorView,
                            R.string.something_went_wrong, ScreenRetryListener(screen, 1), 2
                        )
                    } else if (state is NetworkState.NoInternet<*>) {
                        TradeRecoErrorView.showRetryError(
                            screen.binding.errorView as TradeRecoErrorView,
                            R.string.currently_offline, ScreenRetryListener(screen, 2), 2
                        )
                    } else if (state is NetworkState.NoContent<*>) {
                        TradeRecoErrorView.showMessage(
                            screen.binding.errorView as TradeRecoErrorView,
                            screen.getString(R.string.no_data_error), 14
                        )
                    } else {
                        (screen.binding.errorView as TradeRecoErrorView).visibility = View.GONE
                    }
                    // Only a success with a non-null FilterResponse builds pages. On the first
                    // load a starting fragment is added; when currentPage() already returns a
                    // page, that page is refreshed instead, so a repeated success does not stack a
                    // second fragment.
                    if (isSuccess) {
                        val fragmentManager = screen.supportFragmentManager
                        val success = state as NetworkState.Success<*>
                        val filterResponse = success.data as FilterResponse?
                        if (filterResponse != null) {
                            val filters = filterResponse.filters ?: emptyList()
                            if (screen.currentPage() == null) {
                                // The instrument-type filter is matched on its key, ignoring case.
                                // Its options become the landing tabs.
                                val instrumentFilter = filters.firstOrNull {
                                    it.key.equals(FilterType.InstrumentType.value, ignoreCase = true)
                                }
                                val options = instrumentFilter?.options ?: emptyList()
                                val tabList = options as ArrayList<out Parcelable>
                                val bannerInfo = (success.data as FilterResponse).bannerInfo
                                // The intent extras pick the starting page in this order: the
                                // search page, then manage alerts, then the detail page when
                                // reco_id is present, and the landing page otherwise.
                                val recoId = screen.intent.getStringExtra("reco_id")
                                val recoStatus = screen.intent.getStringExtra("reco_status")
                                val alertActive = screen.intent.getStringExtra("alert_active")
                                val tabType = screen.intent.getStringExtra("tab_type")
                                val isSearchPage = screen.intent.getBooleanExtra("is_search_page", false)
                                val isViewAllAlerts = screen.intent.getBooleanExtra("is_view_all_alerts", false)
                                val fragment: Fragment
                                if (isSearchPage) {
                                    fragment = TradeRecoSearchFragment()
                                } else if (isViewAllAlerts) {
                                    fragment = TRManageAlertsFragment()
                                } else if (recoId != null) {
                                    // alert_active arrives as a string, and toBoolean() gives true
                                    // only for "true" in any casing, so a missing extra or any
                                    // other text means false.
                                    val isAlertActive = alertActive.toBoolean()
                                    fragment = TradeRecoDetailFragment()
                                    val bundle = Bundle()
                                    bundle.putString("tab_type", tabType)
                                    bundle.putString("reco_id", recoId)
                                    bundle.putString("reco_status", recoStatus)
                                    bundle.putBoolean("alert_active", isAlertActive)
                                    fragment.arguments = bundle
                                } else {
                                    // The landing page always gets the tab list. Banner, tab type
                                    // and status are added only when present, so absent extras are
                                    // left out of the bundle rather than stored as null.
                                    fragment = TradeRecosLandingFragment()
                                    val bundle = Bundle()
                                    bundle.putParcelableArrayList("tab_list", tabList)
                                    if (bannerInfo != null) {
                                        bundle.putParcelable("top_banner", bannerInfo)
                                    }
                                    if (tabType != null) {
                                        bundle.putString("tab_type", tabType)
                                    }
                                    if (recoStatus != null) {
                                        bundle.putString("reco_status", recoStatus)
                                    }
                                    fragment.arguments = bundle
                                }
                                // A commit after the state has been saved would throw
                                // IllegalStateException. In that case no fragment is added for
                                // this emission, and the next successful emission tries again
                                // while currentPage() is still null.
                                if (!fragmentManager.isStateSaved) {
                                    val transaction = screen.supportFragmentManager.beginTransaction()
                                    transaction.add(R.id.container, fragment, null)
                                    transaction.commit()
                                }
                            } else {
                                // The !! relies on currentPage() still returning the page it
                                // returned in the null check above.
                                screen.currentPage()!!.refresh()
                            }
                        }
                    }
                    Unit
                }
            }
            // owner holds the loaded TradeRecoListData and argument the detail fragment;
            // bindTradeRecoList applies all the rules.
            8 -> bindTradeRecoList()
            9 -> {
                // Landing page state: progress while loading, the content group only on success,
                // and updateErrorView decides how every state, Success included, is shown in the
                // error view.
                val state = owner as NetworkState<*>
                val fragment = argument as TradeRecosLandingFragment
                fragment.binding.progressBar.visibility =
                    if (state is NetworkState.Loading<*>) View.VISIBLE else View.GONE
                val contentGroup = fragment.binding.contentGroup as Group
                val isSuccess = state is NetworkState.Success<*>
                contentGroup.visibility = if (isSuccess) View.VISIBLE else View.GONE
                fragment.updateErrorView(state)
                if (isSuccess) {
                    val success = state as NetworkState.Success<*>
                    // topBanner is replaced on every successful emission, before the tab list is
                    // read.
                    fragment.topBanner = (success.data as FilterResponse).bannerInfo
                    val filterResponse = success.data as FilterResponse?
                    val options = filterResponse?.filters?.firstOrNull {
                        it.key.equals(FilterType.InstrumentType.value, ignoreCase = true)
                    }?.options ?: emptyList()
                    fragment.tabList = options as ArrayList<FilterOption>
                    // An empty tab list is reported as NoContent through the same error view. Tabs
                    // are set up only while the pager has no adapter yet, so later emissions only
                    // replace tabList.
                    if (fragment.tabList!!.isEmpty()) {
                        fragment.updateErrorView(NetworkState.NoContent<Any>(null, null, null))
                    } else if ((fragment.binding.pagerContainer as ViewPager).adapter == null) {
                        fragment.setupTabs()
                    }
                }
                Unit
            }
            10 -> {
                // Search suggestions: progress while loading, the list only on success, and the
                // error view for Error, NoInternet or NoContent. The NoContent message puts
                // fragment.searchQuery into the string resource.
                val state = owner as NetworkState<*>
                val fragment = argument as TradeRecoSearchFragment
                (fragment.binding!!.secondView as ProgressBar).visibility =
                    if (state is NetworkState.Loading<*>) View.VISIBLE else View.GONE
                (fragment.binding!!.thirdView as RecyclerView).visibility =
                    if (state is NetworkState.Success<*>) View.VISIBLE else View.GONE
                val errorView: View = fragment.binding!!.rootGroup as TradeRecoErrorView
                val isError = state is NetworkState.Error<*>
                errorView.visibility = if (!isError && state !is NetworkState.NoInternet<*> && state !is NetworkState.NoContent<*>) View.GONE else View.VISIBLE
                if (isError) {
                    TradeRecoErrorView.showRetryError(
                        fragment.binding!!.rootGroup as TradeRecoErrorView,
                        R.string.something_went_wrong, SearchRetryListener(fragment, 2), 2
                    )
                } else if (state is NetworkState.NoInternet<*>) {
                    TradeRecoErrorView.showRetryError(
                        fragment.binding!!.rootGroup as TradeRecoErrorView,
                        R.string.currently_offline, SearchRetryListener(fragment, 3), 2
                    )
                } else if (state is NetworkState.NoContent<*>) {
                    TradeRecoErrorView.showMessage(
                        fragment.binding!!.rootGroup as TradeRecoErrorView,
                        fragment.getString(R.string.no_company_error, fragment.searchQuery), 14
                    )
                } else {
                    (fragment.binding!!.rootGroup as TradeRecoErrorView).visibility = View.GONE
                }
                if (state is NetworkState.Success<*>) {
                    // searchList is cleared and refilled in place, then handed to the adapter's
                    // list. A null result leaves it empty, which submits an empty list.
                    fragment.searchList.clear()
                    fragment.searchList.addAll((state.data as List<Nothing>?) ?: emptyList())
                    fragment.adapter.items.submitList(fragment.searchList as List<Any>)
                }
                Unit
            }
            11 -> {
                // Paged recommendation list. The full-screen progress bar stays hidden while a
                // pull-to-refresh is already showing its own indicator, and the list shows exactly
                // when the error view is hidden.
                val state = owner as NetworkState<*>
                val fragment = argument as TradeRecosListFragment
                fragment.binding.progressBar.visibility =
                    if (state is NetworkState.Loading<*> && !fragment.binding.swipeRefreshLayout.isRefreshing) View.VISIBLE else View.GONE
                val errorView: View = fragment.binding.trErrorView
                val isError = state is NetworkState.Error<*>
                errorView.visibility = if (!isError && state !is NetworkState.NoInternet<*> && state !is NetworkState.NoContent<*>) View.GONE else View.VISIBLE
                fragment.binding.tradeRecosListview.visibility =
                    if (fragment.binding.trErrorView.visibility == View.GONE) View.VISIBLE else View.GONE
                // Refreshing stops for every state, Loading included, so the swipe indicator ends
                // as soon as any new state arrives.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                if (state is NetworkState.NoInternet<*>) {
                    fragment.binding.trErrorView.showErrorWithAction(
                        R.string.currently_offline, R.string.action_retry, ListRetryListener(fragment, 2)
                    )
                } else if (state is NetworkState.NoContent<*>) {
                    TradeRecoErrorView.showMessage(
                        fragment.binding.trErrorView,
                        fragment.getString(R.string.no_data_error), 12
                    )
                    // NoContent resets the record count to 0. When the parent is a
                    // TradeRecosLandingFragment, it then updates its title for this tab.
                    fragment.actualTotalRecords = 0
                    (fragment.parentFragment as? TradeRecosLandingFragment)?.updateTitle(fragment.tabType)
                } else if (isError) {
                    TradeRecoErrorView.showRetryError(
                        fragment.binding.trErrorView,
                        R.string.something_went_wrong, ListRetryListener(fragment, 3), 2
                    )
                }
                if (state is NetworkState.Success<*>) {
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                    val listData = state.data as TradeRecoListData?
                    if (listData != null) {
                        var list: List<TrListData> = listData.data ?: ArrayList()
                        val summary = listData.pageSummary
                        fragment.pageSummary = summary
                        // Missing summary values default to page 1, 0 pages and 0 records.
                        // Example: pageNo 2 of totalPages 3 sets loadMore to true, and pageNo 3 of
                        // 3 sets it to false and appends the disclaimer.
                        val currentPage = summary?.pageNo ?: 1
                        val totalPages = fragment.pageSummary?.totalPages ?: 0
                        val totalRecords = fragment.pageSummary?.totalRecords ?: 0
                        fragment.actualTotalRecords = totalRecords
                        // The parent title is refreshed only for the first page, after
                        // actualTotalRecords has been updated.
                        if (currentPage == 1) {
                            (fragment.parentFragment as? TradeRecosLandingFragment)?.updateTitle(fragment.tabType)
                        }
                        val landingFragment = fragment.parentFragment as? TradeRecosLandingFragment
                        val recoType = if (landingFragment != null) {
                            // The landing fragment's recoType is used as an index into
                            // TradeRecoType.values(). Without a landing parent recoType stays
                            // null, and no alert flags are set.
                            TradeRecoType.values()[landingFragment.recoType]
                        } else {
                            null
                        }
                        // For open calls, each item's alert flag is set from whether its recoId
                        // appears in the view model's alertList. Items in other lists keep the
                        // flags they arrived with.
                        if (recoType == TradeRecoType.Open) {
                            val alertIds: List<*> = fragment.viewModel.alertList
                            for (data in list) {
                                data.alertActive = alertIds.contains(data.recoId)
                            }
                        }
                        fragment.loadMore = currentPage < totalPages
                        // The last page ends with a disclaimer row.
                        if (currentPage == totalPages && list.isNotEmpty()) {
                            // The disclaimer goes on a copy, so the list from the response is not
                            // changed. With no page summary, page 1 never equals 0 total pages, so
                            // no disclaimer is added.
                            val withDisclaimer = ArrayList(list)
                            withDisclaimer.add(TrListData(segment = "Disclaimer"))
                            list = withDisclaimer
                        }
                        fragment.adapter.updateList(list, currentPage == 1)
                    }
                }
                Unit
            }
            12 -> {
                // Category search results. It works like the paged list, but paging comes from
                // searchViewModel.pageSummary rather than the emitted data, and a result count
                // title appears on success.
                val state = owner as NetworkState<*>
                val fragment = argument as TrSearchResultFragment
                fragment.binding.progressBar.visibility =
                    if (state is NetworkState.Loading<*> && !fragment.binding.swipeRefresh.isRefreshing) View.VISIBLE else View.GONE
                fragment.binding.trErrorView.visibility =
                    if (state !is NetworkState.Error<*> && state !is NetworkState.NoInternet<*> && state !is NetworkState.NoContent<*>) View.GONE else View.VISIBLE
                val countText: View = fragment.binding.title
                val isSuccess = state is NetworkState.Success<*>
                countText.visibility = if (isSuccess) View.VISIBLE else View.GONE
                // Refreshing stops for every state, so the swipe indicator ends when any new state
                // arrives.
                fragment.binding.swipeRefresh.isRefreshing = false
                if (state is NetworkState.NoInternet<*>) {
                    fragment.binding.trErrorView.showErrorWithAction(
                        R.string.currently_offline, R.string.action_retry, CategoryRetryListener(fragment, 2)
                    )
                } else if (state is NetworkState.NoContent<*>) {
                    TradeRecoErrorView.showMessage(fragment.binding.trErrorView, fragment.getString(R.string.no_data_error), 12)
                } else {
                    fragment.binding.trErrorView.showErrorWithAction(
                        R.string.something_went_wrong, R.string.action_retry, CategoryRetryListener(fragment, 3)
                    )
                }
                if (isSuccess) {
                    fragment.binding.swipeRefresh.isRefreshing = false
                    val summary = fragment.searchViewModel.pageSummary
                    val currentPage = summary?.pageNo ?: 1
                    val totalPages = summary?.totalPages ?: 0
                    fragment.loadMore = currentPage < totalPages
                    // On page 1 the title becomes the total count, a space and the open or closed
                    // label. For example, 25 records with the open type give "25 " followed by the
                    // open trade ideas string.
                    if (currentPage == 1) {
                        // Only a position equal to TradeRecoType.Open.ordinal counts as open;
                        // every other position gets the closed label.
                        val label = if (fragment.tradeRecoTypePos == TradeRecoType.Open.ordinal) {
                            fragment.getString(R.string.open_trade_ideas)
                        } else {
                            fragment.getString(R.string.closed_trade_ideas)
                        }
                        val totalRecords = summary?.totalRecords ?: 0
                        fragment.binding.title.text = StringBuilder().append(totalRecords).append(" ").append(label).toString()
                    }
                    // A null result list is passed on as empty.
                    fragment.adapter.updateList(
                        ((state as NetworkState.Success<*>).data as List<Nothing>?) ?: emptyList(),
                        currentPage == 1
                    )
                }
                Unit
            }
            13 -> {
                // Forwards a payment event to the payment helper's event listener, if one is set.
                // owner is the event name and argument its payload, which is not cast and may be
                // any value.
                DortarixPaymentHelper.eventListener?.onEvent(EventModel(owner as EventName, argument))
                Unit
            }
            14 -> {
                (owner as SubscriptionPurchasesCallback).onSuccess(argument as List<Nothing>)
                Unit
            }
            15 -> {
                (owner as SubscriptionPurchasesCallback).onFailure(Exception((argument as Throwable).cause))
                Unit
            }
            16 -> {
                (owner as CallbackAdapter).onSuccess(argument as PlanOffers)
                Unit
            }
            17 -> {
                // The failure reaches the PlayStorePlanCallback held as the adapter's target, and
                // the billing client is then ended through SubscriptionSdk after the failure has
                // been reported.
                val resultCallback = owner as CallbackAdapter
                val exception = Exception(argument as Throwable)
                (resultCallback.target as PlayStorePlanCallback).onFailure(exception)
                SubscriptionSdk.endGoogleBillingClient()
                Unit
            }
            18 -> {
                val sponsorData = owner as PrimeSponsorData?
                val callback = argument as PrimeSponsorDataCallback
                // A null response becomes a failure with the message "Response is null", so the
                // callback hears exactly one of success or failure.
                if (sponsorData != null) {
                    callback.onSuccess(sponsorData)
                } else {
                    callback.onFailure(Exception("Response is null"))
                }
                Unit
            }
            19 -> {
                (owner as PrimeSponsorDataCallback).onFailure(Exception(argument as Throwable))
                Unit
            }
            20 -> {
                // Builds the transaction-status URL. A non-empty configured transactionStatusUrl
                // is used as a template; otherwise a path is put together from merchant code,
                // product code and id, so id abc123 ends in /initTrans/abc123/transactionStatus.
                // Both paths need getSubscriptionConfig() to be non-null, as the !! throws
                // otherwise.
                val transactionId = argument as String
                val subscriptionConfig = SubscriptionSdk.getSubscriptionConfig()
                val url = if (subscriptionConfig?.urls?.transactionStatusUrl?.isNotEmpty() == true) {
                    val config = SubscriptionSdk.getSubscriptionConfig()!!
                    val urls = config.urls!!
                    // Every {transactionId} in the template is replaced, and the match is
                    // case-sensitive because ignoreCase is false.
                    urls.transactionStatusUrl!!.replace("{transactionId}", transactionId, false)
                } else {
                    val config = SubscriptionSdk.getSubscriptionConfig()!!
                    "subscription/merchant/" + config.merchantCode + "/product/" + SubscriptionUrls.productCode +
                        "/initTrans/" + transactionId + "/transactionStatus"
                }
                // The result is delivered through the success-detail repository's callback, not
                // through the task itself.
                val callback = owner as SubscriptionSuccessDetailCallback
                // A new repository is created for each request, and the task finishes without
                // waiting for it.
                SubscriptionSuccessDetailRepo().loadSuccessDetails(url, callback)
                Unit
            }
            21 -> {
                val accessPassFeed = owner as AccessPassFeed?
                val callback = argument as AccessPassGenerateResultCallback
                // Same null handling as case 18: a null feed becomes a "Response is null" failure,
                // so exactly one callback method runs.
                if (accessPassFeed != null) {
                    callback.onSuccess(accessPassFeed)
                } else {
                    callback.onFailure(Exception("Response is null"))
                }
                Unit
            }
            22 -> {
                (owner as AccessPassGenerateResultCallback).onFailure(Exception(argument as Throwable))
                Unit
            }
            23 -> {
                (owner as UserDeviceSSOMappingStatusCallback).onFailure(Exception(argument as Throwable))
                Unit
            }
            24 -> {
                // This locks on the pending token callbacks so no other thread adds or removes
                // entries mid-loop. Each callback gets the same exception, and the list is then
                // cleared so none is notified twice. A callback that throws does not stop the
                // remaining callbacks from being notified.
                val tokenCallbacks = (owner as BaseRepositoryNew).tokenCallbacks
                // The lock is taken on the list object itself, read through owner, so other code
                // that synchronises on the same tokenCallbacks waits until the notification and
                // clear are done.
                val repository = owner as BaseRepositoryNew
                val exception = argument as Exception
                synchronized(tokenCallbacks) {
                    try {
                        val iterator = repository.tokenCallbacks.iterator()
                        while (iterator.hasNext()) {
                            val callback = iterator.next() as OauthTokenCallback
                            try {
                                // A callback error is caught inside the loop, so the next callback
                                // is still reached.
                                callback.onFailure(exception)
                            } catch (callbackError: Exception) {
                                callbackError.message
                            }
                        }
                        repository.tokenCallbacks.clear()
                    } catch (e: Exception) {
                        e.message
                        // If the iteration itself throws, for example a
                        // ConcurrentModificationException because a callback changed the list, the
                        // list is still cleared, and callbacks not yet reached are dropped without
                        // being notified.
                        repository.tokenCallbacks.clear()
                    }
                    // The synchronized block yields Unit, which becomes the branch result.
                    Unit
                }
            }
            else -> {
                (owner as SubscriptionPlansCallback).onFailure(Exception(Throwable((argument as StringBuilder).toString())))
                // For a caseIndex without its own branch, the StringBuilder text becomes the
                // message of a Throwable, passed as the cause of the Exception given to
                // SubscriptionPlansCallback.onFailure.
                Unit
            }
        }
    }
}
