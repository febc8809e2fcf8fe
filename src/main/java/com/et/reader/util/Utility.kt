/*
 * Gathers app-wide helpers in one Kotlin object; many members use @JvmStatic so Java code can call
 * them as static methods. Most helpers read configuration from RootFeedManager,
 * FeedConfigRepository or RemoteConfigHelper, read user state from preference helpers and the
 * subscription SDKs, and return a flag, a string, a map or a plan choice. A group of suspend
 * eligibility checks for footers, banners and tooltips all start with exceedMaxDismissCount, which
 * compares a stored close count with the feed's cap. The payment flow is decided in getFlowName,
 * and parsePaymentFlow, isGooglePlayDeepLinkFlow and isUcbOrGoogleFlow build on it. The other
 * helpers build analytics maps, parse URLs and phone numbers, and open fragments, dialogs or
 * external apps.
 */
package com.et.reader.util

import com.et.reader.sso.library.manager.TILSDKSSOManager

import com.et.reader.ETApp
import android.content.Context
import com.et.reader.analytics.ClickStreamConstants
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.feed.RootFeedManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.et.reader.application.ETApplication
import java.util.Calendar
import androidx.media3.common.util.Util
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.et.markets.traderecos.TradeRecoConfig
import com.et.markets.traderecos.models.TRBlockerData
import com.et.markets.traderecos.models.TradeRecoUserDetail
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.NudgeVideoOrientation
import com.et.reader.models.SubscriptionOnBoardingData
import com.et.reader.myet.model.response.Insight
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import com.et.reader.views.fragments.NudgeVideoPlayerDialogFragment
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.PlanPageExperiment
import `in`.til.ui.subscription.model.pojo.SSOModel
import java.io.File
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.text.ParseException
import java.util.TimeZone
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.runBlocking
import unnamed.ActivityBase
import unnamed.AppUtilities
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.GaModel
import unnamed.AnalyticsParams
import unnamed.ConsentManager
import unnamed.FeedConfigRepository
import unnamed.BaseUrlConfig
import com.et.reader.helper.CryptoHelper
import com.et.reader.manager.FeedRequest
import unnamed.InstanceRegistry
import unnamed.NudgeDismissListener
import unnamed.ToolTipVisibilityCheck
import com.google.gson.JsonObject

object Utility {

