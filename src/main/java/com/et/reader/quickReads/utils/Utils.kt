package com.et.reader.quickReads.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import kotlin.math.sqrt

/**
 * Helpers of the quick reads screens: screen size (bigger screens get longer summaries), word
 * counts for trimming summaries, and vector drawables on the next/previous buttons.
 */
object Utils {

    /** Time a story card is shown in the revamped pager, in milliseconds. */
    const val STORY_DURATION = Constants.STORY_PROGRESS_TIME

    /** Diagonal of the screen in inches. */
    @JvmStatic
    fun getDeviceSize(activity: Activity): Double {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val widthInches = metrics.widthPixels / metrics.xdpi.toDouble()
        val heightInches = metrics.heightPixels / metrics.ydpi.toDouble()
        return sqrt(widthInches * widthInches + heightInches * heightInches)
    }

    /** Number of words (runs of non-space characters) in text; 0 for null or blank text. */
    @JvmStatic
    fun countWord(text: String?): Int {
        if (text.isNullOrBlank()) return 0
        return text.trim().split(Regex("\\s+")).size
    }

    /**
     * Puts a vector drawable on one side of a text view; AppCompat inflates vectors on every API
     * level, which compound-drawable XML attributes do not before Lollipop.
     */
    @JvmStatic
    fun setVectorForPreLollipop(textView: TextView, resourceId: Int, context: Context, position: Constants.Companion.DrawablePosition) {
        val drawable = AppCompatResources.getDrawable(context, resourceId)
        when (position) {
            Constants.Companion.DrawablePosition.DRAWABLE_LEFT -> textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            Constants.Companion.DrawablePosition.DRAWABLE_TOP -> textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            Constants.Companion.DrawablePosition.DRAWABLE_RIGHT -> textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            Constants.Companion.DrawablePosition.DRAWABLE_BOTTOM -> textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
        }
    }
}
