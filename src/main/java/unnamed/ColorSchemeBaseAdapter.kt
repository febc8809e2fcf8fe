package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Narrows SurveyFragment to ColorScheme subtypes and adds nothing else.
 */
public abstract class ColorSchemeBaseAdapter<T : ColorScheme> : SurveyFragment<T>()
