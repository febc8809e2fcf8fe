/*
 * LambdaDispatcherLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 10 of LambdaDispatcher, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from LambdaDispatcher; not built (build/library-kinds.txt, README).
 */
package unnamed;

import org.jetbrains.annotations.PropertyKey;

import android.content.Context;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Kotlin one-argument lambda whose behaviour is chosen by caseIndex on every invoke; both
 * constructors store caseIndex, and the receiver argument of the first constructor is not kept.
 */
public final class LambdaDispatcherLibraryKinds extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int caseIndex;

    public LambdaDispatcherLibraryKinds(Object receiver, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
    }

    @Override 
    public final Object invoke(Object input) {
        // Stays false unless case 1 finds a matching signature.
        boolean matches = false;
        switch (this.caseIndex) {
            // A null input throws NullPointerException from getClass(); any other FilterCandidate
            // is accepted.
            case 0:
                ((FilterCandidate) input).getClass();
                return Boolean.TRUE;
            case 1:
                FunctionSignature function = (FunctionSignature) input;
                // Only a one-parameter function can match; it matches when the key computed from
                // its first parameter is in SIGNATURE_MAP.
                if (function.getArity() == 1) {
                    DeclarationNode parameter = function.getFirstParameter();
                    parameter.getClass();
                    ValueParameterContainer container = (ValueParameterContainer) parameter;
                    String prefix = SpecialSignatures.NAME_PREFIX;
                    SignatureKey key = SignatureUtils.computeKey(container);
                    if (SpecialSignatures.SIGNATURE_MAP.containsKey(key)) {
                        matches = true;
                    }
                }
                return matches;
            case 2:
                // Cases 2 to 6 accept no input and throw the exception that
                // Failures.unexpectedInput builds.
                throw Failures.unexpectedInput(input);
            case 3:
                throw Failures.unexpectedInput(input);
            case 4:
                throw Failures.unexpectedInput(input);
            case 5:
                throw Failures.unexpectedInput(input);
            case 6:
                throw Failures.unexpectedInput(input);
            case 7:
                // Stores a new PropertyValue under VALUE_KEY, then a LabeledAction with a null
                // label around ActionFunction(0, 22) under ACTION_KEY, and returns Unit.
                PropertyReceiver receiver = (PropertyReceiver) input;
                PropertyRef[] properties = PropertyDelegates.PROPERTIES;
                PropertyKey valueKey = PropertyKeys.VALUE_KEY;
                PropertyRef property = PropertyDelegates.PROPERTIES[3];
                receiver.set(valueKey, new PropertyValue());
                ActionFunction action = new ActionFunction(0, 22);
                receiver.set(ActionKeys.ACTION_KEY, new LabeledAction(null, action));
                return Unit.INSTANCE;
            // Like case 0: a null EventCandidate throws NullPointerException, and anything else
            // gives true.
            case 8:
                ((EventCandidate) input).getClass();
                return true;
            default:
                ((Context) input).getClass();
                throw new RuntimeException("Stub!");
            // Switch order does not matter, so caseIndex 10 still comes here even though default
            // is written before it.
            case 10:
                SurveyAnswer matrixColumnName = (SurveyAnswer) input;
                matrixColumnName.getClass();
                String matrixComment = matrixColumnName.comment;
                String wrappedComment = matrixComment != null ? ExceptionFactory.wrap(')', " (", matrixComment) : null;
                // A missing comment adds nothing after the column name.
                if (wrappedComment == null) {
                    wrappedComment = "";
                }
                return AdLogger.appendAndBuild(new StringBuilder().append(matrixColumnName.matrixGroupName).append(": "),
                        matrixColumnName.matrixColumnName, wrappedComment);
        }
    }

    /**
     * Unlike the other constructor, this one lets the caller choose the arity passed to Lambda.
     */
    public LambdaDispatcherLibraryKinds(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }
}
