/*
 * DefaultsLibraryKinds: the static members of Defaults that are a library's own logic and that no
 * code of the project calls (only library copies or nothing in the tree): the class initializer
 * that loads protobuf-lite's schema cache (MessageInfoCache, protobuf's Protobuf) and its mode
 * constant. A copy of code that a served library holds.
 * Moved here unchanged from Defaults; not built (build/library-kinds.txt, README).
 */
package unnamed;

public abstract class DefaultsLibraryKinds {
    static {
        // loads MessageInfoCache together with this class
        MessageInfoCache messageInfoCache = MessageInfoCache.INSTANCE;
    }

    /**
     * This is a compile-time constant, so reading it is inlined and never runs the static block.
     */
    public static final int DEFAULT_MODE = 0;
}
