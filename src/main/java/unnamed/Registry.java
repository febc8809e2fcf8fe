/*
 * Keeps insertion-ordered maps of handlers and observers by key; register appends a handler to any
 * already chained for the same key and adds one observer the first time a key appears.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class Registry {
    public final LinkedHashMap observers = new LinkedHashMap();
    public final LinkedHashMap handlers = new LinkedHashMap();
    public final LinkedHashMap values = new LinkedHashMap();
    public Function1 keyMapper = new CaseDispatchFunction(13);
    public boolean enabled = true;
    public boolean strict = true;

    public Registry() {
        int i = 0;
    }

    public final void register(KeyedEntry keyedEntry, Function1 function1) {
        keyedEntry.getClass();
        // Chains the new handler after any handler already registered for the key.
        this.handlers.put(keyedEntry.getKey(), new ChainedFunction1((Function1) this.handlers.get(keyedEntry.getKey()), function1, 0));
        // The observer is created only for an unseen key, so repeat registrations keep the first
        // LambdaDispatcher.
        if (!this.observers.containsKey(keyedEntry.getKey())) {
            this.observers.put(keyedEntry.getKey(), new LambdaDispatcher(keyedEntry, 9));
        }
    }
}
