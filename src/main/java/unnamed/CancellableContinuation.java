/*
 * Declares a Continuation that adds cancelling with a Throwable, a cancellation handler, an
 * activity check, direct resume, and tryResume and completeResume, which both take a
 * ComposeLambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import kotlin.jvm.functions.Function1;

public interface CancellableContinuation extends Continuation {

    boolean cancel(Throwable th);

    void completeResume(Object token, ComposeLambda resumeException);

    void invokeOnCancellation(Function1 handler, Object cause);

    boolean isActive();

    void resume(Object value);

    MemberScope tryResume(Object obj, ComposeLambda resumeException);
}
