/*
 * Turns one survey point into a UI fragment and, once the user answers, into a SurveyAnswerAction
 * that names the next point to show. An integer kind, fixed at construction, drives both steps.
 * createContentFragment picks a fragment class and packs the point into its arguments Bundle.
 * createAnswerRequest casts the point and its settings to the types for that kind and runs that
 * type's branching logic, where the first entry whose condition the answers meet supplies the next
 * point id, or null when none does. Several branches return null after reporting a wrong theme, a
 * wrong answer count or an unknown enum value.
 */
package unnamed

import androidx.media3.common.util.Assertions

import android.os.Bundle
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.survey.theme.ThemeType
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * Every cast below assumes kind agrees with the runtime class of surveyPoint and, for question
 * points, with the class of its settings. A mismatch throws ClassCastException, and a null
 * surveyPoint fails the cast as well, although every constructor accepts null.
 */
class QuestionStepFactory : StepFactory {
    /**
     * Holds one of the companion constants. viewState, createContentFragment and
     * createAnswerRequest all read it, so each constructor must set it exactly once.
     */
    val kind: Int

    /**
     * Used for question points, whose concrete question type is known only to the caller, so the
     * caller supplies kind. Passing Form, Nps or Cta here would make the later casts to those
     * point classes fail.
     */
    constructor(surveyPoint: SurveyQuestionSurveyPoint?, surveyController: SurveyController, kind: Int) : super(
        surveyPoint,
        surveyController
    ) {
        this.kind = kind
    }

    /**
     * The form, NPS and CTA constructors derive kind from the parameter type, so the kind cannot
     * disagree with the point class for these three.
     */
    constructor(surveyPoint: SurveyFormSurveyPoint?, surveyController: SurveyController) : super(surveyPoint, surveyController) {
        this.kind = Form
    }

    constructor(surveyPoint: SurveyNpsSurveyPoint?, surveyController: SurveyController) : super(surveyPoint, surveyController) {
        this.kind = Nps
    }

    constructor(surveyPoint: SurveyCtaSurveyPoint?, surveyController: SurveyController) : super(surveyPoint, surveyController) {
        this.kind = Cta
    }

    /**
     * Returns true for the ten kinds listed. Any other value, SmileyScale (10) included, gives
     * false, yet the else branches below still build a smiley fragment and evaluate smiley logic
     * for it.
     */
    override val viewState: PointViewState
        get() = when (kind) {
            Cta, Form, Nps, RatingBar, Date, MultipleChoice, Numerical, Shape, SingleChoice, Text -> PointViewState(true)
            else -> PointViewState(false)
        }

