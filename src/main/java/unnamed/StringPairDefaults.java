package unnamed;

public abstract class StringPairDefaults {
    public static final MapEntryTypes defaultPair;

    static {
        WireFieldType t = WireFieldType.STRING;
        defaultPair = new MapEntryTypes(t, t);
    }
}
