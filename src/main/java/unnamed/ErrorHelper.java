/*
 * The static helpers build a message from their text and values in argument order and throw a
 * specific exception, so no call to them returns normally. Instances implement four callback
 * interfaces, selected in part by mode. apply serialises a protobuf message, setEnabled can switch
 * on the ANR handler, test filters for NewsItem, and then maps a task's result bundle to a token
 * string or an IOException.
 */
package unnamed;

import android.os.Bundle;

import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.MessageLite;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;


public final class ErrorHelper implements ValueTransformer, TaskContinuation, Predicate2, FeatureCheckCallback {
    public final int mode;

    /**
     * Fixes mode 3; the sdk argument is not stored.
     */
    public ErrorHelper(PersonalisationSdk sdk) {
        this.mode = 3;
    }

    public ErrorHelper(int i) {
        this.mode = i;
    }

    // lets a checked exception escape a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * View-binding failure: a null root view or a missing required child view id.
     */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void nullSubfield(int i, Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    public static void illegalArgumentWithIndex(int i, String str) {
        // The text comes first, then the index: illegalArgumentWithIndex(4, "bad index ") gives
        // "bad index 4".
        throw new IllegalArgumentException(new StringBuilder(str).append(i).toString());
    }

    public static void illegalPair(Object obj, Object obj2) {
        // Joins both values with no separator; a null prints as "null".
        throw new IllegalArgumentException(obj + "" + obj2);
    }

    public static void illegalStateWith(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Throws a checked IOException without declaring it by passing it through rethrow; callers can
     * still catch it as IOException at run time.
     */
    public static void ioFailure(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void illegalCharArg(String str, int i, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        // The int is appended as one UTF-16 char, not as digits: 65 appends 'A'.
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void assertionFailure(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new AssertionError(sb.toString());
    }

    public static void jsonFailure(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new JsonDataException(sb.toString());
    }

    public static void illegalStateMulti(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString());
    }

    public static void illegalStateCause(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    /**
     * Appends to the caller's builder, so that builder is changed before the throw.
     */
    public static void illegalStateBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void runtimeWrap(Throwable th) {
        throw new RuntimeException(th);
    }

    /**
     * Message is the prefix followed by the value, as a Moshi JsonDataException.
     */
    public static void jsonFailureWithPrefix(Object obj, String str) {
        throw new JsonDataException(new StringBuilder(str).append(obj).toString());
    }

    public static void nullPointer(String str) {
        throw new NullPointerException(str);
    }

    /**
     * Throw helper of the generated view bindings and of argument checks: a NullPointerException
     * carrying the message, as a binding's bind() throws for a missing required view.
     */
    public static void fail(String str) {
        throw new NullPointerException(str);
    }

    /** The message is the prefix followed by the offending value. */
    public static void fail(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    /** A failed check without a message, e.g. a capacity below the current size. */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void illegalArgumentMulti(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void jsonBuilderFailure(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new JsonDataException(sb.toString());
    }

    public static void illegalArgumentCause(Throwable th) {
        throw new IllegalArgumentException(th);
    }

    /**
     * Message is the prefix then the value, thrown as a Kotlin reflection internal error.
     */
    public static void typedFailure(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new kotlin.reflect.jvm.internal.KotlinReflectionInternalError(sb.toString());
    }

    public static void illegalStatePrefixed(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void typedFailurePrefixed(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new kotlin.reflect.jvm.internal.KotlinReflectionInternalError(sb.toString());
    }

    public static void illegalArgumentPrefixed(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public Object apply(Object obj) {
        // The input must be a protobuf MessageLite; any other type fails the cast.
        return ((MessageLite) obj).toByteArray();
    }

    @Override
    public void setEnabled(boolean z) {
        // Every mode takes the default branch; true enables the handler and false does nothing, so
        // this never disables it.
        switch (this.mode) {
            default:
                if (z) {
                    com.facebook.internal.instrument.anrreport.ANRHandler.enable();
                    return;
                }
                return;
        }
    }

    @Override
    public boolean test(Object businessObject) {
        // Mode 5 checks the type directly; other modes cast to BusinessObject first, so a
        // non-BusinessObject throws ClassCastException instead of returning false.
        switch (this.mode) {
            case 5:
                return businessObject instanceof NewsItem;
            default:
                return ((BusinessObject) businessObject) instanceof NewsItem;
        }
    }

    @Override
    public Object then(Task task) {
        // Task.getResult throws if the task failed, so this path assumes a successful task.
        Bundle bundle = (Bundle) task.getResult();
        if (bundle != null) {
            // Keys are checked in order: registration_id, then unregistered, then error. Example:
            // error "RST" throws IOException "INSTANCE_ID_RESET", error "TIMEOUT" throws with that
            // text, and a bundle with none of the keys throws "SERVICE_NOT_AVAILABLE".
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            if ("RST".equals(string3)) {
                ioFailure("INSTANCE_ID_RESET");
                return null;
            }
            if (string3 != null) {
                ioFailure(string3);
                return null;
            }
            bundle.toString();
            new Throwable();
            ioFailure("SERVICE_NOT_AVAILABLE");
            return null;
        }
        // A null bundle is treated like a bundle with none of the keys.
        ioFailure("SERVICE_NOT_AVAILABLE");
        return null;
    }
}
