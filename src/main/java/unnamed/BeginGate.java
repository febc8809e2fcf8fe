package unnamed;

public interface BeginGate {
    /**
     * Evaluated once, when this interface initializes. Its value is always true.
     */
    boolean begun = begin();

    static boolean begin() {
        // Reading the instance forces its class to load.
        LazyHolder instance = LazyHolder.INSTANCE;
        return true;
    }
}
