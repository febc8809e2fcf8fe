/*
 * A single suspend-lambda class runs one of five coroutine bodies on a TTSService, chosen by
 * stateIndex. Indexes 0 and 1 notify the service's listener. Index 2 creates a TextToSpeech engine
 * with an init listener and returns it. Index 3 marks playback stopped. Any other index marks
 * playback playing. invoke and create both build a fresh instance carrying the same stateIndex
 * before invokeSuspend runs, and no body suspends, so each one finishes on its first resume.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.speech.tts.TextToSpeech;

import com.et.reader.tts.TTSService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TtsServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TTSService service;
    /**
     * This value selects the body in invokeSuspend. create passes it unchanged for 0 to 3 and maps
     * any other value to 4, so a copy runs the same branch.
     */
    public final int stateIndex;

    public TtsServiceCoroutine(TTSService service, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.service = service;
    }

    @Override
    public final Object invoke(Object scope, Object completionObject) {
        // Every case creates a fresh copy bound to the given completion and runs it immediately
        // with Unit as the resume value. The scope cast requires a ContextProvider.
        int i = this.stateIndex;
        ContextProvider coroutineScope = (ContextProvider) scope;
        Continuation completion = (Continuation) completionObject;
        switch (i) {
            case 0:
                return ((TtsServiceCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TtsServiceCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TtsServiceCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TtsServiceCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TtsServiceCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The service reference is shared by every copy, so all bodies act on the same TTSService.
        int i = this.stateIndex;
        TTSService service = this.service;
        switch (i) {
            case 0:
                return new TtsServiceCoroutine(service, completion, 0);
            case 1:
                return new TtsServiceCoroutine(service, completion, 1);
            case 2:
                return new TtsServiceCoroutine(service, completion, 2);
            case 3:
                return new TtsServiceCoroutine(service, completion, 3);
            default:
                return new TtsServiceCoroutine(service, completion, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stateIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resume value carries a failure, before any side
                // effect on the service.
                ResultKt.throwOnFailure(result);
                boolean isRunning = TTSService.Companion.isRunning();
                service.notifyListener();
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                boolean isRunning = TTSService.Companion.isRunning();
                service.notifyListener();
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The new TextToSpeech engine is the coroutine's result. Its init listener
                // receives the service and selector 1.
                return new TextToSpeech(service.getApplicationContext(), new TtsInitListener(service, 1));
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The order is: the state field, then updatePlaybackState with 1, then the
                // listener notification. The PLAYING fallback below follows the same order with 3.
                service.setPlaybackState(TTSService.State.STOPPED);
                service.updatePlaybackState(1);
                service.notifyListener();
                return Unit.INSTANCE;
            }
        }
        // This is reached for stateIndex 4 and any other value not matched by the cases above.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        service.setPlaybackState(TTSService.State.PLAYING);
        service.updatePlaybackState(3);
        service.notifyListener();
        return Unit.INSTANCE;
    }

}
