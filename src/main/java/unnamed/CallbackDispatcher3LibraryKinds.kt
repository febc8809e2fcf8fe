/*
 * CallbackDispatcher3LibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 10, 17, 18, 19, 20, 26, 27, 28 of CallbackDispatcher3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 14, 22, 23, 25, which no code of the project creates; their live copies are in
 * CommodityGetQuoteItemView, DnsmiFragment's consent observer, BottomBannerManager and the master-class views.
 * Moved here unchanged from CallbackDispatcher3; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.bookmarks.room.BookMarkDao_Impl
import com.et.reader.feed.RootFeedManager
import com.et.reader.ETApp
import unnamed.Assertions
import androidx.compose.ui.text.input.EditCommand
import android.credentials.selection.ProviderData
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import com.google.firebase.messaging.SyncTask

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.et.networking.NetworkState
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible
import com.et.reader.fragments.DnsmiFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.masterClass.models.ItemData
import com.et.reader.models.CommodityExpiryVsOtherContractsModel
import com.et.reader.models.CommodityGetQuoteItemModel
import com.et.reader.models.CommodityPeerRangeModel
import com.et.reader.models.CommoditySpotDetailModel
import com.et.reader.models.CommodityVsOtherPreciousMetalsModel
import com.et.reader.models.ForexConverterResponseItems
import com.et.reader.recos.model.TopSection
import com.et.reader.recos.views.BRAggregateTabFragment
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BRNewRecosFragment
import com.et.reader.recos.views.BRReportsFragment
import com.et.reader.views.ReferralFooterView
import com.et.reader.tooltip.AppToolTip
import com.et.reader.views.WhatsappFooterView
import com.et.reader.gifting.view.itemview.GiftingFooterView
import com.et.reader.complementaryBenefitsActivation.view.itemview.AvailBenefitsFooterView
import com.et.reader.views.item.BottomTabToolTipItemView
import com.et.reader.views.item.QuickReadToolTipView
import java.util.Date
import androidx.room.util.getColumnIndexOrThrow as columnIndexOf

class CallbackDispatcher3LibraryKinds(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The secondary constructor always creates kind 24 and keeps only the edit command as target;
     * the session argument is not stored.
     */
    constructor(target: EditCommand, session: androidx.compose.ui.text.input.EditProcessor) : this(target, 24)

    /**
     * Each branch casts target and value to the types it expects, and a mismatch throws
     * ClassCastException. Kinds 0 and 1 return strings, 10 returns null, and 25, 26, 27 and 28
     * return what their calls return. The other listed kinds return Unit, and every unlisted kind
     * builds a TrackerResult.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        14 -> run {
            val quoteHolder = target as CommodityQuoteHolder
            when (val it = value as NetworkState<*>) {
                is NetworkState.Success<*> -> {
                    val commodityGetQuoteItemModel = it.data as CommodityGetQuoteItemModel?
                    if (commodityGetQuoteItemModel?.commodity?.isEmpty() == false) {
                        quoteHolder.commodities.clear()
                        quoteHolder.adapter?.clear()
                        quoteHolder.commodities.addAll(commodityGetQuoteItemModel.commodity)
                        quoteHolder.adapter?.addAll(commodityGetQuoteItemModel.commodity)
                        quoteHolder.adapter?.notifyDataSetChanged()
                    }
                }
                is NetworkState.Error<*>,
                is NetworkState.Loading<*>,
                is NetworkState.NoContent<*>,
                is NetworkState.NoInternet<*> -> {
                    // do nothing
                }
                else -> Unit
            }
            Unit
        }
        22 -> run {
            val dnsmiFragment = target as DnsmiFragment
            (value as String).let {
                // Observers are removed on the first value, so later consent emissions no longer
                // reach this fragment's owner.
                dnsmiFragment.viewModel.consentLiveData.removeObservers(dnsmiFragment.lifeCycleOwner)
                // When the saved consent is "1" and the new value differs, the checkbox is checked
                // and "1" is submitted again with false. In every other case the checkbox follows
                // the value. For example, saved "0" with value "1" checks it, and saved "1" with
                // value "1" checks it without submitting.
                if (dnsmiFragment.savedConsent != it) {
                    if (dnsmiFragment.savedConsent == "1") {
                        dnsmiFragment.binding?.dnsmiCcpaCheckboxCheckedValue = true
                        dnsmiFragment.submitConsent("1", false)
                    } else dnsmiFragment.binding?.dnsmiCcpaCheckboxCheckedValue = it == "1"
                } else dnsmiFragment.binding?.dnsmiCcpaCheckboxCheckedValue = it == "1"
            }
            Unit
        }
        23 -> run {
            val eTActivity = target as ETActivity
            val notificationMessage = value as EmptyMessageBase?
            if (notificationMessage != null && eTActivity.currentFragment is TabbedFragment && (eTActivity.currentFragment as TabbedFragment).isBannerAllowed()) {
                if (notificationMessage is BannerEvent) {
                    val message = notificationMessage.bannerType
                    // For the gift banner, eligibility is updated before the banner is built. Code
                    // "200" or "EGSC05", compared ignoring case, marks benefits shown, copies the
                    // gift id into inviteCode and sets gift eligibility from isInfluencer. Any
                    // other code changes no flag, and a null eligibility clears both flags and
                    // posts false.
                    if (message == "bannerGiftSubscription") {
                        val mViewModel = eTActivity.giftViewModel
                        val giftEligibility = ETApp.giftEligibility
                        if (giftEligibility != null) {
                            mViewModel.eligibilityResponse = giftEligibility
                            val code = giftEligibility.code
                            if ("200".equals(other = code, ignoreCase = true) || "EGSC05".equals(other = code, ignoreCase = true)) {
                                ETApp.isBenefitsShown = true
                                mViewModel.eligibilityResponse?.output?.giftId?.let { mViewModel.inviteCode = it }
                                ETApp.isGiftEligible = mViewModel.isInfluencer()
                            }
                        } else {
                            ETApp.isBenefitsShown = false
                            ETApp.isGiftEligible = false
                            mViewModel.eligibleEvent.value = false
                        }
                    }
                    val bannerManager = eTActivity.bottomBannerManager
                    val payload = notificationMessage.payload
                    val activity = bannerManager.activity as ETActivity
                    val container = bannerManager.bannerContainer
                    // The container is emptied before any new banner is chosen, so an unknown
                    // banner type leaves nothing from here before removeBottomBanner runs.
                    container?.removeAllViews()
                    when (message) {
                        "bannerWhatsapp" -> {
                            val whatsappBanner = WhatsappFooterView(activity)
                            whatsappBanner.setBottomBannerListener(BannerCallback(bannerManager, 5))
                            // The banner is created in any case but attached only while bottom
                            // navigation is visible and the container exists. The layout
                            // parameters -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                            if (bannerManager.bottomNavigationVisible() && container != null) {
                                container.addView(whatsappBanner, FrameLayout.LayoutParams(-1, -2))
                            }
                        }
                        "bannerTimesPrime" -> {
                            // The non-null assertion throws if a "bannerTimesPrime" event carries
                            // no payload.
                            val eligible = payload!! as BenefitsEligible
                            val timesPrimeBanner = AvailBenefitsFooterView(activity)
                            timesPrimeBanner.benefitsEligible = eligible
                            // The shared benefits list is rebuilt on each event: two entries for
                            // WHATSAPP_AND_TIMES_PRIME, one for TIMES_PRIME, and none for other
                            // eligibility values.
                            val benefitTypes = bannerManager.benefitsList as ArrayList<String>
                            benefitTypes.clear()
                            when (eligible) {
                                BenefitsEligible.WHATSAPP_AND_TIMES_PRIME -> {
                                    benefitTypes.add("whatsapp")
                                    benefitTypes.add("TIMES_PRIME")
                                }
                                BenefitsEligible.TIMES_PRIME -> benefitTypes.add("TIMES_PRIME")
                                else -> {}
                            }
                            timesPrimeBanner.setBottomBannerListener(BannerCallback(bannerManager, 7))
                            if (bannerManager.bottomNavigationVisible() && container != null) {
                                container.addView(timesPrimeBanner, FrameLayout.LayoutParams(-1, -2))
                            }
                        }
                        "bannerGiftSubscription" -> {
                            val giftingBanner = GiftingFooterView(activity)
                            giftingBanner.setBottomBannerListener(BannerCallback(bannerManager, 4))
                            if (bannerManager.bottomNavigationVisible() && container != null) {
                                container.addView(giftingBanner, FrameLayout.LayoutParams(-1, -2))
                            }
                        }
                        "bannerReferral" -> {
                            val referralBanner = ReferralFooterView(activity)
                            referralBanner.bottomBannerListener = BannerCallback(bannerManager, 6)
                            if (bannerManager.bottomNavigationVisible() && container != null) {
                                container.addView(referralBanner, FrameLayout.LayoutParams(-1, -2))
                            }
                        }
                        else -> bannerManager.removeBottomBanner()
                    }
                } else if (notificationMessage is NamedInt) {
                    val tooltipManager = eTActivity.tooltipManager
                    val name = notificationMessage.name
                    val index = notificationMessage.count
                    val activity = tooltipManager.activity
                    // Tooltip events are dropped while the activity is not alive, and names other
                    // than the three listed do nothing.
                    if (tooltipManager.isActivityAlive()) {
                        when (name) {
                            "toolTipMyTimes" -> {
                                // Each tooltip type first dismisses the current tooltip and
                                // records the event count as the position. It then anchors to the
                                // bottom navigation item at that index and builds a tooltip only
                                // when both the anchor and its data exist.
                                tooltipManager.dismissCurrentTooltip()
                                tooltipManager.currentTooltipPosition = index
                                val anchor = activity.bottomNavigationView?.getItemView(index)
                                val data = RootFeedManager.instance.myTimesToolTipData
                                if (data != null && anchor != null) {
                                    val content = BottomTabToolTipItemView(activity).getItemView(data.text)
                                    val builder = AppToolTip.Builder(activity, content, anchor)
                                    builder.setAppToolTipListener(TooltipCallback(tooltipManager, 2))
                                    builder.setAnimation(true)
                                    // The duration falls back to "5" when the feed gives no
                                    // dismiss interval; the quick-read and epaper branches fall
                                    // back to "" and "5".
                                    builder.setDuration(data.dismissInterval ?: "5")
                                    val tooltip = builder.build()
                                    tooltipManager.currentTooltip = tooltip
                                    // The built tooltip is stored as current even when bottom
                                    // navigation is hidden; it is shown only while navigation is
                                    // visible.
                                    if (tooltipManager.bottomNavigationVisible()) {
                                        tooltip.show()
                                    }
                                }
                            }
                            "toolTipQuickReads" -> {
                                tooltipManager.dismissCurrentTooltip()
                                tooltipManager.currentTooltipPosition = index
                                val anchor = activity.bottomNavigationView?.getItemView(index)
                                val content = QuickReadToolTipView(activity).getItemView(null)
                                if (anchor != null) {
                                    val builder = AppToolTip.Builder(activity, content, anchor)
                                    builder.setAppToolTipListener(TooltipCallback(tooltipManager, 1))
                                    builder.setAnimation(true)
                                    val quickReadTooltip = RootFeedManager.instance.checkFeedItems?.qrDetail?.quickread_tooltip
                                    builder.setDuration(quickReadTooltip?.duration ?: "")
                                    val tooltip = builder.build()
                                    tooltipManager.currentTooltip = tooltip
                                    if (tooltipManager.bottomNavigationVisible()) {
                                        tooltip.show()
                                    }
                                }
                            }
                            "toolTipEpaper" -> {
                                tooltipManager.dismissCurrentTooltip()
                                tooltipManager.currentTooltipPosition = index
                                val anchor = activity.bottomNavigationView?.getItemView(index)
                                val feed = RootFeedManager.instance.printEditionWidgetFeed()
                                if (feed != null && anchor != null) {
                                    val content = BottomTabToolTipItemView(activity).getItemView(feed.toolTipText)
                                    val builder = AppToolTip.Builder(activity, content, anchor)
                                    builder.setAppToolTipListener(TooltipCallback(tooltipManager, 0))
                                    builder.setAnimation(true)
                                    builder.setDuration(feed.toolTipDuration ?: "5")
                                    val tooltip = builder.build()
                                    tooltipManager.currentTooltip = tooltip
                                    if (tooltipManager.bottomNavigationVisible()) {
                                        tooltip.show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }
        25 -> run {
            val data = target as ItemData
            val holder = value as TitleView
            // A null text is bound as an empty string, and the result of bind is the value
            // returned.
            holder.bind(data.text ?: "")
        }
        0 -> run {
            val collection = target as kotlin.collections.AbstractCollection<*>
            // The comparison is by identity, so a collection that contains itself prints "(this
            // Collection)" instead of recursing into its own toString; every other element uses
            // toString, and null becomes "null".
            if (value === collection) "(this Collection)" else value.toString()
        }
        1 -> run {
            val map = target as ReadOnlyMap<*, *>
            val entry = value as Map.Entry<*, *>
            // Builds "key=value", replacing a key or value that is the map itself with "(this
            // Map)". For example, an entry a to 1 gives "a=1".
            buildString(
            ) {
                    append(if (entry.key === map) "(this Map)" else entry.key)
                    append('=')
                    append(if (entry.value === map) "(this Map)" else entry.value)
                }
            }
        2 -> run {
            val activationBottomSheetFragment = target as ActivationBottomSheetFragment
            // The current screen's ordinal is looked up in switchMapAuthScreen, and a null screen
            // becomes -1. Only a mapped value of 3 shows the input screen; 1, 2, -1 and every
            // other value dismiss the sheet with state loss allowed.
            when (activationBottomSheetFragment.currentScreen?.let { InputScreenMapping.switchMapAuthScreen[it.ordinal] } ?: -1) {
                1, 2 -> activationBottomSheetFragment.dismissAllowingStateLoss()
                3 -> activationBottomSheetFragment.showInputScreen()
                else -> activationBottomSheetFragment.dismissAllowingStateLoss()
            }
            Unit
        }
        3 -> run {
            val fragmentManager = target as FragmentManager?
            val child = value as FragmentContainerView
            // Removes the fragment hosted in the container view, found by the view's id. A null
            // manager or no fragment does nothing, and the removal is skipped once state is saved,
            // because a commit then throws IllegalStateException.
            fragmentManager?.findFragmentById(child.id)?.let { fragment ->
                if (fragmentManager != null && !fragmentManager.isStateSaved) {
                    fragmentManager.beginTransaction().apply {
                        remove(fragment)
                        commit()
                    }
                }
            }
            Unit
        }
        4 -> run {
            val viewModel = target as MobileSignUpViewModel
            val number = value as String
            // Only strings of at most 10 characters that are all digits are stored. For example,
            // "98765" is kept while "98a" and an 11-digit number are dropped. An empty string also
            // passes, and Char.isDigit accepts Unicode digits besides 0 to 9.
            if (number.length <= 10 && number.all { it.isDigit() }) {
                viewModel.mobileNumber.value = number
            }

            Unit
        }
        5 -> run {
            val complementaryBenefitsDialogFragment = target as ComplementaryBenefitsDialogFragment
            val status = value as Boolean
            // Only a true status finishes the flow; false leaves the dialog as it is.
            if (status) {
                complementaryBenefitsDialogFragment.finishFlow()
            }
            Unit
        }
        10 -> run {
            val textView = target as TextView
            val location = value as String
            // An empty location leaves the view's visibility and text untouched; it does not hide
            // the view.
            if (location.isNotEmpty()) {
                textView.visibility = View.VISIBLE
                textView.text = location
            }
            null
        }
        17 -> run {
            val page = target as PublicKeyCredentialController
            val param = value as ProviderData
            // The mapping and the result callback run on the page's executor, not on the calling
            // thread; kind 19 does the same with its own holder.
            page.executor.execute {
                page.callback.onResult(page.mapper.map(from = param))
            }
            Unit
        }
        18 -> run {
            val syncTask = target as SyncTask
            val callbackParam = value as NamedException
            // The exception is forwarded to onCompleted on the task's executor; kind 20 does the
            // same for the polling task.
            syncTask.executor.execute {
                syncTask.callback.onCompleted(param = callbackParam)
            }
            Unit
        }
        19 -> run {
            val callbackHolder = target as CallbackHolder
            val ev = value as ProviderData
            callbackHolder.executor.execute {
                callbackHolder.callback.onResult(callbackHolder.mapper.map(from = ev))
            }
            Unit
        }
        20 -> run {
            val pollingTask = target as PollingTask
            val callbackParam = value as NamedException
            pollingTask.executor.execute {
                pollingTask.callback.onCompleted(param = callbackParam)
            }
            Unit
        }
        26 -> run {
            val repository = target as CheckFeedRepository
            val exception = value as WrappedIoException
            // The exception value is only cast, never read; the branch returns whatever load
            // returns.
            repository.load()
        }
        27 -> run {
            val typefaceLoader = target as TypefaceLoader
            val key = value as Transform
            // The new key equals the given one except that fontLoaderScope is null, and the branch
            // returns the loaded typeface's current value.
            val newKey = Transform(
                fontLoaderScope = null,
                fontFamily = key.fontFamily,
                weight = key.weight,
                style = key.style,
                extra = key.extra,
            )
            typefaceLoader.loadTypeface(newKey).value
        }
        28 -> onForexConverterState(value)
        else -> TrackerResult(tag = 0, notifier = target as TrackerManager, listener = value as FragmentEntry)
    }

    /**
     * Loading does nothing. Error, NoContent and NoInternet only hide the progress bar, and any
     * other state calls Assertions.fail and returns null. Success hides the bar and, when a view
     * holder exists, fills the rate and amount views from the first exchange item.
     */
    private fun onForexConverterState(value: Any?): Any? {
        val header = target as com.et.reader.views.item.market.ForexConverterHeaderView
        when (val it = value as NetworkState<*>) {
            is NetworkState.Loading<*> -> {}
            is NetworkState.Success<*> -> {
                (header.context as BaseActivity2).hideProgressBar()
                val data: ForexConverterResponseItems? = it.data as ForexConverterResponseItems?
                val currentHolder = header.mViewHolder
                if (currentHolder != null) {
                    val amountStr: String = currentHolder.edit_forex_converter_value.text.toString()
                    // Trims control characters and spaces, not only whitespace
                    val trimmedAmount = amountStr.trim { c -> c <= ' ' }
                    val item: ForexConverterResponseItems.ForexConverterResponseItem? = data?.forexConverterResponseItem
                    // The amount must be a plain integer. "" or "12.5" leaves the views unchanged.
                    val amountVal = trimmedAmount.toIntOrNull() ?: return Unit
                    val fromCurrency: String = header.fromCurrencyValue
                    val toCurrency: String = header.toCurrencyValue
                    var biddingString = "0"
                    var sellingString = "0"
                    var buyingCurrencyString = "0"
                    // Nothing below runs, and the listener is not called, when the response
                    // carries no exchange items.
                    if (null != item?.forexConverterExchangeItems) {
                        val forexConverterExchanges = item.forexConverterExchangeItems
                        // All three strings are assigned only after both prices parse. If either
                        // price is not a number or the list is empty, the exception is printed and
                        // all three keep "0". For example, askingPrice "82.5" with amount 3 gives
                        // "82.5000" and "247.5000".
                        try {
                            val buyingPrice = (forexConverterExchanges?.get(0)?.askingPrice)?.toFloat() ?: 0f
                            val biddingPrice = (forexConverterExchanges?.get(0)?.biddingPrice)?.toFloat() ?: 0f
                            // String.format uses the default locale, so the decimal separator
                            // follows the device settings.
                            biddingString = String.format("%.4f", biddingPrice)
                            sellingString = String.format("%.4f", buyingPrice)
                            buyingCurrencyString = String.format("%.4f", buyingPrice * amountVal)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        currentHolder.forex_converter_right_currency_unit.text = sellingString
                        currentHolder.edit_forex_converter_currency.setText(buyingCurrencyString)
                        var sellString = header.context.getString(R.string.forex_converter_sell_1)
                        // The word "currency" in the string resource is replaced with the source
                        // currency code.
                        sellString = sellString.replace("currency", fromCurrency, false)
                        val sellResultString: String = "$sellString $biddingString $toCurrency"
                        val sellSpannableString = SpannableString(sellResultString)
                        // The three spans assume one space on each side of the number. With a
                        // sellString of length 8 and a biddingString of length 7, the text is grey
                        // over 0..8, red over 9..16 and grey from 17 to the end. The flag 33 is
                        // the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        sellSpannableString.setSpan(ForegroundColorSpan(header.context.getColor(R.color.grey_font)), 0, sellString.length, 33)
                        sellSpannableString.setSpan(ForegroundColorSpan(header.context.getColor(R.color.color_ed193b)), sellString.length + 1, sellString.length + 1 + biddingString.length, 33)
                        sellSpannableString.setSpan(ForegroundColorSpan(header.context.getColor(R.color.grey_font)), sellString.length + 2 + biddingString.length, sellResultString.length, 33)
                        currentHolder.forex_converter_sell.text = sellSpannableString
                        var buyString = header.context.getString(R.string.forex_converter_buy_1)
                        buyString = buyString.replace("currency", fromCurrency, false)
                        val resultString: String = "$buyString $sellingString $toCurrency"
                        val spannableString = SpannableString(resultString)
                        spannableString.setSpan(ForegroundColorSpan(header.context.getColor(R.color.grey_font)), 0, buyString.length, 33)
                        // The buy line uses the same layout as the sell line, with the asking
                        // price in the green span.
                        spannableString.setSpan(ForegroundColorSpan(header.context.getColor(R.color.appGreenColor)), buyString.length + 1, buyString.length + 1 + sellingString.length, 33)
                        spannableString.setSpan(ForegroundColorSpan(header.context.getColor(R.color.grey_font)), buyString.length + 2 + sellingString.length, resultString.length, 33)
                        currentHolder.forex_converter_buy.text = spannableString
                        val currencyChangeListener = header.onCurrencyChangeListener
                        if (currencyChangeListener != null) {
                            // The listener receives the whole response item only after both lines
                            // have been updated.
                            currencyChangeListener.onCurrencyChanged(item)
                        }
                    }
                }
            }
            is NetworkState.Error<*>,
            is NetworkState.NoContent<*>,
            is NetworkState.NoInternet<*> -> (header.context as BaseActivity2).hideProgressBar()
            else -> {
                Assertions.fail()
                return null
            }
        }
        return Unit
    }
}
