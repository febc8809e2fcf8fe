/*
 * Calls DispatcherFactory.init() first, then holds one Compose MutableState that starts as null
 * and compares new values by structural equality.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolder13 {
    public final MutableState state;

    public StateHolder13() {
        DispatcherFactory.init();
        MutableState mutableState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.state = mutableState;
    }
}
