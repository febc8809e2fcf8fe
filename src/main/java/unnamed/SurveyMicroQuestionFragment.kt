/*
 * Provides a survey question with nothing to enter under the micro color scheme. Its view is an
 * empty FrameLayout and it is valid by default. It ignores the color scheme and view binding, and
 * each validation update reports a fixed state to the listener when one is set.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class SurveyMicroQuestionFragment: ThemeColorSchemeAdapter<MicroColorScheme>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext())
    }

    override fun isValidByDefault(): Boolean = true

    override fun inputItems(): List<Any?> = emptyList()

    override fun applyColorScheme(scheme: MicroColorScheme) {}

    override fun updateValidation() {
        validationListener?.onValidationStateChanged(QuestionValidationState(true, false))
    }

    override fun bindView(view: View) {}
}
