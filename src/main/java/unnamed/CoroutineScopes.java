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

    /** A new scope on the given context (a Job is added when the context has none). */
    public static kotlinx.coroutines.CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** A new scope on the main dispatcher with a SupervisorJob. */
    public static kotlinx.coroutines.CoroutineScope mainScope() {
        return CoroutineScopeKt.MainScope();
    }
}
