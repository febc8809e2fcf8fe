/*
 * Fragment that shows a numerical survey question with the Micro theme by passing its survey point
 * and colors to a MicroNumericalView. The survey point travels through the fragment arguments
 * under "SURVEY_POINT", set in newInstance and read again in initView. A tap on an answer comes
 * back through the adapter Listener callback and is turned into a SurveyAnswer for submitListener.
 * The view is registered as the click source only between onStart and onStop.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.numerical.NumericalContentFragment
import com.talsano.surveys.utils.DeviceUtils

class MicroNumericalContentFragment :
    NumericalContentFragment<MicroColorScheme>(),
    MicroNumericalAdapter.Listener {

    /**
     * lateinit, so bindViews must run before initView or applyColorScheme, or reading it throws.
     */
    private lateinit var numericalView: MicroNumericalView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.micro_numerical_content, container, false)
        return view
    }

    override fun initView(savedInstanceState: Bundle?) {
        val isTablet = DeviceUtils.isTablet(resources)
        // The key must match the one written in newInstance, or surveyPoint is null.
        val surveyPoint = arguments?.getParcelable<SurveyQuestionSurveyPoint>("SURVEY_POINT")
        numericalView.setUp(isTablet, surveyPoint)
    }

    override fun bindViews(view: View) {
        numericalView = view.findViewById(ResourceIds.micro_numerical_view)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        numericalView.applyColorScheme(colorScheme)
    }

    override fun onNumericalItemClick(answer: QuestionPointAnswer) {
        // The answer records both the chosen choice's id and its displayed text.
        val surveyAnswer = SurveyAnswer()
        surveyAnswer.questionAnswerId = answer.id
        surveyAnswer.answer = answer.possibleAnswer
        submitListener.onSubmit(surveyAnswer)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and clearing in onStop keeps taps from reaching a fragment that
        // is no longer visible.
        numericalView.setOnNumericalItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()
        numericalView.setOnNumericalItemClickListener(null)
    }

    companion object {
        fun newInstance(surveyPoint: SurveyQuestionSurveyPoint): MicroNumericalContentFragment {
            val fragment = MicroNumericalContentFragment()

            val args = Bundle()
            args.putParcelable("SURVEY_POINT", surveyPoint)
            fragment.arguments = args

            return fragment
        }
    }
}