    /**
     * Only the micro theme is handled. For any other theme type, every branch calls
     * Assertions.ioFailure with the theme type and returns null, so callers must cope with a
     * missing fragment. Most branches pass the point under SURVEY_POINT and the controller's input
     * placeholder under COMMENT_HINT, using an empty string when messages has none.
     */
    override fun createContentFragment(): SurveyFragment<MicroColorScheme>? {
        val isMicro = themeHolder.themeType == ThemeType.MICRO
        // Each branch repeats the same placeholder and Bundle steps, so a change to an argument
        // key has to be made in every branch separately.
        when (kind) {
            RatingBar -> {
                val ratingBarPoint = surveyPoint as SurveyQuestionSurveyPoint
                val messages = surveyController.messages
                // The placeholder is resolved before the fragment is built, so on a non-micro
                // theme the method leaves through return null and never creates a fragment.
                val placeholder: String = if (isMicro) {
                    messages.inputTextPlaceholder ?: ""
                } else {
                    Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                    return null
                }
                // RatingBar is served by the CSAT fragment, which matches the cast to
                // SurveyPointCsatSettings in createAnswerRequest.
                val fragment = MicroCsatFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", ratingBarPoint)
                bundle.putString("COMMENT_HINT", placeholder)
                fragment.setArguments(bundle)
                return fragment
            }
            Date -> {
                val datePoint = surveyPoint as SurveyQuestionSurveyPoint
                val messages = surveyController.messages
                val placeholder: String = if (isMicro) {
                    messages.inputTextPlaceholder ?: ""
                } else {
                    Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                    return null
                }
                val fragment = MicroDateFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", datePoint)
                bundle.putString("COMMENT_HINT", placeholder)
                fragment.setArguments(bundle)
                return fragment
            }
            Numerical -> {
                val numericalPoint = surveyPoint as SurveyQuestionSurveyPoint
                val messages = surveyController.messages
                val placeholder: String = if (isMicro) {
                    messages.inputTextPlaceholder ?: ""
                } else {
                    Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                    return null
                }
                val fragment = MicroNumericalFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", numericalPoint)
                bundle.putString("COMMENT_HINT", placeholder)
                fragment.setArguments(bundle)
                return fragment
            }
            MultipleChoice -> {
                val mcPoint = surveyPoint as SurveyQuestionSurveyPoint
                val messages = surveyController.messages
                val placeholder: String = if (isMicro) {
                    messages.inputTextPlaceholder ?: ""
                } else {
                    Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                    return null
                }
                val fragment = MultipleChoiceQuestionFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", mcPoint)
                bundle.putString("COMMENT_HINT", placeholder)
                fragment.setArguments(bundle)
                return fragment
            }
            Nps -> {
                // NPS is the only branch with a comment hint whose point is a SurveyNpsSurveyPoint
                // rather than a SurveyQuestionSurveyPoint. It therefore needs the NPS constructor,
                // not the kind-taking one.
                val npsPoint = surveyPoint as SurveyNpsSurveyPoint
                val messages = surveyController.messages
                val placeholder: String = if (isMicro) {
                    messages.inputTextPlaceholder ?: ""
                } else {
                    Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                    return null
                }
                val fragment = NpsFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", npsPoint)
                bundle.putString("COMMENT_HINT", placeholder)
                fragment.setArguments(bundle)
                return fragment
            }
            Shape -> {
                val shapePoint = surveyPoint as SurveyQuestionSurveyPoint
                val messages = surveyController.messages
                val placeholder: String = if (isMicro) {
                    messages.inputTextPlaceholder ?: ""
                } else {
                    Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                    return null
                }
                val fragment = MicroShapeQuestionFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", shapePoint)
                bundle.putString("COMMENT_HINT", placeholder)
                fragment.setArguments(bundle)
                return fragment
            }
            SingleChoice -> {
                val singleChoicePoint = surveyPoint as SurveyQuestionSurveyPoint
                val messages = surveyController.messages
                val placeholder: String = if (isMicro) {
                    messages.inputTextPlaceholder ?: ""
                } else {
                    Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                    return null
                }
                // Single choice is served by SheetPresenterExt, which receives the same two
                // arguments as the other choice fragments.
                val fragment = SheetPresenterExt()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", singleChoicePoint)
                bundle.putString("COMMENT_HINT", placeholder)
                fragment.setArguments(bundle)
                return fragment
            }
            Text -> {
                val textPoint = surveyPoint as SurveyQuestionSurveyPoint
                val messages = surveyController.messages
                val placeholder: String = if (isMicro) {
                    messages.inputTextPlaceholder ?: ""
                } else {
                    Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                    return null
                }
                val fragment = MicroTextQuestionFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", textPoint)
                // The text fragment receives the placeholder under TEXT_PLACEHOLDER, not
                // COMMENT_HINT, so this key must not be changed to match the other branches.
                bundle.putString("TEXT_PLACEHOLDER", placeholder)
                fragment.setArguments(bundle)
                return fragment
            }
            // The CTA fragment is returned with no arguments Bundle, so neither the point nor a
            // placeholder reaches it from here.
            Cta -> if (isMicro) {
                return SurveyMicroQuestionFragment()
            } else {
                Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                return null
            }
            Form -> {
                val formPoint = surveyPoint as SurveyFormSurveyPoint
                // Forms receive only the point and no placeholder. The cast on the line above runs
                // before the theme test, so a wrong point type fails even on a non-micro theme.
                return if (isMicro) {
                    val fragment = SurveyFormFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("SURVEY_POINT", formPoint)
                    fragment.setArguments(bundle)
                    fragment
                } else {
                    Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                    null
                }
            }
            else -> {
                // Any kind not matched above, SmileyScale included, lands here and is cast to a
                // question point.
                val smileyScaleSurveyPoint = surveyPoint as SurveyQuestionSurveyPoint
                val messages = surveyController.messages
                val placeholder: String = if (isMicro) {
                    messages.inputTextPlaceholder ?: ""
                } else {
                    Assertions.ioFailure(themeHolder.themeType, "No support for this question type in current theme: ")
                    return null
                }
                val fragment = MicroSmileyScaleFragment()
                val bundle = Bundle()
                bundle.putParcelable("SURVEY_POINT", smileyScaleSurveyPoint)
                bundle.putString("COMMENT_HINT", placeholder)
                fragment.setArguments(bundle)
                return fragment
            }
        }
    }

