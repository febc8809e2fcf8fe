/*
 * Supplies a micro-themed NPS submit fragment whose color hook is left empty, so no scheme colors
 * apply.
 */
package com.talsano.surveys.presentation.nps.micro

import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.nps.NpsSubmitFragment

internal class MicroEmptyNpsSubmitFragment : NpsSubmitFragment<MicroColorScheme>() {

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        // Nothing to color
    }
}
