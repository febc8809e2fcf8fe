/*
 * Mutable holder for a single two-argument Kotlin function value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CallbackHolder4 {
    public Function2 callback;
}
