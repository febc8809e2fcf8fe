/*
 * Channel-backed job: awaitResult hands the suspend lambda to receiveInternal and returns its
 * result unchanged, and closeWithError closes the channel with the throwable wrapped in a
 * HandledFailure.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ChannelSubscriber extends ChildJob3 implements ChannelReceiver {
    public ChannelSubscriber(boolean z) {
        super(z);
    }

    @Override // unnamed.ChannelReceiver
    public final Object awaitResult(SuspendLambda suspendLambdaBase) {
        Object objReceiveInternal = receiveInternal(suspendLambdaBase);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objReceiveInternal;
    }

    public final boolean closeWithError(Throwable th) {
        return closeChannel(new HandledFailure(false, th));
    }
}
