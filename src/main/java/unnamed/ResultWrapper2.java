package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Java entry points to kotlin.Result. A result travels in two forms: raw (the value itself, or a
 * Result.Failure holding the exception), which is what continuations are resumed with, and boxed
 * (a kotlin.Result instance), which is what a suspend function returning Result hands back. The
 * box-impl/unbox-impl members are not valid Java names, so they are reached through method
 * handles.
 */
public final class ResultWrapper2 {
    private static final MethodHandle BOX;
    private static final MethodHandle UNBOX;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            BOX = lookup.findStatic(Result.class, "box-impl", MethodType.methodType(Result.class, Object.class));
            UNBOX = lookup.findVirtual(Result.class, "unbox-impl", MethodType.methodType(Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ResultWrapper2() {
    }

    /** Wraps a raw result (value or failure) in a kotlin.Result instance. */
    public static Result<Object> box(Object raw) {
        try {
            @SuppressWarnings("unchecked")
            Result<Object> boxed = (Result<Object>) BOX.invoke(raw);
            return boxed;
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Returns the raw result held by a kotlin.Result instance; any other object is returned as is. */
    public static Object unbox(Object boxed) {
        if (!(boxed instanceof Result)) {
            return boxed;
        }
        try {
            return UNBOX.invoke((Result<?>) boxed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** The raw failure result for an exception. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static boolean isFailure(Object raw) {
        return raw instanceof Result.Failure;
    }

    public static boolean isSuccess(Object raw) {
        return !(raw instanceof Result.Failure);
    }

    /** The exception of a raw failure result, or null for a value. */
    public static Throwable exceptionOrNull(Object raw) {
        if (raw instanceof Result.Failure) {
            return ((Result.Failure) raw).exception;
        }
        return null;
    }

    /** Rethrows the exception of a raw failure result. */
    public static void throwOnFailure(Object raw) {
        ResultKt.throwOnFailure(raw);
    }
}
