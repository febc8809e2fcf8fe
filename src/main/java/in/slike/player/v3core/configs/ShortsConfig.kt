/*
 * Mutable settings holder for a shorts-style video player, mostly plain fields with defaults that
 * callers adjust before use. Four properties (skipAd, isPrime, pageSection, pageTpl) have custom
 * setters that also forward each assigned value into the shared configs obtained from
 * ConfigLoader.get().
 */
package `in`.slike.player.v3core.configs

import android.graphics.Bitmap

import `in`.slike.player.v3core.ConfigLoader

import java.util.ArrayList

class ShortsConfig {
    var shouldShowViews: Boolean = false
    var showSwipeText: Boolean = false
    var hideWhatsapp: Boolean = false
    var hideShare: Boolean = false
    var logoBitmap: Bitmap? = null
    var hideLogo: Boolean = false
    var hideMute: Boolean = false
    var autoContinue: Boolean = true
    var isSinglePlayback: Boolean = false
    var recoverOnError: Boolean = true
    var startId: String = ""
    var mediaId: String = ""
    var playlistId: String = ""
    var fallbackplaylist: String = ""
    var prefetchVideocount: Int = 7
    /**
     * Evaluates to 1,048,576 bytes (1 MiB).
     */
    var prefetchSizeinBytes: Long = 1024L * 1024
    var adFrequency: Int = 5
    var adStartIndex = 3
    var lockScrollContent: Boolean = true
    var adRetry: Int = 3
    var endPlaylist: EndPlaylistAction? = null
    var nextPlaylistID: ArrayList<String> = ArrayList<String>()
    var adTimeout: Long = 8L * 1000
    var logoURL: String = ""
    var logoCTR: String = ""
    var showDefaultLoader: Boolean = true
    var viewsShowAbove: Long = 999
    var showSeekbar: Boolean = true
    var swipeText: String = "SWIPE UP FOR THE NEXT SHORT"
    var titleLimit: Int = 30
    var swipeUpCount : Int = 3
    var titleSizeSp: Float = -1.0f
    var descSizeSp: Float = -1.0f
    var textFontAssetPath: String = ""

    var pageUrl: String = ""

    var gdpr: Boolean = false
    /**
     * The initial true is stored without running the setter, so the player config only learns of
     * this once the property is assigned.
     */
    var skipAd : Boolean = true
        set(value) {
            field = value
            ConfigLoader.get().getPlayerConfig().skipAds(value)
        }

    var isPrime: Boolean = false
        set(value) {
            field = value
            // Reads of isPrime return this instance's own copy, while the value set here goes to
            // the user config obtained from ConfigLoader.
            ConfigLoader.get().getUserConfig().setPrime(value)
        }

    var pid : String = ""

    var pageSection: String = ""
        set(value) {
            field = value
            ConfigLoader.get().getUserConfig().setSection(value)
        }

    var pageTpl: String = ""
        set(value) {
            field = value
            ConfigLoader.get().getPageConfig().setPageTemplate(value)
        }

    /**
     * endPlaylist starts null, so no value of this enum is chosen until one is assigned.
     */
    enum class EndPlaylistAction {
        LOOP, NEXT_PLAYLIST, RECO
    }


}
