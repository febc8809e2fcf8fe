/*
 * Holds a key, a label and a list, alongside a class-wide CopyOnWriteArraySet registry. Both
 * accessors return null once CrashGuard lists the class or the instance, and they also return null
 * after handing any throwable to CrashGuard.handleThrowable.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TagEntry {

    public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet<>();
    public final String key;
    public final String label;
    public final List items;

    public TagEntry(String key, List items, String label) {
        this.key = key;
        this.label = label;
        this.items = items;
    }

    // Returns null once the crash guard has disabled this class.
    public static final CopyOnWriteArraySet getRegistry() {
        // getRegistry checks the class itself, while getKey checks this instance.
        if (CrashGuard.crashingObjects.contains(TagEntry.class)) {
            return null;
        } else {
            CopyOnWriteArraySet result;
            try {
                result = registry;
            } catch (Throwable e) {
                CrashGuard.handleThrowable(TagEntry.class, e);
                result = null;
            }

            return result;
        }
    }

    public final String getKey() {
        if (CrashGuard.crashingObjects.contains(this)) {
            return null;
        } else {
            String result;
            try {
                result = this.key;
            } catch (Throwable e) {
                // The throwable is reported against this instance, not against the class as
                // getRegistry does.
                CrashGuard.handleThrowable(this, e);
                result = null;
            }

            return result;
        }
    }

}
