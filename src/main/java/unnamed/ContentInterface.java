package unnamed;

public interface ContentInterface extends ObjectProvider {

    /**
     * Called from static initializers (StackTraceRecovery) that must run after this type is
     * initialized. Calling a static interface method initializes the interface; it holds no
     * state, so there is nothing else to set up.
     */
    static void initialize() {
    }
}
