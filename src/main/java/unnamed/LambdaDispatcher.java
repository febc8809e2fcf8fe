/*
 * A one-argument Kotlin function whose body is chosen by caseIndex. Case 9 formats a SurveyAnswer
 * as its answer text followed by an optional comment. Every other case checks that the input is a
 * Context and then throws a RuntimeException with message "Stub!".
 */
package unnamed;


import android.content.Context;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int caseIndex;

    public LambdaDispatcher(Object receiver, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
    }

    @Override 
    public final Object invoke(Object input) {
        boolean matches = false;
        switch (this.caseIndex) {
            case 9:
                SurveyAnswer surveyAnswer = (SurveyAnswer) input;
                surveyAnswer.getClass();
                String comment = surveyAnswer.comment;
                // With answer "Yes" and comment "late" the result is "Yes: late". With no comment
                // it is just "Yes", and a null answer counts as empty.
                String commentSuffix = comment != null ? ": ".concat(comment) : "";
                String answerText = surveyAnswer.answer;
                if (answerText == null) {
                    answerText = "";
                }
                return answerText.concat(commentSuffix);
            case 11:
                ((Context) input).getClass();
                // A null input fails at getClass() with NullPointerException, and a non-Context
                // input fails the cast, before the stub exception is reached.
                throw new RuntimeException("Stub!");
            default:
                ((Context) input).getClass();
                throw new RuntimeException("Stub!");
        }
    }

    public LambdaDispatcher(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }
}
