package unnamed

import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Base for schemes typed by a Talsano ColorScheme. It adds nothing to SchemeBase.
 */
abstract class ColorSchemeBase<T : ColorScheme> : SchemeBase<T>() {
}
