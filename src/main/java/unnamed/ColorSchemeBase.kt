package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Narrows SurveyFragment to ColorScheme subtypes and adds no members.
 */
abstract class ColorSchemeBase<T : ColorScheme> : SurveyFragment<T>() {
}
