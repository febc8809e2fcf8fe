/*
 * Reads one boolean preference by key. With no client registered, it returns the default, unless a
 * fallback is registered, in which case it calls PrefAccessGuard.onUnavailable and returns null.
 * Otherwise it reads the client store's prefs.
 */
package unnamed;

public final class PreferenceEntry3 {
    public String key;
    public Boolean defaultValue;

    public Object getValue() {
        boolean value;
        Boolean defaultValue;
        ClientHolder clientHolder;
        String key;
        PrefStore store;
        defaultValue = this.defaultValue;
        clientHolder = (ClientHolder) PrefRegistry.clientRef.get();
        if (clientHolder == null) {
            if (PrefRegistry.fallbackRef.get() == null) {
                return defaultValue;
            }
            PrefAccessGuard.onUnavailable();
            return null;
        }
        key = this.key;
        // The default is unboxed here, so it must be non-null once a client exists.
        value = defaultValue;
        store = clientHolder.callback;
        try {
            // A value stored as a string is parsed by Boolean.valueOf, so "true" in any letter
            // case gives true and any other text gives false.
            return store.prefs.getBoolean(key, value);
        } catch (ClassCastException e) {
            // the value may have been stored as a string
            return Boolean.valueOf(store.prefs.getString(key, String.valueOf(value)));
        }
    }
}
