/*
 * Keeps one process-wide log level and an optional RemoteLogger, both changed only through the two
 * setters. The level gates the debug and internal calls, which compare numeric values, so a higher
 * level also passes the lower checks. The three-argument internal call also hands a non-null
 * exception to the remote logger.
 */
package com.ixvevel.colombia.android.internal

object Log {
    /**
     * NOT_SET and NONE both have value 0, so every value check treats them alike; INTERNAL (2)
     * passes both the DEBUG (1) and INTERNAL (2) checks.
     */
    enum class INTERNAL_LOG_LEVEL(val value: Int) {
        NOT_SET(0),
        NONE(0),
        DEBUG(1),
        INTERNAL(2);
    }

    private var logLevel = INTERNAL_LOG_LEVEL.NOT_SET
    private var remoteLogger: RemoteLogger? = null

    @JvmStatic
    fun debug(tag: String?, msg: String) {
        if (logLevel.value >= INTERNAL_LOG_LEVEL.DEBUG.value) {
            // Nothing is written out at this level.
        }
    }

    @JvmStatic
    fun debug(tag: String?, msg: String, exception: Throwable?) {
        // Matches the exact level, not a threshold: only INTERNAL passes the exception on, and
        // DEBUG drops it.
        when (logLevel) {
            INTERNAL_LOG_LEVEL.DEBUG -> debug(tag, msg)
            INTERNAL_LOG_LEVEL.INTERNAL -> {
                internal(tag, msg, exception)
            }
            else -> {
            }
        }
    }

    @JvmStatic
    fun internal(tag: String?, msg: String) {
        if (logLevel.value >= INTERNAL_LOG_LEVEL.INTERNAL.value) {
            // The caller's location is looked up but not written anywhere.
            val caller = Throwable().stackTrace[1]
            caller.fileName
            caller.methodName
        }
    }

    @JvmStatic
    fun internal(msg: String) {
        internal("com.ixvevel.colombia.android.internal.Log", msg)
    }

    @JvmStatic
    fun internal(tag: String?, msg: String, exception: Throwable?) {
        if (logLevel.value >= INTERNAL_LOG_LEVEL.INTERNAL.value) {
            // The caller's location is looked up but not written anywhere.
            val caller = Throwable().stackTrace[1]
            caller.fileName
            caller.methodName
        }
        // This runs outside the level check, so a remote logger gets exceptions even at NONE or
        // NOT_SET.
        if (exception != null && remoteLogger != null) {
            remoteLogger!!.logException(exception)
        }
    }

    @JvmStatic
    fun setInternalLogLevel(ill: INTERNAL_LOG_LEVEL) {
        logLevel = ill
    }

    @JvmStatic
    fun setRemoteLogger(logger: RemoteLogger?) {
        remoteLogger = logger
    }
}
