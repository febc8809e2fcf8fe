/*
 * Builds the fragment for each part of a survey screen, choosing a "Micro" or "Classic" variant by
 * comparing the stored theme string with "MicroTheme". setTheme and clearTheme change that one
 * field, and every create method reads it at call time, so the theme must be set before fragments
 * are requested. Any other value, including the initial null, selects the classic branch. For
 * numerical, shape and CSAT questions that branch throws IllegalArgumentException instead of
 * building a fragment.
 */
package com.talsano.surveys.presentation.design

import com.talsano.surveys.entities.models.SubmitValidationType
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.presentation.base.ClassicDefaultSubmitFragment
import com.talsano.surveys.presentation.base.ClassicSurveyPointFragment
import com.talsano.surveys.presentation.base.DefaultSubmitFragment
import com.talsano.surveys.presentation.base.MicroDefaultSubmitFragment
import com.talsano.surveys.presentation.base.MicroSurveyPointFragment
import com.talsano.surveys.presentation.base.SurveyPointFragment
import com.talsano.surveys.presentation.cta.ClassicCtaSubmitFragment
import com.talsano.surveys.presentation.cta.ClassicEmptyCtaContentFragment
import com.talsano.surveys.presentation.cta.CtaContentFragment
import com.talsano.surveys.presentation.cta.CtaSubmitFragment
import com.talsano.surveys.presentation.cta.MicroCtaSubmitFragment
import com.talsano.surveys.presentation.cta.MicroEmptyCtaContentFragment
import com.talsano.surveys.presentation.form.FormFragment
import com.talsano.surveys.presentation.form.classic.ClassicFormFragment
import com.talsano.surveys.presentation.form.micro.MicroFormFragment
import com.talsano.surveys.presentation.nps.NpsContentFragment
import com.talsano.surveys.presentation.nps.NpsSubmitFragment
import com.talsano.surveys.presentation.nps.classic.ClassicEmptyNpsContentFragment
import com.talsano.surveys.presentation.nps.classic.ClassicNpsSubmitFragment
import com.talsano.surveys.presentation.nps.micro.MicroEmptyNpsSubmitFragment
import com.talsano.surveys.presentation.nps.micro.MicroNpsContentFragment
import com.talsano.surveys.presentation.question.csat.CsatContentFragment
import com.talsano.surveys.presentation.question.csat.CsatSubmitFragment
import com.talsano.surveys.presentation.question.csat.micro.MicroCsatContentFragment
import com.talsano.surveys.presentation.question.csat.micro.MicroEmptyCsatSubmitFragment
import com.talsano.surveys.presentation.question.date.QuestionDateFragment
import com.talsano.surveys.presentation.question.date.classic.ClassicQuestionDateFragment
import com.talsano.surveys.presentation.question.date.micro.MicroQuestionDateFragment
import com.talsano.surveys.presentation.question.multiple.QuestionMultipleFragment
import com.talsano.surveys.presentation.question.multiple.classic.ClassicQuestionMultipleFragment
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleFragment
import com.talsano.surveys.presentation.question.numerical.NumericalContentFragment
import com.talsano.surveys.presentation.question.numerical.NumericalSubmitFragment
import com.talsano.surveys.presentation.question.numerical.micro.MicroEmptyNumericalSubmitFragment
import com.talsano.surveys.presentation.question.numerical.micro.MicroNumericalContentFragment
import com.talsano.surveys.presentation.question.shape.ShapeContentFragment
import com.talsano.surveys.presentation.question.shape.ShapeSubmitFragment
import com.talsano.surveys.presentation.question.shape.micro.MicroEmptyShapeSubmitFragment
import com.talsano.surveys.presentation.question.shape.micro.MicroShapeContentFragment
import com.talsano.surveys.presentation.question.single.QuestionSingleFragment
import com.talsano.surveys.presentation.question.single.classic.ClassicQuestionSingleFragment
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleContentFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleSubmitFragment
import com.talsano.surveys.presentation.question.smileyscale.classic.ClassicEmptySmileyScaleContentFragment
import com.talsano.surveys.presentation.question.smileyscale.classic.ClassicSmileyScaleSubmitFragment
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroEmptySmileyScaleSubmitFragment
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleContentFragment
import com.talsano.surveys.presentation.question.text.QuestionTextFragment
import com.talsano.surveys.presentation.question.text.classic.ClassicQuestionTextFragment
import com.talsano.surveys.presentation.question.text.micro.MicroQuestionTextFragment

