/*
 * Coroutine body for one ad status report: invoke makes a fresh copy through create and runs
 * invokeSuspend, which calls Communicate.sendAdStatus once and then returns either the suspension
 * marker or Unit.
 */
package unnamed;

import in.slike.player.v3core.commoncore.Communicate;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fire-and-forget ad status report launched by VideoPlayerController.reportAdEvent and
 * reportAdEventWithParams: sends the code and map through Communicate.sendAdStatus. Like
 * KMMCommunication's runCatching, a failure is ignored.
 */
public final class AdReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int code;
    public final HashMap map;
    /**
     * kind is only carried into copies made by create; invokeSuspend never reads it.
     */
    public final int kind;
    public int label;

    public AdReportTask(int code, HashMap map, Continuation continuation, int kind) {
        super(2, continuation);
        this.code = code;
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy starts with label 0 and is bound to the given continuation, so every launch
        // sends once.
        return new AdReportTask(this.code, this.map, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdReportTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            // Setting the label before the call means a resumption after suspension skips the send
            // and goes straight to the Unit return.
            this.label = 1;
            try {
                Object result = Communicate.sendAdStatus(this.code, this.map, this);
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
