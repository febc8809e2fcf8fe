/*
 * Counts how many apps from a fixed package list can be launched on the device, grouped into three
 * categories, and turns those counts into a compact analytics label. checkInstalledApps walks the
 * list once, asks the package manager for a launch intent for each package and tallies hits per
 * category. generateAnalyticsLabel then drops empty categories and orders the rest by each
 * category's order value. The isAppInstalledAnalyticsFired flag is shared state kept on the object
 * for callers; nothing here reads or sets it.
 */
package com.et.reader.helper

import android.content.Context
import android.content.pm.PackageManager

object CompetitorAppsHelper {
    
    data class CompetitorApp(val packageName: String, val appName: String, val category: AppCategory)
    
    /**
     * displayName becomes the prefix of each label entry, and order fixes each category's position
     * in the label regardless of the map's iteration order.
     */
    enum class AppCategory(val displayName: String, val order: Int) {
        MARKET("Market", 1),
        AI("AI", 2),
        KIDS("Kids", 3)
    }
    
    /**
     * Only per-category counts come out of this list, so the order of entries has no effect on
     * results, while a package listed twice would be counted twice.
     */
    private val COMPETITOR_APPS = listOf(
        // Market (21)
        CompetitorApp("com.nextbillion.groww", "Groww", AppCategory.MARKET),
        CompetitorApp("com.msf.angelmobile", "AngelOne", AppCategory.MARKET),
        CompetitorApp("in.upstox.app", "Upstox", AppCategory.MARKET),
        CompetitorApp("com.zerodha.kite3", "Zerodha Kite", AppCategory.MARKET),
        CompetitorApp("com.fivepaisa.trade", "5paisa", AppCategory.MARKET),
        CompetitorApp("in.indwealth", "Indmoney", AppCategory.MARKET),
        CompetitorApp("com.divum.MoneyControl", "MoneyControl", AppCategory.MARKET),
        CompetitorApp("com.finception.finshots.android", "Finshots", AppCategory.MARKET),
        CompetitorApp("com.bloomberg.android.plus", "Bloomberg", AppCategory.MARKET),
        CompetitorApp("com.fusionmedia.investing", "Investing", AppCategory.MARKET),
        CompetitorApp("wsj.reader_sp", "Wall Street Journal", AppCategory.MARKET),
        CompetitorApp("com.marketwatch", "MarketWatch", AppCategory.MARKET),
        CompetitorApp("com.htmedia.mint", "Mint", AppCategory.MARKET),
        CompetitorApp("com.ak.ta.dainikbhaskar.activity", "Dainik Bhaskar", AppCategory.MARKET),
        CompetitorApp("com.zumobi.msnbc", "NBC", AppCategory.MARKET),
        CompetitorApp("com.nis.app", "Inshorts", AppCategory.MARKET),
        CompetitorApp("com.cnbc.client", "CNBC", AppCategory.MARKET),
        CompetitorApp("com.cnn.mobile.android.phone", "CNN", AppCategory.MARKET),
        CompetitorApp("in.crowdware.one", "FrontPage", AppCategory.MARKET),
        CompetitorApp("com.tiim.goforexx24", "Forex", AppCategory.MARKET),
        CompetitorApp("com.indiaBulls", "Dhan", AppCategory.MARKET),
        
        // AI (6)
        CompetitorApp("com.google.android.apps.bard", "Gemini", AppCategory.AI),
        CompetitorApp("com.facebook.stella", "META AI", AppCategory.AI),
        CompetitorApp("ai.x.grok", "Grok", AppCategory.AI),
        CompetitorApp("ai.perplexity.app.android", "Perplexity", AppCategory.AI),
        CompetitorApp("ai.character.app", "Character AI", AppCategory.AI),
        CompetitorApp("com.deepseek.chat", "Deepseek", AppCategory.AI),
        
        // Kids (4)
        CompetitorApp("org.khanacademy.android", "KhanAcademy", AppCategory.KIDS),
        CompetitorApp("in.gov.diksha.app", "Diksha", AppCategory.KIDS),
        CompetitorApp("com.vedantu.app", "Vedantu", AppCategory.KIDS),
        CompetitorApp("com.byjus.thelearningapp", "BYJU's", AppCategory.KIDS)
    )
    
    @JvmStatic
    var isAppInstalledAnalyticsFired: Boolean = false
    
    /**
     * Check if a package is installed
     */
    private fun isAppInstalled(packageManager: PackageManager, packageName: String): Boolean {
        return try {
            // Check if app has a launcher activity
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            // A package counts as installed only if it has a launch intent, so an installed app
            // without a launcher activity counts as absent.
            intent != null
        } catch (e: Exception) {
            // Any exception during the lookup is treated as not installed, so one failing package
            // does not abort the whole scan.
            false
        }
    }
    
    /**
     * Get count of installed competitor apps by category
     * @return Map of AppCategory to count of installed apps
     */
    fun checkInstalledApps(context: Context?): Map<AppCategory, Int>? {
        if (context == null) {
            return null
        }
        
        // All three categories start at zero, so the !! in the loop cannot fail and callers get
        // every key even when nothing is installed.
        val categoryCounts = mutableMapOf(
            AppCategory.MARKET to 0,
            AppCategory.AI to 0,
            AppCategory.KIDS to 0
        )
        
        try {
            val packageManager = context.packageManager
            for (app in COMPETITOR_APPS) {
                if (isAppInstalled(packageManager, app.packageName)) {
                    categoryCounts[app.category] = categoryCounts[app.category]!! + 1
                }
            }
            
            return categoryCounts
        } catch (ex: Exception) {
            // On failure the caller gets null rather than partial counts; generateAnalyticsLabel
            // turns null into an empty label.
            return null
        }
    }
    
    /**
     * Get analytics label string from installed apps
     * @param categoryCounts Map of category to count
     * @return Formatted string like "Market_5,AI_3,Kids_2"
     */
    fun generateAnalyticsLabel(categoryCounts: Map<AppCategory, Int>?): String {
        if (categoryCounts.isNullOrEmpty()) {
            return ""
        }
        
        // Example: {MARKET=5, AI=0, KIDS=2} loses AI in the filter, sorts to MARKET (1) then KIDS
        // (3), and joins to "Market_5,Kids_2"; all zeros also gives an empty string.
        return categoryCounts.entries
            .filter { it.value > 0 }
            .sortedBy { it.key.order }
            .joinToString(",") { "${it.key.displayName}_${it.value}" }
    }
}
