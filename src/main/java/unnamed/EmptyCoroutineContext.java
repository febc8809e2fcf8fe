package unnamed;

public final class EmptyCoroutineContext implements kotlin.coroutines.CoroutineContext {

    /**
     * Shared stateless instance. Use it rather than creating new ones.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
}
