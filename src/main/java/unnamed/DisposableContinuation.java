/*
 * A job node that resumes a continuation once a group of awaited values has finished. On failure
 * it resumes the continuation through tryResume and completeResume, then disposes the stored
 * disposer. On normal completion it decrements a pending counter shared by the group. Only the
 * call that brings the counter to zero collects each deferred's completed value into a list and
 * resumes with it. The disposer is read and written with volatile semantics through Unsafe, at an
 * offset looked up once in the static initializer.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DisposableContinuation extends AbstractJobNode {
    public static final AtomicReferenceFieldUpdater disposerUpdater;
    public static final long disposerOffset;

    public final CancelGroup group;
    public final CancellableContinuation2 continuation;
    private volatile Object _disposer$volatile;
    public DisposableHandle handle;

    @Override
    public final boolean isRetainable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        // This false is the first argument given to HandledFailure.
        boolean z = false;
        CancellableContinuation2 cancellableContinuation = this.continuation;
        if (th != null) {
            HandledFailure failureC = new HandledFailure(z, th);
            final MemberScope memberScope = cancellableContinuation.tryResume(failureC, null);
            // If tryResume returns null, nothing else happens here: there is no completeResume and
            // no dispose.
            if (memberScope != null) {
                cancellableContinuation.completeResume(memberScope);
                Disposer disposer = getDisposer();
                if (disposer != null) {
                    disposer.dispose();
                }
            }
        } else if (CancelGroup.pendingUpdater.decrementAndGet(this.group) == 0) {
            AwaitableValue[] values = this.group.deferreds;
            ArrayList<Object> arrayList = new ArrayList<>(values.length);
            // Values are read in array order, so the result list follows the order of
            // group.deferreds.
            for (AwaitableValue value : values) {
                arrayList.add(value.completedValue());
            }
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            cancellableContinuation.resumeWith(arrayList);
        }
    }

    public DisposableContinuation(CancelGroup cancelGroup, CancellableContinuation2 cancellableContinuation) {
        super();
        this.group = cancelGroup;
        this.continuation = cancellableContinuation;
    }

    public final Disposer getDisposer() {
        // The updater is only touched through getClass(). The real read goes through Unsafe at
        // disposerOffset, with volatile ordering.
        DisposableContinuation.disposerUpdater.getClass();
        return (Disposer) UnsafeHolder.unsafe.getObjectVolatile(this, disposerOffset);
    }

    public final void setDisposer(Disposer disposerC) {
        DisposableContinuation.disposerUpdater.getClass();
        UnsafeHolder.unsafe.putObjectVolatile(this, disposerOffset, disposerC);
    }

    static {
        disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(DisposableContinuation.class, Object.class,
                "_disposer$volatile");
        try {
            // The offset must belong to _disposer$volatile. Any lookup failure is rethrown
            // unchecked, and class initialization then fails.
            disposerOffset = UnsafeHolder.unsafe.objectFieldOffset(
                    DisposableContinuation.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic cast lets any Throwable, including a checked one, be thrown without being
     * declared. This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
