/*
 * Shows a shape-answer question in the micro theme and submits the chosen answer as soon as a
 * shape item is tapped. Factory2 stores the question point under the "SURVEY_POINT" argument key.
 * initContent reads the point back and passes it to the bound shape view, along with a tablet
 * flag, the screen width and a margin in pixels. Click handling is attached in onStart and removed
 * in onStop, so taps reach this fragment only while it is started.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsano.surveys.Dimens
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.shape.ShapeContentFragment
import com.talsano.surveys.presentation.question.shape.micro.adapters.MicroShapeAdapter
import com.talsano.surveys.utils.DeviceUtils

internal class MicroShapeContentFragment : ShapeContentFragment<MicroColorScheme>(), MicroShapeAdapter.Listener {

    private lateinit var shapeView: MicroShapeView

    override fun initContent(bundle: Bundle?) {
        // The key must match the one Factory2 writes. If the arguments are missing, a null point
        // is passed on to setup.
        val surveyPoint = arguments?.getParcelable<SurveyQuestionSurveyPoint>("SURVEY_POINT")

        val isTablet = DeviceUtils.isTablet(resources)
        val screenWidth = DeviceUtils.getScreenWidth(requireActivity().windowManager)
        // getDimension returns pixels as a float, and toInt truncates it, so 16.5 becomes 16.
        val horizontalMargin = requireActivity().resources.getDimension(Dimens.micro_horizontal_margin)
                .toInt()

        shapeView.setup(isTablet, surveyPoint,
            screenWidth, horizontalMargin)
    }

    override fun bindViews(view: View) {
        shapeView = view.findViewById(ResourceIds.fragment_micro_shape_view)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        shapeView.applyColorScheme(colorScheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.fragment_micro_shape, container, false)
    }

    /**
     * Each tap builds a new answer from the tapped item's id and text and submits it at once, with
     * no separate submit step.
     */
    override fun onShapeItemClick(answer: QuestionPointAnswer) {
        val surveyAnswer = SurveyAnswer()
        surveyAnswer.questionAnswerId = answer.id
        surveyAnswer.answer = answer.possibleAnswer
        submitListener.onSubmit(surveyAnswer)
    }

    override fun onStart() {
        super.onStart()
        shapeView.setOnShapeItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the listener keeps taps from reaching the fragment once it has stopped.
        shapeView.setOnShapeItemClickListener(null)
    }

    companion object

    /**
     * Writes the point under the same key that initContent reads.
     */
    object Factory2 {

        @JvmStatic
        fun newInstance(surveyPoint: SurveyQuestionSurveyPoint): MicroShapeContentFragment {
            val fragment = MicroShapeContentFragment()
            val args = Bundle()
            args.putParcelable("SURVEY_POINT", surveyPoint)
            fragment.arguments = args
            return fragment
        }
    }
}
