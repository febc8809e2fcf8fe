/*
 * Applies a given ThemeType, and clears the theme again on request.
 */
package com.talsano.surveys.presentation.design

import com.talsano.surveys.entities.survey.theme.ThemeType

interface DisplayDesignThemeLifecycle {
    fun setTheme(themeType: ThemeType)
    fun clearTheme()
}
