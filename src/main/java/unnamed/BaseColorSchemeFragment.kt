/*
 * Abstract survey fragment base that only accepts ColorScheme subtypes as its type parameter.
 */
package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class BaseColorSchemeFragment<T : ColorScheme> : SurveyFragment<T>()
