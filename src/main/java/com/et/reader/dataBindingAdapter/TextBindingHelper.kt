/*
 * Most change setters funnel into setChange, which builds a "change (percent)" text and colours it
 * through signOf and trendColor. The word-based setters map words such as "up" or "sell" onto the
 * same 1 / -1 / 0 scale, so every trend colour comes from three resources. Fonts are resolved to
 * asset paths by fontPath and loaded with FontFactory. baseTrendTextSize keeps per-view state
 * across rebinds. Many setters only forward to TextBindingAdapter or SubscriptionBindingAdapter,
 * so their rules live there.
 */
package com.et.reader.dataBindingAdapter

import com.et.reader.market.model.TechnicalSignalsObject
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.et.fonts.FontFactory
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.manager.WatchlistHelper
import com.et.reader.market.model.CommodityForexData
import com.et.reader.market.model.ItemList
import com.et.reader.models.Author
import com.et.reader.models.NewsItem
import com.et.reader.models.market.IPOsModal
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.myet.model.response.Item
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.sharkPortfolio.data.models.CardItem
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter
import com.et.reader.views.LockTextView
import com.et.reader.views.ShowMoreTextView
import com.et.reader.views.StarView
import com.et.reader.watchlist.models.WatchlistDetailData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

/**
 * Text setters called from the generated bindings (and a few item views): market changes and
 * trends in green/red, locked (prime) data, bylines, error panels, paywall and blocker texts.
 * Each one tolerates null data, leaving the view empty or hidden.
 */
object TextBindingHelper {

    /**
     * These are asset paths handed to FontFactory.getFont; fontPath chooses among them.
     */
    private const val FONT_REGULAR = "fonts/Montserrat-Regular.ttf"
    private const val FONT_MEDIUM = "fonts/Montserrat-Medium.ttf"
    private const val FONT_SEMIBOLD = "fonts/Montserrat-SemiBold.ttf"
    private const val FONT_BOLD = "fonts/Montserrat-Bold.ttf"

    /**
     * The keys are weak, so a TextView that is no longer referenced elsewhere can still be
     * collected. The value is the view's text size in pixels from the first time bindTrendText saw
     * it.
     */
    private val baseTrendTextSize = WeakHashMap<TextView, Float>()

    /**
     * Any other value, including null and MONTSERRAT_REGULAR, maps to the regular font file.
     */
    private fun fontPath(font: Constants.Fonts?): String = when (font) {
        Constants.Fonts.MONTSERRAT_BOLD -> FONT_BOLD
        Constants.Fonts.MONTSERRAT_MEDIUM -> FONT_MEDIUM
        Constants.Fonts.MONTSERRAT_SEMIBOLD -> FONT_SEMIBOLD
        else -> FONT_REGULAR
    }

    /** Sign of a change text like "-1.25", "+0.4" or "(-2.1%)": 1, -1, or 0 for none/zero. */
    private fun signOf(value: String?): Int {
        if (value.isNullOrBlank()) return 0
        // Everything except digits, dots and minus signs is removed before parsing. "(-2.1%)"
        // becomes "-2.1" and gives -1, and "+0.4" becomes "0.4" and gives 1. "N/A" strips to "",
        // which does not parse and gives 0.
        val number = value.replace(Regex("[^0-9.\\-]"), "").toDoubleOrNull() ?: return 0
        return when {
            number > 0 -> 1
            number < 0 -> -1
            else -> 0
        }
    }

    /**
     * A positive sign picks the positive colour, a negative sign the negative colour, and zero the
     * neutral colour.
     */
    private fun trendColor(view: View, sign: Int): Int = ContextCompat.getColor(
        view.context,
        when {
            sign > 0 -> R.color.positive_text_color
            sign < 0 -> R.color.negative_text_color
            else -> R.color.neutral_text_color
        }
    )

