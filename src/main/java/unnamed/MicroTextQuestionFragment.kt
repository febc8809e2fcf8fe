/*
 * Shows a free-text survey question and keeps the typed text in inputText, which validation,
 * answer building and saving all read. loadInputState restores text saved under the question's id
 * and copies later edits back into inputText. onStop writes inputText to the same store key.
 * bindViews must run before applyTheme or loadInputState, since both use the lateinit
 * inputTextView.
 */
package unnamed

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.widgets.MicroTalsanoTextInput
import kotlin.text.isBlank

class MicroTextQuestionFragment : ThemedColorSchemeBase<MicroColorScheme>() {

    lateinit var inputTextView: MicroTalsanoTextInput

    /**
     * Read once, on first use. If there are no arguments or no parcel under SURVEY_POINT, the cast
     * throws a NullPointerException. Its id is the key for the restore in loadInputState and the
     * save in onStop.
     */
    private val questionPoint by lazy { arguments?.getParcelable(SurveyManager.SURVEY_POINT) as SurveyQuestionSurveyPoint }

    var inputText: String = ""

    override fun applyTheme(colorScheme: MicroColorScheme) {
        inputTextView.a(colorScheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_micro_question_text, container, false)

    override fun loadInputState() {
        val inputState = inputStateStore().get(questionPoint.id)

        // With no saved bundle, or no INPUT_TEXT in it, the text starts empty.
        inputText = inputState?.getString(INPUT_TEXT) ?: ""

        inputTextView.apply {
            // Each edit sets inputText and reports validity again. A mandatory question is valid
            // only when the text has a non-whitespace character, and an optional one is always
            // valid. For example, "  " fails when the question is mandatory.
            g = { text ->
                this@MicroTextQuestionFragment.inputText = text
                validationState?.update(
                    QuestionValidationState(
                        this@MicroTextQuestionFragment.inputText.isNotBlank() || !questionPoint.isMandatory,
                        false
                    )
                )
            }
            // Swap the text without notifying the watcher
            e.removeTextChangedListener(f)
            e.setText(this@MicroTextQuestionFragment.inputText)
            e.addTextChangedListener(f)
            setInputHint(
                DpUtils.orDefault(
                    requireArguments().getString(TEXT_PLACEHOLDER),
                    getString(R.string.talsano_input_text_placeholder)
                )
            )
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            inputTextView.e.clearFocus()
        }

        // Reports validity once for the restored text, because no edit has run the lambda yet. If
        // validationState is null, nothing is reported.
        validationState?.update(
            QuestionValidationState(inputText.isNotBlank() || !questionPoint.isMandatory, false)
        )
    }

    override fun bindViews(view: View) {
        inputTextView = ViewLookup.findChild(view, R.id.fragment_micro_question_text_input) as MicroTalsanoTextInput
    }

    override fun isValid(): Boolean {
        val isValidAnswer = inputText.isNotBlank() || !questionPoint.isMandatory

        return QuestionValidationState(isValidAnswer, false).isSuccess
    }

    override fun buildAnswers(): List<SurveyAnswer> {
        // Blank text gives no answer, even for an optional question. Otherwise the same text fills
        // both answer and content.
        if (inputText.isBlank()) return emptyList()

        val answer = SurveyAnswer()
        answer.answer = inputText
        answer.content = inputText

        return listOf(answer)
    }

    override fun onStop() {
        super.onStop()

        val inputState = Bundle()
        inputState.putString(INPUT_TEXT, inputText)
        inputStateStore().states.put(questionPoint.id, inputState)
    }

    companion object {
        private const val INPUT_TEXT = "INPUT_TEXT"
        private const val TEXT_PLACEHOLDER = "TEXT_PLACEHOLDER"
    }
}
