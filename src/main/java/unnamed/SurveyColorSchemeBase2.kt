/*
 * Narrows SurveyFragment to a ColorScheme type argument without adding any members.
 */
package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class SurveyColorSchemeBase2<T : ColorScheme?> : SurveyFragment<T>()
