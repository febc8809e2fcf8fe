/*
 * Binds the micro-survey point screen each time onBindView runs. It casts the scheme to
 * MicroColorScheme, finds the card, survey container, header and footer, and wires their
 * callbacks. It then sets visibility, child clipping and colors from the controller and the view
 * state. Next it attaches and registers the fragment with the survey presenter, and only then
 * binds the header with the presenter's contentPadding. Footer visibility is decided last, from
 * the survey settings.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsListener
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

import android.graphics.ColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.reader.activities.R
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.MicroSurveyFooter
import com.talsano.surveys.presentation.base.views.MicroSurveyHeader

class MicroSurveyPointFragment2 : BaseFragment(R.layout.fragment_micro_survey_point_no_scroll) {
    /**
     * Like the other three lateinit views, this is assigned only inside onBindView, so reading it
     * before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var viewContainer: CardView

    lateinit var surveyContainer: ConstraintLayout

    lateinit var surveyHeaderView: MicroSurveyHeader

    lateinit var surveyFooterView: MicroSurveyFooter

    override fun onBindView(
        view: View,
        controller: SurveyController,
        state: PointViewState,
        scheme: ColorScheme
    ) {
        // The cast throws ClassCastException for any other ColorScheme subtype, so this fragment
        // works only with micro color schemes.
        val colorScheme = scheme as MicroColorScheme

        // The base class gets the already cast scheme before any child view is looked up.
        super.applyColorScheme(view, controller, state, colorScheme)
        val clipChildren = state.clipChildren

        val insetsListener = InsetsListener(27)

        ViewCompatHelper.setOnApplyWindowInsetsListener(view, insetsListener)

/// Bind views.

        viewContainer =
            view.findViewById<CardView>(R.id.fragment_micro_survey_point_view_container)
        surveyContainer =
            view.findViewById<ConstraintLayout>(R.id.fragment_micro_survey_point_survey_container)
        surveyHeaderView =
            view.findViewById<MicroSurveyHeader>(R.id.fragment_micro_survey_point_card_header)
        surveyFooterView =
            view.findViewById<MicroSurveyFooter>(R.id.fragment_micro_survey_point_footer)

/// Setup the header view.

        surveyHeaderView.onCloseButtonListener = CallbackDispatchTask2(controller, 1)
        // The header close callback is built around the controller, while the footer callback is
        // built around this fragment.
        surveyFooterView.onPoweredByClick = lambdaTask(this, 23)

/// Show or hide view based on visibility state.

        val containerVisible = !controller.shouldHideContainer()
        // The card's visibility depends only on the controller and is set separately from the
        // footer rule at the end.
        TypeUtils.setVisible(viewContainer, containerVisible)
        // The survey container and the content container get the same clipChildren flag from the
        // view state, so both clip, or both let children draw past their bounds.
        view.findViewById<ViewGroup>(R.id.fragment_micro_survey_point_survey_container).setClipChildren(
            clipChildren)
        view.findViewById<ViewGroup>(R.id.fragment_micro_survey_point_content_container).setClipChildren(
            clipChildren)

/// Setup colors.

        val filter: ColorFilter = ColorHelpers.toColorFilter(colorScheme.background, ColorBlendMode.SRC_IN)
        // SRC_IN keeps the drawable's shape and swaps its color for the scheme background; the
        // background is read without a null check, so the layout has to give this container one.
        surveyContainer.background.colorFilter = filter
        surveyHeaderView.a(colorScheme)
        surveyFooterView.a(colorScheme)

/// Bind content view presenter.

        getSurveyPresenter().attachTo(this)
        // Registered right after attachTo; both calls must come before bindHeader, which reads the
        // presenter's contentPadding.
        getSurveyPresenter().register(this)

/// Bind content header.

        TypeUtils.bindHeader(surveyHeaderView, controller, getSurveyPresenter().contentPadding)
        val survey = controller.survey
        val settings = survey?.settings
        // Example: with no survey, or a survey without settings, this falls back to true and the
        // footer is GONE; only an explicit false shows it.
        val hideFooter = settings?.hideFooter ?: true
        surveyFooterView.visibility = if (hideFooter) View.GONE else View.VISIBLE
    }
}
