/*
 * Builds a metric request that carries a per-package identifier, which is obtained from the
 * Context through a reflective call. populateRequest makes the builder writable and writes "E"
 * into its message. It then gets the identifier through the static PackageIdCache, which runs the
 * reflective call only while that package's AtomicReference is empty. Finally it writes the Base64
 * form of the identifier while holding the builder's lock.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AppSetIdRequest extends BaseTask {
    public final Context context;
    public static final PackageIdCache appIdCache;

    @Override
    public final void populateRequest() throws IllegalAccessException, InvocationTargetException {

        MetricBuilder builder = (MetricBuilder) this.messageBuilder;

        // A builder flagged needsCopy is copied before its message is written, and the flag is
        // cleared so later writes skip the copy.
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }

        MessageFields.setValue((MessageFields) builder.message, "E");
        PackageIdCache cache = appIdCache;

        Context context = this.context;
        String pkgName = context.getPackageName();

        AtomicReference atomRef = cache.referenceFor(pkgName);
        Object refValue = atomRef.get();

        // The unlocked read skips locking once a value is cached. The second check inside the lock
        // stops two threads that got the same reference and both saw null from both invoking the
        // method.
        if (refValue == null) {
            synchronized (atomRef) {
                if (atomRef.get() == null) {
                    refValue = method.invoke(null, context);
                    atomRef.set((String) refValue);
                }
            }
        }

        String refString = (String) atomRef.get();

        synchronized ((MetricBuilder) this.messageBuilder) {
            MetricBuilder builder2 = (MetricBuilder) this.messageBuilder;
            // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE, giving a single-line URL-safe
            // string with no trailing '='.
            String encoded = Base64.encodeToString(refString.getBytes(), 11);

            if (builder2.needsCopy) {
                builder2.copyOnWrite();
                builder2.needsCopy = false;
            }

            MessageFields.setValue((MessageFields) builder2.message, encoded);
        }
    }

    static {
        PackageIdCache cache = new PackageIdCache();
        appIdCache = cache;
    }

    public AppSetIdRequest(ClientConfig config, MetricBuilder appIdFunc, int mode, Context context) {
        super(config, "joxZSCFIfSio2J1Z0g3HMtlcDGNvogfMyrj1e2b+qPNv6DXnDVXfwkgCXW9zFWFC",
                "iJiFXDBrMwFOGpG8WmWNKc3sGwXbWv8N6fPQac0mMm0=", appIdFunc, mode, 29, 1);

        this.context = context;
    }
}
