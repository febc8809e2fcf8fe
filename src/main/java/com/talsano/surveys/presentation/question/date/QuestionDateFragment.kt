/*
 * Gives date question fragments a shared format pattern: a four-digit year, then a two-digit month
 * and a two-digit day, joined by hyphens.
 */
package com.talsano.surveys.presentation.question.date

import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.base.ContentFragment

abstract class QuestionDateFragment<T : ColorScheme> : ContentFragment<T>() {
    companion object {
        // Pattern used to format date answers
        @JvmStatic
        val defaultDatePattern: String = "yyyy-MM-dd"
    }
}
