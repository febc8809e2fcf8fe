/*
 * Turns measurement requests into ListenableFuture results. Each implemented method wraps its
 * arguments and this bridge in a task object and starts it with CoroutineLauncher.startAsync on a
 * new CoroutineScope over Dispatchers.getDefault(). The returned handle is then converted with
 * MeasurementClient.asFuture. No scope is kept, so calls share no coroutine state.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebTriggerParams;

import android.net.Uri;
import android.view.InputEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts suspend work to ListenableFuture. Each async method starts its task on a scope made from
 * Defaults3.defaultScale and wraps the result as a future.
 */
public final class ResolverBridge extends RegistrationClient {
    /**
     * Not read here directly; each task receives this bridge itself as its first argument.
     */
    public final MeasurementClient repository;

    public ResolverBridge(final MeasurementClient repository) {
        this.repository = repository;
    }

    @Override
    @NotNull
    public ListenableFuture requestStatusAsync() {
        return MeasurementClient.asFuture(CoroutineLauncher.startAsync(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, new MultiStepSuspendTask(this, null, 28), 3));
    }

    @Override
    @NotNull
    public ListenableFuture registerTriggerAsync(final Uri obj) {
        return MeasurementClient.asFuture(CoroutineLauncher.startAsync(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, new SuspendTask5(this, obj, null, 11), 3));
    }

    @Override
    @NotNull
    public ListenableFuture registerSourceAsync(final Uri obj, final InputEvent inputEvent) {
        // registerSourceAsync also carries the InputEvent into the task, alongside the Uri.
        return MeasurementClient.asFuture(CoroutineLauncher.startAsync(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, new SuspendTaskRunner2(this, obj, inputEvent, null, 21), 3));
    }

    @NotNull
    public ListenableFuture deleteAsync(Object params) {
        throw null;
    }

    @NotNull
    public ListenableFuture submitSourceAsync(Object params) {
        throw null;
    }

    @NotNull
    public ListenableFuture submitWebSourceAsync(WebSourceParams params) {
        throw null;
    }

    @NotNull
    public ListenableFuture submitWebTriggerAsync(WebTriggerParams params) {
        throw null;
    }
}