/**
 * Each instance keeps its own theme, so two instances can return different variants for the same
 * survey point.
 */
class DisplayDesignEngineImpl : DisplayDesignEngine {
    @JvmField
    var currentTheme: String? = null

    /**
     * Stores the string as given, without checking it. Only an exact match with "MicroTheme"
     * switches to micro variants, so "microtheme" or "Micro" still produce classic fragments.
     */
    override fun setTheme(themeType: String) {
        currentTheme = themeType
    }

    /**
     * Restores the initial null. After this, every create method takes its classic branch, and the
     * numerical, shape and CSAT methods throw.
     */
    override fun clearTheme() {
        currentTheme = null
    }

    /**
     * Both variants are built from the same survey point through their newInstance factories.
     */
    override fun createMultipleQuestionFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionMultipleFragment {
        return if (currentTheme == "MicroTheme") {
            MicroQuestionMultipleFragment.newInstance(surveyPoint)
        }  else {
            ClassicQuestionMultipleFragment.newInstance(surveyPoint)
        }
    }

    /**
     * The micro content fragment gets the survey point through Factory2. The classic one is an
     * empty fragment built without it. createNpsSubmitFragment mirrors this: the survey point goes
     * to the content fragment under micro and to the submit fragment under classic.
     */
    override fun createNpsContentFragment(surveyPoint: SurveyNpsSurveyPoint): NpsContentFragment {
        return if (currentTheme == "MicroTheme") {
            MicroNpsContentFragment.Factory2.newInstance(surveyPoint)
        }  else {
            ClassicEmptyNpsContentFragment()
        }
    }

    /**
     * This is the reverse of createNpsContentFragment. The micro submit fragment is empty and
     * built without the survey point, while the classic one receives it.
     */
    override fun createNpsSubmitFragment(surveyPoint: SurveyNpsSurveyPoint): NpsSubmitFragment {
        val fragment = if (currentTheme == "MicroTheme") {
            MicroEmptyNpsSubmitFragment()
        }  else {
            ClassicNpsSubmitFragment.newInstance(surveyPoint)
        }

        return fragment
    }

    /**
     * Only the micro theme supports numerical questions. Any other theme reaches the throw, and
     * the message includes the current value, e.g. "current theme: null" after clearTheme.
     */
    override fun createNumericalContentFragment(surveyPoint: SurveyQuestionSurveyPoint): NumericalContentFragment {

        val fragment = if (currentTheme == "MicroTheme") {
            MicroNumericalContentFragment.newInstance(surveyPoint)
        }  else {
            // A throw has type Nothing, so the if-expression, and therefore the fragment, takes
            // the type of the micro branch.
            throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
        }

        return fragment
    }

