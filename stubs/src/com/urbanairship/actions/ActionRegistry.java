// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry): keeps the
// registered actions by name; with no push delivered, none is ever run.
package com.urbanairship.actions;

import java.util.HashMap;
import java.util.Map;

public class ActionRegistry {

    private final Map<String, Entry> entries = new HashMap<>();

    public synchronized Entry getEntry(String name) {
        Entry entry = entries.get(name);
        if (entry == null) {
            entry = new Entry();
            entries.put(name, entry);
        }
        return entry;
    }

    public interface Predicate {
        boolean apply(ActionArguments arguments);
    }

    public static class Entry {

        private Action defaultAction;
        private Predicate predicate;

        Entry() {
        }

        public void setDefaultAction(Action action) {
            this.defaultAction = action;
        }

        public void setPredicate(Predicate predicate) {
            this.predicate = predicate;
        }
    }
}
