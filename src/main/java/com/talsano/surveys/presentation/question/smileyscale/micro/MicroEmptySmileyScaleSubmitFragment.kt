/*
 * Micro-theme submit part for smiley scale questions. It has no styling, because applyColorScheme
 * ignores the scheme it receives.
 */
package com.talsano.surveys.presentation.question.smileyscale.micro

import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleSubmitFragment

internal class MicroEmptySmileyScaleSubmitFragment : SmileyScaleSubmitFragment<MicroColorScheme>() {

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
    }
}
