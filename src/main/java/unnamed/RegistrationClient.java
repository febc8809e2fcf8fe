package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Future-returning face of the attribution-reporting measurement API (the
 * MeasurementManagerFutures role that ResolverBridge implements over a {@link MeasurementClient}).
 */
public abstract class RegistrationClient {
    /** Completes with the measurement API status. */
    public abstract ListenableFuture requestStatusAsync();

    /** Completes once the trigger uri is registered. */
    public abstract ListenableFuture registerTriggerAsync(Uri trigger);

    /** Completes once the source uri is registered; inputEvent is the click, null for a view. */
    public abstract ListenableFuture registerSourceAsync(Uri attributionSource, InputEvent inputEvent);
}
