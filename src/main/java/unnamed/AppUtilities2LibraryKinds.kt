/*
 * AppUtilities2LibraryKinds: members of AppUtilities2 that hold a served library's own logic and
 * that no code of the project calls (the session-configs datastore serializer, byte-range copy,
 * deferred evaluation, menu-presenter callbacks, instance factory, protobuf message-info lookup,
 * the emoji-span delete handling of the input connection, the type-eligibility wrapper and other
 * no-op roles of interfaces the tree does not have). Moved here unchanged from AppUtilities2; not
 * built.
 */
package unnamed

import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory
import androidx.datastore.preferences.protobuf.MessageInfoFactory
import unnamed.SessionConfigData as SessionConfig

import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import `in`.til.subscription.interfaces.GuestUserSubscriptionStatusCallback
import `in`.til.subscription.model.pojo.GuestUserSubscriptionDetails
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import kotlinx.serialization.json.Json

/**
 * Holds role callbacks for several libraries, with no state shared between them. Session configs
 * are written as UTF-8 JSON by writeTo and read back by readFrom, and defaultValue supplies
 * defaultSessionConfig. The companion deletes whole DeletableSpan ranges around the cursor.
 */
class AppUtilities2LibraryKinds {
    @Throws(IOException::class)
    override fun writeTo(value: Any, target: ServerSocketAdapter) {
        // The value must be a SessionConfigData and the sink a FileOutputStream, or a cast fails
        // with ClassCastException. The whole config goes out in one write, so readFrom has to read
        // the stream to its end to get it back.
        val resp = value as SessionConfig
        val bytes0 = Json.encodeToString(SessionConfig.serializer(), resp).toByteArray(Charsets.UTF_8)
        (target.sink as FileOutputStream).write(bytes0)
    }

    /**
     * Returns length bytes starting at offset: offset 2 and length 3 give data[2], data[3] and
     * data[4]. A negative length makes copyOfRange throw IllegalArgumentException. An offset below
     * zero or above data.size throws ArrayIndexOutOfBoundsException.
     */
    override fun copyRange(offset: Int, data: ByteArray, length: Int): ByteArray {
        // Java's copyOfRange pads with zeros past the end instead of throwing
        return Arrays.copyOfRange(data, offset, length + offset)
    }

    /**
     * The producer runs on every call, so nothing is cached here and its side effects repeat.
     */
    override fun evaluate(value: DeferredValue): Any? = value.producer.invoke()

    override fun onMenuClosed(menu: MenuModel, closing: Boolean) {}

    /**
     * Each call builds a fresh EntryStore; no instance is shared between callers.
     */
    override fun create(): Any {
        return EntryStore()
    }

    override fun defaultValue(): Any = defaultSessionConfig

    /**
     * Every submenu is reported as not handled.
     */
    override fun onSubMenuOpened(menu: MenuModel): Boolean = false

    /**
     * Double-checked lazy creation. The unlocked read serves the common case. The second check
     * inside synchronized(this) stops two racing threads from each storing their own
     * DialogBuilder, so the first one stored is kept.
     */
    fun getDialogBuilder(): DialogBuilder {
        val current = DialogBuilder.cachedInstance
        if (current != null) {
            return current
        }
        return synchronized(this) {
            DialogBuilder.cachedInstance ?: DialogBuilder(1, '\u0000').also { DialogBuilder.cachedInstance = it }
        }
    }

    /**
     * Reads the stream to its end and decodes it as UTF-8 JSON. An IO error or malformed JSON both
     * surface as BaseUrlResolver carrying the original exception, so callers see a single
     * exception type.
     */
    @Throws(BaseUrlResolver::class)
    override fun readFrom(stream: FileInputStream): Any {
        try {
            val json = stream.readBytes().decodeToString()
            return Json.decodeFromString(SessionConfig.serializer(), json)
        } catch (e: Exception) {
            throw BaseUrlResolver("Cannot parse session configs", e)
        }
    }

    fun onRangeUpdated(target: RangeTarget, start: Int, end: Int) {}

    /**
     * The node must be a ContainerNode whose children() is iterable; any other node fails the
     * cast.
     */
    override fun childrenOf(node: Any): Iterable<*> {
        return (node as ContainerNode).content().children() as Iterable<*>
    }

    /**
     * isAssignableFrom is true for LiteMessage itself as well as for every subclass.
     */
    override fun isSupported(type: Class<*>): Boolean {
        return LiteMessage::class.java.isAssignableFrom(type)
    }

    /**
     * Schema info is taken from the type's default instance through dynamicMethod(3). A failure
     * there goes to ErrorReporter.fail, and a non-LiteMessage type goes to Failures.unsupported.
     * The null returns are reached only if those calls return.
     */
    override fun messageInfoFor(type: Class<*>): MessageSchemaInfo? {
        if (LiteMessage::class.java.isAssignableFrom(type)) {
            try {
                return LiteMessage.defaultInstanceOf(type.asSubclass(LiteMessage::class.java)).dynamicMethod(3) as MessageSchemaInfo
            } catch (e: Exception) {
                ErrorReporter.fail("Unable to get message info for " + type.name, e)
                return null
            }
        }
        Failures.unsupported("Unsupported message type: " + type.name)
        return null
    }

