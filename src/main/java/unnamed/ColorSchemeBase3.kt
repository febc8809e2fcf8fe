package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Narrows t52 to ColorScheme subtypes and adds no members.
 */
abstract class ColorSchemeBase3<T : ColorScheme> : t52<T>()
