package unnamed;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Cast checks the compiled Kotlin code runs before it uses a value under a Kotlin function or
 * mutable-list type (the checks kotlin.jvm.internal.TypeIntrinsics makes).
 */
public final class CopyOnWriteUtil {

    private CopyOnWriteUtil() {
    }

    /** Throws ClassCastException unless {@code function} is a function taking {@code arity} arguments. */
    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** Same check as {@link #checkFunctionArity(int, Object)}. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** Returns the list as a mutable list; throws ClassCastException for a read-only Kotlin list. Null passes. */
    public static List sanitize(Object list) {
        return TypeIntrinsics.asMutableList(list);
    }

    /** Same check as {@link #sanitize(Object)}. */
    public static List freezeList(Object list) {
        return TypeIntrinsics.asMutableList(list);
    }
}
