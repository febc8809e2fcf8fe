package com.library.pushnotification;

/**
 * Settings of the push service, set by the app before any push arrives.
 */
public class PushConfig {

    /** Name of the GCMService worker thread. */
    public static String serviceName = "GCMService";

    /** Fully qualified name of the app's PushHandler implementation. */
    public static String handlerClassName;

    /** Logs each received push when true. */
    public static boolean debug;

    private PushConfig() {
    }
}
