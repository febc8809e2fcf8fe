/*
 * Click action for one point answer in a survey question. It first records the selection on the
 * adapter. Then, when the adapter's view field holds a question view, it drives that fragment to
 * note the point and to submit an answer built from it.
 */
package unnamed;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

public final class QuestionPointAnswerTask extends DebouncedClickListener2 {
    public final OptionAdapter presenter;
    public final QuestionPointAnswer pointAnswer;

    public QuestionPointAnswerTask(OptionAdapter presenter, QuestionPointAnswer pointAnswer) {
        this.presenter = presenter;
        this.pointAnswer = pointAnswer;
    }

    @Override
    public final void onThrottledClick() {
        OptionAdapter presenter = this.presenter;
        QuestionPointAnswer answer = this.pointAnswer;
        presenter.selectAnswer(answer);
        // When no question view is attached, only the selection is recorded.
        SurveyQuestionView questionView = (SurveyQuestionView) presenter.unselectedBackground;
        if (questionView != null) {
            MicroCsatFragment fragment = (MicroCsatFragment) questionView;
            if (fragment.isCommentAvailable()) {
                // When comments are available, a task is started in the view lifecycle's scope,
                // and the submit below receives false.
                CoroutineLauncher.launch(LifecycleExtensionsKt.getOrCreateScope(fragment.getViewLifecycleOwner().getLifecycle()), null, null, new MultiStepSuspendTask(fragment, null, 29), 3);
            }

            fragment.engine.onPointAnswered(fragment.getSurveyPoint());
            SurveyAnswer surveyAnswer = fragment.buildSurveyAnswer(answer);
            // The second argument is true only when no comment can follow.
            fragment.engine.submitAnswer(surveyAnswer, !fragment.isCommentAvailable());
        }
    }
}
