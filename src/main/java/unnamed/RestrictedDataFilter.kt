/*
 * Strips from analytics Bundles every key not in an allowed set and marks each filtered bundle
 * with "pm" set to "1". enable() turns the filter on and loads the allowed set from the app
 * settings' standard params, falling back to a built-in default set. filterBundle does nothing
 * until both the flag and the set are in place, and hasRestrictFlag reads the marker back. Each
 * entry point returns early once CrashGuard lists this filter as crashed, and reports caught
 * errors to CrashGuard rather than throwing.
 */
package unnamed

import android.os.Bundle

object RestrictedDataFilter {

    private var enabled: Boolean = false
    /**
     * Stays null until loadAllowedKeys succeeds; while it is null, filterBundle leaves bundles
     * unchanged.
     */
    private var allowedKeys: HashSet<String>? = null

    @JvmStatic
    fun enable() {
        if (CrashGuard.crashedObjects.contains(RestrictedDataFilter::class.java)) return
        try {
            // The flag stays true even if loading fails, but filtering remains a no-op because
            // allowedKeys is still null.
            enabled = true
            loadAllowedKeys()
        } catch (e: Throwable) {
            CrashGuard.reportCrash(RestrictedDataFilter::class.java, e)
        }
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        if (CrashGuard.crashedObjects.contains(RestrictedDataFilter::class.java)) return false
        try {
            return enabled
        } catch (e: Throwable) {
            CrashGuard.reportCrash(RestrictedDataFilter::class.java, e)
            return false
        }
    }

    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        if (CrashGuard.crashedObjects.contains(RestrictedDataFilter::class.java)) return
        try {
            if (!enabled || bundle == null || bundle.isEmpty) return

            val keys = allowedKeys ?: return
            // Keys are collected into a separate list first so the bundle is not modified while
            // its key set is being iterated.
            val toRemove = bundle.keySet().filter { !keys.contains(it) }
            toRemove.forEach { bundle.remove(it) }
            // The marker is written even when no key was removed, and only after filtering, so it
            // is never stripped by the filter itself.
            bundle.putString("pm", "1")
        } catch (e: Throwable) {
            CrashGuard.reportCrash(RestrictedDataFilter::class.java, e)
        }
    }

    fun loadAllowedKeys() {
        if (CrashGuard.crashedObjects.contains(this)) return
        try {
            val appId = AppContextProvider.getAppId()
            // When no settings are returned, allowedKeys keeps whatever value it had before.
            val settings = AppSettingsRepository.query(appId, false) ?: return
            val params = settings.standardParams

            val jsonArray = if (CrashGuard.crashedObjects.contains(this) || params == null) null else try {
                // An empty array is treated like a missing one, so the default set applies.
                if (params.length() == 0) null
                else HashSet<String>().also { hs ->
                    for (i in 0 until params.length()) hs.add(params.getString(i))
                }
            } catch (e: Throwable) {
                CrashGuard.reportCrash(this, e)
                null
            }

            // fall back to the default key set when the settings list none
            allowedKeys = jsonArray ?: if (CrashGuard.crashedObjects.contains(this)) null else {
                try { defaultKeysLazy.value } catch (e: Throwable) { CrashGuard.reportCrash(this, e); null }
            }
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }
    }

    fun hasRestrictFlag(bundle: Bundle?): Boolean {
        if (CrashGuard.crashedObjects.contains(this)) return false
        if (bundle == null) return false
        return try {
            // Only the String "1" counts; an Int 1 stored under "pm" gives false.
            bundle.containsKey("pm") &&
            bundle.get("pm") == "1"
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
            false
        }
    }

    /**
     * Built on first access and reused after that.
     */
    private val defaultKeysLazy = lazy {
        hashSetOf(
            "firebase_event_origin",
            "firebase_screen",
            "firebase_screen_class",
            "firebase_previous_screen",
            "screen_name",
            "screen_class",
            "app_version",
            "platform",
            "item_id",
            "item_category",
            "newsId",
            "article_id",
            "index",
            "url",
            "template",
            "categories",
            "section",
            "content_type",
            "contentId",
            "agora_content_id",
            "story_id",
            "card_index",
            "menu",
            "topicsection",
            "newscard_id",
            "referrer",
            "from_screen",
            "toscreen",
            "filters",
            "branch_type",
            "article_count",
            "event_category",
            "event_label",
            "journeyId",
            "trackerID",
            "notificationId",
            "taptype",
            "trigger",
            "status",
            "position",
            "GAID",
            "src",
            "slot",
            "name"
        )
    }
}
