/*
 * Lets the user pick a date in the micro theme and returns it as one formatted answer. bindViews
 * finds the MicroDateView, and setupContent seeds it with any date saved in the state bundle.
 * onSaveInstanceState writes the view's current calendar time under SELECTED_DATE, so a recreated
 * fragment shows the same choice. getAnswers reads that same calendar time, so the answer is
 * whatever the view holds when it is called.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.date.QuestionDateFragment
import java.text.SimpleDateFormat
import java.util.Date

internal class MicroQuestionDateFragment : QuestionDateFragment<MicroColorScheme>() {
    private lateinit var dateView: MicroDateView

    override fun setupContent(savedInstanceState: Bundle?) {
        // On first creation there is no saved bundle, and a value of the wrong type fails the safe
        // cast. In both cases setup receives null.
        val date = savedInstanceState?.getSerializable(SELECTED_DATE) as? Date
        dateView.setup(date)
    }

    override fun bindViews(view: View) {
        dateView = view.findViewById(ResourceIds.MS_SURVEY_QUESTION_DATE)
    }

    override fun getAnswers(): List<SurveyAnswer> {
        val date = dateView.calendar.time
        val surveyAnswer = SurveyAnswer().apply {
            // No locale is passed, so the device's default locale is used. The same formatted
            // string is stored as both answer and content.
            val formatter = SimpleDateFormat(defaultDatePattern)
            val formattedDate = formatter.format(date)
            answer = formattedDate
            content = formattedDate
        }
        return listOf(surveyAnswer)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        dateView.applyColorScheme(colorScheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.MS_SURVEY_QUESTION_DATE_MICRO_FRAGMENT, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SELECTED_DATE, dateView.calendar.time)
        super.onSaveInstanceState(outState)
    }

    internal companion object {
        private const val SELECTED_DATE = "SELECTED_DATE"

        fun newInstance(
            surveyPoint: SurveyQuestionSurveyPoint
        ): MicroQuestionDateFragment {
            return MicroQuestionDateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("SURVEY_POINT", surveyPoint)
                }
            }
        }
    }
}