    /**
     * This is the submit half of the numerical pair. Under micro the fragment is built without the
     * survey point, and under any other theme it throws like createNumericalContentFragment.
     */
    override fun createNumericalSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): NumericalSubmitFragment {

        val fragment = if (currentTheme == "MicroTheme") {
            MicroEmptyNumericalSubmitFragment()
        }  else {
            throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
        }

        return fragment
    }

    /**
     * Micro only. The content fragment receives the survey point through Factory2, and every other
     * theme throws.
     */
    override fun createShapeContentFragment(surveyPoint: SurveyQuestionSurveyPoint): ShapeContentFragment {

        val fragment = if (currentTheme == "MicroTheme") {
            MicroShapeContentFragment.Factory2.newInstance(surveyPoint)
        }  else {
            throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
        }

        return fragment
    }

    /**
     * Micro only. The submit fragment is built empty, and every other theme throws with the same
     * message as the content method.
     */
    override fun createShapeSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): ShapeSubmitFragment {

        val fragment = if (currentTheme == "MicroTheme") {
            MicroEmptyShapeSubmitFragment()
        }  else {
            throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
        }

        return fragment
    }

    /**
     * Micro uses Factory2 and classic uses its own newInstance. Both receive the survey point.
     */
    override fun createSingleQuestionFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionSingleFragment {
        val fragment = if (currentTheme == "MicroTheme") {
            MicroQuestionSingleFragment.Factory2.newInstance(surveyPoint)
        }  else {
            ClassicQuestionSingleFragment.newInstance(surveyPoint)
        }

        return fragment
    }

    /**
     * Takes no survey point, and both variants are empty fragments. The CTA data goes to
     * createCtaSubmitFragment instead.
     */
    override fun createCtaContentFragment(): CtaContentFragment {
        return if (currentTheme == "MicroTheme") {
            MicroEmptyCtaContentFragment()
        } else {
            ClassicEmptyCtaContentFragment()
        }
    }

    /**
     * submitMessage may be null and is passed through unchanged. hideFooter reaches only the micro
     * fragment, because the classic factory takes just the survey point and message, so the
     * classic footer cannot be hidden from here.
     */
    override fun createCtaSubmitFragment(surveyPoint: SurveyCtaSurveyPoint, submitMessage: String?, hideFooter: Boolean): CtaSubmitFragment {
        val fragment = if (currentTheme == "MicroTheme") {
            MicroCtaSubmitFragment.Factory.newInstance(surveyPoint, submitMessage, hideFooter)
        }  else {
            ClassicCtaSubmitFragment.newInstance(surveyPoint, submitMessage)
        }

        return fragment
    }

    /**
     * Both variants receive the survey point through newInstance.
     */
    override fun createDateFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionDateFragment {
        return if (currentTheme == "MicroTheme") {
            MicroQuestionDateFragment.newInstance(surveyPoint)
        }  else {
            ClassicQuestionDateFragment.newInstance(surveyPoint)
        }
    }

    /**
     * Only the micro fragment receives hideFooter and validationType. The classic fragment gets
     * submitText alone, so a non-null validationType has no effect under the classic theme.
     */
    override fun createDefaultSubmitFragment(submitText: String, hideFooter: Boolean, validationType: SubmitValidationType?): DefaultSubmitFragment {
        return if (currentTheme == "MicroTheme") {
            MicroDefaultSubmitFragment.FragmentFactory.newInstance(submitText, hideFooter, validationType)
        }  else {
            ClassicDefaultSubmitFragment.newInstance(submitText)
        }
    }

    /**
     * Micro builds through its Factory object and classic through newInstance. Both receive the
     * whole form survey point.
     */
    override fun createFormFragment(surveyPoint: SurveyFormSurveyPoint): FormFragment {
        return if (currentTheme == "MicroTheme") {
            MicroFormFragment.Factory.newInstance(surveyPoint)
        }  else {
            ClassicFormFragment.newInstance(surveyPoint)
        }
    }

    /**
     * Under micro the submit fragment is empty and the survey point goes to
     * createSmileyScaleContentFragment. Under classic the survey point goes here instead.
     */
    override fun createSmileyScaleSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): SmileyScaleSubmitFragment {
        return if (currentTheme == "MicroTheme") {
            MicroEmptySmileyScaleSubmitFragment()
        }  else {
            ClassicSmileyScaleSubmitFragment.newInstance(surveyPoint)
        }
    }

    /**
     * Neither variant takes arguments. The only difference between themes is which class is
     * created.
     */
    override fun createSurveyPointFragment(): SurveyPointFragment {
        return if (currentTheme == "MicroTheme") {
            MicroSurveyPointFragment()
        }  else {
            ClassicSurveyPointFragment()
        }
    }

    /**
     * This pairs with createSmileyScaleSubmitFragment. Micro gets the survey point here through
     * Factory2, while classic returns an empty content fragment.
     */
    override fun createSmileyScaleContentFragment(surveyPoint: SurveyQuestionSurveyPoint): SmileyScaleContentFragment {
        return if (currentTheme == "MicroTheme") {
            MicroSmileyScaleContentFragment.Factory2.newInstance(surveyPoint)
        }  else {
            ClassicEmptySmileyScaleContentFragment()
        }
    }

    /**
     * Micro only. The survey point goes to the content fragment, and every other theme throws.
     */
    override fun createCsatContentFragment(surveyPoint: SurveyQuestionSurveyPoint): CsatContentFragment {
        return if (currentTheme == "MicroTheme") {
            MicroCsatContentFragment.newInstance(surveyPoint)
        }  else {
            throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
        }
    }

    /**
     * Micro only. It returns an empty submit fragment without the survey point, and under any
     * other theme it throws just as createCsatContentFragment does.
     */
    override fun createCsatSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): CsatSubmitFragment {
        return if (currentTheme == "MicroTheme") {
            MicroEmptyCsatSubmitFragment()
        }  else {
            throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
        }
    }

    /**
     * Micro builds through its Factory object and classic through newInstance. Both receive the
     * survey point.
     */
    override fun createTextQuestionFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionTextFragment {
        return if (currentTheme == "MicroTheme") {
            MicroQuestionTextFragment.Factory.newInstance(surveyPoint)
         }  else {
            ClassicQuestionTextFragment.newInstance(surveyPoint)
        }
    }
}
