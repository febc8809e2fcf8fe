/*
 * Holds two ints and a one-argument Kotlin function; each field is final and set once in the
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackHolder {
    public final Function1 callback;
    public final int first;
    public final int second;

    public ValueCallbackHolder(int i, int i2, Function1 function1) {
        this.first = i;
        this.second = i2;
        this.callback = function1;
    }
}
