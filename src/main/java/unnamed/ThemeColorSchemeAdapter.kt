/*
 * Abstract SurveyFragment whose type parameter must be a ColorScheme subtype.
 */
package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ThemeColorSchemeAdapter<ColorSchemeType : ColorScheme> : SurveyFragment<ColorSchemeType>()
