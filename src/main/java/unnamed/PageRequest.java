/*
 * A coroutine body that makes one suspending call and then completes with Unit. A fresh instance
 * is made by create for each run, carrying the same two values. invoke builds that instance and
 * starts it. invokeSuspend is a small state machine driven by label.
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
 * Fire-and-forget media status report launched on ScopeLauncher.scope: sends the code through
 * Communicate.sendMediaStatus with staticData (the user agent, or "" from launchPage). A failure
 * is ignored, as in CodeReportTask.
 */
public final class PageRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String staticData;
    public final int code;
    /**
     * 0 before the send and 1 after it, so a resumed run skips the send and returns Unit.
     */
    public int label;

    public PageRequest(String staticData, int code, Continuation continuation) {
        super(2, continuation);
        this.staticData = staticData;
        this.code = code;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageRequest(this.staticData, this.code, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body never uses it.
        return ((PageRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            // Set before the call, so resuming after suspension does not send a second time.
            this.label = 1;
            try {
                Object result = Communicate.sendMediaStatus(this.code, this.staticData, this);
                if (result == suspended) {
                    // Returning the marker pauses the coroutine; it later resumes through this
                    // same object as the continuation.
                    return suspended;
                }
            } catch (Throwable ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