    companion object {
        @JvmStatic
        fun removeSpansInRange(inputConnection: DeleteAwareInputConnection, editable: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            // In code-point mode the counts step over whole surrogate pairs, and a broken pair
            // ends with false. Otherwise they count UTF-16 chars and are clamped to the text.
            if (inCodePoints) {
                start = findIndexBackward(editable, start, Math.max(beforeLength, 0))
                end = findIndexForward(editable, end, Math.max(afterLength, 0))
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Cursor at 10 with beforeLength 3 and afterLength 0 gives the range 7..10. With
                // the cursor at 1, the start clamps to 0.
                start = Math.max(start - beforeLength, 0)
                end = Math.min(end + afterLength, editable.length)
            }
            val spanOverlapping = editable.getSpans(start, end, DeletableSpan::class.java)
            if (spanOverlapping == null || spanOverlapping.isEmpty()) {
                return false
            }
            // Widens the range so every overlapping span is covered in full. With the range 7..10
            // and a span at 4..9, the delete covers 4..10, so no fragment of a span is left
            // behind.
            for (span in spanOverlapping) {
                start = Math.min(editable.getSpanStart(span), start)
                end = Math.max(editable.getSpanEnd(span), end)
            }
            start = Math.max(start, 0)
            end = Math.min(end, editable.length)
            // The batch edit makes the delete reach the editor as a single change.
            inputConnection.beginBatchEdit()
            editable.delete(start, end)
            inputConnection.endBatchEdit()
            return true
        }

        // Steps back over the given number of code points; -1 on a broken surrogate pair
        private fun findIndexBackward(text: CharSequence, from: Int, numCodePoints: Int): Int {
            // Walking left, a low surrogate must be preceded by a high one to count as one code
            // point. A lone high surrogate, or a low one without its partner, returns -1. Example:
            // "a" plus one surrogate pair, from 3 with 1 code point: index 2 is low and index 1 is
            // high, so the result is 1.
            var currentIndex = from
            var remaining = numCodePoints
            val length = text.length
            if (currentIndex < 0 || length < currentIndex || remaining < 0) {
                return -1
            }
            var waitingHighSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return currentIndex
                }
                currentIndex--
                if (currentIndex < 0) {
                    // Asking for more code points than precede the cursor clamps to 0 instead of
                    // failing, unless the walk stopped halfway through a pair.
                    return if (waitingHighSurrogate) -1 else 0
                }
                val c = text[currentIndex]
                if (waitingHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) {
                        return -1
                    }
                    waitingHighSurrogate = false
                    remaining--
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                } else if (Character.isHighSurrogate(c)) {
                    return -1
                } else {
                    waitingHighSurrogate = true
                }
            }
        }

        // Steps forward over the given number of code points; -1 on a broken surrogate pair
        private fun findIndexForward(text: CharSequence, from: Int, numCodePoints: Int): Int {
            // Mirrors findIndexBackward: a high surrogate must be followed by a low one, and a
            // lone low surrogate returns -1.
            var currentIndex = from
            var remaining = numCodePoints
            val length = text.length
            if (currentIndex < 0 || length < currentIndex || remaining < 0) {
                return -1
            }
            var waitingLowSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return currentIndex
                }
                if (currentIndex >= length) {
                    // Running past the end clamps to length, unless the last char read was an
                    // unpaired high surrogate.
                    return if (waitingLowSurrogate) -1 else length
                }
                val c = text[currentIndex]
                if (waitingLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) {
                        return -1
                    }
                    remaining--
                    currentIndex++
                    waitingLowSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                    currentIndex++
                } else if (Character.isLowSurrogate(c)) {
                    return -1
                } else {
                    currentIndex++
                    waitingLowSurrogate = true
                }
            }
        }

        /**
         * Returns type as is when it is already a ContentWrapper. Otherwise only a
         * PlaceholderType, or a type whose head is declared by a ParameterDeclaration, can
         * qualify. An AmberParsedResponse declaration that is not a type parameter qualifies at
         * once. The rest go through TypeChecks.isEligible in the raw case, or else through the
         * nullable-supertype test. A qualifying type is wrapped in its non-nullable secondary
         * form; null means not eligible.
         */
        @JvmStatic
        fun wrapIfEligible(type: InputData, isRaw: Boolean): ContentWrapper? {
            if (type is ContentWrapper) {
                return type
            }
            type.head()
            val eligible: Boolean
            if (type.head().declaration() !is ParameterDeclaration && type !is PlaceholderType) {
                eligible = false
            } else {
                val response = type.head().declaration() as? AmberParsedResponse
                eligible = if (response == null || response.isTypeParam) {
                    if (isRaw && type.head().declaration() is ParameterDeclaration) {
                        TypeChecks.isEligible(type)
                    } else {
                        !SerializableSnapshot.isNullableSupertypeOf(
                            NetworkUtils.createState(false, null, 24),
                            type.unwrapSecondary(),
                            TransformKind.TRANSFORM_FIRST
                        )
                    }
                } else {
                    true
                }
            }
            if (eligible) {
                if (type is WrappedContent) {
                    type.primary.head() == type.secondary.head()
                }
                return ContentWrapper(type.unwrapSecondary().withNullability(false), isRaw)
            }
            return null
        }

    }
}
