/*
 * Shows a date question with an optional comment field and turns the picked date into a survey
 * answer. initViews restores the date and comment that onStop saved in answerStateStore under the
 * survey point id, passes them to the date view, and reports validation. Each comment edit updates
 * comment and reports validation again. bindViews has to run before initViews and
 * applyColorScheme, since both use the lateinit dateView. buildAnswers reads the date from the
 * view's calendar, not from the saved state.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.date.micro.MicroDateView
import java.text.SimpleDateFormat
import java.util.Date

class MicroDateFragment : ColorSchemeBase3<MicroColorScheme>() {

    /**
     * Read from the arguments under ARG_POINT; the !! throws if the argument is missing.
     */
    private val surveyPointLazy = LazyFactory3.create { requireArguments().getParcelable<SurveyQuestionSurveyPoint>(ARG_POINT)!! }
    private lateinit var dateView: MicroDateView

    var comment: String = ""

    override fun applyColorScheme(scheme: MicroColorScheme) {
        with(dateView) {
            val blendFilter = ListUtils3.createBlendModeColorFilter(
                scheme.answer.argbColor(MicroColorControlOpacity.DatePickerOverlay.opacityValue),
                BlendModeAppCompat.SRC_IN,
            )
            d.background.colorFilter = blendFilter
            a.setupView(scheme)
            b.setupView(scheme)
            c.setupView(scheme)
            e.a(scheme)
        }
    }

    override fun initViews() {
        val storedValues = answerStateStore.getBundle(surveyPointLazy.value.id)
        val selectedDate = storedValues?.serializable<Date>("SELECTED_DATE")
        // A missing bundle or comment entry leaves comment empty, which counts as blank in
        // validate.
        comment = storedValues?.getString("COMMENT_FIELD_TEXT") ?: ""

        val hintText = requireArguments().getString("COMMENT_HINT").orDefault(getString(R.string.talsano_input_text_placeholder))
        val surveyPoint = surveyPointLazy.value
        val date = MicroDateViewState(
            preSelectedDate = selectedDate,
            commentAvailable = (surveyPoint.settings as SurveyPointDateSettings).addComment ?: false,
            commentTitle = (surveyPoint.settings as SurveyPointDateSettings).commentLabel.orEmpty(),
            comment = comment,
            commentHint = hintText
        )
        dateView.b(date, ::onCommentChanged)
        // Runs once here so the submit state matches a restored comment before the user types
        // anything.
        viewModel.updateValidationState(validate())
    }

    private fun onCommentChanged(text: String) {
        comment = text
        viewModel.updateValidationState(validate())
    }

    override fun bindViews(view: View) {
        dateView = UiUtils.requireViewById(view, R.id.fragment_micro_question_date_picker) as MicroDateView
    }

    override fun buildAnswers(): MutableList<SurveyAnswer> {
        val time = dateView.calendar.time
        // Becomes null when the comment is blank or addComment is false or null, so no comment is
        // sent for questions without a comment field.
        val comment = comment.takeIf { comment.isNotBlank() && (surveyPointLazy.value.settings as SurveyPointDateSettings).addComment == true }
        val answer = SurveyAnswer()
        // The pattern gives a zero-padded year-month-day, so month 3 day 5 ends in -03-05; the
        // same string is stored as both answer and content.
        val widgetSubmit = SimpleDateFormat("yyyy-MM-dd").format(time)
        answer.answer = widgetSubmit
        answer.content = widgetSubmit
        answer.comment = comment
        return mutableListOf(answer)
    }

    override fun isValid(): Boolean = validate().isSuccess

    fun validate(): QuestionValidationState {
        val settings = surveyPointLazy.value.settings as SurveyPointDateSettings
        val commentNotBlank = comment.isNotBlank()
        val commentEmptyAndRequired = settings.addComment == true && settings.isCommentMandatory == true
        // Fails only when a comment is enabled and mandatory and is blank: addComment true,
        // isCommentMandatory true and a comment of spaces gives false, while isCommentMandatory
        // null gives true.
        val isValid = commentNotBlank || !commentEmptyAndRequired

        return QuestionValidationState(
            isSuccess = isValid,
            hideDefaultSubmitButton = false
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            R.layout.fragment_micro_question_date,
            container,
            false
        )

    override fun onStop() {
        super.onStop()
        val bundle = Bundle()
        bundle.putSerializable("SELECTED_DATE", dateView.calendar.time)
        bundle.putString("COMMENT_FIELD_TEXT", comment)
        // Replaces any earlier entry for this point, using the same keys that initViews reads
        // back.
        answerStateStore.bundles[surveyPointLazy.value.id] = bundle
    }
}
