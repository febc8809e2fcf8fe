/*
 * Declares an abstract survey fragment base bound to a ColorScheme subtype.
 */
package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ThemedColorSchemeBase<T : ColorScheme> : SurveyFragment<T>()
