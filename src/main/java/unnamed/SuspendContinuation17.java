package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

/**
 * Continuation state for {@link ConsentConfigRepository#loadConfig}.
 */
public final class SuspendContinuation17 extends ContinuationImpl {
    public final ConsentConfigRepository repository;

    public Object pendingArg1;

    /**
     * The result passed in on resumption.
     */
    public Object result;

    public Object pendingArg2;

    public Serializable pendingSerializable;

    public ObjectHolder pendingSource;

    public boolean retried;

    public int savedFlags;

    /**
     * The current state of the suspended call.
     */
    public int label;

    public SuspendContinuation17(ConsentConfigRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ConsentConfigRepository.loadConfig(this.repository, false, this);
    }
}
