package unnamed;

public abstract class ProtocolDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the value makes sure SharedConstants is initialized first.
        Object unused = SharedConstants.DEFAULT_VALUE;
    }
}
