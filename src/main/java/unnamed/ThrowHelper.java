/*
 * Static helpers that each always throw, building the exception message from their arguments. The
 * class also has instance roles: empty SDK failure and exception callbacks, and a list mapper that
 * turns WorkInfoRecord entries into WorkInfo objects. The constructor ignores its
 * SsoSessionManager argument and sets kind to 1.
 */
package unnamed;

import android.os.RemoteException;
import android.view.WindowInsets;

import com.google.firebase.datatransport.TransportRegistrar;

import in.til.core.integrations.TILInterface;
import in.til.core.integrations.TILSDKExceptionDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ThrowHelper implements TILInterface,SdkFailureListener,ExceptionCallback, ListMapper2 {
    public final int kind;

    public ThrowHelper(SsoSessionManager ssoServer){
        this.kind=1;
    }

    public static WindowInsets consumedWindowInsets(){
        return WindowInsets.CONSUMED;
    }

    public static void throwIllegalState(){
        throw new IllegalStateException();
    }

    public static void throwArrayIndexFailedWrite(int c,int i){
        // The int is cast to char, so c = 65 and i = 3 give "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing "+((char)c)+" at index "+i);
    }

    /**
     * T is erased at runtime, so this throws any Throwable unchanged, checked ones included,
     * without callers declaring it. The RuntimeException return type lets callers write throw
     * rethrow(t), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    public static void throwIndexOutOfBounds(final int n, final int n2, final Object o) {
        // n is only the builder's initial capacity and never appears in the message: o = "Index: "
        // and n2 = 4 give "Index: 4".
        final StringBuilder sb = new StringBuilder(n);
        sb.append(o);
        sb.append(n2);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwUtf8LengthOverflow(final long n) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + n);
    }

    public static void throwIllegalStateFrom(final Object o) {
        // A null o raises NullPointerException from toString instead of this exception.
        throw new IllegalStateException(o.toString());
    }

    public static void throwUnsupportedOperation(final Object o, final String s) {
        throw new UnsupportedOperationException(s + o);
    }

    public static void throwIllegalStateMessage(final String s) {
        throw new IllegalStateException(s);
    }

    public static void throwIllegalArgumentWith(String prefix, Object one, Object two, Object three) {
        throw new IllegalArgumentException(prefix + one + two + three);
    }

    public static void throwIllegalStateWith(String prefix, Object one, Object two, Object three, Object four) {
        throw new IllegalStateException(prefix + one + two + three + four);
    }

    public static void throwRuntimeWrapped(String prefix, Object error, Throwable cause) {
        throw new RuntimeException(prefix + error, cause);
    }

    public static void throwFormatted(String pattern, Object[] args) {
        // A pattern that does not fit args throws an IllegalFormatException from String.format in
        // place of this one.
        throw new ArrayIndexOutOfBoundsException(String.format(pattern, args));
    }

    public static void appendAndThrowIllegalState(StringBuilder builder, Object value) {
        // The caller's builder is modified before the exception is thrown.
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }

    public static void appendAndThrowIllegalArgument(StringBuilder builder, Object value, Object value2) {
        builder.append(value);
        builder.append(value2);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwIllegalStateCause(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwAssertion() {
        throw new AssertionError();
    }

    public static void throwIOException(Object value, String prefix) {
        // The checked IOException leaves through rethrow, so this method needs no throws clause;
        // the message is the prefix followed by the value.
        try {
            throw new IOException(prefix + value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgumentAppend(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwNoSuchElementMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwRemoteException() {
        try {
            // Same rethrow route as throwIOException, here for a checked RemoteException with no
            // message.
            throw new RemoteException();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private final void ignoreSdkFailure(TILSDKExceptionDto error) {

    }

    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onSdkFailure(TILSDKExceptionDto error) {

    }

    @Override
    public Object apply(Object object) {
        // A non-List argument throws ClassCastException, and null returns null rather than an
        // empty list.
        Iterable iterable = (List) object;
        if (iterable != null) {
            // The list's size, read through collectionSizeOrDefault, presizes the result.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Each element must be a WorkInfoRecord; the output keeps the input order, one to
                // one.
                arrayList.add(((WorkInfoRecord) it.next()).toWorkInfo());
            }
            return arrayList;
        }
        return null;
    }
}
