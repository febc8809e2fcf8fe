/*
 * Forwards an interaction to an EventEmitter, either directly or, when extendData is set, inside a
 * coroutine launched on the node's scope.
 */
package unnamed;
import androidx.compose.foundation.interaction.Interaction;

import kotlinx.coroutines.DisposableHandle;
import androidx.compose.ui.node.LayoutNode;

public final class ScopedRequestController extends LayoutNode {
    public EventEmitter emitter;
    public RequestHandler requestHandler;

    public final void emitTo(final EventEmitter eventEmitter, final Interaction bindingOwner) {
        if (extendData) {
            final Object key = ((CoroutineScopeHolder) getScope()).coroutineContext.get(CoroutineContextKey.KEY);
            DisposableHandle invokeOnCompletion;
            // If the scope's context has an element under CoroutineContextKey.KEY, a completion
            // handler carrying the emitter and the interaction is registered on it, and its handle
            // is passed to the launched task.
            if ((invokeOnCompletion = null) != key) {
                invokeOnCompletion = ((ByteSource) key).invokeOnCompletion(new SwitchLambda(20, eventEmitter, bindingOwner));
            }
            CoroutineLauncher.launch(getScope(), null, null, new SuspendTaskRunner2(eventEmitter, bindingOwner, invokeOnCompletion, null, 0), 3);
            return;
        }
        eventEmitter.emit(bindingOwner);
    }

    @Override
    public final boolean usesCoroutines() {
        return false;
    }
}
