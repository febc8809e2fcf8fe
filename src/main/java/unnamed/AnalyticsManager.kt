/*
 * Handles the app's analytics and rating prompts through one class, and its companion object holds
 * the Google Analytics state and the helper functions. getAnalyticsInstance creates the
 * GoogleAnalytics instance and the tracker once GA is enabled in the root feed. getTracker builds
 * the tracker lazily from trackingId, and each hit-sending method checks the root feed's GA flag,
 * calls getTracker and then sends through the shared tracker. checkRatingWidget reads counters and
 * close timestamps from preferences and calls showRatingDialog, which either launches the in-app
 * review or shows RatingDialogFragment. The companion also has byte helpers for data URLs, base64,
 * hex and UTF-8, and the instance implements several callback interfaces: RxJava errors, ktor
 * content type matching, Firebase component tracing, Crashlytics settings parsing and cloud
 * message tasks.
 */
package unnamed

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.views.RatingDialogFragment
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import io.reactivex.functions.Consumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.installreferrer.api.InstallReferrerStateListener
import com.et.reader.activities.BaseActivity
import com.et.reader.application.ETApplication
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.RootFeedItems
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.HitBuilders.HitBuilder
import com.google.android.gms.analytics.HitBuilders.TimingBuilder
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.seldelix.entity.sdk.NetworkResponse
import com.obbenor.adapters.HorizontalListView as ItemListAdapter
import java.io.ByteArrayInputStream
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import okio.Path

/**
 * Open for subclassing; the interfaces listed here are met by the overrides near the end of the
 * class, and some of those overrides have empty bodies.
 */
