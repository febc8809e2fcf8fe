package unnamed;

/**
 * Base of the JVM function signatures (a Kotlin function's signature, a reflected Java method, a
 * synthetic annotation constructor): each renders itself as one descriptor string.
 */
public abstract class DeclaredMembersBase {
    public abstract String asString();
}
