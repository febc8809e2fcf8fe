package unnamed

import android.os.Bundle
import com.et.reader.ETApp
import com.et.reader.models.datacollection.Screen
import org.chromium.net.CronetEngine

/**
 * Process-wide UI state shared between screens for the current app session. Nothing here is
 * persisted. State that ETApp already holds (current screen, Cronet engine, market status) is read
 * and written through it, so both names see one value.
 */
object AppState {

    /** True while a coach mark overlay is shown; video autoplay waits until it is dismissed. */
    @JvmStatic
    var coachMarkVisible: Boolean = false

    /** Whether ads may load on the currently selected home tab. */
    @JvmStatic
    var adsAllowed: Boolean = true

    /** True while a gifting bottom sheet is loading its data. */
    @JvmStatic
    var isLoading: Boolean = false

    /** Subscription status text of the user, shown on the gifting sheets. */
    @JvmStatic
    var userStatus: String? = null

    /** Set once the user has opened the MyET section in this session. */
    @JvmStatic
    var isMyETVisited: Boolean = false

    /** When true the background refresh timer is held; onboarding lets it run. */
    @JvmStatic
    var stopBackgroundTimer: Boolean = false

    /** Set when the user entered the gift-subscription flow. */
    @JvmStatic
    var isGiftFlow: Boolean = false

    /** Notification CTA bundle of the last Prime deeplink, with its analytics data bundle. */
    @JvmStatic
    var primeBundle: Bundle? = null

    @JvmStatic
    var primeAnalyticsBundle: Bundle? = null

    /** Display name of the filter applied on the broker-recos screens; empty when none. */
    @JvmStatic
    var BRRecosToken: String = ""

    /** Broker-recos filter picked from the model: its name, values and type. */
    @JvmStatic
    var pendingToken: String = ""

    @JvmStatic
    var listeners: List<String> = ArrayList()

    @JvmStatic
    var lastToken: String = ""

    @JvmStatic
    var currentScreen: Screen?
        get() = ETApp.screenData
        set(value) {
            ETApp.screenData = value
        }

    @JvmStatic
    var cronetEngine: CronetEngine?
        get() = ETApp.cronetEngine
        set(value) {
            ETApp.cronetEngine = value
        }

    @JvmStatic
    var isMarketLive: Boolean
        get() = ETApp.isMarketLive()
        set(value) {
            ETApp.setMarketLive(value)
        }
}