    // Logic entries are checked in the comparator's order; the first matching one decides the next point.
    override fun createAnswerRequest(answers: List<SurveyAnswer>): SurveyAnswerAction? {
        // Every branch returns a SurveyAnswerAction holding the answer or answers, the chosen next
        // point id and this point's id. Null is returned only after illegalArgument or
        // assertionFailure has been called.
        when (kind) {
            Form -> {
                val formPoint = surveyPoint as SurveyFormSurveyPoint
                // A null logic list is treated as empty, so nothing can match and goTo stays null.
                // The other branches follow the same rule.
                val formLogic = formPoint.settings.logic ?: emptyList()
                // Only answers that carry both an id and content become (id, content) pairs for
                // LogicMatcher. For example, an answer with id 12 and null content is left out of
                // matching.
                val answerCondition: List<Pair<Long, String>> =
                    answers.filter { it.answerId != null && it.content != null }
                        .map { Pair(it.answerId!!, it.content!!) }
                // Entries with no operator never match. AND needs every group to match and OR
                // needs at least one, and both need a non-empty group list, so an entry with no
                // groups is skipped under either operator.
                val condition = formLogic.sortedWith(LogicComparator(23)).firstOrNull { point ->
                    if (point.getLogicOperator() == null) {
                        return@firstOrNull false
                    }
                    val operator = point.getLogicOperator()
                    when (operator) {
                        SurveyLogicOperator.AND -> point.getGroups().run {
                            isNotEmpty() && all { LogicMatcher.matches(answerCondition, it) }
                        }
                        SurveyLogicOperator.OR -> point.getGroups().run {
                            isNotEmpty() && any { LogicMatcher.matches(answerCondition, it) }
                        }
                        else -> {
                            // firstOrNull is inline, so this return leaves createAnswerRequest
                            // itself, not just the lambda. One unknown operator therefore aborts
                            // the whole answer with null.
                            assertionFailure()
                            return null
                        }
                    }
                }
                val goTo: Long? = condition?.getGoTo()
                // The form branch passes the full answers list, not a single answer.
                return SurveyAnswerAction(answers, goTo, formPoint.id)
            }
            Cta -> {
                val ctaPoint = surveyPoint as SurveyCtaSurveyPoint
                // first() throws NoSuchElementException on an empty list, and any further answers
                // are ignored. The next id is read from the point itself, with no logic evaluated.
                return SurveyAnswerAction(answers.first(), ctaPoint.nextSurveyPointIdDependentFromAnswerType, ctaPoint.id)
            }
            Nps -> {
                // NPS, rating bar, shape, numerical, text, single choice and the smiley fallback
                // all require exactly one answer. Multiple choice needs at least one, while form,
                // CTA and date perform no count check.
                if (answers.size != 1) {
                    illegalArgument("The answers list must contain exactly one item, even if it's an empty answer.")
                    return null
                }
                val singleAnswer: SurveyAnswer = answers.first()
                // NPS matches on answerId, whereas rating bar, shape, numerical, single choice,
                // multiple choice and smiley match on questionAnswerId.
                val answerId = singleAnswer.answerId
                val npsPointWithLogic = surveyPoint as SurveyNpsSurveyPoint
                val npsLogic = npsPointWithLogic.settings.logic ?: emptyList()
                // The ordering and matching of the entries are left to LogicMatcher.list2Matches,
                // and a null answerId is passed through to it unchanged.
                val goToId: Long? = LogicMatcher.list2Matches(answerId, npsLogic)
                return SurveyAnswerAction(singleAnswer, goToId, npsPointWithLogic.id)
            }
            RatingBar -> {
                if (answers.size != 1) {
                    illegalArgument("The answers list must contain exactly one item, even if it's an empty answer.")
                    return null
                }
                val singleAnswerRatingBar: SurveyAnswer = answers.first()
                val answerIdRatingBar = singleAnswerRatingBar.questionAnswerId
                val ratingBarPoint = surveyPoint as SurveyQuestionSurveyPoint
                // This cast requires a RatingBar point to carry CSAT settings; any other settings
                // class throws here.
                val ratingBarLogic = (ratingBarPoint.settings as SurveyPointCsatSettings).logic
                    ?: emptyList()
                val goToIdRatingBar: Long? = LogicMatcher.list2Matches(answerIdRatingBar, ratingBarLogic)
                return SurveyAnswerAction(singleAnswerRatingBar, goToIdRatingBar, ratingBarPoint.id)
            }
            Shape -> {
                if (answers.size != 1) {
                    illegalArgument("The answers list must contain exactly one item, even if it's an empty answer.")
                    return null
                }
                val singleAnswerShape: SurveyAnswer = answers.first()
                val answerIdShape = singleAnswerShape.questionAnswerId
                val shapePoint = surveyPoint as SurveyQuestionSurveyPoint
                val shapeLogic = (shapePoint.settings as SurveyPointShapeSettings).logic ?: emptyList()
                val goToIdShape: Long? = LogicMatcher.list2Matches(answerIdShape, shapeLogic)
                return SurveyAnswerAction(singleAnswerShape, goToIdShape, shapePoint.id)
            }
            Numerical -> {
                if (answers.size != 1) {
                    illegalArgument("The answers list must contain exactly one item, even if it's an empty answer.")
                    return null
                }
                val singleAnswerNumerical: SurveyAnswer = answers.first()
                val answerIdNumerical = singleAnswerNumerical.questionAnswerId
                val numericalPoint = surveyPoint as SurveyQuestionSurveyPoint
                val numericalLogic = (numericalPoint.settings as SurveyPointNumericalSettings).logic
                    ?: emptyList()
                val goToIdNumerical: Long? = LogicMatcher.list2Matches(answerIdNumerical, numericalLogic)
                return SurveyAnswerAction(singleAnswerNumerical, goToIdNumerical, numericalPoint.id)
            }
            Text -> {
                if (answers.size != 1) {
                    illegalArgument("The answers list must contain exactly one item, even if it's an empty fallback answer.")
                    return null
                }
                // Text logic compares the answer's content string, not an id.
                val answerIdTxt = answers.first().content
                val textPoint = surveyPoint as SurveyQuestionSurveyPoint
                val textLogic = (textPoint.settings as SurveyPointTextSettings).logic ?: emptyList()
                var matchedTxt: SurveyPointTextLogic? = null
                // An entry that fails its test hits continue and the loop moves on. An entry that
                // passes falls through to the assignment below, and break stops the scan there.
                for (checkCondition in textLogic.sortedWith(LogicComparator(28))) {
                    val condition = checkCondition.condition ?: continue
                    when (condition) {
                        // Matching ignores case on both sides. For example, content "Great app"
                        // with values ["great", "slow"] matches under OR, because "great app"
                        // contains "great", but fails under AND, because it lacks "slow". With an
                        // empty values list, AND matches vacuously and OR never matches.
                        SurveyLogicTextCondition.ANSWER_CONTAINS -> when (checkCondition.operator) {
                            null -> continue
                            SurveyLogicOperator.OR -> if (!checkCondition.values
                                    .any { answerIdTxt?.lowercase()?.contains(it.lowercase()) ?: false }
                            ) continue
                            SurveyLogicOperator.AND -> if (!checkCondition.values
                                    .all { answerIdTxt?.lowercase()?.contains(it.lowercase()) ?: false }
                            ) continue
                            else -> {
                                assertionFailure()
                                return null
                            }
                        }
                        // Each value test needs non-null content, so a missing answer fails this
                        // condition, except under AND with no values, where all() on an empty list
                        // is true. For example, content "fine" with values ["bad", "fine"] passes
                        // OR through "bad" but fails AND.
                        SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN -> when (checkCondition.operator) {
                            null -> continue
                            SurveyLogicOperator.OR -> if (!checkCondition.values
                                    .any { answerIdTxt != null && !answerIdTxt.lowercase().contains(it.lowercase()) }
                            ) continue
                            SurveyLogicOperator.AND -> if (!checkCondition.values
                                    .all { answerIdTxt != null && !answerIdTxt.lowercase().contains(it.lowercase()) }
                            ) continue
                            else -> {
                                assertionFailure()
                                return null
                            }
                        }
                        // Blank content such as "  " counts as not answered for both this
                        // condition and the next.
                        SurveyLogicTextCondition.QUESTION_IS_ANSWERED -> if (answerIdTxt.isNullOrBlank()) continue
                        SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED -> if (!answerIdTxt.isNullOrBlank()) continue
                        // HAS_ANY_VALUE falls through and matches whatever the content is, even
                        // null.
                        SurveyLogicTextCondition.HAS_ANY_VALUE -> {}
                        else -> {
                            // An unknown condition aborts evaluation with null instead of skipping
                            // the entry; the single choice, multiple choice and date loops do the
                            // same.
                            assertionFailure()
                            return null
                        }
                    }
                    matchedTxt = checkCondition
                    break
                }
                return SurveyAnswerAction(answers, matchedTxt?.goTo, textPoint.id)
            }
            SingleChoice -> {
                if (answers.size != 1) {
                    illegalArgument("The answers list must contain exactly one item, even if it's an empty answer.")
                    return null
                }
                val answerIdSc = answers.first().questionAnswerId
                val singleChoicePoint = surveyPoint as SurveyQuestionSurveyPoint
                val scLogic = (singleChoicePoint.settings as SurveyPointSingleSettings).logic
                    ?: emptyList()
                var matchedSC: SurveyPointSingleLogic? = null
                for (checkConditionSC in scLogic.sortedWith(LogicComparator(27))) {
                    // A null questionAnswerId means nothing was chosen. In that case only
                    // HAS_ANY_VALUE entries can match, and entries with a null condition never
                    // match.
                    val condMet: Boolean = if (answerIdSc == null) {
                        checkConditionSC.condition == SurveyLogicSingleCondition.HAS_ANY_VALUE
                    } else {
                        when (checkConditionSC.condition) {
                            null -> false
                            // For example, answer id 42 matches IS with values [7, 42] and IS_NOT
                            // with values [7], but fails IS_NOT with values [42].
                            SurveyLogicSingleCondition.IS -> checkConditionSC.values.contains(answerIdSc)
                            SurveyLogicSingleCondition.IS_NOT -> !checkConditionSC.values.contains(answerIdSc)
                            SurveyLogicSingleCondition.HAS_ANY_VALUE -> true
                            else -> {
                                assertionFailure()
                                return null
                            }
                        }
                    }
                    if (!condMet) continue
                    matchedSC = checkConditionSC
                    break
                }
                return SurveyAnswerAction(answers, matchedSC?.goTo, singleChoicePoint.id)
            }
            MultipleChoice -> {
                if (answers.isEmpty()) {
                    illegalArgument("The answers list must contain at least one item, even if it's an empty answer.")
                    return null
                }
                // Answers whose questionAnswerId is null are dropped, so this list can be empty
                // even though answers is not. Every condition except HAS_ANY_VALUE then fails,
                // because of the isNotEmpty and containsAll checks below.
                val answerIdsMC: List<Long> = answers.mapNotNull { it.questionAnswerId }
                val multiChoicePoint = surveyPoint as SurveyQuestionSurveyPoint
                val mcLogic = (multiChoicePoint.settings as SurveyPointMultipleSettings).logic
                    ?: emptyList()
                var matchedMC: SurveyPointMultipleLogic? = null
                for (checkConditionMC in mcLogic.sortedWith(LogicComparator(25))) {
                    val condMetMC: Boolean = when (checkConditionMC.condition) {
                        null -> false
                        // Both lists are sorted before comparing, so order does not matter but
                        // duplicates do: selections [9, 3] equal values [3, 9], while [5, 5] does
                        // not equal [5].
                        SurveyLogicMultipleCondition.IS_EXACTLY -> answerIdsMC.run {
                            isNotEmpty() && sorted() == checkConditionMC.values.sorted()
                        }
                        // Extra selections are allowed, so [1, 2, 3] includes all of [1, 3]. An
                        // entry with empty values never matches.
                        SurveyLogicMultipleCondition.INCLUDES_ALL -> checkConditionMC.values.run {
                            isNotEmpty() && answerIdsMC.containsAll(this)
                        }
                        SurveyLogicMultipleCondition.INCLUDES_ANY -> answerIdsMC.run {
                            isNotEmpty() && any { checkConditionMC.values.contains(it) }
                        }
                        // For example, selections [4] against values [1, 2] match, while
                        // selections [2, 4] do not.
                        SurveyLogicMultipleCondition.DOES_NOT_INCLUDE_ANY -> answerIdsMC.run {
                            isNotEmpty() && none { checkConditionMC.values.contains(it) }
                        }
                        SurveyLogicMultipleCondition.HAS_ANY_VALUE -> true
                        else -> {
                            assertionFailure()
                            return null
                        }
                    }
                    if (!condMetMC) continue
                    matchedMC = checkConditionMC
                    break
                }
                return SurveyAnswerAction(answers, matchedMC?.goTo, multiChoicePoint.id)
            }
            Date -> {
                // Only the first answer's content is examined. An empty list gives null content,
                // which satisfies QUESTION_IS_NOT_ANSWERED.
                val dateAnswer = answers.firstOrNull()
                val dateAnswerRawString = dateAnswer?.content
                val datePoint = surveyPoint as SurveyQuestionSurveyPoint
                val dateLogic: List<SurveyPointDateLogic> =
                    (datePoint.settings as SurveyPointDateSettings).logic ?: emptyList()
                var matchedDate: SurveyPointDateLogic? = null
                // Date logic tests only whether a non-blank answer is present; the date value
                // itself is never compared against anything.
                for (checkConditionDate in dateLogic.sortedWith(LogicComparator(22))) {
                    val condition = checkConditionDate.condition ?: continue
                    when (condition) {
                        SurveyLogicDateCondition.HAS_ANY_VALUE -> {}
                        SurveyLogicDateCondition.QUESTION_IS_ANSWERED -> if (dateAnswerRawString.isNullOrBlank()) continue
                        SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED -> if (!dateAnswerRawString.isNullOrBlank()) continue
                        else -> {
                            assertionFailure()
                            return null
                        }
                    }
                    matchedDate = checkConditionDate
                    break
                }
                return SurveyAnswerAction(answers, matchedDate?.goTo, datePoint.id)
            }
            else -> {
                // The fallback covers SmileyScale and any unlisted kind, and it requires the point
                // to carry SurveyPointSmileyScaleSettings, otherwise the cast below throws.
                if (answers.size != 1) {
                    illegalArgument("The answers list must contain exactly one item, even if it's an empty answer.")
                    return null
                }
                val singleAnswerSmiley: SurveyAnswer = answers.first()
                val answerIdSmiley = singleAnswerSmiley.questionAnswerId
                val smileyPoint = surveyPoint as SurveyQuestionSurveyPoint
                val smileyLogic = (smileyPoint.settings as SurveyPointSmileyScaleSettings).logic
                    ?: emptyList()
                val goToIdSmiley: Long? = LogicMatcher.list2Matches(answerIdSmiley, smileyLogic)
                return SurveyAnswerAction(singleAnswerSmiley, goToIdSmiley, smileyPoint.id)
            }
        }
    }

    companion object {
        // Point types handled by this factory; any other value is treated as a smiley scale.
        private const val Form = 1
        private const val Nps = 2
        private const val Cta = 0
        private const val SmileyScale = 10
        private const val RatingBar = 3
        private const val Numerical = 6
        private const val Shape = 7
        private const val Text = 9
        private const val SingleChoice = 8
        private const val MultipleChoice = 5
        private const val Date = 4
    }
}
