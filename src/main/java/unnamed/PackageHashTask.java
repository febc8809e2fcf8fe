/*
 * Gets a string for the app's package by reflectively calling the inherited targetMethod with the
 * context, Base64-encodes it, and writes it to the shared builder. execute writes "E" to the
 * builder first. It then resolves the value through a static per-package cache, so repeated and
 * concurrent tasks for the same package reuse one result.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageHashTask extends AbstractHashTask {

    /**
     * Shared by every instance. It maps package names to AtomicReference holders, and once a
     * non-null value is stored, later tasks skip the reflective call.
     */
    public static final SignatureCache packageCache = new SignatureCache(4);

    public final Context context;

    public PackageHashTask(TaskEnvironment environment, SignalProtoBuilder builder, int index, Context context) {
        super(environment, "lIDPVUPkMEk1KnSIojzWRzc28dDnPbiGtgyxpW7TpbmhRjdqd91I/FiR+wuEiwMR", "KJxrJ6uU/9eq7G+RMyslIXmSG1J2c6lM89WgXCr+3Fk=", builder, index, 29, 0);
        this.context = context;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        synchronized ((SignalProtoBuilder) this.builder) {
            ParentBuilder parentBuilder = (SignalProtoBuilder) this.builder;
            parentBuilder.ensureMutable();
            // The builder holds "E" until the encoded value replaces it; if the reflective call
            // throws, execute exits with "E" still set. The builder lock is not held during that
            // call.
            SignalProto.setValue((SignalProto) parentBuilder.instance, "E");
        }
        Context context = this.context;
        AtomicReference reference = packageCache.referenceFor(context.getPackageName());
        // Resolve the value once per package and reuse it afterwards.
        if (reference.get() == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // invoking the method twice.
            synchronized (reference) {
                if (reference.get() == null) {
                    reference.set((String) targetMethod.invoke(null, this.context));
                }
            }
        }
        String value = (String) reference.get();
        synchronized ((SignalProtoBuilder) this.builder) {
            ParentBuilder parentBuilder2 = (SignalProtoBuilder) this.builder;
            // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE, giving one URL-safe line with no
            // trailing '='. getBytes uses the platform default charset.
            String encoded = Base64.encodeToString(value.getBytes(), 11);
            parentBuilder2.ensureMutable();
            SignalProto.setValue((SignalProto) parentBuilder2.instance, encoded);
        }
    }
}
