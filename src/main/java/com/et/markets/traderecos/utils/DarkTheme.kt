package com.et.markets.traderecos.utils

import android.content.Context
import android.content.res.Configuration

/**
 * Dark theme setting; AUTO follows the system setting.
 */
enum class DarkTheme {
  /**
   * Enables dark theme based on system settings
   */
  AUTO,

  /**
   * Enables dark theme
   */
  ON,

  /**
   * Disables dark theme
   */
  OFF;

  /**
   * AUTO resolves to ON or OFF from the system night-mode setting; ON and OFF return themselves.
   */
  fun getNightMode(context: Context): DarkTheme {
    if (this != AUTO) return this
    val nightMask = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return if (nightMask == Configuration.UI_MODE_NIGHT_YES) ON else OFF
  }
}
