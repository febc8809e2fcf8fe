package unnamed;

public final class NullResultHandler extends ExtrasProvider {
    public static final NullResultHandler INSTANCE = new NullResultHandler();

    /**
     * Returns null for every key, whatever key is passed.
     */
    @Override
    public final Object get(ExtrasKey key) {
        return null;
    }
}
