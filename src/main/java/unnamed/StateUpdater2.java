/*
 * Flow collector that reacts to one kind of interaction event by storing a fixed count in a state
 * holder, updating the selection from the owner, scope, items and count, and then firing an
 * optional callback.
 */
package unnamed;
import androidx.compose.foundation.interaction.Interaction;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.Unit;

// On a ForwardingHolder event: stores count in state, passes owner, scope, items and count on, then triggers onDone if set.
public final class StateUpdater2 implements FlowCollector {
    public final int count;
    public final androidx.compose.runtime.MutableState state;
    public final ResultCallback19 onDone;
    public final ContextProvider owner;
    public final FocusController scope;
    public final List items;

    public StateUpdater2(int count, androidx.compose.runtime.MutableState state, ResultCallback19 onDone, ContextProvider owner, FocusController scope, List items) {
        this.count = count;
        this.state = state;
        this.onDone = onDone;
        this.owner = owner;
        this.scope = scope;
        this.items = items;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // The cast fails for values that are not Interaction; other Interaction types fall through
        // and do nothing.
        if ((Interaction) object instanceof ForwardingHolder) {
            int count = this.count;
            Integer valueOf = new Integer(count);
            // The state is updated before updateSelection, so the new count is already visible
            // when the selection changes.
            state.setValue(valueOf);
            FocusController coroutineScope = scope;
            List list = items;
            TypeUtils.updateSelection(owner, coroutineScope, list, count);
            ResultCallback19 function0 = onDone;
            // onDone may be null; when set it must be a FocusTarget, or the cast throws
            // ClassCastException.
            if (function0 != null) {
                FocusTarget functionReference = (FocusTarget) function0;
                functionReference.trigger();
            }
        }
        // Returns Unit in every case without suspending.
        return Unit.INSTANCE;
    }
}
