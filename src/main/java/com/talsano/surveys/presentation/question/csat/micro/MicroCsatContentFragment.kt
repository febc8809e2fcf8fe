/*
 * Shows the answer choices of a CSAT survey point as a list in the micro theme and submits an
 * answer as soon as a choice is clicked. The survey point comes from the arguments bundle that
 * newInstance writes. setupContent builds the adapter from it, and clicks return through the
 * adapter's listener into onCsatItemClick, which passes a SurveyAnswer to submitListener.
 * setupContent reads both the recycler view found in bindViews and the scheme stored by
 * applyColorScheme, so both must run before it. The click listener is attached only between
 * onStart and onStop.
 */
package com.talsano.surveys.presentation.question.csat.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.csat.CsatContentFragment

internal class MicroCsatContentFragment : CsatContentFragment<MicroColorScheme>(), MicroCsatAdapter.Listener {
    /**
     * Null until setupContent runs. The lifecycle callbacks use safe calls, so they do nothing
     * when no adapter exists yet.
     */
    private var adapter: MicroCsatAdapter? = null

    private lateinit var csatRecyclerView: RecyclerView
    private lateinit var microColorScheme: MicroColorScheme

    override fun setupContent(savedInstanceState: Bundle?) {
        val surveyPoint = arguments?.getParcelable<SurveyQuestionSurveyPoint>("SURVEY_POINT")
        // A missing bundle, point or answer list all become an empty list, so the adapter is still
        // created but shows no rows.
        val answers = surveyPoint?.answers?.toList().orEmpty()
        adapter = MicroCsatAdapter(
            questionAnswers = answers,
            colorScheme = microColorScheme
        )
        csatRecyclerView.adapter = adapter
    }

    override fun bindViews(view: View) {
        csatRecyclerView = view.findViewById(ResourceIds.MS_SURVEY_CSAT_CONTENT_RECYCLER_VIEW)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        microColorScheme = colorScheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.MS_SURVEY_CSAT_MICRO_CONTENT_FRAGMENT, container, false)
    }

    override fun onCsatItemClick(csatAnswer: QuestionPointAnswer) {
        // The answer carries only the choice's id and its possible-answer text. No content is set.
        val surveyAnswer = SurveyAnswer().also {
            it.questionAnswerId = csatAnswer.id
            it.answer = csatAnswer.possibleAnswer
        }
        submitListener.onSubmit(surveyAnswer)
    }

    override fun onStart() {
        super.onStart()
        adapter?.setListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the listener while stopped means clicks made then are not submitted, and the
        // adapter drops its reference to this fragment.
        adapter?.setListener(null)
    }

    internal companion object {
        fun newInstance(surveyPoint: SurveyQuestionSurveyPoint): MicroCsatContentFragment {
            return MicroCsatContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("SURVEY_POINT", surveyPoint)
                }
            }
        }
    }
}
