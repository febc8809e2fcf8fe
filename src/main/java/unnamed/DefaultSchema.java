package unnamed;

public abstract class DefaultSchema {

    /**
     * Shared map entry type whose keys and values are both strings.
     */
    public static final MapEntryType DEFAULT_PAIR = new MapEntryType(ValueType.STRING, ValueType.STRING);
}
