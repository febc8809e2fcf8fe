/*
 * Shows the options of a multiple-choice survey point as a list in the micro theme and turns the
 * entries held by the adapter into answers. setupContent reads the point from the arguments that
 * newInstance writes, shuffles its options through QuestionOptionsShuffler and hands them to a
 * QuestionOptionsAdapter. The adapter needs the scheme stored by applyColorScheme and the recycler
 * view found in bindViews, so both must run first. getAnswers then maps each entry in the
 * adapter's answers to a SurveyAnswer.
 */
package com.talsano.surveys.presentation.question.multiple.micro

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
import com.talsano.surveys.presentation.question.multiple.QuestionMultipleFragment

internal class MicroQuestionMultipleFragment :
    QuestionMultipleFragment<MicroColorScheme>() {

    private var surveyPoint: SurveyQuestionSurveyPoint? = null
    private lateinit var colorScheme: MicroColorScheme
    private lateinit var recyclerView: RecyclerView
    private var adapter: QuestionOptionsAdapter? = null

    override fun setupContent(savedInstanceState: Bundle?) {
        surveyPoint = arguments?.getParcelable("SURVEY_POINT")
        // Without a point, no adapter is created, the list stays empty and getAnswers returns an
        // empty list.
        surveyPoint?.let {
            val shuffledOptions = QuestionOptionsShuffler.shuffle(it)
            adapter = QuestionOptionsAdapter(shuffledOptions, colorScheme).also { innerAdapter ->
                recyclerView.adapter = innerAdapter
                // Setting the item animator to null turns off the default animations when rows
                // change.
                recyclerView.itemAnimator = null
            }
        }
    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById(ResourceIds.MS_SURVEY_QUESTION_MULTIPLE_RECYCLER_VIEW)
    }

    override fun getAnswers(): List<SurveyAnswer> {
        val surveyAnswers = mutableListOf<SurveyAnswer>()
        // Makes one SurveyAnswer per adapter answer, in the adapter's order. For example, two
        // answers give a list of two, each holding its id, its possible answer, and any comment as
        // content.
        adapter?.answers.orEmpty().forEach { answer ->
            surveyAnswers.add(
                SurveyAnswer().also {
                    it.questionAnswerId = answer.id
                    it.content = answer.comment
                    it.answer = answer.possibleAnswer
                }
            )
        }
        return surveyAnswers
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.MS_SURVEY_QUESTION_MULTIPLE_MICRO_FRAGMENT, container, false)
    }

    internal companion object {
        fun newInstance(
            surveyPoint: SurveyQuestionSurveyPoint
        ): MicroQuestionMultipleFragment {
            return MicroQuestionMultipleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("SURVEY_POINT", surveyPoint)
                }
            }
        }
    }
}
