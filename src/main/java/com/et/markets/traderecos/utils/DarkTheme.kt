package com.et.markets.traderecos.utils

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
  OFF
}
