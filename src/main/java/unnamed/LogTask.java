/*
 * Runnable that does one of two jobs, chosen by which constructor built it. The callback
 * constructor sets mode 1, which passes message, code, error, data and headers straight to
 * ResponseCallback.onResponse. The logger constructor sets mode 0 and keeps the logger in the
 * headers field. Mode 0 formats one log line and stores it in shared preferences by reservoir
 * sampling, so the single kept line is a random pick among all lines counted since the last reset.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.util.Map;

public final class LogTask implements Runnable {

    /**
     * Fields are typed Object because each mode reuses them for different values; in mode 0,
     * headers holds the ServiceLogger.
     */
    public final int mode;
    public final Object callback;
    public final int code;
    public final Object error;
    public final Object data;
    public final String message;
    public final Object headers;

    public LogTask(String message, ResponseCallback callback, int code, IOException error, byte[] data, Map headers) {
        this.mode = 1;

        AppUtils.checkNotNullReference(callback);
        this.callback = callback;
        this.code = code;
        this.error = error;
        this.data = data;
        this.message = message;
        this.headers = headers;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                ServiceLogger logger = (ServiceLogger) this.headers;
                EventStore3 store = ((ComponentOwner) logger.owner).eventStore;
                ComponentOwner.checkInitialized(store);
                if (store.initialized) {
                    // processTag is worked out once per logger: 'C' when the app's declared
                    // process name equals the current process name, and 'c' otherwise.
                    if (logger.processTag == '\0') {
                        ServiceLogger1 config = ((ComponentOwner) logger.owner).config;
                        // The check is repeated under the config lock so that only one thread
                        // computes isMainProcess.
                        if (config.isMainProcess == null) {
                            synchronized (config) {
                                if (config.isMainProcess == null) {
                                    ComponentOwner owner = (ComponentOwner) config.owner;
                                    ApplicationInfo applicationInfo = owner.context.getApplicationInfo();
                                    String currentProcess = ProcessInfo.currentProcessName();
                                    if (applicationInfo != null) {
                                        String processName = applicationInfo.processName;
                                        config.isMainProcess = processName != null && processName.equals(currentProcess);
                                    }
                                    // The value is still null only when getApplicationInfo
                                    // returned null; it then defaults to true and a warning is
                                    // logged.
                                    if (config.isMainProcess == null) {
                                        config.isMainProcess = Boolean.TRUE;
                                        ServiceLogger ownerLogger = owner.logger;
                                        ComponentOwner.checkLoggerReady(ownerLogger);
                                        ownerLogger.warningLog.log("My process not in the list of running processes");
                                    }
                                }
                            }
                        }
                        if (config.isMainProcess) {
                            logger.processTag = 'C';
                        } else {
                            logger.processTag = 'c';
                        }
                    }

                    // A negative version triggers a config refresh and then pins the version to a
                    // fixed value, so later lines skip the refresh.
                    if (logger.version < 0L) {
                        ((ComponentOwner) logger.owner).config.refresh();
                        logger.version = 133005L;
                    }

                    // code indexes the nine-character level string, so it must be 0 to 8 or charAt
                    // throws.
                    char level = "01VDIWEA?".charAt(this.code);
                    char processTag = logger.processTag;
                    long version = logger.version;
                    String formatted = ServiceLogger.formatMessage(true, this.message, this.callback, this.error, this.data);
                    // capacity covers the prefix exactly: for code 4, tag 'C' and version 133005
                    // the line starts "2IC133005:", which is 1+1+1+6+1 = 10 characters.
                    int capacity = String.valueOf(level).length() + 1 + String.valueOf(processTag).length()
                            + String.valueOf(version).length() + 1;
                    String line = new StringBuilder(capacity + formatted.length()).append("2").append(level)
                            .append(processTag).append(version).append(":").append(formatted).toString();
                    // Lines longer than 1024 characters are cut to their first 1024.
                    if (line.length() > 1024) {
                        line = line.substring(0, 1024);
                    }
                    QueueLoader queueLoader = store.logQueue;
                    if (queueLoader != null) {
                        String valueKey = (String) queueLoader.valueKey;
                        EventStore3 queueStore = (EventStore3) queueLoader.store;
                        queueStore.checkThread();
                        // A zero or missing value under startKey makes resetSampling run before
                        // the count is read.
                        if (((EventStore3) queueLoader.store).getPreferences().getLong((String) queueLoader.startKey, 0L) == 0L) {
                            queueLoader.resetSampling();
                        }
                        SharedPreferences preferences = queueStore.getPreferences();
                        String countKey = (String) queueLoader.countKey;
                        long count = preferences.getLong(countKey, 0L);
                        // The first line after a reset is always kept, and the count is set to 1.
                        if (count <= 0L) {
                            SharedPreferences.Editor editor = queueStore.getPreferences().edit();
                            editor.putString(valueKey, line);
                            editor.putLong(countKey, 1L);
                            editor.apply();
                        } else {
                            // Выборка: сохранённая строка заменяется с вероятностью около 1/(count+1).
                            RandomSource randomSource = ((ComponentOwner) queueStore.owner).utils;
                            ComponentOwner.checkInitialized(randomSource);
                            long random = randomSource.getRandom().nextLong() & 0x7fffffffffffffffL;
                            long newCount = count + 1L;
                            // Example: with 3 lines counted, newCount is 4 and threshold is
                            // Long.MAX_VALUE / 4. random is masked to a non-negative long, so the
                            // new line replaces the stored one about a quarter of the time. The
                            // count rises to 4 either way.
                            long threshold = Long.MAX_VALUE / newCount;
                            SharedPreferences.Editor editor = queueStore.getPreferences().edit();
                            if (random < threshold) {
                                editor.putString(valueKey, line);
                            }
                            editor.putLong(countKey, newCount);
                            editor.apply();
                        }
                    }
                } else {
                    // When the store is not initialized, no line is built and the logger's
                    // handleStoreUnavailable runs instead.
                    logger.handleStoreUnavailable();
                }
                return;
            }
            default:
                ((ResponseCallback) this.callback).onResponse(this.message, this.code, (Throwable) this.error, (byte[]) this.data, (Map) this.headers);
                return;
        }

    }

    public LogTask(ServiceLogger logger, int code, String message, Object callback, Object error, Object data) {
        this.mode = 0;
        this.code = code;
        this.message = message;
        this.callback = callback;
        this.error = error;
        this.data = data;
        this.headers = logger;
    }
}
