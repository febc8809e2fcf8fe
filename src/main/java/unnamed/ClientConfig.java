package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Shared context of the signal-collection tasks (ProfileMetricsTask, TraceTask, AppSetIdRequest,
 * the reflective method loader in DeferredAction) and of CrashReporter3: the app context, the
 * executor the tasks run on, and the class loader, key and decoder used to resolve the encoded
 * class and method names.
 */
public final class ClientConfig {
    public final Context context;
    public final Executor executor;
    public final ClassLoader classLoader;
    public final byte[] keyBytes;
    public final NodeBuffer decoder;

    public ClientConfig(Context context, Executor executor, ClassLoader classLoader, byte[] keyBytes, NodeBuffer decoder) {
        this.context = context;
        this.executor = executor;
        this.classLoader = classLoader;
        this.keyBytes = keyBytes;
        this.decoder = decoder;
    }
}
