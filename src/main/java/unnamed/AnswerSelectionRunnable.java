/*
 * Routes a debounced answer tap into one of eight selection paths, chosen by the stage given at
 * construction. In most paths target is the adapter that records the choice, value is the chosen
 * answer, and listener is the fragment or Kotlin callback to notify. In the smiley-scale path,
 * target is a map, value is the key looked up in it, and listener is the view. Each path applies
 * the selection first and only then notifies. A null fragment or callback just skips that
 * notification.
 */
package unnamed;

import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleView;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AnswerSelectionRunnable extends DebouncedClickListener2 {
    public final Object listener;
    public final Object value;
    /**
     * Picks the branch: 0 and 1 use numerical adapters, 2 and 3 use horizontal and vertical shape
     * adapters, 4 uses the smiley-scale map lookup, 5 and 6 use NPS adapters, and any other value
     * takes the NPS point adapter branch.
     */
    public final int stage;
    public final Object target;

    /**
     * Argument order differs from field order: obj becomes target, obj2 becomes value, obj3
     * becomes listener. If the argument types do not match what the stage expects, the casts in
     * onThrottledClick throw ClassCastException.
     */
    public AnswerSelectionRunnable(Object obj, Object obj2, Object obj3, int i) {
        super();
        this.stage = i;
        this.target = obj;
        this.value = obj2;
        this.listener = obj3;
    }

    @Override
    public final void onThrottledClick() {
        int i = this.stage;
        Object obj = this.listener;
        Object obj2 = this.value;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                MicroNumericalAnswerAdapter microNumericalAnswerAdapter = (MicroNumericalAnswerAdapter) obj3;
                QuestionPointAnswer questionPointAnswer = (QuestionPointAnswer) obj2;
                // The adapter already holds the new answer when the fragment's onAnswerSelected
                // runs.
                microNumericalAnswerAdapter.selectAnswer(questionPointAnswer);
                ChoiceCallbacks microQuestionFragment = (ChoiceCallbacks) obj;
                if (microQuestionFragment != null) {
                    ((MicroNumericalFragment) microQuestionFragment).onAnswerSelected(questionPointAnswer);
                    return;
                }
                return;
            case 1:
                NumericalChoiceAdapter numericalChoiceAdapter = (NumericalChoiceAdapter) obj3;
                QuestionPointAnswer questionPointAnswer2 = (QuestionPointAnswer) obj2;
                numericalChoiceAdapter.selectAnswer(questionPointAnswer2);
                ChoiceCallbacks questionFragment = (ChoiceCallbacks) obj;
                if (questionFragment != null) {
                    ((MicroNumericalFragment) questionFragment).onAnswerSelected(questionPointAnswer2);
                    return;
                }
                return;
            case 2:
                MicroHorizontalAnswerAdapter microHorizontalAnswerAdapter = (MicroHorizontalAnswerAdapter) obj3;
                QuestionPointAnswer questionPointAnswer3 = (QuestionPointAnswer) obj2;
                // Unlike stages 0 and 1, the selectedAnswer field is written directly, and
                // notifyDataSetChanged makes every row rebind against it.
                microHorizontalAnswerAdapter.selectedAnswer = questionPointAnswer3;
                microHorizontalAnswerAdapter.notifyDataSetChanged();
                ShapeItemClickListener shapeQuestionFragment = (ShapeItemClickListener) obj;
                if (shapeQuestionFragment != null) {
                    ((MicroShapeQuestionFragment) shapeQuestionFragment).onAnswerSelected(questionPointAnswer3);
                    return;
                }
                return;
            case 3:
                MicroVerticalAnswerAdapter microVerticalAnswerAdapter = (MicroVerticalAnswerAdapter) obj3;
                QuestionPointAnswer questionPointAnswer4 = (QuestionPointAnswer) obj2;
                microVerticalAnswerAdapter.selectedAnswer = questionPointAnswer4;
                microVerticalAnswerAdapter.notifyDataSetChanged();
                ShapeItemClickListener shapeQuestionFragment2 = (ShapeItemClickListener) obj;
                if (shapeQuestionFragment2 != null) {
                    ((MicroShapeQuestionFragment) shapeQuestionFragment2).onAnswerSelected(questionPointAnswer4);
                    return;
                }
                return;
            case 4:
                MicroSmileyScaleView microSmileyScaleView = (MicroSmileyScaleView) obj;
                // If the key is absent from the map, get returns null and the tap is ignored, with
                // neither the view nor its callback touched.
                QuestionPointAnswer questionPointAnswer5 = (QuestionPointAnswer) ((Map) obj3).get((String) obj2);
                if (questionPointAnswer5 != null) {
                    int i2 = MicroSmileyScaleView.l;
                    // The view's c method receives the answer before the onAnswerSelected
                    // callback, when one is set, is invoked with that same answer.
                    microSmileyScaleView.c(questionPointAnswer5);
                    Function1 onAnswerSelected = microSmileyScaleView.getOnAnswerSelected();
                    if (onAnswerSelected != null) {
                        onAnswerSelected.invoke(questionPointAnswer5);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                MicroNpsAdapter microNpsAdapter = (MicroNpsAdapter) obj3;
                TalsanoNpsAnswerOption surveyNpsAnswerOption = (TalsanoNpsAnswerOption) obj2;
                ((NpsOptionsAdapter) microNpsAdapter).setSelectedOption(surveyNpsAnswerOption);
                Function1 function1 = (Function1) obj;
                if (function1 != null) {
                    function1.invoke(surveyNpsAnswerOption);
                    return;
                }
                return;
            case 6:
                NpsOptionsAdapter npsOptionsAdapter = (MicroNpsOwner) obj3;
                TalsanoNpsAnswerOption surveyNpsAnswerOption2 = (TalsanoNpsAnswerOption) obj2;
                npsOptionsAdapter.setSelectedOption(surveyNpsAnswerOption2);
                Function1 function12 = (Function1) obj;
                if (function12 != null) {
                    function12.invoke(surveyNpsAnswerOption2);
                    return;
                }
                return;
            // Any stage outside 0 to 6 lands here.
            default:
                NpsOptionsAdapter npsOptionsAdapter2 = (NpsPointAdapter) obj3;
                TalsanoNpsAnswerOption surveyNpsAnswerOption3 = (TalsanoNpsAnswerOption) obj2;
                npsOptionsAdapter2.setSelectedOption(surveyNpsAnswerOption3);
                Function1 function13 = (Function1) obj;
                if (function13 != null) {
                    function13.invoke(surveyNpsAnswerOption3);
                    return;
                }
                return;
        }
    }
}
