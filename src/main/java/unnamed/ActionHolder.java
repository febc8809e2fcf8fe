/*
 * Holds one two-argument Kotlin function in a public final field for callers to read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionHolder {

    public final Function2 action;

    public ActionHolder(final Function2 action) {
        this.action = action;
    }
}