    /**
     * The JSON object's entries as strings (primitives by value, other elements as JSON text),
     * then the entries of extra put on top. A null object gives only extra's entries.
     */
    fun getJsonObjectToHashMap(json: com.google.gson.JsonObject?, extra: Map<String, String>?): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Entries whose value is JSON null are skipped. Such a key is left out of the map rather
        // than stored as the text null, so extra can still supply it.
        json?.entrySet()?.forEach { (key, value) ->
            if (value != null && !value.isJsonNull) {
                // A primitive gives its raw text without JSON quotes: the string abc becomes abc
                // and the number 5 becomes "5". An object or array keeps its JSON text, such as
                // {"a":1}.
                map[key] = if (value.isJsonPrimitive) value.asString else value.toString()
            }
        }
        // extra is copied last, so on a key present in both, extra's value replaces the one from
        // the JSON object.
        if (extra != null) map.putAll(extra)
        return map
    }

	/**
	 * Turns the current local time into an HHmm number and checks it against the print edition
	 * widget's tooltip window, with both ends included. At 09:30 the value is 930, which lies
	 * inside a window with start "900" and end "1000". A missing start or end reads as 0, so with
	 * no feed the window is 0..0 and only 00:00 passes. Any exception, such as a start time that
	 * is not a plain number, gives false.
	 */
	suspend fun isEPaperInCurrentTimeSlot(): Boolean = withContext(Dispatchers.IO) {
		try {
			val webViewActiveTimeSlot = RootFeedManager.getInstance().printEditionWidgetFeed()
			val startTimeCurrentTimeSlot = webViewActiveTimeSlot?.toolTipStartTime
			val endTimeCurrentTimeSlot = webViewActiveTimeSlot?.toolTipEndTime

			val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
			val formattedDate = sdf.format(Date())
			// Removing the colon turns "09:30" into "0930", and toInt gives 930. A feed time
			// written with a colon, such as "9:00", makes toInt throw, and the catch returns
			// false.
			val currentTimeToValidate = formattedDate.replace(":", "").toInt()
			val startTimeToValidateFrom = startTimeCurrentTimeSlot?.toInt() ?: 0
			val endTimeToValidateFrom = endTimeCurrentTimeSlot?.toInt() ?: 0
			currentTimeToValidate in startTimeToValidateFrom..endTimeToValidateFrom
		}catch ( _: Exception) {
			false
		}

	}

	/**
	 * True when the stored print_tooltip_shown_date equals today's two-digit day of the month,
	 * ignoring case. A stored "05" therefore matches on the 5th of any month. The preference read
	 * runs on Dispatchers.IO.
	 */
	suspend fun isEPaperToolTipDisplayedToday(context: Context): Boolean = withContext(Dispatchers.IO) {
		val sdf = SimpleDateFormat("dd", Locale.US)
		val dateStr = sdf.format(System.currentTimeMillis())

		val cachedDate = Utils.getStringPreferences(context, "print_tooltip_shown_date")
		dateStr.equals(cachedDate, ignoreCase = true)
	}

	/**
	 * True on low-density screens (up to hdpi), where grids show one column fewer.
	 */
	/**
	 * The text stored under this key in the message config, or "" when the config or key is absent.
	 */
	@JvmStatic
	fun getTextFromMessageConfig(key: String): String {
		// A missing message config and a missing key both give "", so callers cannot tell either
		// case apart from a stored empty text.
		return RootFeedManager.getInstance().getMessageConfigMap()?.get(key) ?: ""
	}

	/**
	 * Whether a My ET insight shows its stock bar: only insights that carry a ticker.
	 */
	@JvmStatic
	fun shouldShowTicker(insight: com.et.reader.myet.model.response.Insight?): Boolean {
		// An entity name that is not empty is also required. After insight?.ticker != null,
		// Kotlin's smart cast lets the right-hand side read insight without a null check.
		return insight?.ticker != null && !insight.entityNm.isNullOrEmpty()
	}

	/**
	 * DENSITY_HIGH is 240 dpi, so screens at 240 dpi or below count as low, and a 320 dpi xhdpi
	 * screen does not.
	 */
	@JvmStatic
	fun isPixelDensityLow(context: Context): Boolean {
		return context.resources.displayMetrics.densityDpi <= android.util.DisplayMetrics.DENSITY_HIGH
	}

	/**
	 * The click-stream properties of a page or widget event: the given properties (when any),
	 * then level_1, the page template and the widget the event comes from, the monetizable flag
	 * and the common properties.
	 */
	@JvmStatic
	@JvmOverloads
	fun createMapForClickStream(
		level1: String?,
		pageTemplate: String?,
		lastWidgetType: String?,
		isMonetizable: Boolean = false,
		properties: Map<String, String>? = null
	): HashMap<String, String> {
		val map = HashMap<String, String>()
		// Caller properties go in first, so the three fixed keys below replace any same-named keys
		// in them. A null level1, template or widget type is stored as "" rather than left out.
		properties?.let { map.putAll(it) }
		map[ClickStreamConstants.level1] = level1 ?: ""
		map[ClickStreamConstants.pageTemplate] = pageTemplate ?: ""
		map[ClickStreamConstants.PROPERTY_LAST_WIDGET_TYPE] = lastWidgetType ?: ""
		// The monetization and common properties are written after everything else, so any key
		// they set replaces an earlier value for that key.
		ClickStreamCustomDimension.setCdpMonetization(map, isMonetizable)
		ClickStreamCustomDimension.setCommonProperties(map)
		return map
	}

	@JvmStatic
	fun createMapForClickStream(
		level1: String?,
		pageTemplate: String?,
		lastWidgetType: String?,
		properties: Map<String, String>?
	): HashMap<String, String> = createMapForClickStream(level1, pageTemplate, lastWidgetType, false, properties)

	/**
	 * Checks run in order and stop at the first false: gift eligibility, then the cap on
	 * gift_banner_close_count, then the monthly test. The method only reads
	 * gift_subscription_banner_shown_date and writes nothing.
	 */
	suspend fun eligibleForGiftSubscriptionFooter():Boolean {
	    if(!ETApp.isGiftSubscriptionEligible()){
	        return false
	    }
	    if(Utility.exceedMaxDismissCount("gift_banner_close_count")) {
	        return false
	    }

	    val lastShownTimestamp = Utils.getlongFromUserSettingsPreferences(
	        ETApplication.getInstance().applicationContext,
	        "gift_subscription_banner_shown_date", 0L
	    )

	    // If banner was never shown, or it wasn't shown in this calendar month -> show banner
	    return lastShownTimestamp == 0L ||
	            !DateUtil.areDatesInSameMonth(lastShownTimestamp, System.currentTimeMillis())
	}

	/**
	 * Needs the feed switch on and the close count within the cap. It then reads
	 * my_times_tooltip_shown_date (ddMMyyyy): never shown gives true, shown today gives false, and
	 * otherwise the day gap from DateUtil must reach the feed interval.
	 */
	suspend fun eligibleForMyTimesToolTip(context: Context): Boolean {
	    if (!RootFeedManager.getInstance().isMyTimesToolTipEnabled()) {
	        return false
	    }

	    if (Utility.exceedMaxDismissCount("myet_tooltip_close_count")) {
	        return false
	    }

	    val interval = RootFeedManager.getInstance().myTimesToolTipInterval().toInt()
	    val dateFormat = SimpleDateFormat("ddMMyyyy", Locale.US)
	    val shownDate = Utils.getUserSettingsPreferences(
	        context,
	        "my_times_tooltip_shown_date"
	    )

	    // The !! requires the preference helper to return a non-null string. An empty string means
	    // the tooltip was never shown.
	    return if (shownDate!!.isEmpty()) {
	        true
	    } else {
	        val currentDate = dateFormat.format(System.currentTimeMillis())
	        if (currentDate.equals(shownDate, ignoreCase = true)) {
	            false
	        } else {
	            val difference =
	                DateUtil.getDateDifferenceInDays(shownDate, "ddMMyyyy").toInt()
	            // Eligible once at least the interval has elapsed, e.g. interval 3 and shown three or
	            // more days ago.
	            difference >= interval
	        }
	    }
	}

	/**
	 * The tooltip appears at most once. When isQuickReadToolTipShown is true in user settings it
	 * stays hidden, and it is also hidden when the close count is over the cap or Utils reports
	 * the feature off.
	 */
	suspend fun eligibleForQuickReadToolTip(): Boolean {
	    if(Utility.exceedMaxDismissCount("quickread_tooltip_close_count")) {
	        return false
	    }
	    return Utils.isQuickReadToolTipEnable() && !Utils.getBooleanFromUserSettingsPreferences(ETApplication.getInstance().applicationContext, "isQuickReadToolTipShown", false)
	}

	/**
	 * Shown when the referral footer is enabled in the feed, has not been shown today, and both
	 * its local view count and close count are below the feed limits. For example, 2 views against
	 * a limit of 3 and 0 closes against a limit of 1 passes. The close count is checked twice:
	 * first against the generic nudge cap, then against getHomeReferralCloseCount.
	 */
	suspend fun eligibleForReferralFooter():Boolean {
	    if (Utility.exceedMaxDismissCount("referral_footer_close_count")) {
	        return false
	    }
	    val context = ETApplication.getInstance().applicationContext
	    val bannerCloseCount = Utils.getIntPreferences(
	        context,
	        "referral_footer_close_count",
	        0
	    )
	    val shownCount = Utils.getIntPreferences(
	        context,
	        "referral_footer_view_count",
	        0
	    )
	    // formatDate uses a fixed GMT+05:30 zone, so "today" ends at midnight in that zone
	    // whatever the device's time zone is.
	    val currentFormattedDate =
	        Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
	    val remoteCount = RootFeedManager.getInstance().getHomeReferralCloseCount()
	    val remoteShownCount = RootFeedManager.getInstance().getHomeReferralShownCount()
	    // After this block, showBottomBar is true only when a shown date is stored and equals
	    // today. The return negates it, so a footer already shown today is not shown again.
	    var showBottomBar =
	        Utils.getStringPreferences(context, "referral_footer_shown_date", "").isNotEmpty()
	    if (showBottomBar) {
	        val lastShownDate =
	            Utils.getStringPreferences(context, "referral_footer_shown_date", "")
	        showBottomBar = lastShownDate.equals(currentFormattedDate, ignoreCase = true)
	    }

	    return !showBottomBar && RootFeedManager.getInstance().isHomeReferralFooterEnable() &&
	            shownCount <  remoteShownCount && bannerCloseCount < remoteCount
	}

	/**
	 * The WhatsApp footer (the WhatsAppBannerCheck body, run blocking so Java callers get a plain
	 * Boolean): dismissals within the cap, banner enabled, and at least bannerShowTime hours (else 24)
	 * since the footer was last closed; never closed reads as 0, so it shows.
	 */
	@JvmStatic
	fun eligibleForWhatsappFooter(): Boolean = runBlocking {
	    if (Utility.exceedMaxDismissCount("whatsapp_banner_close_count")) {
	        return@runBlocking false
	    }
	    val enroll = RootFeedManager.getInstance().getWhatsAppEnrollConfig()
	    if (Utils.isWhatsAppBannerEnabled()) {
	        val closedTs = Utils.getlongFromUserSettingsPreferences(
	            ETApplication.getInstance().applicationContext,
	            "whatsapp_footer_closed_timestamp",
	            0L
	        )
	        // Counts whole hours since the footer was closed. Integer division drops the
	        // remainder, so 23 hours 59 minutes counts as 23 and still blocks the 24-hour default.
	        // With no close stored, closedTs is 0 and the hour count is the time since the epoch,
	        // which passes any limit.
	        val hours = ((System.currentTimeMillis() - closedTs) / 3600000L).toInt().toLong()
	        // A non-empty bannerShowTime replaces the 24-hour default; for example, "48" waits two
	        // days after a close.
	        if (enroll != null && !TextUtils.isEmpty(enroll.bannerShowTime)) {
	            return@runBlocking hours >= enroll.bannerShowTime.toInt()
	        }
	        return@runBlocking hours >= 24L
	    }
	    false
	}

	/**
	 * Only for an India location with the close count within the cap. The caller's flag must be
	 * true and the banner must not have been shown on today's day of the month. It then shows if
	 * it was never closed, or if the last close was in an earlier Monday-started week of the same
	 * year, or in an earlier year.
	 */
	suspend fun eligibleForTimesPrimeBanner(isTimesPrimeEligible: Boolean): Boolean{
	    if (!Utility.isINLocation()) {
	        return false
	    }
	    if(Utility.exceedMaxDismissCount("prime_benefits_banner_close_count")) {
	        return false
	    }
	    val dateFormat = SimpleDateFormat("dd", Locale.US)
	    val currentDate = dateFormat.format(System.currentTimeMillis())
	    val oldDate = Utils.getUserSettingsPreferences(
	        ETApplication.getInstance().applicationContext,
	        "benefits_banner_shown_date"
	    )


	    return if (isTimesPrimeEligible && !currentDate.equals(oldDate, ignoreCase = true)) {
	        val lastClosedTimestamp = Utils.getlongFromUserSettingsPreferences(
	            ETApplication.getInstance().applicationContext,
	            "key_benefits_banner_last_closed",
	            0L
	        )

	        //not yet closed
	        if (lastClosedTimestamp == 0L) {
	            return true
	        }

	        // Week numbers are compared only within one year. A close in week 10 with the current
	        // week 11 of the same year gives true, and the same week gives false. Any later
	        // calendar year gives true whatever the week.
	        val lastClosedCal = Calendar.getInstance()
	        lastClosedCal.timeInMillis = lastClosedTimestamp

	        val nowCal = Calendar.getInstance()
	        // Both calendars start the week on Monday, so a close on Sunday and a check on the
	        // next Monday fall in different weeks.
	        lastClosedCal.firstDayOfWeek = Calendar.MONDAY
	        nowCal.firstDayOfWeek = Calendar.MONDAY

	        val lastCloseWeek = lastClosedCal.get(Calendar.WEEK_OF_YEAR)

	        val lastCloseYear = lastClosedCal.get(Calendar.YEAR)
	        val currentWeek = nowCal.get(Calendar.WEEK_OF_YEAR)

	        val currentYear = nowCal.get(Calendar.YEAR)


	        String.format(
	            "Last closed: Week %d Year %d, Current: Week %d Year %d",
	            lastCloseWeek, lastCloseYear, currentWeek, currentYear
	        )

	        val result = (currentYear > lastCloseYear) ||
	                (currentYear == lastCloseYear && currentWeek > lastCloseWeek)

	        StringBuilder().append("Banner eligibility result: ").append(result)
	            .append(if (result) " - Showing banner for new week/year" else " - Same week as last close, not showing")
	        result

	    } else {
	        false
	    }
	}

	/**
	 * True only when the stored count is strictly above the feed cap. With a cap of 3, the item
	 * still shows after the third close and stops after the fourth. A count that was never stored
	 * reads as 0.
	 */
	suspend fun exceedMaxDismissCount(key:String):Boolean{
	    val maxDismissCount = RootFeedManager.getInstance().getBottomNudgeMaxDismissCount()
	    val count =  Utils.getIntPreferences(
	        ETApplication.getInstance().applicationContext,
	        key,
	        0
	    )
	    return count > maxDismissCount
	}

	/**
	 * Reads the stored CCPA terms acceptance; it stays false until something stores true.
	 */
	fun isCCPAEnabled():Boolean{
	    return Utils.getBooleanFromUserSettingsPreferences(
	        ETApplication.getInstance().applicationContext,
	        "PREF_CCPA_TERMS_ACCEPTANCE",
	        false
	    )
	}


    /**
     * checkAllFeaturesAccessible clears cached instances only when the user holds every one of
     * these three product codes.
     */
    @JvmField
    val productCodes: Set<String> = setOf("ETSRP",
        "ETSHKP",
        "ETTRADEG")

    /**
     * Clears InstanceRegistry only when each code in productCodes appears in the user's accessible
     * feature list. One missing code, or an empty list, leaves the instances as they are.
     */
    @JvmStatic
    fun checkAllFeaturesAccessible() {
        val list = SubscriptionUISdk
                .getUserAccessibleFeatureList(ETApplication.getInstance())
        // Converting to a set turns each lookup into a set membership test, and duplicate codes in
        // the list make no difference.
        val usersProductCodes = list.toSet()

        var clearCache = true
        for (productCode in productCodes) {
            if (!usersProductCodes.contains(productCode)) {
                clearCache = false
                break
            }
        }

        if (clearCache) {
            InstanceRegistry.clearInstances()
        }
    }

    /**
     * In night theme darkThemeUrl is used with no fallback to url. A missing dark URL therefore
     * hides the view in night mode even when a day URL exists.
     */
    @JvmStatic
    fun setImageWithGlide(imageView: AppCompatImageView, url: String?, darkThemeUrl: String?) {
        val finalUrl = if (AppUtilities.isNightTheme(imageView.context)) {
            darkThemeUrl
        } else {
            url
        }

        if (finalUrl.isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            // override(Int.MIN_VALUE, Int.MIN_VALUE) is Glide's SIZE_ORIGINAL value: the image
            // loads at its source size rather than being scaled to the view. The placeholder icon
            // also serves as the error image.
            val requestOption = RequestOptions.placeholderOf(R.drawable.image_placeholder_icon)
                    .error(R.drawable.image_placeholder_icon)
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            val requestManager = Glide.with(imageView.context)
            // The options are applied as defaults of the request manager for this context, not
            // only to this one load.
            requestManager.applyDefaultRequestOptions(requestOption)
            requestManager.load(finalUrl).into(imageView)

            imageView.visibility = View.VISIBLE
        }
    }

    /**
     * Gates in order: close cap through getBooleanConfig, the feed's tooltip switch, not yet shown
     * today, and finally the current time inside the tooltip window. Each later check runs only
     * when the earlier ones pass.
     */
    suspend fun eligibleForEPaperToolTip(context: Context): Boolean {
        if (getBooleanConfig("epaper_tooltip_close_count")) {
            return false
        }
        val checkFeedItems = FeedConfigRepository.instance.getCheckFeedItems()
        // toolTipEnable must be a non-empty yes value according to AppUtilities.isYes. A missing
        // check feed or print edition widget feed turns the tooltip off.
        val toolTipEnabled = checkFeedItems != null && checkFeedItems.printEditionWidgetFeed() != null
                && !TextUtils.isEmpty(checkFeedItems.printEditionWidgetFeed().toolTipEnable) &&
                AppUtilities.isYes(checkFeedItems.printEditionWidgetFeed().toolTipEnable)
        if (!toolTipEnabled) return false

        val isePaperPath = isEPaperToolTipDisplayedToday(context)
        if (isePaperPath) return false

        return isEPaperInCurrentTimeSlot()
    }

    /**
     * Runs exceedMaxDismissCount for key on Dispatchers.IO. True means the stored close count is
     * above the feed cap.
     */
    @JvmStatic
    suspend fun getBooleanConfig(key: String): Boolean = withContext(Dispatchers.IO) {
        exceedMaxDismissCount(key)
    }

    /** True when text has a digit other than 0, e.g. the decimals "50" but not "00". */
    @JvmStatic
    fun containsNonZeroDigit(text: String?): Boolean = text?.any { it in '1'..'9' } == true

    /** The publisher-provided id sent with ad requests: the MD5 hex of the device id. */
    @JvmStatic
    fun getPPID(context: Context): String = md5Hex(Utils.getDeviceId(context))

    /**
     * Each byte prints as two lowercase hex digits, so the result is always 32 characters. "%02x"
     * prints a negative byte in unsigned form, so -1 becomes ff.
     */
    @JvmStatic
    fun md5Hex(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        return md.digest(input.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    /**
     * Both values must be true: the home preference non_intrusive, which is true when unset, and
     * the remote flag non_intrusive_new_user.
     */
    @JvmStatic
    fun isNonIntrusiveNewUser(context: Context): Boolean {
        val nonIntrusive = AppUtilities.getHomeBooleanDefaultTrue(context, "non_intrusive")
        val newUserFlag = RemoteConfigHelper.getBooleanValue("non_intrusive_new_user")
        return newUserFlag && nonIntrusive
    }

    /**
     * Adds one to the int stored under key in home preferences, starting from 0 when nothing is
     * stored; for example, 2 becomes 3.
     */
    @JvmStatic
    fun updateNudgeCloseCount(key: String) {
        val count = AppUtilities.getHomeInt(ETApplication.getInstance().applicationContext, key, 0) + 1
        val context = ETApplication.getInstance().applicationContext
        AppUtilities.setHomeInt(context, key, count)
    }

    /**
     * Only non-empty arguments become keys, and level1 fills both level_1 and level_full. extra is
     * copied last and replaces any of them; for example, an extra url entry overrides the url
     * argument.
     */
    @JvmStatic
    fun buildAnalyticsParams(
        level1: String?,
        template: String?,
        url: String?,
        extra: Map<String, String>?
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (!level1.isNullOrEmpty()) {
            params["level_1"] = level1
            params["level_full"] = level1
        }
        if (!template.isNullOrEmpty()) {
            params["page_template"] = template
        }
        if (!url.isNullOrEmpty()) {
            params["url"] = url
        }
        if (extra != null) {
            params.putAll(extra)
        }
        return params
    }

    /**
     * Same as buildAnalyticsParams with no extra entries, so the map holds at most level_1,
     * level_full, page_template and url.
     */
    @JvmStatic
    fun buildBasicParams(
        level1: String?,
        template: String?,
        url: String?
    ): HashMap<String, String> {
        return buildAnalyticsParams(level1, template, url, null)
    }

    /**
     * The monetization dimension is written after the base keys and extra, so its key wins over a
     * same-named key in extra.
     */
    @JvmStatic
    fun buildAnalyticsParamsWithFlag(
        level1: String?,
        template: String?,
        url: String?,
        isEventTrackingAllowed: Boolean,
        extra: Map<String, String>?
    ): HashMap<String, String> {
        val params = buildAnalyticsParams(level1, template, url, extra)
        ClickStreamCustomDimension.setCdpMonetization(params, isEventTrackingAllowed)
        return params
    }

    /** The invite link a gift receiver opens to redeem the gifted subscription. */
    @JvmStatic
    fun getGiftSubscriptionShareUrl(giftId: String): String {
        return "https://store.example/gift/redeemsubscription/" + giftId
    }

    /**
     * Any value starting with http, which includes https, is returned unchanged. Anything else,
     * such as a path "/news/x.cms", is prefixed directly with domainUrl. Null or empty gives "".
     */
    @JvmStatic
    fun getUrlsWithBaseDomain(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        return if (url.startsWith("http")) {
            url
        } else {
            BaseUrlConfig.domainUrl + url
        }
    }

    @JvmStatic
    fun parseUtmParams(urlStr: String?): HashMap<String, String> {
        val utmParams = HashMap<String, String>()
        var query: String? = ""
        if (AppUtilities.isHttpUrl(urlStr)) {
            query = AppUtilities.getUriQuery(urlStr)
        }else if (urlStr != null && urlStr.startsWith("etapp://") || urlStr != null && urlStr.startsWith("etandroidapp://")) {
            query = AppUtilities.getQueryAfterQuestionMark(urlStr)
        }
        if (query !=null) {
            val queryParams = query.split("&").toTypedArray()
            if (queryParams.isNotEmpty()) {
                for (param in queryParams) {
                    // Only the text between the first and second "=" is kept, so utm_campaign=a=b
                    // stores "a". A part with no "=" is skipped, while "utm_source=" stores an
                    // empty value.
                    val keyValue = param.split("=").toTypedArray()
                    if (keyValue.size < 2) continue
                    if (keyValue[0].equals("utm_source", ignoreCase = true)) {
                        utmParams["utm_source"] = keyValue[1]
                    } else if (keyValue[0].equals("utm_medium", ignoreCase = true)) {
                        utmParams["utm_medium"] = keyValue[1]
                    } else if (keyValue[0].equals("utm_campaign", ignoreCase = true)) {
                        utmParams["utm_campaign"] = keyValue[1]
                    }
                }
            }
        }
        return utmParams
    }

    /**
     * Needs the remote flag on and a user who is neither subscribed nor on a trial. Any exception
     * while reading these values gives false.
     */
    @JvmStatic
    fun shouldShowVideoBlocker(): Boolean{
        return  try {
            val blockerEnabledFlag = RemoteConfigHelper.getBooleanValue("video_blocker_for_non_free_trial_enabled")
            val blockerEnabled = blockerEnabledFlag==true  &&
                    !SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
                    && !SubscriptionTrialManager.isTrialUser()

            blockerEnabled
        } catch (e: Exception) {
            false
        }

    }

    /**
     * context must be an ActivityBase, or the cast throws ClassCastException. Once the fragment
     * manager has saved its state, show would throw IllegalStateException, so the sheet is skipped
     * without any callback.
     */
    @JvmStatic
    fun showTrialPaywall(
        context: Context,
        blockerData: DynamicBlockerData,
        listener: FreeTrialPaywallBottomSheet.TrialPaywallListener
    ) {
        val activity = context as ActivityBase
        val supportFragmentManager = activity.supportFragmentManager
        if (!supportFragmentManager.isStateSaved) {
            val bottomSheetDialogFragment =
                FreeTrialPaywallBottomSheet.newInstance(blockerData)
            bottomSheetDialogFragment.setTrialListener(listener)
            bottomSheetDialogFragment.show(
                supportFragmentManager,
                "TrialPaywallBottomSheet"
            )
        }
    }

    /**
     * Follows the same ActivityBase cast and saved-state rule as showTrialPaywall. articleID is
     * passed into the sheet, and the listener may be null.
     */
    @JvmStatic
    fun showPaywallVideoBlocker(
        articleID: String?,
        context: Context,
        blockerData: DynamicBlockerData,
        listener: PaywallVideoBlockerBottomSheet.PaywallVideoListener?
    ) {
        val activity = context as ActivityBase
        val supportFragmentManager = activity.supportFragmentManager
        if (!supportFragmentManager.isStateSaved) {
            val bottomSheetDialogFragment =
                PaywallVideoBlockerBottomSheet.newInstance(blockerData, articleID)
            bottomSheetDialogFragment.setListener(listener)
            bottomSheetDialogFragment.show(
                supportFragmentManager,
                "PaywallVideoBlockerBottomSheet"
            )
        }
    }

    /**
     * Subscribers never get the blocker. Users eligible for a free trial follow
     * enable_free_trial_article_embed_blocker, and everyone else follows
     * enable_new_article_embed_blocker.
     */
    @JvmStatic
    fun shouldShowEmbedBlocker(): Boolean{
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()))
            return false

       return if (SubscriptionTrialManager.eligibleForFreeTrial()) {
           RemoteConfigHelper.getBooleanValue("enable_free_trial_article_embed_blocker")
        } else {
            RemoteConfigHelper.getBooleanValue("enable_new_article_embed_blocker")
        }
    }

    /**
     * Empty when no dynamic discount response has loaded or the response carries no cohort id.
     */
    @JvmStatic
    fun getDiscountingCohortId(): String{
        return DynamicDiscountManager.getDynamicDiscountResponse()?.cohortId ?: ""
    }

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * A mobile query parameter that is already a valid number is returned at once. Otherwise the
     * value goes through CryptoHelper.decrypt and is returned only if the result is a valid
     * number; in every other case the result is "". Decryption errors propagate as the declared
     * exceptions.
     */
    fun getMobileFromUrl(url: String): String {
        val mobileFromParam: String? = Uri.parse(url).getQueryParameter("mobile")
        // With no parameter, toString gives "null", which fails isValidPhone. The !! is therefore
        // only reached with a non-null value.
        if (isValidPhone(mobileFromParam.toString())) return mobileFromParam!!

        // The parameter may carry the number in encrypted form
        val mobileFromString = mobileFromParam?.let { CryptoHelper.decrypt(it) }
        return if (!mobileFromString.isNullOrEmpty() && isValidPhone(mobileFromString)) {
            mobileFromString
        } else ""
    }

    /**
     * Ten digits whose first digit is 6 to 9, checked after trimming. Ten digits starting with 9
     * pass, with or without surrounding spaces. A leading +91, eleven digits, or a leading 5 fail.
     */
    @JvmStatic
    fun isValidPhone(phone: String): Boolean {
        return java.util.regex.Pattern.matches("^[6-9]\\d{9}$", phone.trim())
    }

    /**
     * Uses the same pattern as isValidPhone but without trimming, so surrounding spaces fail here.
     */
    @JvmStatic
    fun isValidMobileNumber(mobile: String): Boolean {
        return Pattern.compile("^[6789]\\d{9}$").matcher(mobile).matches()
    }

    /**
     * Sends category my_times, action Click and the given text as the label through the
     * GA_SELDELIX strategy.
     */
    @JvmStatic
    fun trackClick(action: String) {
        AnalyticsTracker.getInstance().trackEvent(
            "my_times",
            "Click",
            action,
            null,
            null,
            AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Builds the subscription onboarding carousel: the Prime Exclusives card first only when
     * isPrime, then eight fixed cards in a set order, so the list has nine or eight items. Each
     * image comes from the root feed's carouselImages and falls back to a built-in image when the
     * feed entry is missing or empty.
     */
    @JvmStatic
    fun getOnboardingItems(isPrime: Boolean): ArrayList<SubscriptionOnBoardingData> {
        val checkFeedItems = FeedConfigRepository.instance.getRootFeedItems()
        val carouselImages = checkFeedItems?.primeOnboarding?.carouselImages
        val items = arrayListOf<SubscriptionOnBoardingData>()

        if (isPrime) {
            // takeIf with isNullOrEmpty turns "" into null, so the elvis fallback covers empty
            // strings as well as null ones.
            val imageUrl = carouselImages?.primeExclusives.takeIf { !it.isNullOrEmpty() }
                ?: "https://img.etimg.com/photo.cms?msid=124739599"
            items.add(
                SubscriptionOnBoardingData(
                    header = "Prime Exclusives",
                    desc = "Read exclusive insights & stories across 20+ sectors written by a trusted team of journalists & analysts",
                    imageUrl = imageUrl
                )
            )
        }

        val investmentImage = carouselImages?.investmentIdeas.takeIf { !it.isNullOrEmpty() }
            ?: "https://img.etimg.com/photo.cms?msid=124739605"
        val bigBullImage = carouselImages?.bigBullPortfolio.takeIf { !it.isNullOrEmpty() }
            ?: "https://img.etimg.com/photo.cms?msid=124739609"
        val ePaperImage = carouselImages?.getePaperPdf().takeIf { !it.isNullOrEmpty() }
            ?: "https://img.etimg.com/photo.cms?msid=124739607"
        val marketMoodImage = carouselImages?.marketMood.takeIf { !it.isNullOrEmpty() }
            ?: "https://img.etimg.com/photo.cms?msid=124739602"
        val screenersImage = carouselImages?.stockScreeners.takeIf { !it.isNullOrEmpty() }
            ?: "https://img.etimg.com/photo.cms?msid=124739597"
        val srPlusImage = carouselImages?.srPlus.takeIf { !it.isNullOrEmpty() }
            ?: "https://img.etimg.com/photo.cms?msid=128593932"
        val stockAnalyzerImage = carouselImages?.stockAnalyzer.takeIf { !it.isNullOrEmpty() }
            ?: "https://img.etimg.com/photo.cms?msid=124739591"
        val wealthEditionImage = carouselImages?.wealthEdition.takeIf { !it.isNullOrEmpty() }
            ?: "https://img.etimg.com/photo.cms?msid=124739589"

        items.add(
            SubscriptionOnBoardingData(
                header = "Investment Ideas",
                desc = "Grow your wealth with stock ideas & sectoral trends.",
                imageUrl = investmentImage
            )
        )
        items.add(
            SubscriptionOnBoardingData(
                header = "Big Bull Portfolio",
                desc = "Get to know where the market bulls are investing to identify the right stocks.",
                imageUrl = bigBullImage
            )
        )
        items.add(
            SubscriptionOnBoardingData(
                header = "ePaper PDF",
                desc = "Read the PDF version of ET newspaper. Download & access it offline anytime.",
                imageUrl = ePaperImage
            )
        )
        items.add(
            SubscriptionOnBoardingData(
                header = "Market Mood",
                desc = "Analyze the market sentiments & identify the trend reversal for strategic decisions.",
                imageUrl = marketMoodImage
            )
        )
        items.add(
            SubscriptionOnBoardingData(
                header = "Stock Screeners",
                desc = "Discover hidden gems & multi-baggers to identify promising investments.",
                imageUrl = screenersImage
            )
        )
        items.add(
            SubscriptionOnBoardingData(
                header = "Stock Report Plus",
                desc = "Buy low & sell high with access to Stock Rating, Upside potential & more.",
                imageUrl = srPlusImage
            )
        )
        items.add(
            SubscriptionOnBoardingData(
                header = "Stock Analyzer",
                desc = "Check the score based on the company's fundamentals, solvency, growth, risk & ownership to decide the right stocks.",
                imageUrl = stockAnalyzerImage
            )
        )
        items.add(
            SubscriptionOnBoardingData(
                header = "Wealth Edition",
                desc = "Manage your money efficiently with this weekly money management guide.",
                imageUrl = wealthEditionImage
            )
        )

        return items
    }

    /**
     * Returns "" when the message map is missing, is empty or lacks the key. A key that is present
     * with a null value gives null, which is why the return type is nullable.
     */
    @JvmStatic
    fun getMapValue(key: String): String?{
        val msgMap = FeedConfigRepository.instance.messageConfigMap

        return if (!msgMap.isNullOrEmpty() && msgMap.containsKey(key)) {
            msgMap[key] as String?
        } else ""
    }

    /**
     * When the remote flag is on, the first subscription plan's own isEligibleForUpgrade decides,
     * and no plan gives false. When the flag is off, or reading it throws, every subscribed user
     * counts as eligible.
     */
    @JvmStatic
    fun isEligibleForUpgrade(): Boolean {
        return  if( try { RemoteConfigHelper.getBooleanValue("eligible_for_upgrade_enable_from_api") } catch (e:Exception){false}) {
            val activeSubscriptionPlan = AppUtilities.getFirstSubscriptionPlan()
            activeSubscriptionPlan?.isEligibleForUpgrade ?: false
        } else {
            SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
        }
    }

    /**
     * The remote value as an Int. An empty or non-numeric value gives 1; for example, "2" gives 2
     * and "x" gives 1.
     */
    @JvmStatic
    fun getStockReportBottomBlockerType(): Int{
        return  try {
            val sheetType = RemoteConfigHelper.getStringValue("stock_report_plus_bottomsheet_type")

            if (sheetType.isNotEmpty()) {
                sheetType.toInt()
            } else
                1
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Users with ETSRP access get the label unchanged. Others get the _generalized suffix when
     * personalization is off or the sheet type is 1, the _personalized suffix for type 2, and the
     * plain label for any other type, such as 3.
     */
    @JvmStatic
    fun getStockReportPlusLabel(label: String, isPersonalizationAllowed: Boolean = true): String {
        val isStockReportPlusUser = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        val sheetType = getStockReportBottomBlockerType()
        if (!isStockReportPlusUser) {
            if (!isPersonalizationAllowed) {
                return label + "_generalized"
            }
            if (sheetType == 1) {
                return label + "_generalized"
            }
            if (sheetType == 2) {
                return label + "_personalized"
            }
        }
        return label
    }

    /**
     * A case-sensitive substring test anywhere in the URL, not only in its path.
     */
    @JvmStatic
    fun isPlanPageDeepLinks(url: String?): Boolean {
        return !url.isNullOrEmpty() && (url.contains("/ET/plans") || url.contains("/Payu") || url.contains("prime/subscription"))
    }

    /**
     * The first matching case wins, so trial eligibility is reported before an active trial or a
     * subscription. A user who is both eligible for a paid trial and subscribed reads as "paid
     * trial eligible".
     */
    @JvmStatic
    fun getUserType(): String {
        return when {
            SubscriptionTrialManager.eligibleForFreeTrial() -> "free trial eligible"
            SubscriptionTrialManager.eligibleForPaidTrial()-> "paid trial eligible"
            SubscriptionTrialManager.isFreeTrialActivatedUser -> "active free trial"
            SubscriptionTrialManager.isPaidTrialActivatedUser -> "active paid trial"
            SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()) -> "paid active"
            SubscriptionUISdk.isUserExpired(ETApplication.getInstance()) -> "paid expired"
            else -> "free"
        }
    }

    /**
     * An active free trial is checked before an active paid trial. Everyone else, subscribers
     * included, gets the regular category.
     */
    @JvmStatic
    fun getComplimentaryBenefitsCategory(): String {
        return when {
            SubscriptionTrialManager.isFreeTrialActivatedUser -> "complimentary_benefits_freetrial"
            SubscriptionTrialManager.isPaidTrialActivatedUser -> "complimentary_benefits_paidtrial"
            else -> "complimentary_benefits_regular"
        }
    }

    /**
     * Null input gives an empty array, but "" gives one empty element, because Kotlin's split
     * always returns at least one part.
     */
    @JvmStatic
    fun splitString(input: String?, delimiter: String): Array<String> {
        return input?.split(delimiter)?.toTypedArray() ?: arrayOf<String>()
    }

    /**
     * Splits a "_divider_"-separated list, e.g. the blocker image and description lists; null gives
     * an empty array.
     */
    @JvmStatic
    fun convertStringToStringArray(input: String?): Array<String> {
        return splitString(input, "_divider_")
    }

    /**
     * Order matters. An explicit etProduct wins, then storyType "1", then print edition per
     * isPrintEditionNews, then the adaptive, prime and prime plus flags. A null item is "ET Free",
     * and an item with none of these gets the free content type.
     */
    @JvmStatic
    fun getETProductFromNewsItem(item: NewsItem?): String {
        return when {
            item == null -> "ET Free"
            !item.etProduct.isNullOrEmpty() -> item.etProduct
            !item.storyType.isNullOrEmpty() && item.storyType == "1" -> GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST)
            isPrintEditionNews(item) -> "epaper_digital_view"
            item.isAdaptivePaywallArticle -> GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ADAPTIVE)
            item.isPrimeArticle -> GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.PREMIUM)
            item.isPrimePlusArticle -> GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.PRIME)
            else -> GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.FREE)
        }
    }

    /**
     * A blank URL, a parse failure or a missing key all give null.
     */
    @JvmStatic
    fun getQueryParamSafe(url: String, key: String): String? {
        return if (url.isNotBlank()) {
            try {
                Uri.parse(url).getQueryParameter(key)
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Prefers the location API's country code and falls back to the SIM network country. A SIM
     * fallback or an exception is reported through trackLocationOnce, which sends only the first
     * such event. Returns "" when neither source has a value or on any exception.
     */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        return try {
            val response = FeedConfigRepository.instance.getLocationResponse()
            if (response != null && !response.countryCode.isNullOrEmpty()) {
                // The location response's code is returned as stored; only the SIM value below is
                // converted to upper case.
                return response.countryCode
            }
            val sim = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (sim != null && !sim.networkCountryIso.isNullOrEmpty()) {
                trackLocationOnce("SIM_Location", "Location from SIM : " + sim.networkCountryIso)
                // networkCountryIso is a lowercase ISO country code, so "in" becomes "IN".
                sim.networkCountryIso.uppercase(Locale.ROOT)
            } else {
                trackLocationOnce("SIM_Location", "Location from SIM : empty")
                ""
            }
        } catch (ex: Exception) {
            trackLocationOnce(
                "Errors",
                "Location from SIM, exception occurred : " + ex.message
            )
            ""
        }
    }

    /**
     * Reads only the SIM network country, in upper case. Returns "" when it is missing or on any
     * exception, and tracks nothing.
     */
    @JvmStatic
    fun getCountryCodeFromTelephonyManager(): String {
        try {
            val sim = ETApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (sim != null && !sim.networkCountryIso.isNullOrEmpty()) {
                return sim.networkCountryIso.uppercase(Locale.ROOT)
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * ETApp.isLocationTracked is set before sending, so only the first call since the flag was
     * cleared sends an event, whatever its action or label. Later calls do nothing.
     */
    @JvmStatic
    fun trackLocationOnce(action: String, label: String) {
        if (!ETApp.isLocationTracked) {
            ETApp.isLocationTracked = true
            AnalyticsTracker.getInstance().trackEvent(
                "Location_Tracking",
                action,
                label,
                null,
                AnalyticsStrategy.SELDELIX
            )
        }
    }

    /**
     * Returns one cookie string, token=<OAuth session token>, for a logged-in user. A logged-out
     * user gets "token=" with an empty value.
     */
    @JvmStatic
    fun getTokenList(): ArrayList<String> {
        val token = if (AppUtilities.isUserLoggedIn()) SubscriptionUISdk.getOauthSessionToken(ETApplication.getInstance()) else ""
        return ArrayList<String>().apply {
            add("token=$token")
        }
    }

    /**
     * Logged-in users get three cookie strings, OTR, TicketId and ssoid, and a tracking event is
     * logged. Others get only the literal "OTR=null".
     */
    @JvmStatic
    fun getImmersiveStoryCookies(): ArrayList<String> {
        val arrayList: ArrayList<String> = ArrayList<String>()
        if (AppUtilities.isUserLoggedIn()) {
            val oauthSessionToken = SubscriptionUISdk.getOauthSessionToken(ETApplication.getInstance())
            val TicketId = AppUtilities.getTicketId()
            val userSsoId = AppUtilities.getUserSsoId()
            AppUtilities.logTrackingEvent("ImmersiveArticleShow", "getOtrCookies")
            arrayList.add("OTR=" + SubscriptionUISdk.getOauthSessionToken(ETApplication.getInstance()))
            arrayList.add("TicketId=" + AppUtilities.getTicketId())
            arrayList.add("ssoid=" + AppUtilities.getUserSsoId())
        } else {
            arrayList.add("OTR=null")
        }
        return arrayList
    }

    /**
     * Trims, removes the spaces around each pipe, then turns each remaining run of whitespace into
     * one underscore. " Stock  Market | IPO " gives "Stock_Market|IPO", and null gives "".
     */
    @JvmStatic
    fun normalizeKeyword(input: String?): String {
        return input?.trim()
            ?.replace(Regex("\\s*\\|\\s*"), "|")
            ?.replace(Regex("\\s+"), "_") ?: ""
    }

    /**
     * Hours and minutes in GMT+05:30 whatever the device's zone; a timestamp of 0 gives 05:30.
     */
    @JvmStatic
    fun formatTime(timestamp: Long): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT+05:30")
        return sdf.format(timestamp)
    }

    /**
     * Uses the same fixed GMT+05:30 zone with Locale.US, so month names and digits do not follow
     * the device's locale. The ddMMyyyy pattern used across this object gives an eight-digit day
     * string.
     */
    @JvmStatic
    fun formatDate(timestamp: Long, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT+05:30")
        return sdf.format(timestamp)
    }

    /**
     * Parses value as a Double and formats it with the default locale's grouping; under an English
     * locale, "1234567" gives "1,234,567". NumberFormat keeps at most three fraction digits by
     * default, so "1.23456" gives "1.235". An empty or unparsable value comes back unchanged.
     */
    @JvmStatic
    fun formatWithGrouping(value: String): String {
        if (TextUtils.isEmpty(value)) {
            return value
        }
        var formatted = value
        try {
            val numberFormat = NumberFormat.getInstance(Locale.getDefault())
            numberFormat.isGroupingUsed = true
            formatted = numberFormat.format(value.toDouble())
        } catch (e: Exception) {
        }
        return formatted
    }

    /**
     * Subject and text, each on its own line, pass through Html.fromHtml, so any markup in them is
     * rendered or removed before the system chooser opens. Any exception, including no app able to
     * handle the share, is ignored.
     */
    @JvmStatic
    fun shareArticle(context: Context, subject: String?, text: String?) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                android.text.Html.fromHtml(
                    """
                  $subject
                  $text
                  """.trimIndent(), android.text.Html.FROM_HTML_MODE_LEGACY
                )
            )
            context.startActivity(Intent.createChooser(intent, null))
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces the current primary clip. label is the clip's description and is not part of the
     * copied text.
     */
    @JvmStatic
    fun copyToClipboard(context: Context, label: String, text: String?) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(label, text)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * The common timer blocker's duration as a Long; 0 when that blocker has no duration.
     */
    @JvmStatic
    fun getGenericOfferTimerDuration(): Long {
        val duration = DynamicDiscountManager.getBlocker("other", "commonTimer").duration
        return duration?.toLong() ?: 0L
    }

    /**
     * True when level_1 is present and is not one of the listed pages, which match exactly with
     * case. A map without level_1 is never eligible. A level_1 key holding null matches no listed
     * page and counts as eligible.
     */
    @JvmStatic
    fun isEligibleForTracking(
        afterClickParams: HashMap<String, Any?>
    ): Boolean {
        if (afterClickParams.containsKey("level_1")) {
            when (afterClickParams["level_1"] as String?) {
                "LiveStream",
                "epaper",
                "SR+",
                "Corporate Actions",
                "screener-detail" -> return false
            }
            return true
        }
        return false
    }

    /**
     * True only when experiment_name is present with a non-empty value.
     */
    @JvmStatic
    fun hasExperimentName(params: HashMap<String, Any?>?): Boolean {
        if (params != null && params.containsKey("experiment_name")) {
            val experimentName = params["experiment_name"] as CharSequence?
            if (!experimentName.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Passes the file through the app's FileProvider authority with a read grant, so the PDF
     * viewer can open it without storage access of its own. Any failure is ignored, including a
     * file outside the provider's configured paths or no installed viewer.
     */
    @JvmStatic
    fun openPdf(context: Context, path: String) {
        try {
            val uri = FileProvider.getUriForFile(context, "com.et.reader.activities.fileprovider", File(path))
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/pdf")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    @JvmStatic
    fun launchEtMarketPlayStore(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.et.market")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Play Store not installed, open in browser
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.et.market")
                )
            )
        }
    }

    /**
     * Opens [link] in the Play Store: a bare package name goes to its details page
     * (browser page when the Play Store is missing), a full URL is opened as it is.
     */
    @JvmStatic
    fun handlePlayStoreLink(context: Context?, link: String?, newTask: Boolean) {
        if (context == null || link.isNullOrEmpty()) return
        val isUrl = link.startsWith("http") || link.startsWith("market://")
        val uri = if (isUrl) Uri.parse(link) else Uri.parse("market://details?id=$link")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A full URL that fails has no fallback; only a package name gets the web details
            // page.
            if (!isUrl) {
                val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$link"))
                if (newTask) web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(web)
            }
        }
    }

    /**
     * Takes the text after the first "photo/" up to ".cms", so ".../photo/12345.cms" gives
     * "12345". A URL without "photo", or with "photo" but no "photo/", comes back whole; null
     * gives null.
     */
    @JvmStatic
    fun extractPhotoId(url: String?): String? {
        if (url == null) return null
        return if (url.contains("photo")) {
            val parts = url.split("photo/")
            if (parts.size > 1) {
                if (parts[1].contains(".cms")) {
                    parts[1].substring(0, parts[1].indexOf(".cms"))
                } else {
                    parts[1]
                }
            } else {
                url
            }
        } else {
            url
        }
    }

    /**
     * Only numbers longer than ten characters are changed. A "+91-" or "+91" prefix is cut and the
     * rest returned at once, and the first "91-" is cut in the same way. A bare "91" followed by
     * ten digits stays as it is.
     */
    @JvmStatic
    fun getMobileNoWithoutExtensionCode(mobile: String?): String? {
        var number = mobile
        if (number != null && number.isNotEmpty() && number.length > 10) {
            if (number.contains("+91-")) {
                return number.substring(number.indexOf("+91-") + 4)
            }
            if (number.contains("+91")) {
                return number.substring(number.indexOf("+91") + 3)
            }
            if (number.contains("91-")) {
                number = number.substring(number.indexOf("91-") + 3)
            }
        }
        return number
    }

    /**
     * The digits between wealth_editionshow/ and .cms, so ".../wealth_editionshow/123.cms" gives
     * "123". No match, or null input, gives "".
     */
    @JvmStatic
    fun getMsidFromWealthEditionUrl(input: String?): String {
        val match = Regex("wealth_editionshow/(\\d+)\\.cms").find(input ?: "")
        return match?.groupValues?.get(1) ?: ""
    }

    /**
     * Returns the paywall type string for the news item.
     *
     * @param item The news item to check
     * @return "digital_view", "adaptive", "premium", "prime" or "free"
     */
    @JvmStatic
    fun getPaywallType(item: NewsItem?): String {
        return when {
            // Print edition is checked before the paywall flags, so a print story that is also
            // marked prime reads as digital_view.
            item?.let { isPrintEditionNews(it) } ?: false -> "digital_view"
            item?.isAdaptivePaywallArticle == true -> "adaptive"
            item?.isPrimeArticle==true -> "premium"
            item?.isPrimePlusArticle==true -> "prime"
            else -> "free"
        }
    }

    /**
     * Print edition is recognised only by hostid "364"; a null item is false.
     */
    @JvmStatic
    fun isPrintEditionNews(item: NewsItem?): Boolean {
        return item?.hostid == "364"
    }

    /**
     * GA4 item category / login feature name of a paywalled story: "epaper_digital_view" for a
     * print-edition story, else "prime_article" (as PrimeArticleState.getFeatureName).
     */
    @JvmStatic
    fun getNewsItemCategory(newsItem: NewsItem?): String {
        return if (isPrintEditionNews(newsItem)) "epaper_digital_view" else "prime_article"
    }

    /**
     * Adds frmapp=yes, then platform=android; each is skipped when its key is already in the URL.
     */
    @JvmStatic
    fun addMandatoryParamsToUrl(url: String): String {
        var retUrl = url
        retUrl = addParamsToUrl(retUrl, "frmapp", "yes")
        retUrl = addParamsToUrl(retUrl, "platform", "android")
        return retUrl
    }

    /**
     * The key is skipped when "key=" appears anywhere in the URL, even inside another parameter's
     * name; key "form" is skipped for a URL containing "platform=". An empty URL comes back
     * unchanged.
     */
    @JvmStatic
    fun addParamsToUrl(url: String, key: String, value: String): String {
        var retUrl = url
        if (!TextUtils.isEmpty(retUrl)) {
            val sb = StringBuilder(retUrl)
            val queryParams: String? = AppUtilities.getUriQuery(retUrl)
            // The separator is "&" when the URL has a non-empty query and contains "?"; otherwise
            // it is "?".
            if (!retUrl.contains("$key=")) {
                if (!TextUtils.isEmpty(queryParams) && retUrl.contains("?")) sb.append("&") else sb.append(
                    "?"
                )
                sb.append(key).append("=").append(value)
                retUrl = sb.toString()
            }
        }
        return retUrl
    }

    /**
     * http URLs give their parsed query and deep links give the text after "?". Empty input, or a
     * URL that is neither kind, gives "".
     */
    @JvmStatic
    fun getUrlQuery(url: String?): String? {
        if (!url.isNullOrEmpty()) {
            Uri.parse(url)
            if (AppUtilities.isHttpUrl(url)) {
                return AppUtilities.getUriQuery(url)
            }
            if (AppUtilities.isDeepLink(url)) {
                return AppUtilities.getQueryAfterQuestionMark(url)
            }
        }
        return ""
    }

    @JvmStatic
    fun getUpdatedPlanPageBenefitsExperimentType(productCode: String): PlanPageExperiment {
        // Products listed as AI features always get the AI plan page
        if (productCode.isNotEmpty() &&
            FeedConfigRepository.instance.aiFeatureCodes.isNotEmpty() &&
            FeedConfigRepository.instance.aiFeatureCodes.contains(productCode)) {
            return PlanPageExperiment.AI_PLAN_PAGE
        }
        // Any other product, or an empty code, follows the remote plan_page_experiment_type.
        return getPlanPageExperimentType()
    }

    /**
     * After trimming, "3", "4" and "5" select the clustered, value-props and AI plan pages, so " 4
     * " gives value props. Any other value, an empty value or a read error gives the normal page.
     */
    @JvmStatic
    fun getPlanPageExperimentType(): PlanPageExperiment {
        return try {
            val experimentType = RemoteConfigHelper.getStringValue("plan_page_experiment_type")
            if (experimentType.isNotEmpty()) {
                val typeId = experimentType.trim()
                when (typeId) {
                    "3" -> PlanPageExperiment.CLUSTERED_PLAN_PAGE
                    "4" -> PlanPageExperiment.VALUE_PROPS_PLAN_PAGE
                    "5" -> PlanPageExperiment.AI_PLAN_PAGE
                    else -> PlanPageExperiment.NORMAL_PLAN_PAGE
                }
            } else {
                PlanPageExperiment.NORMAL_PLAN_PAGE
            }
        } catch (e: Exception) {
            PlanPageExperiment.NORMAL_PLAN_PAGE
        }
    }

    /**
     * Minutes a response from this url may be cached: the plan or rule-engine cache time when the
     * url matches one of getPlanAndDiscountCacheTimes' entries, else 0 (no caching).
     */
    @JvmStatic
    fun cachedUrlTime(url: okhttp3.HttpUrl): Int {
        val urlString = url.toString()
        // A substring test in the map's iteration order. A HashMap has no fixed order, so if two
        // entries both match, either one may decide.
        for ((cachedUrl, minutes) in getPlanAndDiscountCacheTimes()) {
            if (!TextUtils.isEmpty(cachedUrl) && urlString.contains(cachedUrl)) {
                return minutes
            }
        }
        return 0
    }

    /**
     * Rebuilt on every call with two entries. The plan info path gets planConfigTime minutes, or
     * 4320 minutes (three days) when unset or unparsable. The master messages URL gets
     * masterMessageCachingHour times 60 minutes, or 120 when unset or unparsable; "6" hours gives
     * 360.
     */
    @JvmStatic
    fun getPlanAndDiscountCacheTimes(): HashMap<String, Int> {
        val planAndRuleEngineCacheTime = HashMap<String, Int>()

        val feedConfig = FeedConfigRepository.instance

        // Plan cache time in minutes
        var planCacheTime = 4320 // fallback
        try {
            val rootFeed = feedConfig.getRootFeedItems()
            if (rootFeed != null && rootFeed.prime != null && rootFeed.prime.planConfigTime != null) {
                // planConfigTime must parse as an Int; a failure leaves the 4320 fallback in
                // place.
                planCacheTime = rootFeed.prime.planConfigTime.toInt()
            }
        } catch (e: Exception) {
            // keep fallback
        }
        planAndRuleEngineCacheTime["/plans/ET/ETPR/aos/IN/static/planInfo"] = planCacheTime

        // Rule Engine cache time in minutes
        val url = FeedConfigRepository.instance.masterMessagesUrl
        val ruleEngineFeedConfig = FeedConfigRepository.instance
        var ruleEngineCacheTimeInMinutes = 60 * 2 // fallback 2hrs
        try {
            val rootFeedItems = ruleEngineFeedConfig.getRootFeedItems()
            if (rootFeedItems != null &&
                rootFeedItems.discountingSystem != null &&
                !TextUtils.isEmpty(rootFeedItems.discountingSystem.masterMessageCachingHour)
            ) {
                val ruleEngineCacheTimeInHours = rootFeedItems.discountingSystem.masterMessageCachingHour
                // Hours become minutes here; a value that is not an integer throws and keeps the
                // two-hour fallback.
                ruleEngineCacheTimeInMinutes = ruleEngineCacheTimeInHours.toInt() * 60
            }
        } catch (e: Exception) {
            // keep fallback
        }
        planAndRuleEngineCacheTime[url] = ruleEngineCacheTimeInMinutes

        return planAndRuleEngineCacheTime
    }

    /**
     * Looks up the request URL's path, without host or query, as an exact key in the cache table,
     * so a URL whose path is the plan info path gets the plan minutes even with a query attached.
     * Returns 0 when the path is not in the table or on any error.
     */
    @JvmStatic
    fun getCacheTime(request: FeedRequest): Int {
        val url = request.url
        try {
            if (url.isNotEmpty()) {
                val path = if (!TextUtils.isEmpty(url)) {
                    Uri.parse(url).path
                } else {
                    ""
                }
                if (!path.isNullOrEmpty() && getPlanAndDiscountCacheTimes().containsKey(path)) {
                    return getPlanAndDiscountCacheTimes()[path]!!
                }
            }
        } catch (e: Exception) {
        }
        return 0
    }

    @JvmStatic
    fun parsePaymentFlow(type: String): PaymentFlow {
        // An empty type falls back to the flow that getFlowName works out.
        if (type.isEmpty()) return getFlowName()

        // Both sides are lowercased with the same locale, so "GPB", "gpb" and "Dortarix" all match.
        // Any other non-empty value selects ETPAY.
        val lower = type.lowercase(Locale.getDefault())

        return when {
            lower == "gpb".lowercase(Locale.getDefault()) -> PaymentFlow.GOOGLE_PLAY_BILLING
            lower == "DORTARIX".lowercase(Locale.getDefault()) -> PaymentFlow.DORTARIX
            else -> PaymentFlow.ETPAY
        }
    }

    /**
     * True while payments go through Google Play Billing: a plan deep link then opens the plan
     * page, which starts the deep-linked plan's purchase itself, instead of going straight to
     * payment.
     */
    @JvmStatic
    fun isGooglePlayDeepLinkFlow(): Boolean = getFlowName() == PaymentFlow.GOOGLE_PLAY_BILLING

    /** True while payments go through UCB or Google Play Billing. */
    @JvmStatic
    fun isUcbOrGoogleFlow(): Boolean {
        val flow = getFlowName()
        return flow == PaymentFlow.UCB || flow == PaymentFlow.GOOGLE_PLAY_BILLING
    }

    /**
     * For example, configured UCB, not eligible for a paid trial, located in India, payment mode
     * "2" and the Dortarix flag off gives ETPAY.
     */
    @JvmStatic
    fun getFlowName(): PaymentFlow {
        return when {
            // Under UCB the checks run in order. A paid-trial user in India stays on UCB; payment
            // mode one or any user outside India goes to Google Play Billing; mode two picks
            // Dortarix or ETPAY by flag; anything else stays on UCB.
            com.et.reader.helper.SubscriptionHelper.paymentFlow == PaymentFlow.UCB -> {
                // Check if user is eligible for paid trial and in India
                if (SubscriptionTrialManager.eligibleForPaidTrial() && isINLocation()) {
                    PaymentFlow.UCB
                } else if (isPaymentModeOne() || !isINLocation()) {
                    // If trial flow is payment mode 1 OR not in India, use GOOGLE_PLAY_BILLING
                    PaymentFlow.GOOGLE_PLAY_BILLING
                } else if (isPaymentModeTwo()) {
                    // If trial flow is payment mode 2, check dortarix flag
                    if (isDortarixFlowEnabled()) {
                        PaymentFlow.DORTARIX
                    } else {
                        PaymentFlow.ETPAY
                    }
                } else {
                    // Default fallback
                    PaymentFlow.UCB
                }
            }
            // Otherwise, map the configured flow
            else -> {
                // Outside UCB, the configured flow is compared with PaymentFlow.getName for "gpb"
                // and "DORTARIX". Anything else becomes ETPAY, so this branch never returns UCB.
                val currentFlow = com.et.reader.helper.SubscriptionHelper.paymentFlow
                return when {
                    PaymentFlow.getName("gpb") == currentFlow -> PaymentFlow.GOOGLE_PLAY_BILLING
                    PaymentFlow.getName("DORTARIX") == currentFlow -> PaymentFlow.DORTARIX
                    else -> PaymentFlow.ETPAY
                }
            }
        }
    }

    @JvmStatic
    fun isDortarixFlowEnabled(): Boolean {
        var isEnabled = true
        try {
            // A missing flag or an error keeps Dortarix enabled.
            isEnabled = RemoteConfigHelper.getBooleanValue("enable_dortarix_sdk_flow", true)
        } catch (e: Exception) {
        }
        return isEnabled
    }

    /** Remote config payment_mode "1": Google Play Billing for everyone. */
    @JvmStatic
    fun isPaymentModeOne(): Boolean = "1" == RemoteConfigHelper.getStringValue(RemoteConfigHelper.Keys.PAYMENT_MODE)

    /** Remote config payment_mode "2": Dortarix or ETPAY, by the Dortarix flag. */
    @JvmStatic
    fun isPaymentModeTwo(): Boolean = "2" == RemoteConfigHelper.getStringValue(RemoteConfigHelper.Keys.PAYMENT_MODE)

    /**
     * The cached country code compared with "IN", ignoring case; null or any other code gives
     * false.
     */
    @JvmStatic
    fun isINLocation(): Boolean {
        return "IN".equals(FeedConfigRepository.countryCode, ignoreCase = true)
    }

    /**
     * Needs the feed's postPurchaseBenefitActivationEnabled to be exactly "1" and an India
     * location; any exception gives false.
     */
    @JvmStatic
    fun showBenefitsActivationFlowAfterPurchase(): Boolean {
        try {
            val rootFeedItems = FeedConfigRepository.instance.getRootFeedItems()
            if ("1" == rootFeedItems?.postPurchaseBenefitActivationEnabled && isINLocation()) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * The remote flag's value; a read error turns the feature on rather than hiding it.
     */
    @JvmStatic
    fun isForYouEnabled(): Boolean {
        return try {
            RemoteConfigHelper.getBooleanValue("foryou_enabled")
        } catch (e: Exception) {
            e.message
            true
        }
    }

    /**
     * Stops every running offer timer (TimerRegistry), as when a subscription flow has completed.
     */
    @JvmStatic
    fun handleGenericTimerCancellation() {
        com.et.reader.manager.TimerRegistry.stopAllTimers()
    }

    /**
     * Whether a screen with these clickstream properties is monetizable, read from its level_1:
     * epaper and SR+ pages (any case) are paywalled and not monetizable (as MultiListWrapperView
     * marks them); any other page, or a map without level_1, is.
     */
    @JvmStatic
    fun checkMonetizationWithLevel(cdpProperties: Map<String, String>?): Boolean {
        val level1 = cdpProperties?.get("level_1") ?: return true
        return !(level1.equals("epaper", ignoreCase = true) || level1.equals("SR+", ignoreCase = true))
    }

    /**
     * The remote flag's value; a read error gives false, which leaves the timer enabled.
     */
    @JvmStatic
    fun isGenericTimerDisabled(): Boolean {
        return try {
            RemoteConfigHelper.getBooleanValue("disable_generic_timer")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Needs an API level above 30 (R), which means Android 12 or later, and the remote flag on.
     */
    @JvmStatic
    fun isHttp3Enabled(): Boolean {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R && RemoteConfigHelper.getBooleanValue("enable_http3_support")
    }

    /**
     * Only http URLs whose authority exactly equals an entry in the feed's whitelist count. A
     * subdomain matches only if it is listed itself, and a missing feed or list gives false.
     */
    @JvmStatic
    fun isWhitelistedUrl(url: String?): Boolean {
        if (!TextUtils.isEmpty(url) && AppUtilities.isHttpUrl(url)) {
            val checkFeedItems = FeedConfigRepository.instance.getCheckFeedItems()
            val isWhitelisted = checkFeedItems?.whiteListedUrls?.contains(AppUtilities.getUriAuthority(url)) ?: false
            if (isWhitelisted) {
                return true
            }
        }
        return false
    }

    /**
     * Whitelisted-domain links that must still leave the app's web view (opened in a custom tab):
     * the affiliate_amazon.cms path. An empty url is never excluded.
     */
    fun excludedEconomicTimesDomainDeeplinkUrl(url: String?): Boolean {
        return !url.isNullOrEmpty() && AppUtilities.getUriPath(url)?.contains("affiliate_amazon.cms") == true
    }

    /**
     * All five fields must be non-empty: entity id and name, and the ticker's ltp, trend and
     * percentage change. A null ticker fails the check.
     */
    @JvmStatic
    fun isInsightDataComplete(insight: Insight): Boolean {
        return !insight.entityId.isNullOrEmpty()
                && !insight.entityNm.isNullOrEmpty()
                && !insight.ticker?.ltp.isNullOrEmpty()
                && !insight.ticker?.trend.isNullOrEmpty()
                && !insight.ticker?.perChange.isNullOrEmpty()
    }

    // 2: expired, 1: subscribed without access to the feature, 0: otherwise
    @JvmStatic
    fun getTypeForBlocker(featureCode: String): Int {
        // Logged-out users always get 0. Expiry is checked before feature access, so an expired
        // user reads 2 whatever their access.
        if (AppUtilities.isUserLoggedIn()) {
            if (SubscriptionUISdk.isUserExpired(ETApplication.getInstance())) {
                return 2
            }
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
                && !SubscriptionSdk.checkIfFeatureAccessible(ETApplication.getInstance(), featureCode)) {
                return 1
            }
        }
        return 0
    }

    /**
     * "label text" with the label in Montserrat Bold and the text after it in Montserrat Medium,
     * e.g. "Tomorrow : <headline>" on the market widgets. A null text leaves the label alone.
     */
    @JvmStatic
    fun getMediumBoldString(context: Context, label: String, text: String?): CharSequence {
        val builder = android.text.SpannableStringBuilder(label)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold span from spreading onto appended text. The
        // appended part gets its own medium span, which starts at the separating space.
        builder.setSpan(
            CustomTypefaceSpan("", com.et.reader.util.Utils.getHvBoldTypeface(context)),
            0, label.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (!text.isNullOrEmpty()) {
            val start = builder.length
            builder.append(" ").append(text)
            builder.setSpan(
                CustomTypefaceSpan("", com.et.reader.util.Utils.getHvMediumTypeface(context)),
                start, builder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * Site app code of the subscription SDK's config (sent as siteAppCode / X-SITE-APP-CODE);
     * empty before the SDK is initialised.
     */
    @JvmStatic
    fun getSiteAppCode(): String {
        return SubscriptionSdk.getSubscriptionConfig()?.siteAppCode ?: ""
    }

    /**
     * The current SSO user's session SSecId; "" when there is no user, no session or no id.
     */
    @JvmStatic
    fun getSSecId(): String {
        val user = TILSDKSSOManager.getInstance().getCurrentUserDetails()
        if (user != null && user.userSession != null) {
            return user.userSession.sessionSSecId ?: ""
        }
        return ""
    }

    /**
     * The current SSO user's tkSec; "" when there is no user or no value.
     */
    @JvmStatic
    fun getTKSecId(): String {
        return TILSDKSSOManager.getInstance().getCurrentUserDetails()?.tkSec ?: ""
    }

    /**
     * Logged-out users get null. For a logged-in user, the ticket id and SSO id each fall back to
     * "" when the SSO user or session is missing.
     */
    @JvmStatic
    fun getSsoModel(): SSOModel? {
        if (AppUtilities.isUserLoggedIn()) {
            val ticketId = TILSDKSSOManager.getInstance().getCurrentUserDetails()?.userSession?.sessionTickedId ?: ""
            val ssoId = TILSDKSSOManager.getInstance().getCurrentUserDetails()?.ssoid ?: ""
            return SSOModel(
                ticketId,
                ssoId,
                getTKSecId(),
                getSSecId(),
                AppUtilities.getUserEmail(),
                AppUtilities.getCurrentUserId(),
                AppUtilities.getUserFirstName()
            )
        }
        return null
    }

    /**
     * Skips the dialog when the activity is finishing or destroyed, when state is saved, or when a
     * dialog with the same tag is already added, so a double tap opens only one player. The source
     * view's screen position and size go to the dialog; without a view it gets position -1,-1 and
     * size 0. Every exception is swallowed.
     */
    @JvmStatic
    fun launchNudgeVideoPlayer(
        activity: ActivityBase,
        videoUrl: String,
        orientation: NudgeVideoOrientation,
        sourceView: View?,
        onDismiss: () -> Unit
    ) {
        try {
            if (activity.isFinishing || activity.isDestroyed) return
            val fm = activity.supportFragmentManager
            if (fm.isStateSaved) return
            val existing = fm.findFragmentByTag("NudgeVideoPlayerDialog")
            if (existing != null && existing.isAdded) return
            val sx: Float
            val sy: Float
            val sw: Float
            val sh: Float
            if (sourceView != null) {
                val loc = IntArray(2)
                sourceView.getLocationOnScreen(loc)
                sx = loc[0].toFloat()
                sy = loc[1].toFloat()
                sw = sourceView.width.toFloat()
                sh = sourceView.height.toFloat()
            } else {
                sx = -1f
                sy = -1f
                sw = 0f
                sh = 0f
            }
            val fragment = NudgeVideoPlayerDialogFragment.newInstance(videoUrl, orientation, sx, sy, sw, sh)
            fragment.setDismissCallback(NudgeDismissListener(onDismiss))
            // showNow commits at once, so findFragmentByTag on the next call already finds this
            // dialog.
            fragment.showNow(fm, "NudgeVideoPlayerDialog")
        } catch (e: IllegalStateException) {
            e.message
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * With no stored show-later date the nudge shows. Otherwise whole days since that dd-MM-yyyy
     * date decide: 0 hides it, while a negative value or an unparsable date shows it. A positive
     * count shows it once it reaches the feed's daysGapForGenericNudge, default 1; with a gap of
     * 3, two days hides and three days shows.
     */
    @JvmStatic
    fun shouldShowGenericNudgeView(): Boolean {
        val platformNudgeShowLaterClickDate = AppUtilities.getUserString(ETApplication.getInstance(), "PLATFORM_GENERIC_NUDGE_SHOW_LATER_CLICK_DATE")

        if (platformNudgeShowLaterClickDate.isEmpty())
            return true
        val format = SimpleDateFormat("dd-MM-yyyy")
        var diff: Long = -1
        try {
            val date2 = format.parse(platformNudgeShowLaterClickDate)
            diff = (Date().time - date2!!.time) / (24 * 60 * 60 * 1000)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (diff.toInt() != 0) {
            if (diff <= 0)
                return true
        } else {
            return false
        }
        var daysGapForGenericNudge = 1
        try {
            val checkFeedItems = FeedConfigRepository.instance.getCheckFeedItems()
            if (checkFeedItems != null && !TextUtils.isEmpty(checkFeedItems.daysGapForGenericNudge)) {
                daysGapForGenericNudge = checkFeedItems.daysGapForGenericNudge.toInt()
            }
        } catch (ex: Exception) {
            ex.message
        }
        if (diff >= daysGapForGenericNudge) {
            return true
        }
        return false
    }

    /**
     * Each entitlement value is stored as its JSON text, so strings keep their quotes and JSON
     * null becomes the text null, unlike getJsonObjectToHashMap. additionalParams are copied
     * afterwards and replace values on shared keys.
     */
    @JvmStatic
    fun toParamMap(
        entitlements: JsonObject?,
        additionalParams: Map<String, Any?>?
    ): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()

        entitlements?.keySet()?.forEach { key ->
            if (entitlements.get(key).toString().isNotEmpty()) {
                map[key] = entitlements.get(key).toString()
            }
        }

        if (additionalParams != null) map.putAll(additionalParams)

        return map
    }

    /**
     * Each trade reco URL and the disclaimer default to "" when the check feed or its tradeRecoApi
     * section is missing, and the lock message defaults to "Unlock Company". The user detail and
     * the video experiment flag are read at call time, so a config built before login carries
     * logged-out values.
     */
    @JvmStatic
    fun getTradeRecoConfig(): TradeRecoConfig {
        val checkFeedItems = FeedConfigRepository.instance.getCheckFeedItems()

        val alertConfigUrl = checkFeedItems?.tradeRecoApi?.configUrl ?: ""
        val alertRecoUrl = checkFeedItems?.tradeRecoApi?.recosUrl ?: ""
        val aboutTradeUrl = checkFeedItems?.tradeRecoApi?.aboutTradeUrl ?: ""
        val stockAlertUrl = checkFeedItems?.tradeRecoApi?.searchUrl ?: ""
        val companyRecosUrl = checkFeedItems?.tradeRecoApi?.companyRecosUrl ?: ""
        val userRecosUrl = checkFeedItems?.tradeRecoApi?.userRecosUrl ?: ""
        val syncAlertUrl = checkFeedItems?.tradeRecoApi?.syncAlertUrl ?: ""
        val activateAlertUrl = checkFeedItems?.tradeRecoApi?.activateAlertUrl ?: ""
        val disclaimerText = checkFeedItems?.tradeRecoApi?.disclaimerText ?: ""
        val proTradeMsg = FeedConfigRepository.instance.messageConfigFeed?.data?.proTradeMessageConfig
        val keyCtaText = proTradeMsg?.lockMessage ?: "Unlock Company"

        return TradeRecoConfig(
            configUrl = alertConfigUrl,
            recosUrl = alertRecoUrl,
            aboutTradeUrl = aboutTradeUrl,
            searchUrl = stockAlertUrl,
            companyRecosUrl = companyRecosUrl,
            userRecosUrl = userRecosUrl,
            syncAlertsUrl = syncAlertUrl,
            activateAlertUrl = activateAlertUrl,
            appName = "ET-Android-APP",
            themeMode = AppUtilities.getThemeSetting().name,
            userDetail = getTradeRecoUserDetail(),
            // login state reaches the SDK through userDetail (no isLoggedIn field): ETApp.isLoggedIn
            disclaimerText = disclaimerText,
            lockMessage = keyCtaText,
            activateAlert = false,
            videoExperimentEnabled = isMarketToolsVideoExperimentEnabled()
        )
    }

    /**
     * Pushes the reader's current login state to the subscription and trade reco SDKs, the same
     * way LoginActivity.refreshLoginState does; called after login, logout and restore.
     */
    @JvmStatic
    fun updateSdkLoginState() {
        com.et.reader.helper.SubscriptionHelper.updateSubscriptionConfigInSubscriptionSDK()
        com.et.markets.traderecos.TradeRecoSdk.updateLoginInfo(getTradeRecoUserDetail())
    }

    /** The l1 tab the print section opens on: the print view, as ETActivity does for R.id.Print. */
    @JvmStatic
    fun getDefaultTabForPrintSection(): String {
        return "Print View"
    }

    /**
     * Collects the user's SSO id, ticket id and first name, ETTRADEG access, and the texts of the
     * ETTRADEG blocker. The sticky nudge data is optional: any exception while building it gives
     * null blockerData instead of failing the whole detail.
     */
    @JvmStatic
    fun getTradeRecoUserDetail(): TradeRecoUserDetail {
        val stockRepoEnabled = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETTRADEG")
        val data = DynamicDiscountManager.getBlocker("ETTRADEG", "blocker")
        val ssoId = AppUtilities.getUserSsoId()
        val trialEndPeriod = AppUtilities.getTicketId()
        val userName = AppUtilities.getUserFirstName()
        val urlSuffixId = "ETTRADEG"
        val headline = data.header
        val subHeader = data.subHeader
        val ctaText = data.ctaText
        val offerText = data.offerText

        // The timer shows only when the generic timer is not disabled and the blocker's showTimer
        // is a yes value. A common timer duration that is not a number becomes null.
        val stickyNudgeBlocker = try {
            val blockerData = DynamicDiscountManager.getBlocker("ETTRADEG", "stickyNudge")
            val timerDuration = DynamicDiscountManager.getBlocker("other", "commonTimer").duration?.toLongOrNull()

            TRBlockerData(
                header = blockerData.header,
                subHeader = blockerData.subHeader,
                ctaText = blockerData.ctaText,
                offerText = blockerData.offerText,
                extendedOfferText = blockerData.extendedOfferText,
                bgImg = blockerData.bgImg,
                bgImgDark = blockerData.bgImgDark,
                portraitVideoId = blockerData.portraitVideoId,
                startImg = blockerData.startImg,
                showTimer = !isGenericTimerDisabled() && AppUtilities.isYes(blockerData.showTimer),
                timerDuration = timerDuration
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }


        return TradeRecoUserDetail(
            ssoId = ssoId,
            ticketId = trialEndPeriod,
            firstName = userName,
            featureCode = urlSuffixId,
            isFeatureAccessible = stockRepoEnabled,
            blockerHeaderText = headline,
            blockerSubHeaderText = subHeader,
            blockerCtaText = ctaText,
            blockerOfferText = offerText,
            deviceType = "app",
            appType = "main",
            blockerData = stickyNudgeBlocker
        )
    }

    /**
     * dc takes priority over dealCode. A value of "false" in any case counts as no deal code, so
     * ?dealCode=FALSE gives "".
     */
    @JvmStatic
    fun getDealCode(url: String?): String {
        // Check for "dc" parameter
        var dealCode: String = AppUtilities.getUriParam(url, "dc")
        if (TextUtils.isEmpty(dealCode)) {
            dealCode = AppUtilities.getUriParam(url, "dealCode")
        }

        // Hack: patch for deal code = false
        if ("false".equals(dealCode, ignoreCase = true)) {
            dealCode = ""
        }

        return dealCode
    }

    /**
     * Copies into the podcast model. audioDur is used before duration and audioId before
     * kaltura_id, and each becomes "" when both of its sources are empty.
     */
    @JvmStatic
    fun preparePodcastNewsItem(newsItem: NewsItem): com.talrivo.model.dto.NewsItem {
        return com.talrivo.model.dto.NewsItem().apply {
            title = newsItem.title
            hl = newsItem.hl
            id = newsItem.id
            duration = if (!TextUtils.isEmpty(newsItem.audioDur)) newsItem.audioDur else if (!TextUtils.isEmpty(newsItem.duration)) newsItem.duration else ""
            audioId = if (!TextUtils.isEmpty(newsItem.audioId)) newsItem.audioId else if (!TextUtils.isEmpty(newsItem.kaltura_id)) newsItem.kaltura_id else ""
            analyticsCDP = newsItem.analyticsCDP
        }
    }

    /**
     * Needs a yes value for the remote enable_GA3 and consent for the Firebase Analytics SDK.
     */
    @JvmStatic
    fun ga3Enabled(): Boolean{
        if (AppUtilities.isYes(RemoteConfigHelper.getStringValue("enable_GA3"))) {
            if (com.et.reader.gdpr.CompliancePolicyHelper.instance.isFirebaseAnalyticsSdkConsentGiven) {
                return true
            }
        }
        return false
    }

    /**
     * The fixed content type ids, joined with commas in the order listed.
     */
    @JvmStatic
    fun getContentTypeIds(): String {
        val ctIdItems = listOf("11", "13", "14", "15", "16", "10", "9")
        return ctIdItems.joinToString(",")
    }


    /**
     * True only for the exact remote value "1".
     */
    @JvmStatic
    fun isMarketToolsVideoExperimentEnabled(): Boolean {
        return RemoteConfigHelper.getStringValue("market_tools_listing_experiment") == "1"
    }

    /** The ddMMyyyy install date stored in home prefs on first launch ("" before it is written). */
    @JvmStatic
    fun getInstalledDate(): String {
        return AppUtilities.getHomeStringOrDefault(ETApplication.getInstance().applicationContext, "app_installed_date", "")
    }

    /** Number of days recorded in the "active_30_days" home-prefs set; 0 when it is missing. */
    @JvmStatic
    fun getLast30DaysActiveCount(context: Context): String {
        val prefs = context.getSharedPreferences(context.getString(R.string.home_settings_file), Context.MODE_PRIVATE)
        // The set's size as text, so a set of 12 days gives "12".
        return (prefs.getStringSet("active_30_days", emptySet())?.size ?: 0).toString()
    }

    /**
     * Compares the ddMMyyyy value stored under eventId with today in GMT+05:30; nothing stored
     * gives false.
     */
    @JvmStatic
    fun wasShownToday(eventId: String): Boolean {
        val last = AppUtilities.getHomeStringOrDefault(ETApplication.getInstance().applicationContext, eventId, "")
        if (last.isEmpty()) return false
        val today = formatDate(System.currentTimeMillis(), "ddMMyyyy")
        return last.equals(today, ignoreCase = true)
    }

    /**
     * Does nothing without a network. Otherwise it opens the referral page in a
     * GenericWebViewFragment with navigation hidden and the title "Refer & Earn", tracks
     * referral_discovery labelled <from>_AOS_Main, and switches fragment. context must be a
     * BaseActivity, or the cast throws.
     */
    @JvmStatic
    fun launchReferralPage(context: Context, navigationControl: NavigationControl?, from: String) {
        val defaultNavigationControl = NavigationControl()
        if (AppUtilities.isNetworkAvailable(context)) {
            val referralData = "${from}_AOS_Main"
            val referralPageFragment: GenericWebViewFragment = GenericWebViewFragment()
            referralPageFragment.isNavigationHidden = true
            var navigationData = defaultNavigationControl
            if (navigationControl != null) {
                navigationData = navigationControl
            }
            // A navigationControl passed in by the caller has its action bar title changed in
            // place.
            navigationData.setActionBarTitle("Refer & Earn")
            referralPageFragment.setNavigationControl2(navigationData)
            referralPageFragment.requestRefresh()
            val rootFeedItems = FeedConfigRepository.instance.getRootFeedItems()
            var url = "https://m.economictimes.com/referrals?frmapp=yes"
            if (rootFeedItems != null && AppUtilities.isNonEmptyString(rootFeedItems.referralLandingUrl)) {
                url = rootFeedItems.referralLandingUrl
            }
            // The label is appended after "&", so a referralLandingUrl from the feed needs its own
            // query for the result to stay a valid query string.
            referralPageFragment.setUrl("$url&$referralData")
            AnalyticsTracker.getInstance().trackEvent(
                GaModel(
                    "referral_discovery",
                    "Click",
                    referralData,
                    null,
                    AnalyticsParams.buildContentParams(""),
                    null,
                    null,
                    null
                ), AnalyticsStrategy.GA_SELDELIX
            )
            (context as com.et.reader.activities.BaseActivity).changeFragment(referralPageFragment)
        }
    }

    /**
     * True only when template is "web", ignoring case, and immersiveStories is exactly "1".
     */
    @JvmStatic
    fun isImmersiveWebStory(item: NewsItem?): Boolean {
        val templateType =
            if (item != null && "web".equals(item.template, ignoreCase = true)) true else false
        return templateType && "1" == item?.immersiveStories
    }

    /**
     * Bookmarks are offered only to subscribers and never on immersive web stories.
     */
    @JvmStatic
    fun showBookmarkCondition(mNewsItem: NewsItem?): Boolean {
        return SubscriptionUISdk
            .isUserSubscribed(ETApplication.getInstance()) && !isImmersiveWebStory(mNewsItem)
    }

    /**
     * One or more ASCII digits and nothing else; null, "", "-1" and "1.5" are all false.
     */
    @JvmStatic
    fun isNumeric(s: String?): Boolean {
        return Pattern.compile("[0-9]+").matcher(s ?: return false).matches()
    }

    // Picks a bucket by cumulative weight and keeps it for later calls
    @JvmStatic
    fun getDistributedValueLocally(experimentId: String, distribution: Map<String, Number>): String {
        val context = ETApplication.getInstance().applicationContext
        val key = "remote_config_distribution_$experimentId"

        val storedBucket = AppUtilities.getUserString(context, key)
        if (storedBucket.isNotEmpty()) return storedBucket

        // The value is the clock's last four digits divided by 100, giving 0.00 to 99.99, so
        // weights act as percentages. With A at 30 and B at 70, the value 45.12 is past A's total
        // of 30 and falls in B's total of 100.
        val random = ((System.currentTimeMillis() % 10000).toInt()) / 100.0
        var cumulative = 0.0
        for ((bucket, percent) in distribution) {
            cumulative += percent.toDouble()
            if (random < cumulative) {
                AppUtilities.setUserString(context, key, bucket)
                return bucket
            }
        }
        // When the weights sum to no more than the value, for example when all are zero, the first
        // key is stored. An empty map stores "0".
        val fallback = distribution.keys.firstOrNull() ?: "0"
        AppUtilities.setUserString(context, key, fallback)
        return fallback
    }

    /**
     * Opens the complimentary benefits page in a CustomWebViewFragment with the token cookie, at
     * the feed's benefit URL followed by origin. Only an ETActivity switches to it; any other
     * context opens nothing.
     */
    @JvmStatic
    fun openBenefitsPage(context: Context, navigationControl: NavigationControl?, origin: String) {
        val complimentaryBenefitsWebViewFragment = CustomWebViewFragment().apply {
            setNavigationControl2(navigationControl)
            setSection(context.getString(R.string.complimentary_benefits))
            cookies = getTokenList()
            isNavigationHidden = true
            sectionUrl = RootFeedManager.getInstance().getBenefitUrl() + origin
        }
        if (context is ETActivity) {
            context.changeFragment(complimentaryBenefitsWebViewFragment)
        }

    }

    /**
     * Whether this device has a WebView implementation (some devices ship without one, or with it
     * disabled); web-based ad SDKs are only started when it does.
     */
    @JvmStatic
    fun isWebViewAvailable(context: Context): Boolean {
        return try {
            // CookieManager.getInstance loads the WebView provider, so a missing or broken
            // provider shows up here as an exception, and the catch turns it into false.
            context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_WEBVIEW) &&
                android.webkit.CookieManager.getInstance() != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call. Nothing happens
     * when no dialer app exists.
     */
    @JvmStatic
    fun openDialer(phoneNumber: String, context: Context) {
        // Uri.encode escapes characters such as # and +, so they are not read as URI syntax.
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the dialer.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber)))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a WhatsApp chat with the number as given and the message
     * prefilled. When WhatsApp is not installed, onNotInstalled runs instead.
     */
    @JvmStatic
    fun openWhatsAppChat(context: Context, number: String, message: String, onNotInstalled: () -> Unit) {
        // setPackage limits the intent to the WhatsApp app. Without the app installed, the start
        // fails with ActivityNotFoundException instead of falling through to a browser.
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=" + Uri.encode(number) + "&text=" + Uri.encode(message))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.whatsapp")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onNotInstalled()
        }
    }

    /**
     * Cities the cube ad is shown in: the comma-separated city_list of the ad feed's cube data,
     * or null when the feed carries none.
     */
    @JvmStatic
    fun getEligibleCityForCubeAd(): List<String>? {
        // " Delhi, ,Mumbai " gives [Delhi, Mumbai]: entries are trimmed and empty ones dropped.
        val cityList = RootFeedManager.getInstance().getAdFeedItems().getCubeData()?.getCityList()
        if (cityList.isNullOrBlank()) return null
        return cityList.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }

    /**
     * Html text whose bold runs (<b>/<strong>) are set in the app's bold typeface instead of the
     * synthetic bold of Html.fromHtml; the rest keeps the view's own font.
     */
    @JvmStatic
    fun setHtmlTextWithBoldTypeFace(text: String): CharSequence {
        val spanned = android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY)
        val builder = android.text.SpannableStringBuilder(spanned)
        val boldTypeface = com.et.reader.util.Utils.getHvBoldTypeface(ETApplication.getInstance())
        for (span in builder.getSpans(0, builder.length, android.text.style.StyleSpan::class.java)) {
            // Only StyleSpans with the bold bit are replaced. A bold-italic span is swapped whole
            // for the bold typeface span, and plain italic spans stay.
            if (span.style and android.graphics.Typeface.BOLD == 0) continue
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            builder.removeSpan(span)
            builder.setSpan(CustomTypefaceSpan("", boldTypeface), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /** A tap inside the MyTimes web view: tracked as a my_times click labelled with its deep link. */
    @JvmStatic
    fun sendClickAnalyticsForMyTimesView(deeplink: String?) {
        trackClick(deeplink ?: "")
    }

    /**
     * The usersettingsubtype of the follow-preferences fetch: every followable type id,
     * comma-separated, so all followed items come back in one call.
     */
    @JvmStatic
    fun getUserSettingType(): String {
        // The enum's ids in declaration order, joined with commas; ids 1, 2 and 5 give "1,2,5".
        return com.et.reader.constants.PortfolioConstants.FollowArticleType.values()
            .joinToString(",") { it.id.toString() }
    }

    /** Page section reported to the video player: the item's page template, or "" without one. */
    @JvmStatic
    fun getSlikePageSection(mapCdpProperties: HashMap<String, String>?): String {
        return mapCdpProperties?.get("page_template") ?: ""
    }

    /**
     * Opens the Times Prime voucher web page (feed base URL + promo code) in a web view fragment
     * with the login cookies. Any other kind of context than ETActivity opens nothing.
     */
    @JvmStatic
    fun openVoucherPage(navigationControl: NavigationControl?, context: Context?, promoCode: String?) {
        if (context == null) return
        val voucherWebViewFragment = CustomWebViewFragment().apply {
            setNavigationControl2(navigationControl)
            setSection(RootFeedManager.getInstance().getTimesPrimeVoucherCtaText())
            cookies = getTokenList()
            isNavigationHidden = true
            // A null promo code appends nothing to the voucher URL.
            sectionUrl = RootFeedManager.getInstance().getTimesPrimeVoucherWebUrl() + (promoCode ?: "")
        }
        if (context is ETActivity) {
            context.changeFragment(voucherWebViewFragment)
        }
    }

    /**
     * Gives each tab of a page-indicator TabLayout a spoken description ("Page 2 of 5"), since
     * the dot tabs carry no text. Call after the tabs exist (e.g. posted after setupWithViewPager).
     */
    @JvmStatic
    fun com.google.android.material.tabs.TabLayout.makeTabsAccessible(size: Int) {
        // size is the total that is spoken and may differ from tabCount. Tabs that do not exist
        // yet when this runs get no description.
        for (i in 0 until tabCount) {
            getTabAt(i)?.contentDescription = "Page ${i + 1} of $size"
        }
    }
    /** The experiment name without its last delimiter-separated part ("a|b|c" gives "a|b"). */
    @JvmStatic
    fun splitStringAndRemoveLastPart(input: String, delimiter: String): String =
        input.substringBeforeLast(delimiter)

    /** True when the map has the key with a non-null value. */
    @JvmStatic
    fun checkKeyContainsAndNotNull(map: Map<String, String?>?, key: String): Boolean =
        map != null && map.containsKey(key) && map[key] != null

    /** Whether a null SeldeLix tracker is reported as an error event (remote config, default off). */
    @JvmStatic
    fun shouldPostNullTrackerEvent(): Boolean = try {
        RemoteConfigHelper.getBooleanValue("pass_null_tracker_event", false)
    } catch (e: Exception) {
        false
    }

    /** The feed's prime flag for sending the SeldeLix id in the plan API header. */
    @JvmStatic
    fun shouldPassGrxIdInHeader(): Boolean {
        // False when the root feed or its prime section is missing.
        val prime = RootFeedManager.getInstance().rootFeedItems?.prime
        return prime != null && prime.isGrxIdInPlanAPIHeader
    }

    /** The Montserrat font files the payment SDK loads, by weight. */
    @JvmStatic
    fun getMerchantFontsJSON(): org.json.JSONObject {
        // Each weight maps to an object holding the font's name and its asset path.
        fun fontObj(name: String, path: String) = org.json.JSONObject().apply {
            put("name", name)
            put("path", path)
        }
        return org.json.JSONObject().apply {
            put("bold", fontObj("Montserrat-Bold", "assets/fonts/Montserrat-Bold.ttf"))
            put("semiBold", fontObj("Montserrat-SemiBold", "assets/fonts/Montserrat-SemiBold.ttf"))
            put("regular", fontObj("Montserrat-Regular", "assets/fonts/Montserrat-Regular.ttf"))
        }
    }

    /** The brand code the subscription SDK is set up with. */
    @JvmStatic
    fun getAppKey(): String = "1e5t3"

    /**
     * The subscription SDK is always set to its production environment.
     */
    @JvmStatic
    fun getSdkEnvironment(): `in`.til.subscription.common.Environment =
        `in`.til.subscription.common.Environment.PRODUCTION

    /** Adds the properties to the subscription flow's custom analytics properties. */
    @JvmStatic
    fun addCustomPropertyInMap(properties: HashMap<String, String>?) {
        // Entries are merged into the shared SubscriptionHelper map and stay there, replacing
        // equal keys. Null or empty input changes nothing.
        if (!properties.isNullOrEmpty()) {
            com.et.reader.helper.SubscriptionHelper.analyticsCustomPropertiesMap.putAll(properties)
        }
    }

    /**
     * The plan-page drop-off sheet is due every `plan_page_drop_off_session_count + 1` sessions:
     * the next due session is stored when it is shown. It is skipped once an article was read.
     */
    @JvmStatic
    fun shouldShowDropOffSheet(context: Context): Boolean {
        val frequency = RemoteConfigHelper.getStringValue("plan_page_drop_off_session_count").toIntOrNull()
        if (frequency == null || frequency < 0) return false
        val sessionCount = AppUtilities.getHomeInt(context, "plan_page_session_count", 1)
        val nextSessionToShow = AppUtilities.getHomeInt(context, "drop_off_nudge_next_session", 0)
        // Only the stored due session, or 0 before the first check, lets the sheet through. A
        // second call in the same session sees the newly stored value and returns false.
        if (nextSessionToShow != 0 && nextSessionToShow != sessionCount) return false
        // The next due session is stored even when the article check then returns false. With
        // frequency 2, a check at session 5 stores 8, sessions 6 and 7 are refused, and session 8
        // stores 11. Frequency 0 makes it due every session.
        AppUtilities.setHomeInt(context, "drop_off_nudge_next_session", sessionCount + frequency + 1)
        return !ETApp.isFirstArticleRead
    }

    /** India users with the assisted-buying nudge on get it on every N-th plan page open. */
    @JvmStatic
    fun eligibleForAssistanceDropOff(): Boolean {
        if (!isINLocation() || !RootFeedManager.getInstance().isAssistedBuyingDropOffEnabled()) return false
        val n = RootFeedManager.getInstance().assistedBuyingConfigData?.nudgeFrequency?.toIntOrNull() ?: return false
        // With n at 3, dailyLimit values 1, 4 and 7 pass, because each leaves a remainder of 1.
        // With n at 1 every value passes, since 1 % 1 is 0. A missing, non-numeric or zero
        // frequency gives false.
        return n != 0 && ETApp.dailyLimit % n == 1 % n
    }

    /** Opens the url in an in-app web view page titled with heading. */
    @JvmStatic
    fun openWebViewFragment(navigationControl: NavigationControl?, context: Context?, heading: String?, url: String?) {
        // Unlike the benefits and voucher pages it sets no cookies, and any BaseActivity context
        // switches to the page. Other contexts open nothing.
        val fragment = CustomWebViewFragment().apply {
            setNavigationControl2(navigationControl)
            setSection(heading)
            sectionUrl = url
        }
        if (context is com.et.reader.activities.BaseActivity) {
            context.changeFragment(fragment)
        }
    }

    /** Passes the app's day/night setting on to the subscription SDK. */
    @JvmStatic
    fun updateSdkTheme() {
        SubscriptionUISdk.updateThemeType(Utils.getThemeTypeBasedOnAppsSettings())
    }
}
