/*
 * Names a key and pairs it with a two-argument function that combines a parent value with a child
 * value; isMerging stays false unless the int or boolean constructor sets it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public boolean isMerging;
    public final String name;
    public final Function2<Object, Object, Object> action;

    public AccessibilityKey(String name) {
        // The default action returns the parent value unchanged, so the child value is always
        // dropped.
        this(name, (parentValue, childValue) -> parentValue);
    }

    public AccessibilityKey(String name, Function2<Object, Object, Object> action) {
        this.name = name;
        this.action = action;
    }

    // the int argument only selects this overload, which turns merging on
    public AccessibilityKey(String name, int marker) {
        this(name);
        this.isMerging = true;
    }

    public AccessibilityKey(String name, boolean isMerging, Function2<Object, Object, Object> action) {
        this(name, action);
        this.isMerging = isMerging;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
