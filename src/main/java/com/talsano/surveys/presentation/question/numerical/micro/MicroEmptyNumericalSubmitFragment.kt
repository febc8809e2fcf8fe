/*
 * Subclass of NumericalSubmitFragment for the Micro color scheme whose color-scheme hook
 * deliberately applies nothing.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.numerical.NumericalSubmitFragment

class MicroEmptyNumericalSubmitFragment :
    NumericalSubmitFragment<MicroColorScheme>() {

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
    }
}
