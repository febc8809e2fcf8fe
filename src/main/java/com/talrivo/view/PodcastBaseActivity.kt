/*
 * Gives activities a colored strip behind the status bar, on Android VANILLA_ICE_CREAM and later.
 * setWindowInsets registers a listener on the content view. On each insets pass, the listener pads
 * the content by the system bar insets and stores the top inset. It then rebuilds the strip at
 * that height and picks light or dark status bar icons from the strip's brightness. The color
 * depends on a boolean intent extra.
 */
package com.talrivo.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup

import com.talrivo.R

import unnamed.ActivityBase
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

abstract class PodcastBaseActivity : unnamed.ActivityBase() {
    /**
     * Starts at 0 and is written in applyWindowInsets before addStatusBarView, so each new strip
     * takes the latest top inset.
     */
    private var statusBarHeight = 0
    private var statusBarView: View? = null

    private fun addCustomView(context: Context): View {
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            setBackgroundColor(getStatusBarColor())
        }
    }

    fun setWindowInsets() {
        // On older versions no listener is set, so there is no padding, no strip and no icon
        // change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        } else {
            val contentView = findViewById<View>(android.R.id.content)
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v: View, insets: WindowInsetsCompat ->
                applyWindowInsets(this@PodcastBaseActivity, v, insets)
            }
        }
    }

    private fun addStatusBarView() {
        window.decorView.let {
            // The listener can run many times, so the previous strip is removed first; otherwise
            // strips would pile up on the decor view.
            statusBarView?.let { old -> (it as ViewGroup).removeView(old) }
            statusBarView = addCustomView(window.context)
            (it as ViewGroup).addView(statusBarView)
        }
    }

    // Perceived brightness of the color
    private fun isLightColor(color: Int): Boolean {
        // Weighted sum of the channels: pure white gives 255 and counts as light, while pure red
        // gives 255 × 0.299 = 76 and counts as dark.
        val red: Double = Color.red(color) * 0.299
        val green: Double = Color.green(color) * 0.587
        val blue: Double = Color.blue(color) * 0.114
        val brightness = (red + green + blue).toInt()
        // The test is strict, so a brightness of exactly 128 counts as dark.
        return brightness > 128
    }

    fun getStatusBarColor(): Int {
        var statusBarColor = getColor(R.color.red_status_bar)
        if(
            intent != null &&
            intent.getSerializableExtra("subscriber_home_page_eligible") != null &&
            intent.getSerializableExtra("subscriber_home_page_eligible") as Boolean
        ) {
            // Used only when the extra is present and true; a missing or false extra keeps the
            // default red.
            statusBarColor = getColor(R.color.color_ffded4_352a2a)
        }
        return statusBarColor
    }

    fun applyWindowInsets(
        activity: PodcastBaseActivity,
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Inset type mask covering the system bars and the display cutout
        val systemBars = insets.getInsets(647)
        activity.statusBarHeight = systemBars.top
        v.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )

        // Must follow the height assignment above, since addCustomView reads statusBarHeight.
        activity.addStatusBarView()
        val activityWindow = activity.window
        val keyboardController = SoftwareKeyboardControllerCompat(activity.window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        var windowInsetsController = when {
            sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> WindowInsetsControllerCompat(activityWindow, activityWindow.decorView)
            sdkInt >= Build.VERSION_CODES.R -> WindowInsetsControllerCompat(activityWindow, activityWindow.decorView)
            else -> WindowInsetsControllerCompat(activityWindow, activityWindow.decorView)
        }
        // A light strip asks for dark icons and a dark strip for light ones, so the icons stay
        // readable.
        windowInsetsController.setAppearanceLightStatusBars(
            activity.isLightColor(
                activity.getStatusBarColor()
            )
        )
        // The insets are returned unconsumed, so views inside the content view still receive them.
        return insets
    }

}
