/*
 * Shows a five-face satisfaction scale in the micro theme and submits an answer as soon as a face
 * is tapped. initContent reads the question point from the "SURVEY_POINT" argument that Factory2
 * writes. It then maps the point's answers to description labels, fills the two end labels from
 * the smiley scale settings, hides the extreme faces when the mapping calls for it, and attaches
 * one click listener per face. bindViews must run before initContent, because every one of those
 * steps writes to the bound views. The color scheme tints only the two description texts.
 */
package com.talsano.surveys.presentation.question.smileyscale.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleAnswers
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleContentFragment

internal class MicroSmileyScaleContentFragment : SmileyScaleContentFragment<MicroColorScheme>() {

    private lateinit var extremelyUnhappyImageView: ImageView
    private lateinit var unhappyImageView: ImageView
    private lateinit var neutralImageView: ImageView
    private lateinit var happyImageView: ImageView
    private lateinit var extremelyHappyImageView: ImageView
    private lateinit var leftDescriptionTextView: TextView
    private lateinit var rightDescriptionTextView: TextView

    override fun initContent(bundle: Bundle?) {
        arguments?.getParcelable<SurveyQuestionSurveyPoint>(
            "SURVEY_POINT"
        )?.let { surveyPoint ->
            val surveyPointAnswers = surveyPoint.answers
            // The map is keyed by description strings. A tapped face finds its answer only if its
            // label in setClickListeners matches one of these keys.
            val mappedAnswers = SmileyScaleAnswers.mapAnswers(surveyPointAnswers)

            setDescriptionTexts(surveyPoint)
            // Whether the two extreme faces are hidden depends only on how many answers were
            // mapped.
            setExtremeImagesVisible(SmileyScaleAnswers.shouldHideExtremes(mappedAnswers.size))
            setClickListeners(mappedAnswers)
        }
    }

    override fun bindViews(view: View) {
        extremelyUnhappyImageView = view.findViewById(ResourceIds.fragment_micro_smiley_scale_extremely_unhappy)
        unhappyImageView = view.findViewById(ResourceIds.fragment_micro_smiley_scale_unhappy)
        neutralImageView = view.findViewById(ResourceIds.fragment_micro_smiley_scale_neutral)
        happyImageView = view.findViewById(ResourceIds.fragment_micro_smiley_scale_happy)
        extremelyHappyImageView = view.findViewById(ResourceIds.fragment_micro_smiley_scale_extremely_happy)

        leftDescriptionTextView = view.findViewById(ResourceIds.fragment_micro_smiley_scale_left_text)
        rightDescriptionTextView = view.findViewById(ResourceIds.fragment_micro_smiley_scale_right_text)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)
    }

    private fun setDescriptionTexts(surveyPoint: SurveyQuestionSurveyPoint) {
        val settings = surveyPoint.settings
        // Settings of any other type give null, so both labels end up empty.
        val smileyScaleSettings = if (settings is SurveyPointSmileyScaleSettings)
            settings
        else
            null

        leftDescriptionTextView.text = smileyScaleSettings?.leftText ?: ""
        rightDescriptionTextView.text = smileyScaleSettings?.rightText ?: ""
    }

    /**
     * Only the two outer faces change, while the three middle faces keep their layout visibility.
     */
    private fun setExtremeImagesVisible(isHidden: Boolean) {
        val visibility = if (isHidden) View.GONE else View.VISIBLE
        extremelyUnhappyImageView.visibility = visibility
        extremelyHappyImageView.visibility = visibility
    }

    private fun setClickListeners(mappedAnswers: Map<String, QuestionPointAnswer?>) {
        // Pairs each face with the label that selects its answer from the mapped answers.
        listOf(
            extremelyUnhappyImageView to "Extremely unsatisfied",
            unhappyImageView to "Unsatisfied",
            neutralImageView to "Neutral",
            happyImageView to "Happy",
            extremelyHappyImageView to "Extremely happy"
        ).forEach {
            // Each face gets its own listener, and all of them share the same map and this
            // fragment.
            it.first.setOnClickListener(AnswerClickListener(mappedAnswers, it.second, this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.fragment_micro_smiley_scale, container, false)
    }

    /**
     * Holds the answer map, its face's label and the fragment, so a click can look up the answer
     * and reach the fragment's submit listener.
     */
    private class AnswerClickListener(
        private val answers: Map<String, QuestionPointAnswer?>,
        private val description: String,
        private val fragment: MicroSmileyScaleContentFragment
    ) : DebouncingOnClickListener() {

        override fun onDebouncedClick(view: View?) {
            // Looks up the answer by this face's label, and the !! requires that label to map to a
            // non-null answer.
            val answer = answers[description]!!
            SmileyScaleAnswers.submitAnswer(answer, fragment.submitListener)
        }
    }

    companion object

    /**
     * Writes the point under the same key that initContent reads.
     */
    object Factory2 {

        @JvmStatic
        fun newInstance(smileyScalePoint: SurveyQuestionSurveyPoint): MicroSmileyScaleContentFragment {
            val fragment = MicroSmileyScaleContentFragment()
            val args = Bundle()
            args.putParcelable("SURVEY_POINT", smileyScalePoint)
            fragment.arguments = args
            return fragment
        }
    }
}
