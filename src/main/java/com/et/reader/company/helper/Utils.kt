/*
 * Stateless helpers for the company and market screens. They format numbers with grouped digits,
 * turn epoch-millisecond strings into dates or relative "ago" text, open web and PDF content, run
 * an AES transform over byte arrays, and pick theme-dependent chart colours and typeface spans.
 * The object holds no fields, and each call builds its own DecimalFormat or SimpleDateFormat.
 * Several helpers cast the given Context to BaseActivity or ETActivity, so they must be called
 * with such an activity. Most parsing helpers return their input unchanged when it can't be
 * parsed, rather than throwing.
 */
package com.et.reader.company.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.DisplayMetrics
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.et.fonts.FontFactory
import com.highsoft.highcharts.common.HIColor
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.scrip_view_component.uimodel.ScripFieldUiModel
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import com.et.reader.util.CustomTypefaceSpan
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastService
import java.math.RoundingMode
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object Utils {

    fun Float.textToShow(decimal: Int): String {
        val formatter = DecimalFormat("#,##,###")
        formatter.roundingMode = RoundingMode.DOWN
        formatter.maximumFractionDigits = decimal
        return formatter.format(this.toString().toDouble())
    }

    /**
     * Uses Locale.ROOT symbols and a pattern with no grouping, so the formatted text always parses
     * back with toFloat(). Truncation is toward zero: 3.999f with decimal 1 gives 3.9f, and -3.99f
     * gives -3.9f.
     */
    fun Float.trimFloat(decimal: Int): Float {
        val formatter = DecimalFormat("###", DecimalFormatSymbols(Locale.ROOT))
        formatter.roundingMode = RoundingMode.DOWN
        formatter.maximumFractionDigits = decimal
        return formatter.format(this.toString().toDouble()).toFloat()
    }

    /**
     * Shows at most one fractional digit, using DecimalFormat's default HALF_EVEN rounding; a
     * whole value prints without any fraction because '#' suppresses zeros.
     */
    fun addComma(value: Float): String {
        return DecimalFormat("#,##,###.#").format(value)
    }

    fun addComma(value: Long): String {
        return DecimalFormat("#,##,###.#").format(value)
    }

    /**
     * Pauses any playing podcast and hides the global footer ad, then configures a
     * CustomWebViewFragment and swaps it in through changeFragment. The fragment gets the URL, the
     * click source tagged "LiveStreaming", the login cookies and the Athena flag. The context must
     * be an ETActivity, because pausePodcastWidget casts it before anything else runs.
     */
    @JvmStatic
    fun openAthenaWebView(
        url: String, context: Context,
        fromHomeListingPage: Boolean, lastClickSource: String? = null
    ) {
        pausePodcastWidget(context)

        ETApp.setFooterAdVisible(false)
        val customWebViewFragment = CustomWebViewFragment()
        customWebViewFragment.setWebUrl(url)
        customWebViewFragment.showFooterAd()
        customWebViewFragment.hideAd(false)
        // Runs before mNavigationControl is handed to ClickStreamCustomDimension, so the click
        // source is recorded against the updated control.
        customWebViewFragment.updateNavigationControl()
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            customWebViewFragment.mNavigationControl,
            lastClickSource,
            "LiveStreaming"
        )
        customWebViewFragment.setCookies(
            com.et.reader.util.Utils.getAthenaUserLoginCookieDetails(context)
        )
        customWebViewFragment.setAcquisitionSource(lastClickSource)
        customWebViewFragment.setForAthenaView(true)
        // shouldGoBack is only ever set to true here; when the flag is false the fragment keeps
        // its own default.
        if (fromHomeListingPage) {
            customWebViewFragment.shouldGoBack = true
        }
        customWebViewFragment.setFromHomeListingPage(fromHomeListingPage)
        (context as BaseActivity).changeFragment(customWebViewFragment)
    }

    /**
     * Same sequence as the overload above, except that etProduct is passed to the fragment before
     * the navigation control is updated.
     */
    @JvmStatic
    fun openAthenaWebView(
        url: String, context: Context,
        fromHomeListingPage: Boolean,
        lastClickSource: String? = null,
        etProduct: String? = ""
    ) {
        pausePodcastWidget(context)

        ETApp.setFooterAdVisible(false)
        val customWebViewFragment = CustomWebViewFragment()
        customWebViewFragment.setWebUrl(url)
        customWebViewFragment.showFooterAd()
        customWebViewFragment.hideAd(false)
        customWebViewFragment.setEtProduct(etProduct)
        customWebViewFragment.updateNavigationControl()
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            customWebViewFragment.mNavigationControl,
            lastClickSource,
            "LiveStreaming"
        )
        customWebViewFragment.setCookies(
            com.et.reader.util.Utils.getAthenaUserLoginCookieDetails(context)
        )
        customWebViewFragment.setAcquisitionSource(lastClickSource)
        customWebViewFragment.setForAthenaView(true)
        if (fromHomeListingPage) {
            customWebViewFragment.shouldGoBack = true
        }
        customWebViewFragment.setFromHomeListingPage(fromHomeListingPage)
        (context as BaseActivity).changeFragment(customWebViewFragment)
    }

    /**
     * Calls PodcastManager.pause only when the activity holds a current playable and its state is
     * Playing; otherwise it does nothing. A context that is not an ETActivity fails on the cast.
     */
    @JvmStatic
    fun pausePodcastWidget(context: Context) {
        val activity: BaseActivity = context as ETActivity
        val currentPodcastPlayable = activity.currentPodcastPlayable
        val currentPodcastState = activity.currentPodcastState
        if (currentPodcastPlayable != null && currentPodcastState == PodcastService.State.Playing) {
            PodcastManager.pause(context)
        }
    }

    /**
     * Nullable form for callers holding a String?: null is returned unchanged, any other value is
     * formatted as by the non-null form.
     */
    @JvmStatic
    @JvmName("convertNullableToDecimalFormat")
    fun convertToDecimalFormat(string: String?, format: String): String? {
        // The cast pins the call to the non-null overload instead of this one.
        return if (string == null) null else convertToDecimalFormat(string as String, format)
    }

    /**
     * Only the three printf-style keys below are recognised; any other format returns the input
     * untouched. Non-numeric input throws NumberFormatException, which is swallowed, so the
     * original string comes back. Rounding is HALF_EVEN: "2.5" with "%,.0f" gives "2", and "3.5"
     * gives "4".
     */
    @JvmStatic
    fun convertToDecimalFormat(string: String, format: String): String {
        var string = string
        try {
            when (format) {
                "%,.0f" -> {
                    val format = DecimalFormat("##,##,##0")
                    string = format.format(string.toDouble())
                }

                "%,.1f" -> {
                    val format = DecimalFormat("##,##,##0.0")
                    string = format.format(string.toDouble())
                }

                "%,.2f" -> {
                    val format = DecimalFormat("##,##,##0.00")
                    string = format.format(string.toDouble())
                }

                else -> {}
            }
        } catch (e: NumberFormatException) {
        }
        return string
    }

    private fun format(pattern: String?, `object`: Any): String {
        val myFormatter = DecimalFormat(pattern)
        return myFormatter.format(`object`)
    }

    /**
     * Null gives "". Values under 100 use Double's own text, so 5.0 becomes "5.0". Values under
     * 1000 are rounded to a whole number. Larger values are split into a thousands count,
     * formatted with ",##", and a remainder padded to three digits. For example, 1234567.0 splits
     * into 1234 and "567", and 1005.0 gives a remainder of "005".
     */
    fun formatCurrencyToIndianStyle(value: Double?): String {
        val formattedValue: String
        if (value == null) return ""
        if (value < 100) {
            formattedValue = "$value"
        } else if (value < 1000) {
            formattedValue = format("###", value)
        } else {
            val x: Int = (value / 1000).toInt()
            formattedValue = format(",##", x) + ',' + format("000", value % 1000)
        }
        return formattedValue
    }

    /**
     * The pattern yields the day, a short month, a literal apostrophe (written as '' in the
     * pattern), a two-digit year and a trailing space.
     */
    fun parseCorporateTimeFormat(timeStamp: String?): String? {
        return parseDateInFormat(timeStamp, "d MMM'' yy ")
    }

    fun parseMarketBreadthTimeFormat(timeStamp: String?): String? {
        return parseDateInFormat(timeStamp, "MMM d")
    }

    fun parseMarketBreadthTimeFormatMonthYear(timeStamp: String?): String? {
        return parseDateInFormat(timeStamp, "MMM, yy")
    }

    /**
     * First tries an intent carrying the URL with the PDF MIME type. On any failure it logs the
     * error and opens a custom tab on an online document viewer, passing the encoded URL as a
     * query parameter. If that also throws, it records an analytics event tagged with the device
     * model.
     */
    fun openPdfUrl(context: Context, url: String?) {
        try {
            val intent = Intent()
            intent.setDataAndType(
                Uri.parse(url),
                "application/pdf"
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            com.et.reader.util.Utils.log("err", e.message)
            try {
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(
                    context,
                    Uri.parse("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
                )
            } catch (e1: Exception) {
                AnalyticsTracker.getInstance().trackEvent(
                    "Exception", "chrometab", com.et.reader.util.Utils.getDeviceModel(context),
                    null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }
        }
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * A null or empty key returns the data unchanged. Otherwise the key's UTF-8 bytes form the AES
     * key, so they must be a valid AES key length (16, 24 or 32 bytes) or init throws
     * InvalidKeyException. The "AES" transformation takes the provider's default mode and padding.
     * It reverses encodeFile only when given the same key, and cipher exceptions propagate to the
     * caller.
     */
    fun decodeFile(key: String?, fileData: ByteArray?): ByteArray? {
        var fileData: ByteArray? = fileData
        if (TextUtils.isEmpty(key)) {
            return fileData
        }
        val secretKeySpec =
            SecretKeySpec(key?.toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
        fileData = cipher.doFinal(fileData)
        return fileData
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Mirrors decodeFile in encrypt mode, with the same empty-key passthrough and the same
     * key-length requirement.
     */
    fun encodeFile(key: String?, fileData: ByteArray?): ByteArray? {
        var fileData: ByteArray? = fileData
        if (TextUtils.isEmpty(key)) {
            return fileData
        }
        val secretKeySpec =
            SecretKeySpec(key?.toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        fileData = cipher.doFinal(fileData)
        return fileData
    }

    /**
     * Hands the URL to any app that can view it. If starting the activity throws, for example when
     * no app handles the URL, a snackbar is shown instead, which requires the context to be a
     * BaseActivity.
     */
    fun downloadPDF(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            (context as Activity).startActivity(intent)
        } catch (e: Exception) {
            (context as BaseActivity).showSnackBar("Please install any application to view the document")
        }
    }

    fun getTrendColor(trend: String?, context: Context): Int {
        // The trend is lowercased in the default locale before matching, so it only matches
        // constants written in lowercase. A null or unknown trend falls back to the same colour as
        // TREND_UP.
        when (trend?.lowercase()) {
            ScripFieldUiModel.TREND_UP -> return ContextCompat.getColor(context, R.color.color_edfff9_2e322f)
            ScripFieldUiModel.TREND_DOWN -> return ContextCompat.getColor(context, R.color.color_ffeeee_2e1b1b)
            ScripFieldUiModel.TREND_NEUTRAL -> return ContextCompat.getColor(context, R.color.color_e4e4e4_1d1d1d)
            else -> return ContextCompat.getColor(context, R.color.color_edfff9_2e322f)
        }
    }

    fun getInsightIcon(label: String?): Int {
        // Lowercasing with Locale.ROOT keeps matching independent of the device language; null or
        // unknown labels get the neutral icon.
        when (label?.lowercase(Locale.ROOT)) {
            InsightsLabel.POSITIVE.key -> return R.drawable.ic_insight_positive
            InsightsLabel.NEGATIVE.key -> return R.drawable.ic_insight_negative
            InsightsLabel.GREEN.key -> return R.drawable.ic_insight_green
            InsightsLabel.RED.key -> return R.drawable.ic_insight_red
            InsightsLabel.NEUTRAL.key -> return R.drawable.ic_insight_neutral
            InsightsLabel.LOUDSPEAKER.key -> return R.drawable.ic_insight_loudspeaker
            InsightsLabel.BULB.key -> return R.drawable.ic_insight_bulb
            else -> return R.drawable.ic_insight_neutral
        }
    }

    /**
     * Returns the sign of the parsed number as a negative, zero or positive int. Null, empty and
     * unparseable strings all give 0.
     */
    fun isPositiveOrNegative(string: String?): Int {
        try {
            if (string != null && string.isNotEmpty()) {
                val value = string.toDouble()
                return value.compareTo(0.0)
            }
        } catch (e: NumberFormatException) {
            return 0
        }
        return 0
    }


    fun getSmartDate(timeMillis: Long): String? {
        // Locale.UK fixes the month names and the AM/PM marker. The 12-hour clock uses the default
        // time zone.
        val formatter = SimpleDateFormat("MMM dd, hh:mm aa", Locale.UK)
        return formatter.format(Date(timeMillis))
    }

    /**
     * The input is an epoch-millisecond count held as text. "0" becomes "-", and null or empty
     * input is returned as is. A non-numeric string makes toLong throw, and the exception handler
     * returns the original string. Formatting uses the default locale and time zone.
     */
    @JvmStatic
    fun parseDateInFormat(
        string: String?,
        format: String
    ): String? {
        var string = string
        try {
            if (string != null && string.isNotEmpty()) {
                if ("0" == string) {
                    return "-"
                } else {
                    val formatter = SimpleDateFormat(format)
                    return formatter.format(Date(string.toLong()))
                }
            }
        } catch (e: Exception) {
            return string
        }
        return string
    }

    /**
     * Parses the timestamp as "dd MMM yyyy, HH:mm" and measures how long ago it was. Future or
     * equal times, and any exception including bad or null input, return the input unchanged.
     */
    fun parseNewsTimeFormat(context: Context, timeStamp: String?): String? {
        try {
            val cal = Calendar.getInstance()
            val currentTimes = cal.timeInMillis
            val formatter = SimpleDateFormat("dd MMM yyyy, HH:mm")
            val parsedTime = formatter.parse(timeStamp) ?: return timeStamp
            val parsedTimes = parsedTime.time
            val diff = currentTimes - parsedTimes

            when {
                diff > 0 -> {
                    // Minutes and hours are the remainders within the hour and the day, while days
                    // is the total. For example, a gap of 9,000,000 ms gives 30 minutes, 2 hours
                    // and 0 days.
                    val minutes = diff / 60000 % 60
                    val hours = diff / 3600000 % 24
                    val days = diff / (60 * 60 * 1000 * 24)
                    return when {
                        // The checks run from largest unit to smallest. More than 7 days switches
                        // to an absolute date, and exactly 7 days still reads as days ago. One day
                        // uses the plural Days_ago string, since there is no singular branch for
                        // days.
                        days > 7 -> {
                            SimpleDateFormat("MMM dd, yyyy").format(
                                Date(
                                    parsedTimes
                                )
                            )
                        }

                        days > 0 -> {
                            String.format(
                                context.getString(R.string.Days_ago),
                                days
                            )
                        }

                        // hours > 1 picks the plural string, and exactly one hour falls through to
                        // the singular one below. The minute branches work the same way. A gap
                        // under one minute returns the input.
                        hours > 1 -> {
                            String.format(
                                context.getString(R.string.Hours_ago),
                                hours
                            )
                        }

                        hours > 0 -> {
                            String.format(
                                context.getString(R.string.Hour_ago),
                                hours
                            )
                        }

                        minutes > 1 -> {
                            String.format(
                                context.getString(R.string.Minutes_ago),
                                minutes
                            )
                        }

                        minutes > 0 -> {
                            String.format(
                                context.getString(R.string.Minute_ago),
                                minutes
                            )
                        }

                        else -> timeStamp
                    }
                }

                else -> return timeStamp
            }
        } catch (e: Exception) {
            return timeStamp
        }
    }

    /**
     * Shows only the time when the timestamp falls on today's date, comparing "dd MMM yyyy"
     * strings in the default time zone, and otherwise the full date and time. A non-numeric value
     * makes toLong throw, so the handler retries with the full pattern. parseDateInFormat then
     * returns the input unchanged.
     */
    fun parseOverviewTimeFormat(timeStamp: String?): String? {
        return try {
            var formate = "dd MMM yyyy, hh:mm aa"
            if (timeStamp != null && timeStamp.isNotEmpty()) {
                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                val date = Date(timeStamp.toLong())

                if (dateFormat.format(Calendar.getInstance().time) == dateFormat.format(date)) {
                    formate = "hh:mm aa"
                }
            }
            parseDateInFormat(timeStamp, formate)
        } catch (e: Exception) {
            parseDateInFormat(timeStamp, "dd MMM yyyy, hh:mm aa")
        }
    }

    fun convertInCr(string: String): String {
        var value1 = string
        try {
            val crValue = value1.toDouble() / (100 * 100 * 1000)
            value1 = convertToDecimalFormat(crValue.toString(), "%,.2f")
        } catch (nfe: NumberFormatException) {
        }
        return value1
    }

    /**
     * Every comma is stripped before parsing, wherever it sits, so "1,234.5" gives 1234.5.
     * Anything unparseable returns defValue.
     */
    fun String.formatTextToDouble(defValue: Double?): Double? {
        return this.replace(",", "").toDoubleOrNull() ?: defValue
    }

    fun String.formatTextToFLoat(defValue: Float): Float {
        return this.replace(",", "").toFloatOrNull() ?: defValue
    }

    /**
     * The JVM name avoids a clash with getPx(Int) below, since both would compile to getPx(int).
     * Uses the system display density and truncates toward zero: 10 at density 2.75 gives 27.
     */
    @get:JvmName("getPxProperty")
    val Int.px get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * The four span getters differ only in the font asset path. Each one wraps the FontFactory
     * typeface with an empty family string.
     */
    fun getMediumSpan(context: Context): CustomTypefaceSpan {
        return CustomTypefaceSpan(
            "",
            FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf")
        )
    }

    fun getRegularSpan(context: Context): CustomTypefaceSpan {
        return CustomTypefaceSpan(
            "",
            FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf")
        )
    }


    fun getSemiBoldSpan(context: Context): CustomTypefaceSpan {
        return CustomTypefaceSpan(
            "",
            FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf")
        )
    }

    fun getBoldSpan(context: Context): CustomTypefaceSpan {
        return CustomTypefaceSpan("", FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf"))
    }


    /**
     * Both colours are built, and the choice between them rests on isNightMode, whereas the chart
     * helpers below check isNightTheme.
     */
    fun getHighChartColor(
        context: Context,
        dayColor: String,
        nightColor: String
    ): HIColor {
        val nightHexColor = HIColor.initWithHexValue(nightColor)
        val dayHexColor = HIColor.initWithHexValue(dayColor)
        return if (com.et.reader.util.Utils.isNightMode(context)) nightHexColor else dayHexColor
    }

    fun getHIChartBgColor(context: Context): HIColor {
        val darkBgColor = HIColor.initWithHexValue("0e0e0e")
        val lightBgColor = HIColor.initWithHexValue("FFFFFF")
        return if (com.et.reader.util.Utils.isNightTheme(context)) {
            darkBgColor
        } else lightBgColor
    }

    fun getHIChartBorderColor(context: Context): HIColor {
        val darkBgColor = HIColor.initWithHexValue("1E1E1E")
        val lightBgColor = HIColor.initWithHexValue("FFFFFF")
        return if (com.et.reader.util.Utils.isNightTheme(context)) {
            darkBgColor
        } else lightBgColor
    }

    fun getHIChartGridLineColor(context: Context): HIColor {
        val darkBgColor = HIColor.initWithHexValue("1E1E1E")
        val lightBgColor = HIColor.initWithHexValue("CFCFCF")
        return if (com.et.reader.util.Utils.isNightTheme(context)) {
            darkBgColor
        } else lightBgColor
    }

    fun getHIChartDataLabelColor(context: Context): HIColor {
        val lightBgColor = HIColor.initWithHexValue("000000")
        val darkBgColor = HIColor.initWithHexValue("FFFFFF")
        return if (com.et.reader.util.Utils.isNightTheme(context)) {
            darkBgColor
        } else lightBgColor
    }

    /**
     * Drops the first character without checking what it is, so "-12.5" becomes "12.5". An empty
     * string makes substring throw, which is caught, and "" is returned.
     */
    fun ignoreNegativeCharacter(string: String): String {
        var string: String = string
        try {
            string = string.substring(1)
        } catch (e: IndexOutOfBoundsException) {
            // nothing to handle here
        }
        return string
    }


    /**
     * Returns '#'-prefixed CSS colour strings, unlike the HIColor helpers above, which take bare
     * hex values.
     */
    fun getHIChartStyleColor(context: Context): String {
        return if (com.et.reader.util.Utils.isNightTheme(context)) {
            "#e4e4e4"
        } else "#000000"
    }

    @SuppressLint("HardwareIds")
    fun getDeviceOsSDK(): String {
        // The platform API level as a decimal string.
        return Build.VERSION.SDK_INT.toString()
    }

    @SuppressLint("HardwareIds")
    fun getDeviceBrandModelName(): String {
        return Build.BRAND + ":" + Build.MODEL
    }

    /**
     * The user's locale list as comma-separated BCP 47 tags in priority order. LocaleList needs
     * API level 24 or higher.
     */
    public fun getDeviceLocaleLanguage() : String{
        return LocaleList.getDefault().toLanguageTags()
    }
    /**
     * Looks up the blocker registered under "ETSRP" and "popup", and copies its five text fields
     * into a PopupDataBlocker. Returns null when DynamicDiscountManager has no such blocker.
     */
    fun getStockReportBlockerData() : StockReportBlockerDataModel.PopupDataBlocker? {
        val dynamicDiscountPopupData = DynamicDiscountManager.getBlocker(
            "ETSRP",
            "popup"
        )
        val popupData: StockReportBlockerDataModel.PopupDataBlocker? = dynamicDiscountPopupData?.let {
            StockReportBlockerDataModel.PopupDataBlocker(
                it.header,
                it.subHeader,
                it.ctaText,
                it.desc,
                it.offerText
            )
        }
        return popupData
    }
    /**
     * Without an activity, returns a fixed width of 1080. If the window manager is null, the fresh
     * DisplayMetrics stay unfilled and their default width is returned.
     */
    fun getDeviceWidth(activityContext: Activity?): Int {
        return if (activityContext != null) {
            val dm = DisplayMetrics()
            val w = activityContext.windowManager
            w?.defaultDisplay?.getMetrics(dm)
            dm.widthPixels
        } else
            1080
    }

    /**
     * Converts dp to whole pixels using the system display density.
     */
    fun getPx(dp: Int): Int {
        // Truncates toward zero, as the px extension does, so 1dp at density 1.5 gives 1.
        return (dp * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
    }
}