    private fun formatPercent(value: String?): String {
        if (value.isNullOrBlank()) return ""
        // Input that is not a number is returned unchanged, without an added sign. "1.234%" gives
        // "+1.23%", "-0.5" gives "-0.50%" (the minus comes from %f itself), and zero gives "0.00%"
        // with no plus sign.
        val number = value.replace("%", "").trim().toDoubleOrNull() ?: return value
        return String.format(Locale.ENGLISH, "%s%.2f%%", if (number > 0) "+" else "", number)
    }

    private fun setChange(textView: TextView, change: String?, percentChange: String?) {
        val percent = formatPercent(percentChange)
        // Three shapes are possible. Both parts give "12.50 (+1.23%)", only a change gives
        // "12.50", and otherwise the text is the percent alone, which may be empty.
        val text = when {
            !change.isNullOrBlank() && percent.isNotEmpty() -> "$change ($percent)"
            !change.isNullOrBlank() -> change
            else -> percent
        }
        textView.text = text
        // The colour follows the raw percent when there is one and falls back to the change. The
        // raw input is used, not the formatted text, so a non-numeric percent gives the neutral
        // colour.
        textView.setTextColor(trendColor(textView, signOf(if (percentChange.isNullOrBlank()) change else percentChange)))
    }

    // ---- locked (prime) market data ----

    @JvmStatic
    fun bindLockData(view: LockTextView, data: UIData?, primaryFont: Constants.Fonts?, secondaryFont: Constants.Fonts?, isEnabled: Boolean?) {
        // Null fonts fall back to regular before they reach LockTextView.
        view.bind(
            data,
            primaryFont ?: Constants.Fonts.MONTSERRAT_REGULAR,
            secondaryFont ?: Constants.Fonts.MONTSERRAT_REGULAR,
            isEnabled
        )
    }

