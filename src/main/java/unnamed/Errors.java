package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.lang.reflect.Method;
import java.util.ConcurrentModificationException;

/**
 * Throw helpers that the compiler outlined: each builds its message from the parts in order and
 * throws (the exception-typed ones are also usable as 'throw Errors.x(..)'). The parcel helpers
 * read a safe-parcelable object header the way SafeParcelReader does.
 */
public final class Errors {

    private Errors() {
    }

    /** Null-safe equality (both null, or equal). */
    public static boolean isEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    private static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalStateException throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalStateException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalStateException stateError(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    public static IllegalArgumentException illegalArgument(Object... parts) {
        throw new IllegalArgumentException(join(parts));
    }

    public static IllegalArgumentException throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IllegalArgumentException reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IllegalArgumentException invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** A failure of a service method's parameter, named by its position. */
    public static RuntimeException newException(Method method, int index, String message) {
        return new IllegalArgumentException(message + " (parameter #" + (index + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }

    /** Reads the object header; returns the end position of the object. */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void skipField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static android.os.Bundle readBundle(int header, Parcel parcel) {
        return SafeParcelReader.createBundle(parcel, header);
    }
}
