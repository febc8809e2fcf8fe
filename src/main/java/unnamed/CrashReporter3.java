/*
 * Sends crash and error reports built from an event code, package version, timestamp, client
 * version and optional exception. The constructor queues an IndexedTask on the config's executor.
 * logEvent waits on the shared initLatch before it reads enabled and the static logClient, so
 * reports block until that latch is opened and are dropped when reporting is disabled or no client
 * is set.
 */
package unnamed;

import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class CrashReporter3 {

    /**
     * Shared by every instance; once opened, a ConditionVariable stays open, so later block calls
     * return at once.
     */
    public static final ConditionVariable initLatch = new ConditionVariable();

    public final ClientConfig contextHolder;
    public volatile Boolean enabled;
    public static volatile ValueHolder4 logClient = null;
    public static volatile Random random = null;

    public CrashReporter3(ClientConfig contextHolder) {
        this.contextHolder = contextHolder;
        contextHolder.executor.execute(new IndexedTask(this, 6));
    }

    /**
     * Any exception raised while building or sending is swallowed, so a failed report never
     * reaches the caller.
     */
    public final void logEvent(final int eventCode, final int packageVersion, final long timestampMs, final String clientVersion, final Exception exception) {
        try {
            initLatch.block();
            if (!enabled || logClient == null) {
                return;
            }

            ForwardingBase builder = CrashEvent.newBuilder();
            String packageName = contextHolder.context.getPackageName();
            builder.ensureMutable();
            CrashEvent.setPackageName((CrashEvent) builder.getInstance(), packageName);
            builder.ensureMutable();
            CrashEvent.setTimestampMs((CrashEvent) builder.getInstance(), timestampMs);
            if (clientVersion != null) {
                builder.ensureMutable();
                CrashEvent.setClientVersion((CrashEvent) builder.getInstance(), clientVersion);
            }
            if (exception != null) {
                StringWriter stringWriter = new StringWriter();
                // The full stack trace text goes into the event, and the exception class name goes
                // into a separate field.
                exception.printStackTrace(new PrintWriter(stringWriter));
                String stringWriter2 = stringWriter.toString();
                builder.ensureMutable();
                CrashEvent.setStackTrace((CrashEvent) builder.getInstance(), stringWriter2);
                String name = exception.getClass().getName();
                builder.ensureMutable();
                CrashEvent.setExceptionName((CrashEvent) builder.getInstance(), name);
            }
            ValueHolder4 client = logClient;
            byte[] b = ((CrashEvent) builder.build()).toByteArray();
            client.getClass();
            TextBuffer record = new TextBuffer(client, b, 11);
            record.eventCode = eventCode;
            // -1 means no package version, which leaves the record's field untouched.
            if (packageVersion != -1) {
                record.packageVersion = packageVersion;
            }
            record.log();
        } catch (Exception ex) {
            // Failures while reporting are ignored.
        }
    }
}