open class AnalyticsManager : ContentTypeMatcher,
    Consumer<Any?>, ErrorReporter,
    ItemListAdapter.OnScrollListener, TaskContinuation {

    /**
     * All state here is process-wide and has no synchronization, except the lock taken on the
     * GoogleAnalytics instance while a tracker is created.
     */
    companion object {
        @JvmField
        var primaryText: String = ""

        @JvmField
        var secondaryText: String = ""

        @JvmField
        var tertiaryText: String = ""

        @JvmField
        var extraText: String = ""

        @JvmField
        var featureEnabled: Boolean = false

        /**
         * Created lazily by getAnalyticsInstance. It is a different field from sharedInstance,
         * which getInstance fills, so the two getters return different objects.
         */
        @JvmField
        var analyticsInstance: AnalyticsManager? = null

        /**
         * Set by getTracker or getAnalyticsInstance, whichever runs first while it is null; both
         * build it from the application context.
         */
        @JvmField
        var googleAnalytics: GoogleAnalytics? = null

        /**
         * The one tracker that every hit-sending method uses. It stays null until trackingId is
         * non-empty and a tracker has been built.
         */
        @JvmField
        var tracker: Tracker? = null

        /**
         * getAnalyticsInstance assigns this before it creates a tracker. While it is null or
         * empty, getTracker builds nothing and returns null.
         */
        @JvmField
        var trackingId: String? = null

        // Preferences hold change listeners only weakly.
        private var gaOptOutListener: GaOptOutListener? = null

        @JvmField
        var sharedInstance: AnalyticsManager? = null

        /**
         * Set when the in-app review is launched. While it is true, showRatingDialog returns at
         * once, and no method in this class clears it.
         */
        @JvmField
        var ratingDialogShown: Boolean = false

        /**
         * These five instances are created eagerly when the companion is first initialized, unlike
         * the lazily created getInstance and getAnalyticsInstance objects.
         */
        @JvmField
        val sharedPrimary = AnalyticsManager()

        @JvmField
        val sharedSecondary = AnalyticsManager()

        @JvmField
        val sharedTertiary = AnalyticsManager()

        @JvmField
        val sharedQuaternary = AnalyticsManager()

        @JvmField
        val sharedQuinary = AnalyticsManager()

        /**
         * Creates the instance on the first call and returns that same object on later calls.
         */
        @JvmStatic
        fun getInstance(): AnalyticsManager {
            if (sharedInstance == null) {
                sharedInstance = AnalyticsManager()
            }
            return sharedInstance!!
        }

        /**
         * GA event hit (category, action, label, custom dimensions) sent through the app tracker
         * on the given channel.
         */
        fun trackEvent(category: String?, action: String?, label: String?, dimensions: Map<String, String>?, channel: AnalyticsStrategy) {
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(category, action, label, dimensions, channel)
        }

        /**
         * Sends the same event data, but through AnalyticsTracker2 with an AnalyticsTarget instead
         * of the app tracker channel.
         */
        fun trackEvent(category: String?, action: String?, label: String?, dimensions: Map<String, String>?, target: AnalyticsTarget) {
            AnalyticsTracker2.track(category, action, label, dimensions, target)
        }

        /**
         * Reads the remote config flag, which defaults to true. Any exception also yields true, so
         * failing config reads lead to the in-app review path.
         */
        @JvmStatic
        fun isInAppRatingEnabled(): Boolean {
            return try {
                com.et.reader.util.RemoteConfigHelper.getBooleanValue("in_app_rating", true)
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        }

        /**
         * Adds the value of the RATING_COUNT entry at position increment - 1 to the stored
         * counter, so increment must lie between 1 and the number of entries. Zero does nothing.
         * For example, increment 2 adds the second entry's value to the current count.
         */
        @JvmStatic
        fun incrementRatingCount(context: Context, increment: Int) {
            if (increment != 0) {
                val preferences = AppPreferences.prefs
                val currentCount = AppUtils.getIntPref(context, "rating_widget__current_count", 0)
                AppUtils.putIntPref(
                    context,
                    "rating_widget__current_count",
                    com.et.reader.manager.RatingManager.RATING_COUNT.values()[increment - 1].value + currentCount
                )
            }
        }

        /**
         * Bounds-checks, then copies the first count bytes into a ByteString. For a 10-byte array,
         * byteCount 4 copies indexes 0 to 3, while a count above 10 or below 0 makes
         * checkOffsetAndCount throw ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun bytesOf(byteCount: Int, bytes: ByteArray): ByteString {
            var count = byteCount
            // sentinel value meaning "the whole array"
            if (count == -1234567890) {
                count = bytes.size
            }
            ByteChecks.checkOffsetAndCount(bytes.size.toLong(), 0L, count.toLong())
            return ArrayHelpers.copyRange(0, bytes, count).toByteString()
        }

        /**
         * Any Throwable from the Singular SDK is printed and swallowed, so the log line below runs
         * even when the SDK call failed.
         */
        @JvmStatic
        fun sendFcmToken(token: String) {
            try {
                com.singular.sdk.Singular.setFCMDeviceToken(token)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            val preferences = AppPreferences.prefs
            com.et.reader.util.Utils.log("Singular", "FCM Token Sent")
        }

        /**
         * Does nothing when GA is off or the name is empty. Otherwise, when the root feed has a
         * non-empty subga, the name is joined with it and "/" before it is set on the tracker.
         */
        @JvmStatic
        fun setScreenName(screenName: String?) {
            var screen = screenName
            if (RootFeedManager.getInstance().isGAEnabled) {
                // Called first so the tracker is built on demand. The !! below throws if it still
                // could not be built.
                getTracker()
                if (!TextUtils.isEmpty(screen)) {
                    val feedRepository = RootFeedManager.getInstance()
                    val items: RootFeedItems? = RootFeedManager.getInstance().rootFeedItems
                    if (items != null) {
                        val subga = items.subga
                        if (!TextUtils.isEmpty(subga)) {
                            screen = StringHelpers.concat(subga, "/", screen)
                        }
                    }
                    getTracker()!!.setScreenName(screen)
                }
            }
        }

        /**
         * Builds an event hit with raw measurement keys: &ec is the category, &ea is the fixed
         * action "Listing", &el is the label when non-empty, and &ev is the value as text. Nothing
         * is sent when GA is off or the category is empty.
         */
        @JvmStatic
        fun trackListingEvent(value: Long, category: String?, label: String?) {
            if (RootFeedManager.getInstance().isGAEnabled) {
                getTracker()
                if (!TextUtils.isEmpty(category)) {
                    val builder: HitBuilder<*> = HitBuilders.EventBuilder()
                    builder.set("&ec", category)
                    if (!TextUtils.isEmpty("Listing")) {
                        builder.set("&ea", "Listing")
                    }
                    if (!TextUtils.isEmpty(label)) {
                        builder.set("&el", label)
                    }
                    builder.set("&ev", value.toString())
                    // build() is called twice, once for the logger and once for send; the builder
                    // does not change between the two calls.
                    AnalyticsLogger.logHit(builder.build())
                    val preferences = AppPreferences.prefs
                    getTracker()!!.send(builder.build())
                }
            }
        }

        /**
         * Both branches set the screen name and send an empty screen view hit. The params map only
         * decides whether the hit is also passed to AnalyticsLogger, and its entries are not added
         * to the hit.
         */
        @JvmStatic
        fun trackScreen(screenName: String?, params: HashMap<*, *>) {
            if (RootFeedManager.getInstance().isGAEnabled) {
                getTracker()
                if (!TextUtils.isEmpty(screenName)) {
                    if (!params.isEmpty()) {
                        val hit = HitBuilders.ScreenViewBuilder().build()
                        // Runs before send because the tracker attaches its current screen name to
                        // each later hit.
                        setScreenName(screenName)
                        AnalyticsLogger.logHit(hit)
                        val preferences = AppPreferences.prefs
                        getTracker()!!.send(hit)
                        return
                    }
                    setScreenName(screenName)
                    getTracker()!!.send(HitBuilders.ScreenViewBuilder().build())
                }
            }
        }

        /**
         * Resets the in-app campaign pop-up first, then either launches the in-app review, when
         * the remote flag allows it, or shows RatingDialogFragment. The context must be a
         * BaseActivity for the review path and an AppCompatActivity for the dialog path, or the
         * cast throws ClassCastException.
         */
        @JvmStatic
        fun showRatingDialog(context: Context) {
            if (ratingDialogShown) {
                return
            }
            com.et.reader.seldelix.SeldeLixHelper.getInstance()
            com.et.reader.seldelix.SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(context, true)
            if (isInAppRatingEnabled()) {
                ratingDialogShown = true
                com.et.reader.helper.InAppRatingHelper(context as BaseActivity).launchAppReview()
                return
            }
            val activity: FragmentActivity = context as androidx.appcompat.app.AppCompatActivity
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            supportFragmentManager.beginTransaction()
            // Any earlier dialog under the "rating_dialog" tag is dismissed before a new one is
            // shown under the same tag.
            val fragment: Fragment? = activity.supportFragmentManager.findFragmentByTag("rating_dialog")
            if (fragment != null && fragment is RatingDialogFragment) {
                fragment.dismiss()
            }
            RatingDialogFragment.newInstance("Rating").show((context as BaseActivity).supportFragmentManager, "rating_dialog")
        }

        /**
         * Returns true only when all of these hold: the root feed is loaded, its isSingularEnabled
         * string is non-empty, Utils.getBoolean reads that string as true, and the compliance
         * helper reports Singular consent. If any one is missing, the result is false.
         */
        @JvmStatic
        fun isSingularEnabled(): Boolean {
            val feedRepository = RootFeedManager.getInstance()
            if (RootFeedManager.getInstance().rootFeedItems != null) {
                val items: RootFeedItems? = RootFeedManager.getInstance().rootFeedItems
                val singularEnabled: String? = items?.isSingularEnabled()
                if (singularEnabled != null && singularEnabled.length != 0) {
                    val preferences = AppPreferences.prefs
                    val currentItems: RootFeedItems? = RootFeedManager.getInstance().rootFeedItems
                    if (com.et.reader.util.Utils.getBoolean(currentItems?.isSingularEnabled())) {
                        CompliancePolicyHelper.instance
                        if (CompliancePolicyHelper.instance.isSingularSdkConsentGiven) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Sends a timing hit only when all of these hold: checkFeedItemsData exists, its
         * enableUserTimingGA is "1" ignoring case, GA is on, and the category is non-empty. time
         * is passed on unchanged as the timing value.
         */
        @JvmStatic
        fun trackUserTiming(time: Long, category: String?, variable: String?, label: String?) {
            val feedRepository = RootFeedManager.getInstance()
            if (RootFeedManager.getInstance().checkFeedItemsData != null
                && "1".equals(RootFeedManager.getInstance().checkFeedItemsData?.enableUserTimingGA, ignoreCase = true)
                && RootFeedManager.getInstance().isGAEnabled
            ) {
                getTracker()
                if (!TextUtils.isEmpty(category)) {
                    val timing = TimingBuilder()
                    timing.setCategory(category)
                    timing.setValue(time)
                    timing.setVariable(variable)
                    timing.setLabel(label)
                    AnalyticsLogger.logHit(timing.build())
                    val preferences = AppPreferences.prefs
                    getTracker()!!.send(timing.build())
                }
            }
        }

        /**
         * Returns the value for key only when it is a non-empty String. A missing key, a null, a
         * non-String value or an empty string all give an empty string; for example, a map of "a"
         * to 5 with key "a" gives an empty string.
         */
        @JvmStatic
        fun getStringOrEmpty(key: String?, map: Map<*, *>): String {
            if (map.containsKey(key)) {
                val value = map[key]
                val text: String? = if (value is String) value else null
                if (text != null && text.length != 0) {
                    val stored = map[key]
                    return stored as String
                }
            }
            return ""
        }

        /**
         * Takes the part after the last '/' or, if there is none, after the last '\\'. It returns
         * false only when that part ends in ".class" in any letter case, so "a/B.CLASS" gives
         * false. A two-byte path with a volume letter, such as "C:", yields an empty name and so
         * counts as not a class file.
         */
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            val defaultPath = SystemPaths.DEFAULT
            var name = path.toString().encodeUtf8()
            var index = name.lastIndexOf(PathSeparators.PRIMARY)
            if (index == -1) {
                index = path.toString().encodeUtf8().lastIndexOf(PathSeparators.ALTERNATE)
            }
            if (index != -1) {
                name = name.substring(index + 1)
            } else if (path.volumeLetter != null && name.size == 2) {
                name = ByteString.EMPTY
            }
            return !name.utf8().endsWith(".class", ignoreCase = true)
        }

        /**
         * Returns true only when checkFeedItemsData is loaded, its appsflyerEvents equals "1"
         * exactly, and AppsFlyer consent is given. Unlike the check in trackUserTiming, this
         * comparison is case-sensitive.
         */
        @JvmStatic
        fun isAppsflyerEventsEnabled(): Boolean {
            val feedRepository = RootFeedManager.getInstance()
            if (RootFeedManager.getInstance().checkFeedItemsData != null) {
                val items: CheckFeedItems? = RootFeedManager.getInstance().checkFeedItemsData
                if ("1" == items?.appsflyerEvents) {
                    CompliancePolicyHelper.instance
                    if (CompliancePolicyHelper.instance.isAppsflyerSdkConsentGiven) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Shows nothing once the five-star Play Store flag is set. Otherwise the flags are checked
         * in this order: five-star close, feedback close, plain close, then the usage counter. The
         * first flag that is set decides the outcome, even when it decides not to show the dialog.
         */
        @JvmStatic
        fun checkRatingWidget(context: Context) {
            val preferences = AppPreferences.prefs
            val currentCount = AppUtils.getIntPref(context, "rating_widget__current_count", 0)
            val serverCount = AppUtils.getIntPref(context, "rating_widget_server_count", -1)
            if (!AppUtils.getBooleanPref(context, "rating_widget_five_star_play_store", false)) {
                if (AppUtils.getBooleanPref(context, "rating_widget_five_star_close_clicked", false)) {
                    // The elapsed milliseconds are divided into whole days by integer division, so
                    // 14.9 days counts as 14 and does not yet reach 15.
                    if (((System.currentTimeMillis()
                                - AppUtils.getLongPref(context, 0L, "rating_widget_five_star_current_time"))
                                / 86400000L).toInt() >= 15
                    ) {
                        showRatingDialog(context)
                    }
                    return
                }
                if (AppUtils.getBooleanPref(context, "rating_widget_feedback_close_clicked", false)) {
                    val daysSinceFeedback = ((System.currentTimeMillis()
                            - AppUtils.getLongPref(context, 0L, "rating_widget_feedback_current_time"))
                            / 86400000L).toInt()
                    // After the feedback is closed, ratings of 3 or more wait 30 days and lower
                    // ratings wait 50. For example, a rating of 2 after 40 days shows nothing.
                    val starValue = AppUtils.getIntPref(context, "rating_widget_star_value", 3)
                    if (starValue >= 3 && daysSinceFeedback >= 30) {
                        showRatingDialog(context)
                        return
                    }
                    if (starValue < 3 && daysSinceFeedback >= 50) {
                        showRatingDialog(context)
                        return
                    }
                } else if (AppUtils.getBooleanPref(context, "rating_widget_close_clicked", false)) {
                    if (((System.currentTimeMillis()
                                - AppUtils.getLongPref(context, 0L, "rating_widget_close_current_time"))
                                / 86400000L).toInt() >= 15
                    ) {
                        showRatingDialog(context)
                        return
                    }
                } else if (currentCount != 0 && serverCount != -1 && currentCount >= serverCount) {
                    showRatingDialog(context)
                }
            }
        }

        /**
         * Accepts only URLs that start with "data:image" and whose header before the first comma
         * ends in ";base64". It returns a stream over the decoded bytes after the comma, so
         * "data:image/png;base64,AAAA" decodes "AAAA". Each rejection is logged and returns null,
         * but bad base64 after the comma makes Base64.decode throw IllegalArgumentException
         * instead.
         */
        @JvmStatic
        fun decodeImageDataUrl(url: String): ByteArrayInputStream? {
            if (url.startsWith("data:image")) {
                var indexOf = url.indexOf(',')
                if (indexOf != -1) {
                    if (url.substring(0, indexOf).endsWith(";base64")) {
                        indexOf++
                        val bytes = Base64.decode(url.substring(indexOf), 0)
                        return ByteArrayInputStream(bytes)
                    }
                    AdLog.warn("Not a base64 image data URL.")
                    return null
                }
                AdLog.warn("Missing comma in data URL.")
                return null
            }
            AdLog.warn("Not a valid image data URL.")
            return null
        }

        /**
         * Decodes standard or URL-safe base64; returns null on invalid input.
         */
        @JvmStatic
        fun decodeBase64(encoded: String): ByteString? {
            val alphabet = Base64Alphabets.standardAlphabet
            var length = encoded.length
            // Trailing padding and whitespace are removed before anything is decoded, so "QQ==" is
            // treated as length 2.
            while (length > 0) {
                val last = encoded[length - 1]
                if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                    break
                }
                length--
            }
            // This is an upper bound of 6 bits per remaining character, rounded down. Whitespace
            // inside the text can make the real count smaller, and the copy at the end trims the
            // array to fit.
            val outLength = (length * 6L / 8L).toInt()
            var out = ByteArray(outLength)
            var position = 0
            var inCount = 0
            var word = 0
            var outCount = 0
            while (position < length) {
                // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 and '0'-'9' to 52-61 by offsetting the
                // character code. '+' or '-' give 62 and '/' or '_' give 63, so both the standard
                // and URL-safe alphabets decode. Inner whitespace is skipped, and any other
                // character, including an inner '=', returns null.
                var bits = encoded[position].code
                if (65 <= bits && bits < 91) {
                    bits -= 65
                } else if (97 <= bits && bits < 123) {
                    bits -= 71
                } else if (48 <= bits && bits < 58) {
                    bits += 4
                } else if (bits != 43 && bits != 45) {
                    if (bits != 47 && bits != 95) {
                        if (bits != 10 && bits != 13 && bits != 32 && bits != 9) {
                            return null
                        }
                        position++
                        continue
                    }
                    bits = 63
                } else {
                    bits = 62
                }
                // Each character shifts six more bits into word, and after every fourth character
                // the low 24 bits are written out as three bytes. For example, "TWFu" builds
                // 0x4D616E and writes 'M', 'a', 'n'.
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount] = (word shr 16).toByte()
                    out[outCount + 1] = (word shr 8).toByte()
                    out[outCount + 2] = word.toByte()
                    outCount += 3
                }
                position++
            }
            // One leftover character cannot form a byte, so it is rejected. Two leftover
            // characters carry 12 bits and give one byte, and three carry 18 bits and give two.
            // For example, "QQ" leaves word 0x410, which yields the byte 0x41.
            val tail = inCount % 4
            if (tail == 1) {
                return null
            }
            if (tail == 2) {
                out[outCount] = (word shl 12 shr 16).toByte()
                outCount++
            } else if (tail == 3) {
                val shifted = word shl 6
                out[outCount] = (shifted shr 16).toByte()
                out[outCount + 1] = (shifted shr 8).toByte()
                outCount += 2
            }
            // Trims the array when skipped whitespace made the size estimate too large.
            if (outCount != outLength) {
                out = Arrays.copyOf(out, outCount)
            }
            return out.toByteString()
        }

        /**
         * Reads two characters per byte, high nibble first, so "1f" gives 0x1F. A non-hex
         * character makes HexDigits.decode throw IllegalArgumentException, and an odd length goes
         * to Failures.illegalArgument with the text.
         */
        @JvmStatic
        fun decodeHex(hex: String): ByteString? {
            if (hex.length % 2 == 0) {
                val size = hex.length / 2
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val offset = index * 2
                    val high = HexDigits.decode(hex[offset]) shl 4
                    bytes[index] = (HexDigits.decode(hex[offset + 1]) + high).toByte()
                }
                return bytes.toByteString()
            }
            Failures.illegalArgument("Unexpected hex string: $hex")
            return null
        }

        /**
         * Uses the same tag lookup as the dialog path of showRatingDialog. The context must be an
         * AppCompatActivity, or the cast throws.
         */
        @JvmStatic
        fun dismissRatingDialog(context: Context) {
            val activity: FragmentActivity = context as androidx.appcompat.app.AppCompatActivity
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            supportFragmentManager.beginTransaction()
            val fragment: Fragment? = activity.supportFragmentManager.findFragmentByTag("rating_dialog")
            if (fragment != null && fragment is RatingDialogFragment) {
                fragment.dismiss()
            }
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteString {
            // okio's encodeUtf8 seeds the (internal) utf8 cache with the text itself.
            val bytes = Objects.requireNonNull(text).encodeUtf8()
            return bytes
        }

        /**
         * Builds the tracker on first use when trackingId is set, creating GoogleAnalytics from
         * the application context if needed, and creation happens under a lock on that instance.
         * Each new tracker collects the advertising ID and anonymizes IPs. While no tracker
         * exists, this logs an error and returns null, and callers that apply !! then throw.
         */
        @JvmStatic
        fun getTracker(): Tracker? {
            if (!TextUtils.isEmpty(trackingId) && tracker == null) {
                if (googleAnalytics == null) {
                    val app = ETApplication.instance
                    val application = AppContextHolder.getApplication()
                    val pending = GoogleAnalytics.getInstance(application)
                    googleAnalytics = pending
                }
                val analytics: GoogleAnalytics = googleAnalytics!!
                val id = trackingId
                val newTracker = synchronized(analytics) {
                    val created = analytics.newTracker(id)
                    // created.zzW() (tracker initialize): newTracker already initializes it
                    created
                }
                tracker = newTracker
                newTracker.enableAdvertisingIdCollection(true)
                newTracker.setAnonymizeIp(true)
            }
            val current = tracker
            if (current != null) {
                return current
            }
            AdLog.error("Tracker is not initialized. You must call initializeGa before using. ")
            return null
        }

        /**
         * Sets trackingId. Only when GA is enabled in the root feed does it go on to create
         * GoogleAnalytics and the tracker, turn dry run off, and apply the opt-out preference.
         * When GA is disabled, googleAnalytics stays null, so the next call repeats the whole
         * check.
         */
        @JvmStatic
        fun getAnalyticsInstance(): AnalyticsManager? {
            if (analyticsInstance == null) {
                analyticsInstance = AnalyticsManager()
            }
            if (googleAnalytics == null) {
                val app = ETApplication.instance
                val application = AppContextHolder.getApplication()
                trackingId = "UA-00000000-0"
                if (RootFeedManager.getInstance().isGAEnabled) {
                    val pending = GoogleAnalytics.getInstance(application)
                    googleAnalytics = pending
                    val id = trackingId
                    if (id != null && id != "") {
                        val analytics: GoogleAnalytics = googleAnalytics!!
                        val newId = trackingId
                        val newTracker = synchronized(analytics) {
                            val created = analytics.newTracker(newId)
                            // created.zzW() (tracker initialize): newTracker already initializes it
                            created
                        }
                        tracker = newTracker
                        newTracker.enableAdvertisingIdCollection(true)
                        newTracker.setAnonymizeIp(true)
                    }
                    googleAnalytics!!.setDryRun(false)
                    // Opt-out is applied now from "trackingPreference", and the listener is
                    // registered for later preference changes.
                    val prefs = PreferenceManager.getDefaultSharedPreferences(application)
                    googleAnalytics!!.setAppOptOut(prefs.getBoolean("trackingPreference", false))
                    prefs.registerOnSharedPreferenceChangeListener(GaOptOutListener(application).also { gaOptOutListener = it })
                }
            }
            return analyticsInstance
        }
    }

    /**
     * Wraps every named component so that its factory goes through [TracingFactory].
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<*> {
        val list = ArrayList<Any?>()
        for (component in registrar.components) {
            var current: com.google.firebase.components.Component<*> = component
            val name = current.name
            // Components without a name are added unchanged, and the list keeps the registrar's
            // order.
            if (name != null) {
                val original = current as com.google.firebase.components.Component<Any?>
                // The trace is pushed before the original factory runs and popped in finally, so
                // it is popped even when creation throws.
                val factory = com.google.firebase.components.ComponentFactory<Any?> { c ->
                    com.google.firebase.tracing.FirebaseTrace.pushTrace(name)
                    try { original.factory.create(c) } finally { com.google.firebase.tracing.FirebaseTrace.popTrace() }
                }
                current = original.withFactory(factory)
            }
            list.add(current)
        }
        return list
    }

    /**
     * Treats the value as a Throwable and reports it to RxJava's global error handler, wrapped in
     * OnErrorNotImplementedException. A non-Throwable value makes the cast throw
     * ClassCastException.
     */
    override fun accept(value: Any?) {
        val e = value as Throwable
        io.reactivex.plugins.RxJavaPlugins.onError(io.reactivex.exceptions.OnErrorNotImplementedException(e))
    }

    /**
     * Fills every optional key with a default: version 0, cache 3600 seconds, upload rate 10 per
     * minute, backoff base 1.2 and step 60 seconds. The "features" object is required, and
     * getJSONObject throws JSONException when it is absent.
     */
    @Throws(JSONException::class)
    fun parseSettings(currentTime: com.google.firebase.crashlytics.internal.common.CurrentTimeProvider?, json: JSONObject): com.google.firebase.crashlytics.internal.settings.Settings {
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val session: com.google.firebase.crashlytics.internal.settings.Settings.SessionData
        // Without a "session" object, the limit is read from an empty JSONObject and so is 8. The
        // second SessionData argument is fixed at 4 on both paths.
        if (json.has("session")) {
            val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            session = com.google.firebase.crashlytics.internal.settings.Settings.SessionData(maxEvents, 4)
        } else {
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            session = com.google.firebase.crashlytics.internal.settings.Settings.SessionData(maxEvents, 4)
        }
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val flags = com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData(collectReports, collectAnrs, collectBuildIds)
        // An explicit "expires_at" is used as given. Otherwise expiry is now plus cache_duration
        // in milliseconds, so 3600 gives now + 3,600,000.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return com.google.firebase.crashlytics.internal.settings.Settings(expiresAt, session, flags, settingsVersion, cacheDuration, uploadRate, backoffBase, backoffStep)
    }

    /**
     * These ErrorReporter hooks do nothing, so such reports are dropped.
     */
    override fun reportCannotInferVisibility(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) {}

    override fun reportIncompleteHierarchy(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor, unresolvedSuperClasses: List<String>) {}

    /**
     * Scroll movement is ignored; only the state change below sends an event.
     */
    override fun onScroll(adapter: ItemListAdapter?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}

    /**
     * Matches application/json directly, or any "application/...+json" type once its parameters
     * are stripped; the prefix and suffix checks ignore case. For example,
     * "application/vnd.api+json; charset=UTF-8" matches and "text/json" does not.
     */
    override fun contains(contentType: ContentType): Boolean {
        if (!contentType.match(ContentType.Application.Json)) {
            val text = (if (!(contentType.parameters as List<*>).isEmpty()) {
                contentType.withoutParameters()
            } else {
                contentType
            }).toString()
            if (!text.startsWith("application/", ignoreCase = true) || !text.endsWith("+json", ignoreCase = true)) {
                return false
            }
        }
        return true
    }

    /**
     * State 1 sends one "Swipe" event with the home page dimensions through the GA strategy; other
     * states send nothing.
     */
    override fun onScrollStateChanged(adapter: ItemListAdapter?, position: Int) {
        if (position == 1) {
            AnalyticsTracker.getInstance()
            val dimensions = GADimensions.getETHomePageGADimension()
            trackEvent("ETtech newsletter App", "Swipe", "Testimonials", dimensions, AnalyticsStrategy.GA)
        }
    }

    /**
     * Instance forms of the companion overloads, forwarding the same arguments.
     */
    fun trackEvent(category: String?, action: String?, label: String?, dimensions: Map<String, String>?, channel: AnalyticsStrategy) {
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(category, action, label, dimensions, channel)
    }

    fun trackEvent(category: String?, action: String?, label: String?, dimensions: Map<String, String>?, target: AnalyticsTarget) {
        AnalyticsTracker2.track(category, action, label, dimensions, target)
    }

    /**
     * Expects the task result to be a Bundle and wraps its "notification_data" Intent in a
     * CloudMessage, or returns null when the key is absent. Reading task.result on a failed task
     * throws.
     */
    override fun then(task: Task<*>): Any? {
        val parcelable = (task.result as Bundle).getParcelable<Intent>("notification_data")
        if (parcelable != null) {
            return CloudMessage(parcelable)
        }
        return null
    }

    /**
     * Draws a straight edge by extending the path to (length, 0); center and interpolation have no
     * effect.
     */
    fun getEdgePath(length: Float, center: Float, interpolation: Float, path: com.google.android.material.shape.ShapePath) {
        path.lineTo(length, 0.0f)
    }

}

/** okio's internal offset/count check for byte arrays. */
private object ByteChecks {
    /**
     * "offset or byteCount" is negative when either value is, because OR keeps the sign bit, so
     * one test covers both. For example, size 10, offset 0 and byteCount 11 throws.
     */
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}

/** Copies bytes [fromIndex, toIndex) of the array. */
private object ArrayHelpers {
    fun copyRange(fromIndex: Int, bytes: ByteArray, toIndex: Int): ByteArray = bytes.copyOfRange(fromIndex, toIndex)
}

/** The two path separators, '/' first and '\\' as the alternate. */
private object PathSeparators {
    val PRIMARY: ByteString = "/".encodeUtf8()
    val ALTERNATE: ByteString = "\\".encodeUtf8()
}

/** The platform's directory separator. */
private object SystemPaths {
    val DEFAULT: String = Path.DIRECTORY_SEPARATOR
}

/** Value of one hex digit (0-9, a-f, A-F); any other character is rejected. */
private object HexDigits {
    /**
     * The digit value is the character's distance from the start of its range, so 'c' - 'a' + 10
     * gives 12.
     */
    fun decode(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
