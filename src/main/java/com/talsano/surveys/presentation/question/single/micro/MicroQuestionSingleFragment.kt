/*
 * Shows a single-choice question in the micro theme as a list of options and reports which option
 * is picked. initContent reads the question point from the "SURVEY_POINT" argument, shuffles its
 * options and builds the list adapter. applyColorScheme must already have stored the scheme,
 * because the adapter takes it at that point. Validation and the submitted answers both come from
 * the adapter's current selection.
 */
package com.talsano.surveys.presentation.question.single.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.QuestionOptionsShuffler
import com.talsano.surveys.presentation.question.single.QuestionSingleFragment

internal class MicroQuestionSingleFragment : QuestionSingleFragment<MicroColorScheme>() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var colorScheme: MicroColorScheme

    private var adapter: QuestionOptionsAdapter? = null
    private var surveyPoint: SurveyQuestionSurveyPoint? = null

    override fun initContent(bundle: Bundle?) {
        surveyPoint = arguments?.getParcelable("SURVEY_POINT")
        surveyPoint?.let {
            // Content starts out invalid and stays that way until the adapter reports a selection.
            contentListener?.notifyContentInitialValidationStateUpdate(false)

            // Options come from the shuffler, so the list order can differ from the order in the
            // point.
            val questionAnswers = QuestionOptionsShuffler.shuffle(it)
            adapter = QuestionOptionsAdapter(questionAnswers, colorScheme)
            recyclerView.adapter = adapter
            // With no item animator, selection changes redraw without animation.
            recyclerView.itemAnimator = null
        }
    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById(ResourceIds.question_adapter)
    }

    /**
     * Exactly one answer is always returned. When nothing is selected, its id, content and answer
     * are all null.
     */
    override fun getSubmitAnswers(): List<SurveyAnswer?>? {
        return listOf(SurveyAnswer().apply {
            questionAnswerId = adapter?.getSelectedAnswer()?.id
            content = adapter?.getSelectedAnswer()?.comment
            answer = adapter?.getSelectedAnswer()?.possibleAnswer
        })
    }

    override fun isValid(): Boolean {
        // Needs both a selection and a pass from the base class check.
        return adapter?.getSelectedAnswer() != null && super.isValid()
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        // The scheme is only stored here. If it is unset when initContent builds the adapter,
        // reading this lateinit field throws.
        this.colorScheme = colorScheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.fragment_micro_question_single, container, false)
    }

    override fun onStart() {
        super.onStart()
        adapter?.setOnAnswerSelectedListener {
            // A true flag marks the content valid, while a false flag submits null straight away.
            if (it) {
                contentListener?.notifyContentInitialValidationStateUpdate(true)
            } else {
                submitListener.onSubmit(null)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing the listener means selections made after onStop neither validate nor submit.
        adapter?.setOnAnswerSelectedListener(null)
    }

    companion object

    object Factory2 {

        @JvmStatic
        fun newInstance(ctaPoint: SurveyQuestionSurveyPoint): MicroQuestionSingleFragment {
            val fragment = MicroQuestionSingleFragment()
            val args = Bundle()
            args.putParcelable("SURVEY_POINT", ctaPoint)
            fragment.arguments = args
            return fragment
        }
    }
}
