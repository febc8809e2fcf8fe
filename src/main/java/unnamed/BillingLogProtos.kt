package unnamed

import android.util.Log

/*
 * Play Billing client-log messages as the billing logger in MultiTaskHandler builds them. The
 * library's own protobuf-lite classes are package-private, so these hold only the fields that
 * logger sets. Messages are immutable once built: a builder copies its instance on the first
 * write (copyOnWrite) and build() hands that instance out.
 */

/** Reporting helper of the billing logger. */
object BillingLog {
    /** Log level the billing logger reports at (Log.WARN). */
    @JvmField
    val level: Int = Log.WARN

    /** Called when building or sending a log event failed; logging never throws. */
    @JvmStatic
    fun report(tag: String) {
        if (Log.isLoggable(tag, level)) {
            Log.w(tag, "Unable to log.")
        }
    }
}

/** Base of the message builders: copy-on-write around one message instance. */
abstract class BillingProtoBuilder<T>(@JvmField var instance: T) {
    private var copied = false

    protected abstract fun copyOf(message: T): T

    /** Replaces the instance by a private copy before the first change after build(). */
    fun copyOnWrite() {
        if (!copied) {
            instance = copyOf(instance)
            copied = true
        }
    }

    fun build(): T {
        copied = false
        return instance
    }
}

/** Context sent with every log event: the last response code and the call's duration. */
class BillingLogContext {
    @JvmField var statusCode: Int = 0
    @JvmField var elapsedMillis: Long = 0L

    fun toBuilder(): BillingLogContextBuilder = BillingLogContextBuilder(this)

    companion object {
        @JvmStatic
        fun setStatusCode(context: BillingLogContext, code: Int) {
            context.statusCode = code
        }

        @JvmStatic
        fun setElapsedMillis(context: BillingLogContext, elapsedMillis: Long) {
            context.elapsedMillis = elapsedMillis
        }
    }
}

class BillingLogContextBuilder(context: BillingLogContext) : BillingProtoBuilder<BillingLogContext>(context) {
    override fun copyOf(message: BillingLogContext): BillingLogContext {
        val copy = BillingLogContext()
        copy.statusCode = message.statusCode
        copy.elapsedMillis = message.elapsedMillis
        return copy
    }
}

/** Details of a failed billing call. */
class FailureDetails {
    @JvmField var flagged: Boolean = false

    fun toBuilder(): FailureDetailsBuilder = FailureDetailsBuilder(this)

    companion object {
        @JvmStatic
        fun setFlagged(details: FailureDetails, flagged: Boolean) {
            details.flagged = flagged
        }
    }
}

class FailureDetailsBuilder(details: FailureDetails) : BillingProtoBuilder<FailureDetails>(details) {
    override fun copyOf(message: FailureDetails): FailureDetails {
        val copy = FailureDetails()
        copy.flagged = message.flagged
        return copy
    }
}

/** A failed billing call with its details. */
class BillingFailure {
    private var details: FailureDetails = FailureDetails()

    fun getDetails(): FailureDetails = details

    fun toBuilder(): BillingFailureBuilder = BillingFailureBuilder(this)

    companion object {
        @JvmStatic
        fun setDetails(failure: BillingFailure, details: FailureDetails) {
            failure.details = details
        }
    }
}

class BillingFailureBuilder(failure: BillingFailure) : BillingProtoBuilder<BillingFailure>(failure) {
    override fun copyOf(message: BillingFailure): BillingFailure {
        val copy = BillingFailure()
        BillingFailure.setDetails(copy, message.getDetails())
        return copy
    }
}

/** A successful billing call. */
class BillingEvent

/** A purchases-updated notification. */
class BillingUpdate

/** The logged envelope: context plus exactly one of failure, event or update. */
class BillingLogEvent {
    @JvmField var context: BillingLogContext? = null
    @JvmField var failure: BillingFailure? = null
    @JvmField var event: BillingEvent? = null
    @JvmField var update: BillingUpdate? = null

    companion object {
        @JvmStatic
        fun newBuilder(): BillingLogEventBuilder = BillingLogEventBuilder(BillingLogEvent())

        @JvmStatic
        fun setFailure(logEvent: BillingLogEvent, failure: BillingFailure?) {
            logEvent.failure = failure
            logEvent.event = null
            logEvent.update = null
        }

        @JvmStatic
        fun setEvent(logEvent: BillingLogEvent, event: BillingEvent?) {
            logEvent.event = event
            logEvent.failure = null
            logEvent.update = null
        }

        @JvmStatic
        fun setUpdate(logEvent: BillingLogEvent, update: BillingUpdate?) {
            logEvent.update = update
            logEvent.failure = null
            logEvent.event = null
        }
    }
}

/** Protobuf wire encoding of a log event, as the transport sends it. */
fun BillingLogEvent.toByteArray(): ByteArray {
    fun java.io.ByteArrayOutputStream.varint(value: Long) {
        var v = value
        while (v and 0x7FL.inv() != 0L) {
            write(((v and 0x7F) or 0x80).toInt())
            v = v ushr 7
        }
        write(v.toInt())
    }
    fun java.io.ByteArrayOutputStream.field(number: Int, value: Long) {
        varint((number shl 3).toLong())
        varint(value)
    }
    fun java.io.ByteArrayOutputStream.message(number: Int, body: ByteArray) {
        varint(((number shl 3) or 2).toLong())
        varint(body.size.toLong())
        write(body, 0, body.size)
    }
    fun encode(block: java.io.ByteArrayOutputStream.() -> Unit): ByteArray =
        java.io.ByteArrayOutputStream().apply(block).toByteArray()

    val out = java.io.ByteArrayOutputStream()
    context?.let { c ->
        out.message(1, encode {
            field(1, c.statusCode.toLong())
            if (c.elapsedMillis != 0L) field(2, c.elapsedMillis)
        })
    }
    failure?.let { f ->
        out.message(2, encode {
            message(1, encode { field(1, if (f.getDetails().flagged) 1L else 0L) })
        })
    }
    event?.let { out.message(3, ByteArray(0)) }
    update?.let { out.message(4, ByteArray(0)) }
    return out.toByteArray()
}

class BillingLogEventBuilder(logEvent: BillingLogEvent) : BillingProtoBuilder<BillingLogEvent>(logEvent) {
    override fun copyOf(message: BillingLogEvent): BillingLogEvent {
        val copy = BillingLogEvent()
        copy.context = message.context
        copy.failure = message.failure
        copy.event = message.event
        copy.update = message.update
        return copy
    }

    fun setContext(context: BillingLogContext?): BillingLogEventBuilder {
        copyOnWrite()
        instance.context = context
        return this
    }
}

/**
 * Holder of a log transport (or, for the insets listener, the sheet behaviour) in [target];
 * [flag] set means transport setup failed and events are skipped.
 */
class TransportFlagHolder(@JvmField val kind: Int) {
    @JvmField var target: Any? = null
    @JvmField var flag: Boolean = false

    fun log(event: BillingLogEvent) {
        if (flag) {
            BillingLog.report("BillingLogger")
            return
        }
        try {
            @Suppress("UNCHECKED_CAST")
            (target as com.google.android.datatransport.Transport<BillingLogEvent>)
                .send(com.google.android.datatransport.Event.ofData(event))
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
        }
    }
}
