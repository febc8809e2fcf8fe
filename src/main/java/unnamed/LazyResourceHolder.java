package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * Lifecycle adapter that lazily creates a resource when started and disposes of it when released.
 */
public final class LazyResourceHolder implements Lifecycle2 {

    // Creates the resource when the lifecycle starts
    public final Function1 factory;

    // The wrapped resource, null before start and after release
    public DisposableEffectResult resource;

    /**
     * The factory is invoked on start, not here, so nothing is created until the lifecycle starts.
     */
    public LazyResourceHolder(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final void start() {
        resource = (DisposableEffectResult) factory.invoke(new androidx.compose.runtime.DisposableEffectScope());
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void release() {
        // The null check makes release a no-op before start or on a repeated call, and clearing
        // the field stops a second dispose.
        if (resource != null) resource.dispose();
        resource = null;
    }

}
