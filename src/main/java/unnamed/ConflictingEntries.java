/*
 * Holds a key with the two values that clashed for it and builds, without throwing, the
 * IllegalArgumentException that reports them; for example, key k with values 1 and 2 gives the
 * message "Multiple entries with same key: k=1 and k=2".
 */
package unnamed;

public final class ConflictingEntries {

    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public ConflictingEntries(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        return new IllegalArgumentException("Multiple entries with same key: "
                + String.valueOf(key) + "=" + firstValue
                + " and " + String.valueOf(key) + "=" + secondValue);
    }
}
