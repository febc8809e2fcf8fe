/*
 * Base activity that keeps AppCompat's app-wide night mode and the status bar icon style in step
 * with the SDK's night-mode setting. setUserTheme does this sync and is run again on each
 * configuration change.
 */
package com.et.markets.traderecos.views

import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.et.markets.traderecos.TradeRecoSdk

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The light status bar flag gives dark icons for a light background. In night mode the flag is
     * masked out so the icons stay light.
     */
    private fun setStatusIconColor() {
        val decorView = window.decorView
        if (TradeRecoSdk.isNightMode(this)) {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            // Assigns the flag on its own, so any other visibility flags on the decor view are
            // replaced.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUserTheme()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun setUserTheme() {
        try {
            if (!TradeRecoSdk.isNightMode(applicationContext)) {
                // The mode is set only when it differs, since each call to setDefaultNightMode can
                // recreate started activities.
                if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            } else {
                if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
            setStatusIconColor()
        } catch (e: Exception) {
            // If the SDK check throws, the current system configuration decides instead: night
            // bits equal to UI_MODE_NIGHT_YES pick MODE_NIGHT_YES, and anything else picks
            // MODE_NIGHT_NO.
            AppCompatDelegate.setDefaultNightMode(
                if ((resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
                )
                    AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
            )
            setStatusIconColor()
        }
    }
}
