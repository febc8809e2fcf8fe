/*
 * Fragment for a free-text survey question in the micro theme: it inflates its layout, binds the
 * text input, themes it with the color scheme, and tracks typed text through the input's change
 * callback. The text lives in currentText, and createAnswers turns it into the submitted answer.
 * inputTextView is lateinit, so bindViews must run before applyColorScheme or setupInputView, or
 * access throws UninitializedPropertyAccessException.
 */
package com.talsano.surveys.presentation.question.text.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.text.QuestionTextFragment
import com.talsano.surveys.widgets.MicroTalsanoTextInput

internal class MicroQuestionTextFragment : QuestionTextFragment<MicroColorScheme>() {
    private lateinit var inputTextView: MicroTalsanoTextInput
    /**
     * Starts empty, so an untouched input still produces one answer whose text is empty.
     */
    private var currentText: String = ""

    override fun bindViews(view: View) {
        inputTextView = view.findViewById(ResourceIds.microQuestionTextInput)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        inputTextView.applyColorScheme(colorScheme)
    }

    override fun setupInputView(savedInstanceState: Bundle?) {
        // Seeds the input with currentText, so a rebuilt view on the same fragment instance shows
        // the earlier text; savedInstanceState is not read here.
        inputTextView.setUp(currentText, false) {
            currentText = it
        }
    }

    override fun createAnswers(): List<SurveyAnswer> {
        // Always returns exactly one answer, with answer and content both set to the same text.
        return listOf(SurveyAnswer().apply { answer = currentText; content = currentText })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutIds.fragmentMicroQuestionText, container, false)

    object Factory {
        @JvmStatic
        fun newInstance(surveyPoint: SurveyQuestionSurveyPoint): MicroQuestionTextFragment {
            return MicroQuestionTextFragment().apply {
                arguments = Bundle().apply {
                    // Stored in arguments under "SURVEY_POINT", which Android keeps when it
                    // recreates the fragment.
                    putParcelable("SURVEY_POINT", surveyPoint)
                }
            }
        }
    }
}
