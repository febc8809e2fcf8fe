/*
 * Provides a micro-theme CSAT submit fragment whose color scheme hook ignores the scheme it is
 * given.
 */
package com.talsano.surveys.presentation.question.csat.micro

import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.csat.CsatSubmitFragment

internal class MicroEmptyCsatSubmitFragment : CsatSubmitFragment<MicroColorScheme>() {
    override fun applyColorScheme(colorScheme: MicroColorScheme) = Unit
}
