/*
 * Caches Typeface objects loaded from app assets, keyed by asset path, so every view asking for
 * the same path reuses one instance.
 */
package com.et.fonts

import android.content.Context
import android.graphics.Typeface

object FontFactory {

    /**
     * Keys are asset paths and values the loaded Typeface; entries are added on the first
     * successful load and never removed here.
     */
    val fontMap = HashMap<String, Typeface>()

    /**
     * JvmStatic lets Java callers write FontFactory.getFont without going through INSTANCE.
     */
    @JvmStatic
    fun getFont(context: Context, font: String): Typeface? {
        var t = fontMap[font]
        // A cache hit returns at once, so each path is read from assets only until one load
        // succeeds.
        t?.let { return it }
        // A failed asset read throws; the catch swallows it, nothing is cached and null is
        // returned, so a later call tries the load again.
        try {
            t = Typeface.createFromAsset(context.resources.assets, font)
            fontMap[font] = t
            return t
        } catch (e: Exception) {
            e.message
        }
        return null
    }
}
