package unnamed;

public abstract class CoroutineScopes {
    public static final ContextScope scope;

    static {
        CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // One shared scope on the IO dispatcher, created once when the class loads.
        scope = CoroutineScopeFactory.create(AppDispatchers.IO);
    }
}
