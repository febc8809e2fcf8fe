/*
 * Ties session collection to a view while using the parent scope's context. collectWhileAttached
 * passes runScoped three things: a factory that creates the request's session in this scope, the
 * shared attached flag (null until set), and a wait for the view's session.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// Coroutine scope bound to a view; its context is the parent scope's context
class ViewAttachScope(
    private val view: View,
    private val sessionService: SessionService,
    private val parentScope: CoroutineScope,
) : CoroutineScope by parentScope {
    private val attachedState: AtomicReference<Boolean> = AtomicReference<Boolean>(null)

    /**
     * Its Nothing return type means it only ends by throwing.
     */
    suspend fun collectWhileAttached(request: SessionRequest): Nothing {
        CoroutineScopes.runScoped(
            { request.createSession(this@ViewAttachScope) },
            attachedState,
            { sessionService.awaitSession(view) },
        )
    }
}
