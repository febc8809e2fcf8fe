package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Base for holders whose scheme type must be a Talsano ColorScheme.
 */
abstract class ColorSchemeHolder<T: ColorScheme> :
    SurveyFragment<T>()
