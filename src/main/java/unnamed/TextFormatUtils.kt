/*
 * Stateless helpers, exposed to Java through @JvmStatic, for DecimalFormat number and count
 * formatting, chart colours chosen by night theme, mapping an insight type to an icon drawable,
 * date and relative-time strings, and opening a live stream fragment or a PDF. openLiveStreaming
 * calls pausePlayback first, so a playing podcast stops before the stream opens. Several methods
 * cast the Context to ETActivity or HostActivity and throw if it is another kind.
 */
package unnamed

import com.et.reader.util.Utils
import com.highsoft.highcharts.common.HIColor
import com.et.reader.company.helper.InsightsLabel as InsightSentiment
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.fragments.CustomWebViewFragment
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastService
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TextFormatUtils {

    @JvmStatic
    fun formatNumber(value: String, format: String): String {
        var result = value
        try {
            when (format) {
                "%,.0f" -> {
                    val df = DecimalFormat("##,##,##0")
                    result = df.format(value.toDouble())
                }

                "%,.1f" -> {
                    val df1 = DecimalFormat("##,##,##0.0")
                    result = df1.format(value.toDouble())
                }

                "%,.2f" -> {
                    val df2 = DecimalFormat("##,##,##0.00")
                    result = df2.format(value.toDouble())
                }
            }
        } catch (e: NumberFormatException) {
            result = value
        }

        return result
    }


    @JvmStatic
    fun formatCount(count: Double?): String {
        if (count == null) {
            return ""
        }
        if (count < 100) {
            return count.toString()
        }
        if (count < 1000) {
            val formattedNumber = DecimalFormat("###").format(count)
            return formattedNumber
        }

        val decimalPart = count % 1000
        val wholePart = (count / 1000).toInt()
        val append: String = DecimalFormat(",##").format(wholePart)
        val join: String = DecimalFormat("000").format(decimalPart)
        return "$append,$join"
    }

    @JvmStatic
    fun getBackgroundColor(context: Context): HIColor {
        val chartDark = HIColor.initWithHexValue("1E1E1E")
        val chartLight = HIColor.initWithHexValue("FFFFFF")
        val prefs = Utils.getmSettings()

        return if (AppUtilities.hasNightThemeBool(context)) {
            chartDark
        } else {
            chartLight
        }
    }

    @JvmStatic
    fun getTextColorHex(context: Context): String? {
        val prefs = Utils.getmSettings()
        return if (AppUtilities.hasNightThemeBool(context)) {
            "#e4e4e4"
        } else {
            "#000000"
        }
    }

    @JvmStatic
    fun getInsightIconRes(type: String?): Int {
        var resId = 0

        val value = type?.lowercase(Locale.ROOT)

        if (value == InsightSentiment.POSITIVE.key) {
            resId = R.drawable.ic_insight_positive
        } else if (value == InsightSentiment.NEGATIVE.key) {
            resId = R.drawable.ic_insight_negative
        } else if (value == InsightSentiment.GREEN.key) {
            resId = R.drawable.ic_insight_green
        } else if (value == InsightSentiment.RED.key) {
            resId = R.drawable.ic_insight_red
        } else if (value == InsightSentiment.NEUTRAL.key
            || value == InsightSentiment.NEUTRAL.key
        ) {
            resId = R.drawable.ic_insight_neutral
        } else if (value == InsightSentiment.LOUDSPEAKER.key) {
            resId = R.drawable.ic_insight_loudspeaker
        } else if (value == InsightSentiment.BULB.key) {
            resId = R.drawable.ic_insight_bulb
        } else {
            resId = R.drawable.ic_insight_neutral
        }

        return resId
    }

    @JvmStatic
    fun openLiveStreaming(context: Context, url: String, title: String?, isIndependent: Boolean) {

        pausePlayback(context)
        com.et.reader.ETApp.isNotificationsOn = false

        val customWebViewFragment: CustomWebViewFragment = CustomWebViewFragment()
        customWebViewFragment.sectionUrl = url
        customWebViewFragment.hideHeader = false
        // ensureNavigationControl runs before the click-stream call, which reads
        // navigationControl.
        customWebViewFragment.ensureNavigationControl()
        ClickStreamCustomDimension.setLastClickInNavigationControl(customWebViewFragment.navigationControl, title, "LiveStreaming")
        val prefs = Utils.getmSettings()
        customWebViewFragment.cookies = AppUtilities.buildAppHeaders(context)
        customWebViewFragment.urlSuffix = title
        customWebViewFragment.isLiveStream = true
        com.et.reader.ETApp.isNotificationsOn = false
        if (isIndependent) {
            customWebViewFragment.isNavigationHidden = true
        }
        (context as HostActivity).changeFragment(customWebViewFragment)
    }

    @JvmStatic
    fun openPdf(context: Context, url: String?) {
        try {
            val intent = Intent()
            intent.setDataAndType(Uri.parse(url), "application/pdf")
            context.startActivity(intent)
        } catch (ex: Exception) {
            val prefs = Utils.getmSettings()
            AppUtilities.logTrackingEvent("err", ex.message)
            try {
                val urlAddress = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}"
                val intent = androidx.browser.customtabs.CustomTabsIntent.Builder().build()
                intent.launchUrl(context, Uri.parse(urlAddress))
            } catch (e: Exception) {
                val instance = AnalyticsTracker2.getInstance()
                val prefs1 = Utils.getmSettings()
                AnalyticsTracker2.track("Exception", "chrometab", AppUtilities.getDeviceModel(context), null, AnalyticsTarget.GA_SELDELIX)
            }
        }
    }

    @JvmStatic
    fun formatTimestamp(timestamp: String?, format: String?): String? {
        var result = timestamp
        try {
            if (result != null && result.isNotEmpty()) {
                if ("0" == result) {
                    return "-"
                }
                result = SimpleDateFormat(format).format(Date(result.toLong()))
            }
        } catch (e: Exception) {}
        return result
    }

    @JvmStatic
    fun formatRelativeTime(context: Context, timestamp: String): String {
        try {
            val calendar = Calendar.getInstance()
            val now = calendar.timeInMillis
            val sdf = SimpleDateFormat("dd MMM yyyy, HH:mm")
            val publishedOn = sdf.parse(timestamp)
            publishedOn?.let {
                val publishedOnMillis = publishedOn.time
                val diff = now - publishedOnMillis
                if (diff > 0) {
                    val diffInMinutes = diff / (60 * 1000) % 60
                    val diffInHours = diff / (60 * 60 * 1000) % 24
                    val diffInDays = diff / (24 * 60 * 60 * 1000)

                    return if (diffInDays > 7) {
                        SimpleDateFormat("MMM dd, yyyy").format(Date(publishedOnMillis))
                    } else if (diffInDays > 0) {
                        String.format(context.getString(R.string.Days_ago), diffInDays)
                    } else if (diffInHours > 1) {
                        String.format(context.getString(R.string.Hours_ago), diffInHours)
                    } else if (diffInHours > 0) {
                        String.format(context.getString(R.string.Hour_ago), diffInHours)
                    } else if (diffInMinutes > 1) {
                        String.format(context.getString(R.string.Minutes_ago), diffInMinutes)
                    } else if (diffInMinutes > 0) {
                        String.format(context.getString(R.string.Minute_ago), diffInMinutes)
                    } else {
                        timestamp
                    }
                }
            }
        } catch (ignored: Exception) {
        }

        return timestamp
    }

    @JvmStatic
    fun pausePlayback(context: Context) {
        val activity = context as ETActivity
        val podcast = activity.currentPlayable
        val podcastState = activity.playerState

        if (podcast == null || podcastState != PodcastService.State.Playing) {
        } else {
            PodcastManager.pause(context)
        }
    }

    @JvmStatic
    fun formatWithDigits(noOfDigits: Int, num: Float): String {
        val numberFormat = DecimalFormat("#,##,###")
        numberFormat.setRoundingMode(RoundingMode.DOWN)
        numberFormat.setMaximumFractionDigits(noOfDigits)
        return numberFormat.format(num.toString().toDouble())
    }

    @JvmStatic
    fun truncateFloat(noOfDigits: Int, num: Float): Float {
        val numberFormat = DecimalFormat("###", DecimalFormatSymbols(Locale.ROOT))
        numberFormat.setRoundingMode(RoundingMode.DOWN)
        numberFormat.setMaximumFractionDigits(noOfDigits)
        return numberFormat.format(num.toString().toDouble()).toFloat()
    }
}
