/*
 * Supplies the micro-theme submit part for shape questions; applying a color scheme changes
 * nothing, so no view gets styled.
 */
package com.talsano.surveys.presentation.question.shape.micro

import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.shape.ShapeSubmitFragment

internal class MicroEmptyShapeSubmitFragment : ShapeSubmitFragment<MicroColorScheme>() {

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
    }
}
