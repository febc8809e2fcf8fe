package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;

public abstract class CoroutineScopes {
    public static final kotlinx.coroutines.CoroutineScope scope;

    static {
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // One shared scope on the IO dispatcher, created once when the class loads.
        scope = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
    }
}
