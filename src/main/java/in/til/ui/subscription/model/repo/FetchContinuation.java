/*
 * Continuation for ConfigRepository.loadSdkConfig. Each resume stores the delivered value in
 * result and re-enters that method with a null argument and this continuation.
 */
package in.til.ui.subscription.model.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigRepository repository;

    public FetchContinuation(ConfigRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 0x80000000 is bit 31, so label goes negative while its lower bits stay.
        label |= 0x80000000;
        return this.repository.loadSdkConfig(null, this);
    }
}
