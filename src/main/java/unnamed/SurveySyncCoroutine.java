/*
 * Runs as a coroutine body that, depending on mode, drains either the answered survey points or
 * the seen events held in a SharedState. Each item is handed to the matching static sync method.
 * create builds a fresh instance with the same mode and shared state, storing the coroutine
 * receiver in it, and invoke runs that instance straight away. An exception cancels the receiver's
 * scope and is logged as a warning. The matching AtomicBoolean is set to false in a finally block,
 * whether the loop finished or failed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.entities.survey.SurveySeenEvent;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Mode 0 synchronizes pending answers, mode 1 synchronizes `seen` events.
public final class SurveySyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create. invokeSuspend casts it to ContextProvider and cancels it when a sync throws.
     */
    public Object receiverValue;
    public final SharedState syncer;
    public final int mode;

    public SurveySyncCoroutine(final SharedState sharedState, final Continuation continuation, final int mode) {
        // The arity 2 matches the two arguments of Function2.invoke.
        super(2, continuation);
        this.mode = mode;
        this.syncer = sharedState;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Any mode other than 0 produces a mode 1 instance.
        switch (mode) {
            case 0: {
                final SurveySyncCoroutine surveySyncCoroutine = new SurveySyncCoroutine(this.syncer, continuation, 0);
                surveySyncCoroutine.receiverValue = o;
                return surveySyncCoroutine;
            }
            default: {
                final SurveySyncCoroutine surveySyncCoroutine2 = new SurveySyncCoroutine(this.syncer, continuation, 1);
                surveySyncCoroutine2.receiverValue = o;
                return surveySyncCoroutine2;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SurveySyncCoroutine) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (mode) {
            case 0: {
                final SharedState syncer = this.syncer;
                // Rethrows a failed resume result before the try block, so in that case the
                // syncing flag is not reset here.
                ResultKt.throwOnFailure(o);
                final ContextProvider receiverValue = (ContextProvider) this.receiverValue;
                try {
                    // The for loop walks the list as it stands. The while loop checks again after
                    // each pass, so draining ends only once answeredPoints is empty or a sync
                    // throws.
                    while (!((List) syncer.answeredPoints).isEmpty()) {
                        for (AnsweredSurveyPoint surveyPoint : (List<AnsweredSurveyPoint>) syncer.answeredPoints) {
                            SharedState.syncAnswer(syncer, surveyPoint);
                        }
                    }
                } catch (Exception ex) {
                    // The exception is wrapped and logged instead of rethrown, so invokeSuspend
                    // still returns Unit after cancelling the scope.
                    CoroutineScopeKt.cancel(receiverValue);
                    Logger.getLogger(SurveySyncCoroutine.class.getName()).log(Level.WARNING, "Answers synchronization failed. It will retry later.", new IllegalStateException("Answers synchronization failed. It will retry later.", ex));
                } finally {
                    ((AtomicBoolean) syncer.answerSyncing).set(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                final SharedState obj = this.syncer;
                ResultKt.throwOnFailure(o);
                final ContextProvider contextProvider = (ContextProvider) this.receiverValue;
                try {
                    // Same drain-until-empty pattern as mode 0, applied to seenEvents and
                    // syncSeenEvent.
                    while (!((List) obj.seenEvents).isEmpty()) {
                        for (SurveySeenEvent surveySeenEvent : (List<SurveySeenEvent>) obj.seenEvents) {
                            SharedState.syncSeenEvent(obj, surveySeenEvent);
                        }
                    }
                } catch (Exception ex) {
                    // On failure the scope is cancelled and the error is logged; the finally block
                    // below then clears seenSyncing.
                    CoroutineScopeKt.cancel(contextProvider);
                    Logger.getLogger(SurveySyncCoroutine.class.getName()).log(Level.WARNING, "Error occurred during synchronization of `seen` statuses.", new IllegalStateException("Error occurred during synchronization of `seen` statuses.", ex));
                } finally {
                    ((AtomicBoolean) obj.seenSyncing).set(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
