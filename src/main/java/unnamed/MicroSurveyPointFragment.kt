/*
 * Binds one survey point screen in its micro (card) style: it casts the scheme to
 * MicroColorScheme, runs the base color setup, looks up its views, and tints them with the
 * scheme's colors. It then attaches itself to pointViewHandler, fills the title, introduction and
 * answer-required label from the handler's survey point, and sets header and footer visibility
 * from the controller. All view fields are assigned inside bindView, so they exist only after it
 * has run.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.WindowInsetsCompat

import com.et.reader.activities.R
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.MicroSurveyFooter
import com.talsano.surveys.presentation.base.views.MicroSurveyHeader

class MicroSurveyPointFragment :
    SurveyColorFragment(R.layout.fragment_micro_survey_point_scroll) {

    override fun bindView(
        view: View,
        surveyController: SurveyController,
        viewState: PointViewState,
        colorScheme: ColorScheme
    ) {
        // Any other ColorScheme makes this cast throw ClassCastException; after it, colorScheme is
        // treated as MicroColorScheme for the rest of the method.
        colorScheme as MicroColorScheme

        super.applyColorScheme(view, surveyController, viewState, colorScheme)

        val textFormatter = surveyController.textFormatter
        val withDescription = viewState.hasDescription

        WindowOsHelper.setOnApplyWindowInsetsListener(view) { _: View?, windowInsets: WindowInsetsCompat ->
            windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            windowInsets
        }

        // These lateinit fields are set here; reading them before bindView runs throws
        // UninitializedPropertyAccessException.
        viewContainer = view.findViewById(R.id.fragment_micro_survey_point_view_container)
        surveyContainer = view.findViewById(R.id.fragment_micro_survey_point_survey_container)
        surveyHeaderView = view.findViewById(R.id.fragment_micro_survey_point_card_header)
        surveyTitleTextView = view.findViewById(R.id.fragment_micro_survey_point_title)
        surveyIntroductionTextView = view.findViewById(R.id.fragment_micro_survey_point_introduction)
        answerRequiredTextView = view.findViewById(R.id.fragment_micro_survey_answer_required_label)
        surveyFooterView = view.findViewById(R.id.fragment_micro_survey_point_footer)

        surveyHeaderView.setOnCloseButtonListener { surveyController.onUserClosedSurvey() }
        surveyFooterView.setOnPoweredByClick { gotoTalsanoWebSite() }

        viewContainer.isVisible = !surveyController.isDisplayedFullScreen
        view.findViewById<ViewGroup>(R.id.fragment_micro_survey_point_wrapper).clipChildren = withDescription
        view.findViewById<ViewGroup>(R.id.fragment_micro_survey_point_content_container)
                .clipChildren = withDescription
        val microSurveyColorScheme: MicroColorScheme = colorScheme
        val background = microSurveyColorScheme.background
        // SRC_IN recolors the container's background drawable with the scheme background while
        // keeping the drawable's shape and alpha.
        surveyContainer.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            background,
            BlendModeCompat.SRC_IN
        )
        surveyHeaderView.a(microSurveyColorScheme)
        // Title and introduction get the same styling: a background from SurExt.createBackground
        // with 0.0f, and the question color for both text and links.
        surveyTitleTextView.background = SurExt.createBackground( 0.0f, requireContext())
        surveyTitleTextView.setTextColor(microSurveyColorScheme.question)
        surveyTitleTextView.setLinkTextColor(microSurveyColorScheme.question)
        surveyIntroductionTextView.background = SurExt.createBackground( 0.0f, requireContext())
        surveyIntroductionTextView.setTextColor(microSurveyColorScheme.question)
        surveyIntroductionTextView.setLinkTextColor(microSurveyColorScheme.question)
        answerRequiredTextView.setTextColor(microSurveyColorScheme.question)
        surveyFooterView.a(microSurveyColorScheme)

        // The handler is attached before surveyPoint and surveyData are read from it below.
        pointViewHandler.attachView(this)
        pointViewHandler.attachCallbacks(this)

        // Title and introduction pass through the controller's textFormatter before being set as
        // HTML.
        surveyTitleTextView.setHtmlText(textFormatter.format(pointViewHandler.surveyPoint.title))

        surveyIntroductionTextView.setHtmlText(textFormatter.format(pointViewHandler.surveyPoint.introduction))

        val surveyPoint = pointViewHandler.surveyPoint
        // The label shows only for mandatory points that are neither call-to-action points nor of
        // answer type "date"; a mandatory date point, for example, hides it.
        answerRequiredTextView.visibility = if (surveyPoint.isMandatory &&
                surveyPoint !is SurveyCtaSurveyPoint &&
                surveyPoint.answerType != "date") View.VISIBLE else View.GONE

        // textOrDefault chooses between the survey's own answerRequiredText and the bundled string
        // resource.
        answerRequiredTextView.text =
                textOrDefault(pointViewHandler.surveyData.texts().answerRequiredText,
                    getString(R.string.talsano_answer_required_label))

        surveyHeaderView.isVisible(surveyController, pointViewHandler.surveyPoint)
        // The footer stays hidden unless the survey settings explicitly show it.
        surveyFooterView.visibility =
            if (surveyController.survey?.settings?.hideFooter != false) View.GONE else View.VISIBLE
    }

    /**
     * Views looked up in bindView; each refers to the view most recently bound.
     */
    lateinit var viewContainer: CardView
    lateinit var surveyContainer: ConstraintLayout
    lateinit var surveyHeaderView: MicroSurveyHeader
    lateinit var surveyIntroductionTextView: TextView
    lateinit var surveyTitleTextView: TextView
    lateinit var answerRequiredTextView: TextView
    lateinit var surveyFooterView: MicroSurveyFooter
}
