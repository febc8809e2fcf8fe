/*
 * Wraps one Kotlin no-argument function in a final field and adds no behavior of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Function0Holder {

    public final Function0 callback;

    public Function0Holder(final Function0 callback) {
        super();
        this.callback = callback;
    }
}
