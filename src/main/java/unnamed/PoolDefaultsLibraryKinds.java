/*
 * PoolDefaultsLibraryKinds: the shared defaults of PoolDefaults that no code of the project uses
 * (threadPool is read only by the library copy FutureDisposable, RxJava's direct-task sentinels;
 * retryPolicy by nothing; both of classes no file of the project defines). Moved here unchanged
 * from PoolDefaults; not built.
 */
package unnamed;

public abstract class PoolDefaultsLibraryKinds {
    public static final ThreadPoolConfig threadPool = new ThreadPoolConfig(1);
    public static final LogicMatcher retryPolicy = new LogicMatcher(18);
}
