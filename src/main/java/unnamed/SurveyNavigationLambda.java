/*
 * Runs one of two survey actions for a MicroSubmitFragment, chosen by tag. Tag 0 steps back to the
 * previous survey point through the presenter's SurveyController. Any other tag submits the
 * current answer. For a CTA point that is a successful CTA answer, which may then open the CTA
 * link. Otherwise it submits the answers held by the presenter's SurveyFragment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.models.SurveyPointDisplayRequest;
import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.entities.survey.questions.cta.ButtonLinkCtaSettings;
import com.talsano.surveys.entities.survey.questions.cta.CtaSettings;
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.base.micro.SubmitFragmentConfig;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SurveyNavigationLambda extends Lambda implements Function0 {
    public final int tag;
    public final MicroSubmitFragment owner;


    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                MicroSubmitFragment fragment = this.owner;
                SurveyController surveyController = fragment.presenter.surveyController;
                Stack stack = surveyController.pointStack;
                Survey survey = surveyController.survey;
                // Needs a previous point to return to: with stack [A, B, C], C is popped and B is
                // emitted again; with a single point nothing changes.
                if (survey != null && stack.size() > 1) {
                    survey.decrementAnswerCount();
                    surveyController.backNavigation = true;
                    stack.pop();
                    SurveyPoint surveyPoint = (SurveyPoint) stack.peek();
                    // requireNonNull throws if the new top of the stack is null.
                    SurveyPointDisplayRequest surveyPointDisplayRequest = new SurveyPointDisplayRequest(Objects.requireNonNull(surveyPoint), true);
                    surveyController.displayRequests.emit(surveyPointDisplayRequest);
                }
                return Unit.INSTANCE;
            }
            default: {
                MicroSubmitFragment fragment = this.owner;
                SurveyPoint surveyPoint2 = ((SubmitFragmentConfig) fragment.configLazy.getValue()).a;
                // A CTA point counts as answered successfully as soon as this runs: one answer
                // with ctaSuccess true is submitted before any link is opened.
                if (surveyPoint2 instanceof SurveyCtaSurveyPoint) {
                    Context context = fragment.requireContext();
                    SurveyCtaSurveyPoint surveyCtaSurveyPoint = (SurveyCtaSurveyPoint) surveyPoint2;
                    SurveyPresenter micro = fragment.presenter;
                    SurveyAnswer answer = new SurveyAnswer();
                    answer.ctaSuccess = Boolean.TRUE;
                    SurveyAnswerAction answerAction = micro.buildAnswerAction(Collections.singletonList(answer));
                    micro.surveyController.submitAnswer(answerAction, micro.surveyPoint);
                    CtaSettings ctaSettings = surveyCtaSurveyPoint.ctaSettings;
                    if (ctaSettings instanceof ButtonLinkCtaSettings) {
                        ButtonLinkCtaSettings buttonCtaSettings = (ButtonLinkCtaSettings) ctaSettings;
                        String str = buttonCtaSettings.link;
                        // A null or blank link still submits the answer but opens nothing.
                        if (str != null && !StringsKt.isBlank(str)) {
                            Uri uri = Uri.parse(str);
                            final Intent intent = new Intent("android.intent.action.VIEW", uri);
                            // Open the link once the fragment's exit animation has finished
                            int i = context.getResources().getInteger(R.integer.talsano_fragment_anim_duration) + 100;
                            // The delay is the animation-duration resource plus 100 ms, so 300
                            // becomes 400; the runnable is posted on the main looper.
                            final Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new DispatchRunnable10(10, context, intent), i);
                        }
                    }
                } else {
                    SurveyPresenter micro2 = fragment.presenter;
                    // The fragment comes from a reference whose get may return null; in that case,
                    // or when the fragment reports no answer, nothing is submitted.
                    SurveyFragment surveyFragment = (SurveyFragment) micro2.fragmentReference.get();
                    if (surveyFragment != null && surveyFragment.isAnswered()) {
                        List answers = surveyFragment.getAnswers();
                        // An answered fragment with an empty answer list still submits one blank
                        // SurveyAnswer.
                        if (answers.isEmpty()) {
                            answers = Collections.singletonList(new SurveyAnswer());
                        }
                        SurveyAnswerAction answerAction2 = micro2.buildAnswerAction(answers);
                        micro2.surveyController.submitAnswer(answerAction2, micro2.surveyPoint);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SurveyNavigationLambda(MicroSubmitFragment owner, int i2) {
        super(0);
        this.tag = i2;
        this.owner = owner;
    }
}
