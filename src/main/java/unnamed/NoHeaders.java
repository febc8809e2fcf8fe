/*
 * Singleton empty bb5: names and f return the same ko3.a set, lookups by name return null, and o
 * walks entries through CoroutineBuilders.forEachEntry.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class NoHeaders implements bb5 {
    @Override
    public final boolean q() {
        return false;
    }

    public static final NoHeaders INSTANCE = new NoHeaders();

    @Override
    public final Set f() {
        return ko3.a;
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final void o(Function2 function2) {
        CoroutineBuilders.forEachEntry(this, (EntryAction) function2);
    }

    @Override
    public final List n(String name) {
        // Throws NullPointerException for a null name even though the result is always null.
        name.getClass();
        return null;
    }

    @Override
    public final String p(String name) {
        return null;
    }

    @Override
    public final Set names() {
        return ko3.a;
    }

    @Override
    public final String toString() {
        return "Headers " + ko3.a;
    }
}
