/*
 * Runs one ad-error report as a coroutine body. invoke creates a fresh copy for the given scope
 * and continuation, and invokeSuspend calls Communicate.sendAdError once with the stored code. It
 * returns Unit whether the call completes, suspends and resumes, or throws.
 */
package unnamed;

import in.slike.player.v3core.commoncore.Communicate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fire-and-forget ad error report launched by VideoPlayerController.reportCode: sends the code
 * through Communicate.sendAdError. Like KMMCommunication's runCatching, a failure is ignored.
 */
public final class CodeReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int code;
    public final int kind;
    /**
     * Suspension state: 0 before the call, 1 once it has been made.
     */
    public int label;

    public CodeReportTask(int code, Continuation continuation, int kind) {
        super(2, continuation);
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps code and kind but starts at label 0, so each launch reports once.
        return new CodeReportTask(this.code, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CodeReportTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label is set to 1 before the call, so a resume after suspension skips straight to
        // returning Unit.
        if (this.label == 0) {
            this.label = 1;
            try {
                Object result = Communicate.sendAdError(this.code, this);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Throwable ignored) {
            }
        }
        // label 1: the resumed result, success or failure, is dropped.
        return Unit.INSTANCE;
    }
}
