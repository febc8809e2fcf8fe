package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Narrows SurveyFragment to ColorScheme subtypes and adds no members.
 */
abstract class ColorSchemeBase3<T : ColorScheme> : SurveyFragment<T>()
