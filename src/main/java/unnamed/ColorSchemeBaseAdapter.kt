package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Narrows SchemeBase to ColorScheme subtypes and adds nothing else.
 */
public abstract class ColorSchemeBaseAdapter<T : ColorScheme> : SchemeBase<T>()