    /**
     * An explicit trendColor always wins. Otherwise the trend word decides. With no trend word,
     * the sign of the text itself decides, so "-3.2%" shows in the negative colour. An unknown
     * word such as "flat" gives the neutral colour.
     */
    @JvmStatic
    fun bindTrendText(textView: TextView, uiData: UIData?, trendFont: Constants.Fonts?, resizeTrend: Boolean?, trendColor: Int?) {
        textView.text = uiData?.text.orEmpty()
        if (trendColor != null) {
            textView.setTextColor(trendColor)
        } else {
            val trend = uiData?.trend
            val sign = when (trend?.lowercase(Locale.ENGLISH)) {
                "up", "positive" -> 1
                "down", "negative" -> -1
                null, "" -> signOf(uiData?.text)
                else -> 0
            }
            textView.setTextColor(trendColor(textView, sign))
        }
        if (trendFont != null) setTextFontType(textView, trendFont)
        // getOrPut stores the size only on the first bind. Rebinding with resizeTrend true always
        // gives 0.85 of that first size (40 px becomes 34 px), not 0.85 of an already reduced
        // size. When resizeTrend is false or null, the current size is left as it is.
        val baseSize = baseTrendTextSize.getOrPut(textView) { textView.textSize }
        if (resizeTrend == true) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * 0.85f)
        }
    }

    @JvmStatic
    fun setTextFontType(textView: TextView, font: Constants.Fonts?) {
        val typeface = FontFactory.getFont(textView.context, fontPath(font))
        if (typeface != null) textView.typeface = typeface
    }

    @JvmStatic
    fun bindCardType(textView: TextView, cardItem: CardItem?) {
        // The card's text is preferred over its type. When both are null or empty, the view is
        // hidden.
        val text = cardItem?.text ?: cardItem?.type
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = text.orEmpty()
    }

    @JvmStatic
    fun setDealSignal(textView: TextView, dealSignal: String?) {
        textView.text = dealSignal.orEmpty()
        // Buy-like words take the positive colour and sell-like words the negative colour. Any
        // other value, and null, gives the neutral colour.
        val sign = when (dealSignal?.lowercase(Locale.ENGLISH)) {
            "buy", "bought", "added" -> 1
            "sell", "sold", "exited" -> -1
            else -> 0
        }
        textView.setTextColor(trendColor(textView, sign))
    }

    // ---- market changes ----

    @JvmStatic
    fun setPercentageChange(textView: TextView, data: ScripDetailUiModel?) {
        setChange(textView, data?.netChange, data?.percentChange)
    }

    @JvmStatic
    fun setPercentageChange(textView: TextView, item: WatchlistDetailData?) {
        setChange(textView, item?.netChange, item?.percentChange)
    }

    @JvmStatic
    fun setPercentageChange(textView: TextView, item: CommodityForexData?) {
        setChange(textView, item?.change, item?.percentChange)
    }

    @JvmStatic
    fun setPercentageChange(textView: TextView, item: ItemList?) {
        // The numeric net change is turned into a two-decimal string, and perChange is passed
        // through its toString. For example, 1.5 becomes "1.5", which formatPercent turns into
        // "+1.50%".
        setChange(textView, item?.netChange?.let { String.format(Locale.ENGLISH, "%.2f", it) }, item?.perChange?.toString())
    }

    @JvmStatic
    fun setPercentageChange(textView: TextView, item: TechnicalSignalsObject.TechSignalRes?) {
        setChange(textView, item?.absoluteChange?.let { String.format(Locale.ENGLISH, "%.2f", it) }, item?.percentChange?.toString())
    }

    @JvmStatic
    fun setPercentageChange(textView: TextView, change: String?, percentChange: String?) {
        setChange(textView, change, percentChange)
    }

    @JvmStatic
    fun setStockChangeText(textView: TextView, priceChange: Double?, percentageChange: Double?) {
        setChange(
            textView,
            priceChange?.let { String.format(Locale.ENGLISH, "%.2f", it) },
            percentageChange?.toString()
        )
    }

    @JvmStatic
    fun setStockVolume(textView: TextView, volume: Long?) {
        // Volumes use crore, lakh and thousand steps. 25,000,000 gives "2.50 Cr", 150,000 gives
        // "1.50 L", 2,500 gives "2.50 K", and 999 stays "999". Negative values fall through to
        // plain digits.
        textView.text = if (volume == null) "" else when {
            volume >= 10_000_000L -> String.format(Locale.ENGLISH, "%.2f Cr", volume / 10_000_000.0)
            volume >= 100_000L -> String.format(Locale.ENGLISH, "%.2f L", volume / 100_000.0)
            volume >= 1_000L -> String.format(Locale.ENGLISH, "%.2f K", volume / 1_000.0)
            else -> volume.toString()
        }
    }

    @JvmStatic
    fun setPotTextColor(textView: TextView, potentialDirection: String?) {
        val sign = when (potentialDirection?.lowercase(Locale.ENGLISH)) {
            "up", "upside", "buy" -> 1
            "down", "downside", "sell" -> -1
            else -> 0
        }
        textView.setTextColor(trendColor(textView, sign))
    }

    @JvmStatic
    fun setTrendBold(textView: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            textView.text = ""
            return
        }
        // Text between ** marks is shown bold: "Get **50% off** today".
        val builder = SpannableStringBuilder()
        // Pieces at odd indexes lie between markers, and the markers themselves are dropped. "Get
        // **50% off** today" splits into three pieces, and only "50% off" is bold. A single
        // unmatched marker, as in "a **b", bolds everything after it.
        val parts = text.split("**")
        parts.forEachIndexed { index, part ->
            val start = builder.length
            builder.append(part)
            if (index % 2 == 1) builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
    }

    @JvmStatic
    fun marketStatusTimeAndDate(textView: TextView, marketTime: String?) {
        textView.visibility = if (marketTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = marketTime.orEmpty()
    }

    @JvmStatic
    fun setFilter(textView: TextView, filter: String?) {
        // A null or empty filter shows the literal label "Filter".
        textView.text = if (filter.isNullOrEmpty()) "Filter" else filter
    }

    @JvmStatic
    fun setIpoTitle(textView: TextView, item: IPOsModal.IPOsModalItem?) {
        val name = item?.companyName.orEmpty()
        val type = item?.issueTypeShortName
        textView.text = if (type.isNullOrEmpty()) name else "$name ($type)"
    }

    @JvmStatic
    fun setIssueSizeValue(textView: TextView, issueSize: String?) {
        val size = issueSize?.toDoubleOrNull()
        // Text that is not a number is shown as given. "1234.5" is shown with two decimals and the
        // "Cr" suffix after the prefix.
        textView.text = if (size == null) issueSize.orEmpty() else String.format(Locale.ENGLISH, "\u20B9 %.2f Cr", size)
    }

    @JvmStatic
    fun setFundSizeValue(textView: TextView, fundSize: String?) {
        TextBindingAdapter.setFundSizeValue(textView, fundSize)
    }

    @JvmStatic
    fun setMFStarValue(starView: StarView, starValue: String?) {
        TextBindingAdapter.setMFStarValue(starView, starValue)
    }

    // ---- smart alerts ----

    @JvmStatic
    fun setSmartItemLabel(textView: TextView, items: List<Item>?, index: Int) {
        // A null list or an index past the end hides the label.
        val item = items?.getOrNull(index)
        textView.visibility = if (item == null) View.GONE else View.VISIBLE
        textView.text = item?.label.orEmpty()
    }

    @JvmStatic
    fun setSmartItemData(textView: TextView, items: List<Item>?, index: Int) {
        val item = items?.getOrNull(index)
        textView.visibility = if (item == null) View.GONE else View.VISIBLE
        textView.text = item?.value.orEmpty()
        val sign = when (item?.trend?.lowercase(Locale.ENGLISH)) {
            "up", "positive" -> 1
            "down", "negative" -> -1
            else -> 0
        }
        // The colour is set only when a trend is present. Without one, the view keeps whatever
        // colour it already had.
        if (!item?.trend.isNullOrEmpty()) textView.setTextColor(trendColor(textView, sign))
    }

    // ---- announcements and news ----

    @JvmStatic
    fun setDateCategory(textView: TextView, item: CorporateAnnouncementData.Announcement?) {
        if (item == null) {
            textView.text = ""
            return
        }
        val date = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(item.dateTime))
        // Only the first category is shown, joined to the date with " | ". An empty category list,
        // or a first category that is empty, shows the date alone.
        val category = item.categoryList.firstOrNull()
        textView.text = if (category.isNullOrEmpty()) date else "$date | $category"
    }

    @JvmStatic
    fun setShowMoreText(textView: ShowMoreTextView, item: CorporateAnnouncementData.Announcement?) {
        // The full text is preferred, with the caption as fallback. Both missing hides the view.
        setTextForSeeMore(textView, item?.fullTextData ?: item?.caption)
    }

    @JvmStatic
    fun setTextForSeeMore(textView: ShowMoreTextView, text: String?) {
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = text.orEmpty()
        textView.refreshText()
    }

    @JvmStatic
    fun setTimeToHrsAgo(textView: TextView, item: NewsItem?) {
        // upd is read as epoch milliseconds and shown as a relative span such as "5 minutes ago",
        // with minute resolution. A missing or non-numeric upd falls back to storyDate.
        val time = item?.upd?.toLongOrNull()
        textView.text = if (time == null) item?.storyDate.orEmpty()
        else DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
    }

    /** "By A, B & C" from the authors' names; empty when there are none. */
    @JvmStatic
    fun getByLine(authors: List<Author>?): String {
        // Blank names are dropped. Three names give "By A, B & C", two give "By A & B", and one
        // gives "By A".
        val names = authors?.mapNotNull { it.name.takeIf { name -> name.isNotBlank() } }.orEmpty()
        if (names.isEmpty()) return ""
        val joined = if (names.size == 1) names[0]
        else names.dropLast(1).joinToString(", ") + " & " + names.last()
        return "By $joined"
    }

    @JvmStatic
    fun isAddedToWatchlist(imageView: ImageView, companyId: String?, companyType: String?, followType: Any?) {
        // An empty or null id counts as not added. isSelected mirrors the icon, so selector
        // drawables follow the same state.
        val added = !companyId.isNullOrEmpty() && WatchlistHelper.contains(companyId, companyType = companyType)
        imageView.setImageResource(if (added) R.drawable.ic_added_in_watchlist_cta else R.drawable.ic_add_watchlist_cta)
        imageView.isSelected = added
    }

    // ---- plain, styled and colored texts ----

    @JvmStatic
    fun setText(textView: TextView, text: String?) {
        textView.text = text.orEmpty()
    }

    @JvmStatic
    fun bindColoredText(textView: TextView, blackText: String?, redText: String?) {
        TextBindingAdapter.bindColoredText(textView, blackText, redText)
    }

    @JvmStatic
    fun bindUnderlineText(textView: TextView, text: String?) {
        SubscriptionBindingAdapter.bindUnderlineText(textView, text)
    }

    @JvmStatic
    fun setCompoundDrawableCompat(textView: TextView, start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        SubscriptionBindingAdapter.setCompoundDrawableCompat(textView, start, top, end, bottom)
    }

    @JvmStatic
    fun setOfferText(textView: TextView, offerText: String?) {
        textView.visibility = if (offerText.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = offerText.orEmpty()
    }

    @JvmStatic
    fun setBlockerStyledText(textView: TextView, text: String?) {
        setTrendBold(textView, text)
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun bindBlockerBenefits(container: LinearLayout, benefits: List<String>?) {
        // Existing rows are cleared first, so a rebind replaces them instead of stacking more
        // rows. The 4 dp padding is converted to pixels with the display density.
        container.removeAllViews()
        benefits?.forEach { benefit ->
            val row = TextView(container.context)
            row.text = "\u2022 $benefit"
            row.gravity = Gravity.START
            val padding = (4 * container.resources.displayMetrics.density).toInt()
            row.setPadding(0, padding, 0, padding)
            container.addView(row)
        }
        // A null or empty list hides the container.
        container.visibility = if (benefits.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setHeadingWithPrimeIconAndText(textView: TextView, header: String?) {
        textView.text = header.orEmpty()
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_et_prime_icon, 0, 0, 0)
    }

    @JvmStatic
    fun setSignInMemberText(textView: TextView, memberText: String?, signInText: String?) {
        bindColoredText(textView, memberText, signInText)
    }

    @JvmStatic
    fun setStartTrialButtonText(textView: TextView, text: String?) {
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = text.orEmpty()
    }

    @JvmStatic
    fun setStartTrialButtonTextAndContainer(textView: TextView, text: String?, container: View) {
        setStartTrialButtonText(textView, text)
        // The container takes the button's visibility, so both disappear together when the text is
        // empty.
        container.visibility = textView.visibility
    }

    @JvmStatic
    fun setGlobalSessionUserIdentifier(textView: TextView, identifier: String?) {
        textView.visibility = if (identifier.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = if (identifier.isNullOrEmpty()) "" else "Continue as $identifier"
    }

    /** Message with the highlighted mail id or mobile number in bold, e.g. "OTP sent to **98xxxx10**". */
    @JvmStatic
    fun bindMailOrMobileTextForUserProfilePage(textView: TextView, message: String?, highlight: String?) {
        val text = message.orEmpty()
        val spannable = SpannableString(text)
        if (!highlight.isNullOrEmpty()) {
            // Only the first occurrence of the highlight is bolded. If it is not found, the
            // message is shown plain.
            val start = text.indexOf(highlight)
            if (start >= 0) spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    @JvmStatic
    fun bindRestoreMessageForReLogin(textView: TextView, message: String?, actionText: String?, clickListener: View.OnClickListener?) {
        val text = message.orEmpty()
        val action = actionText.orEmpty()
        // The action is appended after a space, and the clickable span covers only the action. For
        // "Session expired" with "Login", the span covers the last 5 characters.
        val spannable = SpannableString(if (action.isEmpty()) text else "$text $action")
        if (action.isNotEmpty()) {
            val start = spannable.length - action.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickListener?.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(textView.context, R.color.color_ed193b_b0162f)
                }
            }, start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod a ClickableSpan receives no taps. It is set only when
            // there is an action, so otherwise the view's movement method is left as it was.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        textView.text = spannable
    }

    @JvmStatic
    fun bindContactUsOnRestoreView(textView: TextView, text: String?) {
        val spannable = SpannableString(text.orEmpty())
        // The whole text is underlined. An empty text gives an empty span.
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    // ---- error panel ----

    @JvmStatic
    fun bindErrorHeader(textView: TextView, errorType: String?, message: String?) {
        // A non-empty message always wins. Otherwise a network-type error picks the no-internet
        // string and any other type the generic one.
        textView.text = if (!message.isNullOrEmpty()) message
        else textView.context.getString(if (isNetworkError(errorType)) R.string.no_internet_connection else R.string.something_went_wrong)
    }

    @JvmStatic
    fun bindErrorDescription(textView: TextView, errorType: String?, message: String?) {
        textView.text = if (!message.isNullOrEmpty()) message
        else textView.context.getString(if (isNetworkError(errorType)) R.string.check_internet_connection else R.string.please_try_again)
    }

    @JvmStatic
    fun bindErrorButton(textView: TextView, errorType: String?, buttonText: String?) {
        textView.text = if (!buttonText.isNullOrEmpty()) buttonText else textView.context.getString(R.string.retry)
    }

    /**
     * The match is case-insensitive on "network" or "no_internet". Null and every other value
     * count as non-network errors.
     */
    private fun isNetworkError(errorType: String?): Boolean =
        errorType != null && (errorType.equals("network", true) || errorType.equals("no_internet", true))

    // ---- stock reports and subscription plans (same rules as the subscription screens) ----

    @JvmStatic
    fun setStockScore(textView: TextView, score: String?) {
        SubscriptionBindingAdapter.setStockScore(textView, score)
    }

    @JvmStatic
    fun setPreviousStockScore(textView: TextView, score: String?) {
        SubscriptionBindingAdapter.setPreviousStockScore(textView, score)
    }

    @JvmStatic
    fun setTextBlur(textView: TextView, text: String?, isPrime: Boolean) {
        SubscriptionBindingAdapter.setTextBlur(textView, text, isPrime)
    }

    @JvmStatic
    fun setTrendColor(textView: TextView, trend: String?) {
        // A null trend is passed on as "".
        SubscriptionBindingAdapter.setTrendColor(textView, trend.orEmpty())
    }

    @JvmStatic
    fun setTextTrendColor(textView: TextView, text: String?) {
        SubscriptionBindingAdapter.setTextTrendColor(textView, text)
    }

    @JvmStatic
    fun setRecommendText(textView: TextView, text: String?) {
        textView.text = text.orEmpty()
        // The text is set here first, and the subscription adapter then only colours it from the
        // same text.
        SubscriptionBindingAdapter.setTextTrendColor(textView, text)
    }

    @JvmStatic
    fun setPrimeIconVisibility(imageView: ImageView, category: String?, isPrime: Boolean, isPrimePlus: Boolean) {
        SubscriptionBindingAdapter.setPrimeIconVisibility(imageView, category, isPrime, isPrimePlus)
    }

    @JvmStatic
    fun setRoundedSubsPlanPrice(textView: TextView, amount: String?) {
        SubscriptionBindingAdapter.setRoundedSubsPlanPrice(textView, amount)
    }

    @JvmStatic
    fun setSavePercentPlans(textView: TextView, savePercent: String?) {
        SubscriptionBindingAdapter.setSavePercentPlans(textView, savePercent.orEmpty())
    }

    @JvmStatic
    fun setTextSubscriptionTrialDays(layout: LinearLayout, trialDays: String?, planName: String?, periodUnit: String?) {
        SubscriptionBindingAdapter.setTextSubscriptionTrialDays(layout, trialDays, planName, periodUnit)
    }
}
