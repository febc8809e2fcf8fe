/*
 * LazyFactoryLibraryKinds: the kinds 0, 1, 2, 3 of LazyFactory, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from LazyFactory; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

// Supplies one of several values, selected by variant.
public final class LazyFactoryLibraryKinds implements ValueProvider2 {

    public final int variant;

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                {
                    ExecutorService service = Executors.newSingleThreadExecutor();
                    return service instanceof ListeningExecutor ? (ListeningExecutor) service
                            : service instanceof ScheduledExecutorService ? new ListeningScheduledExecutor((ScheduledExecutorService) service)
                            : new ListeningExecutor(service);
                }
            case 1:
                {
                    byte[] bytes = new byte[12];
                    RandomSource.random.nextBytes(bytes);
                    return Base64.encodeToString(bytes, 10);
                }
            case 2:
                return new BufferingPolicy(new BufferPool(), 50000, 50000, 1000, 2000, false);
            case 3:
                {
                    Class builderClass;
                    try {
                        builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    } catch (Exception e) {
                        ExceptionHandler.handle(e);
                        builderClass = null;
                    }
                    return builderClass;
                }
            default:
                throw new IllegalStateException();
        }
    }

    public LazyFactoryLibraryKinds(int variant) {
        this.variant = variant;
    }
}
