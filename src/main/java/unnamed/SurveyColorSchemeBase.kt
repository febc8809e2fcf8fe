package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Fixes SurveyFragment to a Talsano ColorScheme subtype and adds no members.
 */
abstract class SurveyColorSchemeBase<T : ColorScheme> : SurveyFragment<T>() {
}
