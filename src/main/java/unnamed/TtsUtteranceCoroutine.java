package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.et.reader.tts.TTSPlayable;
import com.et.reader.tts.TTSService;

/**
 * Main-thread body run when the engine finishes an utterance (TtsProgressListener.onDone).
 * When the finished utterance is the playable's last chunk, playback is over: the resume offset
 * goes back to the start and the service stops. Kind 0 is the only body.
 */
public final class TtsUtteranceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TTSService service;
    public final String utteranceId;
    public final int kind;

    public TtsUtteranceCoroutine(TTSService service, String utteranceId, Continuation continuation, int kind) {
        super(2, continuation);
        this.service = service;
        this.utteranceId = utteranceId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TtsUtteranceCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TtsUtteranceCoroutine(service, utteranceId, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TTSPlayable playable = service.getCurrentPlayable();
        if (playable != null) {
            int chunkIndex = TTSService.Companion.parseChunkIndex(utteranceId);
            if (chunkIndex >= 0 && chunkIndex == playable.getTextChunks().size() - 1) {
                service.setCharOffset(0);
                service.stopPlayback();
            }
        }
        return Unit.INSTANCE;
    }
}
