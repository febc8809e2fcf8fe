package unnamed;

/**
 * Stand-in for several stateless Kotlin companion objects that were merged into one class. kind
 * names the owner: 15 CacheRegistry, 22 KeyValuePair4, 23 RequestLogger, 24 PoolHolder2,
 * 26 NewsWidgetManager, 27 Constants3 (9 was the EventEndpoint field matcher). None of them keeps
 * state; callers only hold the shared instance or use it as a map key.
 */
public final class Analytics2 {

    public final int kind;

    public Analytics2(int kind) {
        this.kind = kind;
    }
}
